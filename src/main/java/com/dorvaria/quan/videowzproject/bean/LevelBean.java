/*
 * Mutable holder for one boxed Float level value, given at construction and replaceable through
 * its setter.
 */
package com.dorvaria.quan.videowzproject.bean;

public class LevelBean {

    private Float level;

    public LevelBean(Float level){
        this.level = level;
    }

    public Float getLevel() {
        return level;
    }

    public void setLevel(Float level) {
        this.level = level;
    }
}
