/*
 * Wraps one mutable stid string, with data-class equality and copy.
 */
package com.dorvaria.quan.videowzproject.bean

data class TopAdUrlBean(var stid: String)
