/*
 * Shows the logged-in user's status profile. When the view is created, it observes the view
 * model's loading flag and result, starts the first request and lets swipe-to-refresh repeat it.
 * The national code is read from the "login" preferences on every request, so each request uses
 * whatever value is stored at that moment. A result either fills six text fields or shows its
 * message in a toast.
 */
package com.renvotec.customer.feature.mystatus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotec.customer.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyStatusFragment : Hilt_MyStatusFragment() {

    private val viewModel: MyStatusFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the progress bar to the view model's loading flag. GONE is used rather than
        // INVISIBLE, so the bar also gives up its layout space while hidden.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                view.findViewById<ProgressBar>(R.id.my_status_pb).visibility = View.VISIBLE
            } else {
                view.findViewById<ProgressBar>(R.id.my_status_pb).visibility = View.GONE
            }
        }

        viewModel.myStatusLiveData.observe(viewLifecycleOwner) {
            // Success needs both the flag and a body. The !! calls below rely on this null check.
            // Either way the refresh spinner stops.
            view.findViewById<SwipeRefreshLayout>(R.id.private_message_srl).isRefreshing = false
            if (it.first && it.second != null) {
                view.findViewById<TextView>(R.id.first_name).text = it.second!!.data.firstName
                view.findViewById<TextView>(R.id.last_name).text = it.second!!.data.lastName
                view.findViewById<TextView>(R.id.phone).text = it.second!!.data.phone
                view.findViewById<TextView>(R.id.device_code).text = it.second!!.data.deviceID
                view.findViewById<TextView>(R.id.user_type).text = it.second!!.data.personType
                view.findViewById<TextView>(R.id.status).text = it.second!!.data.situation
            } else {
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        }
        // Both observers are attached before the first request starts, so its result is already
        // being watched when it is posted.
        getMyStatus()
        view.findViewById<SwipeRefreshLayout>(R.id.private_message_srl).setOnRefreshListener {
            getMyStatus(
            )
        }
    }

    private fun getMyStatus() {
        // The let below skips only a null result, so any string, including the default, is passed
        // on to the view model.
        val national =
            requireActivity().getSharedPreferences("login", Context.MODE_PRIVATE)
                .getString("national_code", "")
        national?.let {
            viewModel.getMyStatus(it)
        }
    }
}
