/*
 * Open base Fragment that holds a mutable tag set at construction.
 */
package com.aa.base

import androidx.fragment.app.Fragment

open class FFragment(var fragmentTag: String) : Fragment()
