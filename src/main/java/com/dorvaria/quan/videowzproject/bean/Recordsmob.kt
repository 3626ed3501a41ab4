/*
 * An empty class with no members; it holds no data.
 */
package com.dorvaria.quan.videowzproject.bean

class Recordsmob
