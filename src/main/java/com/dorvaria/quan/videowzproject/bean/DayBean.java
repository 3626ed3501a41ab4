/*
 * Mutable holder for one boxed Float day value, set at construction and replaceable later.
 */
package com.dorvaria.quan.videowzproject.bean;

public class DayBean {

    private Float day;

    public DayBean(Float day){
        this.day = day;
    }

    public Float getDay() {
        return day;
    }

    public void setDay(Float day) {
        this.day = day;
    }
}
