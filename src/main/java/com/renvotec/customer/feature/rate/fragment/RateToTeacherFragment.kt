/*
 * Shows a list of teachers the logged-in user can rate, and passes each rating to the view model.
 * onViewCreated attaches four observers to the view model's event streams before it asks for the
 * first load. Both the list fetch and the score submission read the national code stored in the
 * "login" shared preferences. A successful submission starts a new fetch, so the list is rebuilt
 * from fresh data. Views are looked up by id on every event instead of being kept in fields.
 */
package com.renvotec.customer.feature.rate.fragment

import android.content.Context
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
import com.renvotec.customer.R
import com.renvotec.customer.feature.rate.adapter.RateToTeacherAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, which is how the view model below gets its repository.
 */
@AndroidEntryPoint
class RateToTeacherFragment : Hilt_RateToTeacherFragment() {
    /**
     * The view model is scoped to this fragment, so it and its running coroutines outlive
     * configuration changes but end with the fragment.
     */
    private val viewModel: RateToTeacherFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rate_to_teacher, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While a list load runs, the list is hidden and the spinner is shown until the load ends.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<RecyclerView>(R.id.rate_to_teacher_list_rv).visibility =
                    View.GONE
                requireView().findViewById<ProgressBar>(R.id.rate_to_teacher_pb).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.rate_to_teacher_list_rv).visibility =
                    View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.rate_to_teacher_pb).visibility =
                    View.GONE
            }
        }

        // A submission only toggles the spinner and leaves the list visible beneath it.
        viewModel.submitScoreLoading.observe(viewLifecycleOwner){
            if (it){
                requireView().findViewById<ProgressBar>(R.id.rate_to_teacher_pb).visibility = View.VISIBLE
            }else{
                requireView().findViewById<ProgressBar>(R.id.rate_to_teacher_pb).visibility = View.GONE
            }
        }

        viewModel.teacherList.observe(viewLifecycleOwner) {
            // The flag is true and the body is non-null only on a successful fetch; otherwise
            // third holds the message for the toast. If a body arrives with isSuccess false,
            // neither branch acts and the list on screen stays as it was.
            if (it.first && it.second != null){
                if (it.second!!.isSuccess){
                    // Every successful fetch sets a new layout manager and adapter, replacing the
                    // previous list.
                    requireView().findViewById<RecyclerView>(R.id.rate_to_teacher_list_rv).layoutManager=LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)

                    val adapter=RateToTeacherAdapter(it.second!!.data!!,object :
                        RateToTeacherAdapter.ScoreInterface {
                        override fun submitScore(
                            score: Int,
                            comment: String,
                            teacherId: Long
                        ) {
                            // The national code is read when the user submits, not when the
                            // adapter is built; if it is null, nothing is sent.
                            val nationalId=getNationalId()
                            if (nationalId!=null){
                                viewModel.setScoreToTeacher(score, comment, teacherId,nationalId)
                            }
                        }
                    })

                    requireView().findViewById<RecyclerView>(R.id.rate_to_teacher_list_rv).adapter=adapter
                }
            }else{
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.scoreSubmit.observe(viewLifecycleOwner){
            // Success needs the flag, a body and the body's isSuccess all to hold; the list is
            // then reloaded so it shows the new rating.
            if (it.first && it.second!=null && it.second!!.isSuccess){
                Toast.makeText(requireContext(), R.string.your_comment_submit_successfully,Toast.LENGTH_LONG).show()
                getTeacherList()
            }else{
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        }


        // This call comes after every observer is attached, so the first results reach them.
        getTeacherList()
    }

    private fun getTeacherList() {
        val nationalId: String? = requireActivity().getSharedPreferences(
            "login",
            Context.MODE_PRIVATE
        ).getString("national_code", "")
        // If the lookup returns null, no request is made and the screen shows nothing new.
        if (nationalId != null) {
            viewModel.getTeacherList(nationalId)
        }
    }
    /**
     * Uses the same preferences file and key as getTeacherList.
     */
    private fun getNationalId():String?{
        return requireActivity().getSharedPreferences(
            "login",
            Context.MODE_PRIVATE
        ).getString("national_code", "")
    }
}
