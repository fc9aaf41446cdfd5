/*
 * Shows the tutorial screen by setting its layout on creation, with no further behavior.
 */
package net.melsara.tutorial

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import net.melsara.R

/**
 * チュートリアル画面
 */
class TutorialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
    }
}
