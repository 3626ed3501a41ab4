/*
 * Plain mutable bean of two ints and a type string, built with the no-arg constructor and filled
 * through setters. Unset ints read 0 and an unset type reads null.
 */
package com.dorvaria.quan.videowzproject.bean;

public class QdBean {

    private int qdNumOver;
    private int src;
    private String type;

    public int getQdNumOver() {
        return qdNumOver;
    }

    public int getSrc() {
        return src;
    }

    public String getType() {
        return type;
    }

    public void setQdNumOver(int qdNumOver) {
        this.qdNumOver = qdNumOver;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public void setType(String type) {
        this.type = type;
    }
}
