/*
 * Serializable holder of three independent String fields, each exposed through a plain getter and
 * setter with no checks or conversion, so a field stays null until set and any numeric value
 * travels as text.
 */
package com.eltevel.commlibrary.netWork.service;

import java.io.Serializable;

public class MainMoney implements Serializable {

    private String monthIncome;
    private String rank;
    private String todayIncome;

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }
}
