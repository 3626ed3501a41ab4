/*
 * Wraps one mutable string; equality compares references, not contents.
 */
package com.dorvaria.quan.videowzproject.bean

class BaseBean(var str: String)
