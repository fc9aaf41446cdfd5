package net.melsara.base

import android.view.LayoutInflater
import android.view.ViewGroup

/** A view binding's inflate function, such as `FooBinding::inflate`. */
typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
