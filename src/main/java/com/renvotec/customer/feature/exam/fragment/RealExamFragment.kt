/*
 * Shows the signed-in user's real exams in a vertical list fetched through
 * RealExamFragmentViewModel. When the view is created, the fragment subscribes to the view model's
 * loading and result events. It then requests the list using the national code stored in the
 * "login" shared preferences, and a swipe-to-refresh gesture repeats that same request. A loading
 * event swaps the list for the progress bar, and each result event either installs a new adapter
 * or shows the error message in a toast.
 */
package com.renvotec.customer.feature.exam.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.customer.R
import com.renvotec.customer.feature.exam.adapter.RealExamAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_real_exam.*

@AndroidEntryPoint
class RealExamFragment : Hilt_RealExamFragment() {
    // viewModels() scopes the instance to this fragment, so it survives configuration changes
    // while the fragment exists.
    private val viewModel: RealExamFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_real_exam, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and never touch the synthetic view references afterwards.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                my_real_exam_rv.visibility = View.GONE
                my_real_exam_pb.visibility = View.VISIBLE
            } else {
                my_real_exam_rv.visibility = View.VISIBLE
                my_real_exam_pb.visibility = View.GONE
            }
        })

        viewModel.realExamList.observe(viewLifecycleOwner, Observer {
            // The Triple holds the success flag, the response and a message. A null response
            // counts as failure and shows the message. Either way the refresh spinner stops.
            real_exam_srl.isRefreshing = false
            if (it.first && it.second != null) {
                // Each success builds a new layout manager and adapter, so a refresh replaces the
                // whole list rather than updating it in place.
                my_real_exam_rv.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                my_real_exam_rv.adapter = RealExamAdapter(it.second!!.data.toMutableList())
            } else {
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        })

        // This runs once per view creation; after that, new loads come only from the refresh
        // gesture.
        getRealExamList()

        real_exam_srl.setOnRefreshListener { getRealExamList() }
    }

    private fun getRealExamList() {
        // The national code is read again on every call, so a refresh picks up whatever value the
        // preferences hold at that moment.
        val pref = requireActivity().getSharedPreferences("login", Context.MODE_PRIVATE)
        pref.getString("national_code", "")?.let { viewModel.getRealExamList(it) }
    }
}
