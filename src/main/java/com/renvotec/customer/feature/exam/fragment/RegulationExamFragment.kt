/*
 * Lists the signed-in user's regulation exams, which it gets from RegulationExamFragmentViewModel.
 * In onViewCreated the fragment first attaches observers for the loading flag and for the result,
 * and only then starts a request keyed by the national code saved in the "login" shared
 * preferences. Pulling to refresh sends the same request again. While loading, the progress bar
 * replaces the list. A result either fills the list through a fresh RegulationExamAdapter or shows
 * its message in a long toast.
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
import com.renvotec.customer.feature.exam.adapter.RegulationExamAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_regular_exam.*

@AndroidEntryPoint
class RegulationExamFragment : Hilt_RegulationExamFragment() {
    // Because the view model comes from viewModels(), it belongs to this fragment and outlives
    // configuration changes such as rotation.
    private val viewModel: RegulationExamFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_regular_exam, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is torn down, which keeps
        // callbacks away from views that no longer exist.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                my_regulation_exam_rv.visibility = View.GONE
                my_regulation_exam_pb.visibility = View.VISIBLE
            } else {
                my_regulation_exam_rv.visibility = View.VISIBLE
                my_regulation_exam_pb.visibility = View.GONE
            }
        })

        viewModel.regulationExamList.observe(viewLifecycleOwner, Observer {
            // The Triple holds the success flag, the response and a message. A null response is
            // handled as failure, and the message is toasted. Either way the refresh spinner stops.
            regulation_exam_srl.isRefreshing = false
            if (it.first && it.second != null) {
                // The layout manager and adapter are recreated on every successful result, so each
                // refresh rebuilds the list from the new data.
                my_regulation_exam_rv.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                my_regulation_exam_rv.adapter = RegulationExamAdapter(it.second!!.data.toMutableList())
            } else {
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        })

        // The first load happens each time the view is created; later loads come only from the
        // swipe listener below.
        getRegulationExams()

        regulation_exam_srl.setOnRefreshListener { getRegulationExams() }
    }

    private fun getRegulationExams() {
        // The preferences are queried on each load, so the national code in use is always the one
        // currently saved.
        val pref = requireActivity().getSharedPreferences("login", Context.MODE_PRIVATE)
        pref.getString("national_code", "")?.let { viewModel.getRegulationExamList(it) }
    }
}
