/*
 * Shows public messages in a swipe-to-refresh list and loads them through the view model when the
 * view is created and on each pull. onViewCreated first registers observers for the loading flag
 * and for the result, then hooks up the refresh gesture, and only then starts the first request.
 * The loading flag swaps the progress bar and the list. Each result either installs a new adapter
 * or shows its error text in a toast.
 */
package com.renvotec.framwork.publicmessage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotec.framwork.R
import com.renvotec.framwork.publicmessage.adapter.PublicMessageAdapter
import com.renvotec.framwork.util.getNationalCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublicMessageFragment : Hilt_PublicMessageFragment(){
    private val viewModel:PublicMessageFragmentViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.public_private_message,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While loading, the progress bar replaces the list; once loading ends the list shows
        // again, even after a failed result.
        viewModel.isLoading.observe(viewLifecycleOwner){
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.private_message_pb).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.private_message_list_rv).visibility = View.GONE
            }else  {
                requireView().findViewById<ProgressBar>(R.id.private_message_pb).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.private_message_list_rv).visibility = View.VISIBLE
            }
        }
        viewModel.publicMessageList.observe(viewLifecycleOwner){
            // Every result stops the refresh spinner; only a result with data rebuilds the adapter,
            // other results show their message.
            requireView().findViewById<SwipeRefreshLayout>(R.id.private_message_srl).isRefreshing = false
            if (it.first && it.second != null) {
                requireView().findViewById<RecyclerView>(R.id.private_message_list_rv).layoutManager = LinearLayoutManager(requireContext())
                // A null data list leaves the RecyclerView without an adapter, because let yields
                // null.
                requireView().findViewById<RecyclerView>(R.id.private_message_list_rv).adapter =  it.second?.data?.let { it1 -> PublicMessageAdapter(it1) }
            } else {
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        }
        // Each pull repeats the same request; the result observer turns the spinner off again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.private_message_srl).setOnRefreshListener {
            getPublicMessages()
        }
        getPublicMessages()
    }

    private fun getPublicMessages(){
        // The !! throws a NullPointerException when getNationalCode returns null.
        viewModel.getPublicMessages(getNationalCode(requireContext())!!)
    }
}
