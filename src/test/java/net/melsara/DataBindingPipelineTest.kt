package net.melsara

import android.app.Application
import android.view.LayoutInflater
import com.callalin.delivery.R
import com.callalin.delivery.databinding.DialogDeliveryGuideBinding
import com.callalin.delivery.databinding.DialogDeliveryGuideBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resource table and the generated binding code of the first commit work together. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingPipelineTest {

    @Test
    fun bindingBindsTheLayoutOfItsPinnedId() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("dialog_delivery_guide", app.resources.getResourceEntryName(R.layout.dialog_delivery_guide))

        // DataBindingUtil's mapper chain needs every module's bindings; until they all compile, the
        // generated Impl binds the inflated view itself, as the chain would.
        val root = LayoutInflater.from(app).inflate(R.layout.dialog_delivery_guide, null)
        val binding: DialogDeliveryGuideBinding = DialogDeliveryGuideBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root.findViewById(R.id.btn_close), binding.btnClose)
        assertSame(root.findViewById(R.id.text_desc), binding.textDesc)
    }
}
