/*
 * LiveData observer that passes each change to a wrapped function. Equality and hash code follow
 * that function, so two wrappers around the same lambda count as one observer.
 */
package com.callalin.delivery

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    return (other is Observer<*> && other is FunctionAdapter && function == (other as FunctionAdapter).getFunctionDelegate())
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
