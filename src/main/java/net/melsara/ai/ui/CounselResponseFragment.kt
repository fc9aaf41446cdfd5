/*
 * Shows a counsel answer driven by the view model's orbit container. State and side effects are
 * collected only while the view is at least STARTED. The binding exists only between onCreateView
 * and onDestroyView, and every helper here reads it. To download or share, the answer's scroll
 * content is captured into a bitmap with the buttons hidden. Downloads are written to MediaStore,
 * and shares go out through FileProvider.
 */
package net.melsara.ai.ui

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import net.melsara.R
import net.melsara.ai.data.model.SentenceState
import net.melsara.category.CategoryViewModel
import net.melsara.databinding.FragmentCounselResponseBinding

/**
 * Shows the answer to a question as it streams in, with its affirmations, quotes and related
 * questions, and lets the user rate, save, copy, download or share it.
 */
@AndroidEntryPoint
class CounselResponseFragment : Hilt_CounselResponseFragment() {

    /**
     * The view model is scoped to this fragment, so it outlives view re-creation.
     */
    internal val _viewModel: CounselResponseViewModel by viewModels()

    private var _binding: FragmentCounselResponseBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentCounselResponseBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCounselResponseBinding.inflate(inflater, container, false)
        _binding = binding
        // The layout reads the view model directly. The lifecycle owner lets bound observable
        // values follow the view's lifecycle.
        binding.viewModel = _viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment does not keep the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each side effect is handed to a collector that holds this fragment and the view. Errors
        // in this coroutine go to its exception handler.
        viewLifecycleOwner.lifecycleScope.launch(
            CounselResponseFragmentOnViewCreatedInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)
        ) {
            // flowWithLifecycle stops collecting below STARTED and restarts collecting on return.
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(CounselResponseFragmentOnViewCreatedClosure2x1<Any>(this@CounselResponseFragment, view))
        }

        viewLifecycleOwner.lifecycleScope.launch(
            CounselResponseFragmentOnViewCreatedInlinedCoroutineExceptionHandlerClosure2(CoroutineExceptionHandler.Key)
        ) {
            // Each restart hands the collector the current state again, so the screen is rebuilt
            // from it.
            _viewModel.container.stateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(CounselResponseFragmentOnViewCreatedClosure4x1<Any>(this@CounselResponseFragment))
        }
    }

    /**
     * Draws the whole scrolled content, not only its visible part, onto a new bitmap.
     */
    fun getBitmapFromView(): Bitmap {
        // The scroll's only child carries the full scrolled size, while the scroll itself measures
        // just the visible part. A zero width or height makes createBitmap throw.
        val content = binding.scroll.getChildAt(0)
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // With no scroll background, white is painted so the PNG has no transparent areas.
        binding.scroll.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        content.draw(canvas)
        return bitmap
    }

    /**
     * Captures the answer with the buttons hidden, then shows them again.
     */
    private suspend fun goneViewForScreen(): Bitmap {
        // The closure receives this holder and completes the deferred it holds with the bitmap.
        // The method suspends until then.
        val screen = AtomicReference<CompletableDeferred<Bitmap>?>(CompletableDeferred())
        withContext(Dispatchers.Main) {
            // The buttons are hidden on the main thread before capture so they are not in the
            // picture, and are shown again once the closure returns.
            binding.fieldBtnLayout.visibility = View.GONE
            binding.fieldShareDownload.visibility = View.GONE
            CounselResponseFragmentGoneViewForScreenClosure2(screen, this@CounselResponseFragment).invoke(this)
            binding.fieldBtnLayout.visibility = View.VISIBLE
            binding.fieldShareDownload.visibility = View.VISIBLE
        }
        return screen.get()!!.await()
    }

    fun downloadImage() {
        // A failure is only printed, so the user sees no message.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val bitmap = goneViewForScreen()
            val context = requireContext()
            withContext(Dispatchers.IO) {
                val values = ContentValues().apply {
                    // Each download gets a new name from the current milliseconds.
                    put(MediaStore.Images.Media.DISPLAY_NAME, "counsel_${System.currentTimeMillis()}.png")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                }
                val resolver = context.contentResolver
                // If the insert returns null or the stream cannot open, no image is written.
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                    resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            // This runs back on the main thread after the IO block.
            Toast.makeText(context, R.string.complete_download, Toast.LENGTH_SHORT).show()
        }
    }

    fun shareImage() {
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val bitmap = goneViewForScreen()
            val context = requireContext()
            val file = withContext(Dispatchers.IO) {
                // The file lives in the app's external cache, and each share overwrites share.png.
                val shareDirectory = File(context.externalCacheDir, "my_images/")
                shareDirectory.mkdirs()
                File(shareDirectory, "share.png").also { file ->
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            val authorities = BaseApplication2.getAppContext().packageName + ".provider"
            val intent = Intent(Intent.ACTION_SEND)
            // The grant lets the chosen app read the content URI built below, with the package
            // name plus ".provider" as authority.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, authorities, file))
            intent.setType("image/png")
            startActivity(Intent.createChooser(intent, getString(R.string.share_image)))
        }
    }

    /**
     * Plays the animation of the chosen rating in place of its image, saves the rating (1 to 3)
     * and closes the rating buttons.
     */
    fun playingEvaluateLottie(image: ImageView, lottie: LottieAnimationView, evaluate: Int) {
        // INVISIBLE keeps the image's space, so the animation plays where it stood.
        image.visibility = View.INVISIBLE
        lottie.visibility = View.VISIBLE
        lottie.playAnimation()
        _viewModel.saveEvaluateQuestion(evaluate)
        // Disabling the rating field after the first choice keeps a second rating from being saved
        // for the same answer.
        binding.fieldEvalutateBtn.isEnabled = false
    }

    fun showSnackBar(effect: CounselResponseViewModel.SideEffect.InsertMyContent) {
        // The user's quote category gets the quote text, and any other code gets the affirmation
        // text.
        val text = if (effect.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_QUOTE) {
            R.string.toast_add_my_quote
        } else {
            R.string.toast_add_my_affirmation
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The save mark of one sentence: hidden until the sentence is checked, then a save button, or
     * a saved mark once it is in the user's contents.
     */
    fun settingMyContent(image: ImageView, state: SentenceState) {
        // NOCHECK hides the mark, NOHAVE offers saving through the view model, and ALREADY shows
        // the saved mark with no tap action.
        when (state) {
            is SentenceState.NOCHECK -> {
                image.visibility = View.GONE
                image.setOnClickListener(null)
            }
            is SentenceState.NOHAVE -> {
                image.visibility = View.VISIBLE
                image.setImageResource(R.drawable.ic_ai_response_save)
                image.setOnClickListener { _viewModel.onClickMyContent(state) }
            }
            is SentenceState.ALREADY -> {
                image.visibility = View.VISIBLE
                image.setImageResource(R.drawable.ic_already_saved)
                image.setOnClickListener(null)
            }
        }
    }
}
