/*
 * Base for full-screen view-binding dialogs. onCreateView stores the binding built by the
 * constructor's inflate callback, and onDestroyView clears it so the view is not held afterwards.
 * On attach it applies the app-wide locale to the context's resources. Once the view exists, it
 * stretches the window to match its parent, dims behind it at 0.4 and then calls initView.
 */
package net.melsara.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import java.util.Locale

import lib.page.core.BaseApplication2
import lib.page.core.util.BaseCoreDialogFragment

abstract class BaseDialogFragment<VB : ViewBinding>(private val inflate: Inflate<VB>) :
    BaseCoreDialogFragment() {

    private var _binding: VB? = null

    /**
     * This sets both the process default locale and the resource configuration, and any exception
     * is only printed.
     */
    fun fixLocale(context: Context) {
        try {
            val res = context.resources
            val config = Configuration()
            config.locale = BaseApplication2.mConstants.locale
            Locale.setDefault(BaseApplication2.mConstants.locale)
            res.updateConfiguration(config, res.displayMetrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This throws if read before onCreateView or after onDestroyView, so subclasses should use it
     * only in between, for example in initView.
     */
    val binding: VB
        get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        fixLocale(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setDimAmount(0.4F)
        initView()
    }

    abstract fun initView()
}
