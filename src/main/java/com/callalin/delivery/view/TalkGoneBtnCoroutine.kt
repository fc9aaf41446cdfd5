/*
 * Draws the talk fragment's scroll layout into a bitmap and posts it to a MutableLiveData held in
 * an ObjectRef, optionally posting null first.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.lifecycle.MutableLiveData

class TalkGoneBtnCoroutine(
        private val clearFirst: Boolean,
        private val liveDataRef: ObjectRef<MutableLiveData<Bitmap>>,
        private val fragment: DeliveryTalkFragment

) {
    suspend operator fun invoke(){

        //초기화후 최신 화면 재구성
        if(clearFirst){
            // The LiveData is read through the ObjectRef on each call, so whatever instance the
            // caller holds at that point gets the value.
            liveDataRef.element.postValue(null)
        }

        // The size passed is the first child's width and height, which is the full content size
        // rather than the visible scroll area, so the layout needs a child.
        liveDataRef.element.postValue(fragment.getBitmapFromView(
                fragment.binding.layoutFunScroll,
                fragment.binding.layoutFunScroll.getChildAt(0).width,
                fragment.binding.layoutFunScroll.getChildAt(0).height))
    }
}
