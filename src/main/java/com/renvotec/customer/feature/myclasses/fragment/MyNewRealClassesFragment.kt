/*
 * Shows classes split into five lists by class type, with data supplied by
 * MyRealClassesFragmentViewModel. After inflating the layout, it observes the view model's loading
 * flag and class-list result, then asks for the list using a national code read from the "login"
 * shared preferences. The loading flag swaps the scroll content for a progress bar and back. Each
 * result either fills five RecyclerViews, each with its own MyNewClassesAdapter over a filtered
 * copy of the data, or shows the error text in a toast. Both observers are attached before the
 * first getMyClasses call.
 */
package com.renvotec.customer.feature.myclasses.fragment

import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotec.customer.R
import com.renvotec.customer.feature.myclasses.adapter.MyNewClassesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyNewRealClassesFragment : Hilt_MyNewRealClassesFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives a recreation of the view
     * but not removal of the fragment.
     */
    private val viewModel: MyRealClassesFragmentViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_classes_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // true hides the whole scroll content and shows the progress bar; false reverses both. The
        // views are looked up again on every change rather than kept in fields.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<NestedScrollView>(R.id.classes_nested_scroll).visibility =
                    View.GONE
                requireView().findViewById<ProgressBar>(R.id.my_real_classes_pb).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<NestedScrollView>(R.id.classes_nested_scroll).visibility =
                    View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.my_real_classes_pb).visibility =
                    View.GONE
            }
        }

        viewModel.realClassList.observe(viewLifecycleOwner) {
            // Success needs both the flag and a model; if the model's data is null, layout
            // managers are set but each list keeps its previous adapter. Either way the refresh
            // spinner stops.
            requireView().findViewById<SwipeRefreshLayout>(R.id.real_classes_srl).isRefreshing =
                false
            // Both conditions are checked again here, although the view model posts true only
            // together with a non-null model.
            if (it.first && it.second != null) {

                requireView().findViewById<RecyclerView>(R.id.my_real_classes_rv).layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Rows are sorted by an exact string match of classType against a fixed label. A
                // record whose type matches none of the five labels appears in no list. Each
                // adapter gets false, so its rows have no click listener.
                it.second?.data?.let { data ->
                    val tarhAdapter = MyNewClassesAdapter(
                        data.filter { it.classType == "طرح" },
                        requireActivity(), false
                    )
                    requireView().findViewById<RecyclerView>(R.id.my_real_classes_rv).adapter =
                        tarhAdapter
                }

                // The other four lists repeat this pattern: each successful result builds a new
                // layout manager and a new adapter for each list.
                requireView().findViewById<RecyclerView>(R.id.my_compensation_classes_rv).layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                it.second?.data?.let { data ->
                    val jobraniAdapter = MyNewClassesAdapter(
                        data.filter { it.classType == "جبرانی" },
                        requireActivity(), false
                    )
                    requireView().findViewById<RecyclerView>(R.id.my_compensation_classes_rv).adapter =
                        jobraniAdapter
                }

                requireView().findViewById<RecyclerView>(R.id.my_optional_classes_rv).layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                it.second?.data?.let { data ->
                    val ekhtiariAdapter = MyNewClassesAdapter(
                        data.filter { it.classType == "اختیاری" },
                        requireActivity(), false
                    )
                    requireView().findViewById<RecyclerView>(R.id.my_optional_classes_rv).adapter =
                        ekhtiariAdapter
                }

                requireView().findViewById<RecyclerView>(R.id.my_supplementary_classes_rv).layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                it.second?.data?.let { data ->
                    val takmiliAdapter = MyNewClassesAdapter(
                        data.filter { it.classType == "تکمیلی" },
                        requireActivity(), false
                    )
                    requireView().findViewById<RecyclerView>(R.id.my_supplementary_classes_rv).adapter =
                        takmiliAdapter
                }

                requireView().findViewById<RecyclerView>(R.id.my_absent_classes_rv).layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                it.second?.data?.let { data ->
                    val ghaybatAdapter = MyNewClassesAdapter(
                        data.filter { it.classType == "غیبت هنرجو" },
                        requireActivity(), false
                    )
                    requireView().findViewById<RecyclerView>(R.id.my_absent_classes_rv).adapter =
                        ghaybatAdapter
                }

            } else {
                // On failure only the toast appears; the lists keep the adapters from the last
                // success, if there was one.
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        }

        // This runs on every view creation, so coming back to this fragment's view fetches the
        // list again.
        getMyClasses()

        // Pull-to-refresh repeats the same request; the refresh spinner is cleared when its result
        // arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.real_classes_srl).setOnRefreshListener {
            getMyClasses()
        }

    }

    /**
     * The ?.let skips the request only if getString returns null. With the empty-string default, a
     * missing key still sends a request with an empty code.
     */
    private fun getMyClasses() {
        val sharedPref = requireActivity().getSharedPreferences("login", MODE_PRIVATE)
        sharedPref.getString("national_code", "")?.let { viewModel.getRealClassList(it) }
    }
}
