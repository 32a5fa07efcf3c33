package com.eltevel.commlibrary.bean

/**
 * Row bean of the dispatch and link dialogs' lists (DialogpaidanAdapter, DialogguanlianAdapter);
 * the adapters carry it without reading any field.
 */
class Falideail
