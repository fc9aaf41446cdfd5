package net.melsara

import android.app.Application
import android.view.LayoutInflater
import com.callalin.delivery.R
import com.callalin.delivery.databinding.DialogDeliveryGuideBinding
import com.callalin.delivery.databinding.DialogDeliveryGuideBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resource table and the generated binding code of the first commit work together. */
@RunWith(RobolectricTestRunner::class)
class DataBindingPipelineTest {

    @Test
    fun bindingBindsTheLayoutOfItsPinnedId() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("dialog_delivery_guide", app.resources.getResourceEntryName(R.layout.dialog_delivery_guide))

        // DataBindingUtil finds the binding through the app's mapper and the modules' mappers.
        val binding = DialogDeliveryGuideBinding.inflate(LayoutInflater.from(app))

        assertTrue(binding is DialogDeliveryGuideBindingImpl)
        assertSame(binding.root.findViewById(R.id.btn_close), binding.btnClose)
        assertSame(binding.root.findViewById(R.id.text_desc), binding.textDesc)
    }
}
