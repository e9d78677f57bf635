/*
 * Shows the user's private messages, loading them on start and on each swipe-to-refresh. Both
 * loads go through getPrivateMessage into the view model, whose two events drive the screen:
 * isLoading switches between the progress bar and the list, and privateMessageList either installs
 * a fresh adapter or shows a toast. The observers are attached before the first load starts.
 */
package com.renvotec.framwork.privatemessage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotec.framwork.R
import com.renvotec.framwork.privatemessage.adapter.PrivateMessageAdapter
import com.renvotec.framwork.util.getNationalCode
import com.renvotec.customer.feature.main.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivateMessageFragment : Hilt_PrivateMessageFragment() {
    private val viewModel: PrivateMessageFragmentViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_private_message_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                // Runs on every load that starts, the initial one and each refresh alike.
                mainViewModel.updateCount()
                requireView().findViewById<ProgressBar>(R.id.private_message_pb).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.private_message_list_rv).visibility =
                    View.GONE
            } else {
                requireView().findViewById<ProgressBar>(R.id.private_message_pb).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.private_message_list_rv).visibility =
                    View.VISIBLE
            }
        }
        viewModel.privateMessageList.observe(viewLifecycleOwner) {
            // Every result clears the swipe spinner; a failure shows its message.
            requireView().findViewById<SwipeRefreshLayout>(R.id.private_message_srl).isRefreshing =
                false
            if (it.first) {
                if (it.second != null) {
                    // Layout manager and adapter are replaced together on each success; if the
                    // model's data is null the adapter becomes null and the list shows nothing.
                    requireView().findViewById<RecyclerView>(R.id.private_message_list_rv).layoutManager =
                        LinearLayoutManager(requireContext())
                    requireView().findViewById<RecyclerView>(R.id.private_message_list_rv).adapter =
                        it.second?.data?.let { PrivateMessageAdapter(it) }
                }
            } else {
                // On failure the current adapter is kept, so the previous list is visible again
                // once loading ends.
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        }
        getPrivateMessage()
        requireView().findViewById<SwipeRefreshLayout>(R.id.private_message_srl)
            .setOnRefreshListener {
                getPrivateMessage()
            }
    }

    private fun getPrivateMessage() {
        // Assumes a national code is stored; a null return makes the !! throw, and the load is
        // never started.
        val nationalCode = getNationalCode(
            requireContext()
        )!!
        viewModel.getPrivateMessages(nationalCode)
    }
}
