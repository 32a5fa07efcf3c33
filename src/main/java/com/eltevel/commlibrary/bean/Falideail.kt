package com.eltevel.commlibrary.bean

/**
 * Row bean of the dispatch dialog's list (DialogpaidanAdapter); the adapter carries it without
 * reading any field.
 */
class Falideail
