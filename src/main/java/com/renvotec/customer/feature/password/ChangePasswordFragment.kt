/*
 * Runs the password change screen. A click validates the three fields and, only if they pass,
 * sends the stored national code with the old and new passwords to the fragment's view model. Two
 * observers react to that view model: one shows or hides the progress bar, the other shows the
 * outcome as a toast. On success it also clears the form and its errors and posts to the
 * activity-scoped view model so the host can move to the status screen.
 */
package com.renvotec.customer.feature.password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.renvotec.customer.R
import com.renvotec.customer.feature.main.MainActivityViewModel
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    /**
     * Scoped to this fragment; it supplies the loading flag, the change result and the request
     * itself.
     */
    private val viewModel: ChangePasswordFragmentViewModel by viewModels()
    /**
     * Shared with the hosting activity, so values posted here reach observers outside this
     * fragment.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_password_change, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so callbacks only run while the view exists, which keeps
        // requireView() valid inside them.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.change_password_pb).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.change_password_pb).visibility =
                    View.GONE
            }
        }
        viewModel.changePasswordLiveData.observe(
            viewLifecycleOwner
        ) {
            // The Triple is read as: first is whether the request completed, second is the reply
            // body and third is an error text. A completed request with a body is split by its
            // isSuccess flag; every other case falls to the last branch.
            if (it.first && it.second != null && it.second!!.isSuccess) {
                Toast.makeText(
                    requireContext(),
                    it.second!!.message, Toast.LENGTH_LONG
                ).show()
                // Empties all three fields and drops any leftover errors, so the form starts fresh
                // after a change.
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.old_password_auto_complete_text_view)
                    .setText("")
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.new_password_auto_complete_text_view)
                    .setText("")
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.re_enter_new_password_auto_complete_text_view)
                    .setText("")
                requireView().findViewById<TextInputLayout>(R.id.old_password_auto_complete_text_view_layout)
                    .error = null
                requireView().findViewById<TextInputLayout>(R.id.new_password_auto_complete_text_view_layout)
                    .error = null
                requireView().findViewById<TextInputLayout>(R.id.re_enter_new_password_auto_complete_text_view_layout)
                    .error = null
                // postValue queues the value to the main thread, so the activity-side observer
                // handles the navigation.
                mainViewModel.goToMyStatus.postValue(true)
            } else if (it.first && it.second != null && !it.second!!.isSuccess) {
                Toast.makeText(
                    requireContext(),
                    it.second!!.message, Toast.LENGTH_LONG
                ).show()
            } else {
                // Covers a request that did not complete or returned no body; the third element is
                // shown as the message.
                Toast.makeText(
                    requireContext(),
                    it.third, Toast.LENGTH_LONG
                ).show()
            }
        }
        requireView().findViewById<Button>(R.id.change_password_b).setOnClickListener {
            // Read on each click. The national code defaults to an empty string when the key is
            // absent.
            val sharedPref = requireActivity().getSharedPreferences("login", Context.MODE_PRIVATE)
            // Only the old and new passwords are sent; the re-entered password is only compared
            // during validation.
            if (validation())
                viewModel.changePassword(
                    sharedPref.getString("national_code", "")!!,
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.old_password_auto_complete_text_view)
                        .text.toString(),
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.new_password_auto_complete_text_view)
                        .text.toString()
                )
        }
    }

    private fun validation(): Boolean {
        // Clears every error first, then checks all fields without stopping early, so each problem
        // shows at once.
        var isValid = true
        requireView().findViewById<TextInputLayout>(R.id.old_password_auto_complete_text_view_layout).error =
            null
        requireView().findViewById<TextInputLayout>(R.id.new_password_auto_complete_text_view_layout).error =
            null
        requireView().findViewById<TextInputLayout>(R.id.re_enter_new_password_auto_complete_text_view_layout).error =
            null
        // A null or zero-length text counts as empty.
        if (requireView().findViewById<MaterialAutoCompleteTextView>(R.id.old_password_auto_complete_text_view).text == null || requireView().findViewById<MaterialAutoCompleteTextView>(
                R.id.old_password_auto_complete_text_view
            ).text.length == 0
        ) {

            requireView().findViewById<TextInputLayout>(R.id.old_password_auto_complete_text_view_layout).error =
                getString(R.string.please_enter_this_field)
            isValid = false
        }
        if (requireView().findViewById<MaterialAutoCompleteTextView>(R.id.new_password_auto_complete_text_view).text == null || requireView().findViewById<MaterialAutoCompleteTextView>(
                R.id.new_password_auto_complete_text_view
            ).text.length == 0
        ) {
            requireView().findViewById<TextInputLayout>(R.id.new_password_auto_complete_text_view_layout).error =
                getString(R.string.please_enter_this_field)
            isValid = false
        } else {
            // Checked only when the new password is filled in, so an empty new password leaves no
            // error on this field.
            if (requireView().findViewById<MaterialAutoCompleteTextView>(R.id.re_enter_new_password_auto_complete_text_view)
                    .text == null || requireView().findViewById<MaterialAutoCompleteTextView>(
                    R.id.re_enter_new_password_auto_complete_text_view
                )
                    .text.length == 0
            ) {
                requireView().findViewById<TextInputLayout>(R.id.re_enter_new_password_auto_complete_text_view_layout).error =
                    getString(R.string.please_enter_this_field)
                isValid = false
            } else if (requireView().findViewById<MaterialAutoCompleteTextView>(R.id.new_password_auto_complete_text_view)
                    .text
                    .toString() != requireView().findViewById<MaterialAutoCompleteTextView>(R.id.re_enter_new_password_auto_complete_text_view)
                    .text
                    .toString()
            ) {
                requireView().findViewById<TextInputLayout>(R.id.re_enter_new_password_auto_complete_text_view_layout).error =
                    getString(R.string.please_enter_same)
                isValid = false
            }
        }
        // True only when no check above set an error.
        return isValid
    }
}
