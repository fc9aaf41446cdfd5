/*
 * Shows the profile screen and wires it to ProfileViewModel's one-off side effects and its state.
 * Two collectors started in onViewCreated handle navigation, Google sign-in and sign-out, a logout
 * confirmation dialog and a save toast, and highlight the age button that matches userInfo.age.
 * The sign-in result comes back through getResult and is handed to the view model, while sign-out
 * reports back only when it succeeds. The window's soft input mode is changed while the view
 * exists.
 */
package net.melsara.ai.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import lib.page.core.LocaleConfig
import lib.page.core.util.CLog
import lib.page.core.util.ToastUtil2
import net.melsara.R
import net.melsara.databinding.FragmentProfileBinding
import net.melsara.util.popup.DialogAlert2Button

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so resetAll and setSelected must run only while the view exists.
     */
    private var _binding: FragmentProfileBinding? = null

    private val binding get() = _binding!!
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Built on first use from SignInGoogle or signOut, because requireActivity fails before the
     * fragment is attached; it asks for the email and an ID token for LocaleConfig.webClientId.
     */
    private val googleSignInClient by lazy {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(LocaleConfig.webClientId)
                .build()
        GoogleSignIn.getClient(requireActivity(), gso)
    }

    /**
     * 구글 로그인
     */
    val getResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        CLog.d("TRACE_0829", "getResult")
        // Registered as a field initializer, so registration happens before the fragment is
        // created, as the Activity Result API requires.
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        viewModel.succesGoogleLogin(task)
    }

    private fun signOut() {
        // The view model is told only when sign-out succeeds; a failed task reports nothing.
        googleSignInClient.signOut()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    viewModel.successGoogleLogout()
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stops the keyboard from resizing this screen; onDestroyView puts ADJUST_RESIZE back, so
        // the two calls must stay paired.
        requireActivity().window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING );
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle pauses collection while the view is below STARTED, so effects are not
        // handled while the screen is off-screen.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler{ _, _ ->}) {
            viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect{
                when(it){
                    // popBackStack returns false when there is nothing to pop, and the host
                    // activity is then finished instead.
                    ProfileViewModel.SideEffect.Dismiss -> findNavController().let { naviContoller ->
                        if(naviContoller.popBackStack().not())
                            requireActivity().finish()
                    }
                    ProfileViewModel.SideEffect.NavigateToChooseJob -> findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToChooseJobDialogFragment())
                    ProfileViewModel.SideEffect.SignInGoogle -> {
                        getResult.launch(googleSignInClient.signInIntent)
                    }
                    ProfileViewModel.SideEffect.LogOutGoogle -> {
                        CLog.e("TRACE", "logout")
                        // Logout first asks the user in a two-button dialog; only actionYes calls
                        // signOut.
                        val popup = DialogAlert2Button.newInstance(
                            resources.getString(R.string.ai_logout),
                            resources.getString(R.string.title_ai_profile_logout))
                        popup.setListener(object : DialogAlert2Button.ActionListener {
                            override fun actionYes() {
                                signOut()
                            }

                            override fun actionNo() {}

                        })
                        popup.show(childFragmentManager, "alertDialog")
                    }
                    ProfileViewModel.SideEffect.SaveToast -> {
                        ToastUtil2.messageTop(
                            resources.getString(R.string.my_delivery_edit_save_toast),
                            0
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler{ _, _ ->}) {
            viewModel.container.stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect{
                // Every state emission re-applies the selection, so the buttons follow
                // userInfo.age.
                setSelected(it.userInfo.age)
            }
        }

    }
    fun resetAll() {
        binding.btnAge10.isSelected = false
        binding.btnAge20.isSelected = false
        binding.btnAge30.isSelected = false
        binding.btnAge40.isSelected = false
        binding.btnAge50.isSelected = false
        binding.btnAge60.isSelected = false
        binding.btnAge70.isSelected = false
        binding.btnAge80.isSelected = false
    }

    /**
     * Only exact multiples of ten from 10 to 80 select a button; any other value, such as 35,
     * leaves every button cleared by resetAll. bringToFront draws the chosen button above its
     * siblings.
     */
    fun setSelected(age : Int) {
        resetAll()
        when (age) {
            10 -> {
                binding.btnAge10.bringToFront()
                binding.btnAge10.isSelected = true
            }
            20 -> {
                binding.btnAge20.bringToFront()
                binding.btnAge20.isSelected = true
            }
            30 -> {
                binding.btnAge30.bringToFront()
                binding.btnAge30.isSelected = true
            }

            40 -> {
                binding.btnAge40.bringToFront()
                binding.btnAge40.isSelected = true
            }
            50 -> {
                binding.btnAge50.bringToFront()
                binding.btnAge50.isSelected = true
            }
            60 -> {
                binding.btnAge60.bringToFront()
                binding.btnAge60.isSelected = true
            }
            70 -> {
                binding.btnAge70.bringToFront()
                binding.btnAge70.isSelected = true
            }
            80 -> {
                binding.btnAge80.bringToFront()
                binding.btnAge80.isSelected = true
            }

        }
    }
}
