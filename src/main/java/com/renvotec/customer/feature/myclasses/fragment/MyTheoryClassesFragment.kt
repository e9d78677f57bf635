/*
 * Shows the user's classes in two vertical lists that are filled from the view model's result.
 * Once the view exists, it observes the loading flag to swap the scroll view and the progress bar.
 * It also observes the result triple to rebuild both lists by class type. It then requests the
 * classes once, and again on every swipe-to-refresh, using the national code kept in the "login"
 * preferences.
 */
package com.renvotec.customer.feature.myclasses.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotec.customer.R
import com.renvotec.customer.feature.myclasses.adapter.MyNewClassesAdapter
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class MyTheoryClassesFragment : Hilt_MyTheoryClassesFragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives configuration
     * changes while the fragment remains.
     */
    private val viewModel by viewModels<MyTheoryClassesFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_theory_classes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True hides the scrollable content and shows the progress bar. False does the reverse, so
        // only one of the two is ever visible.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<NestedScrollView>(R.id.theory_classes_nested_scroll_view).visibility =
                    View.GONE
                requireView().findViewById<ProgressBar>(R.id.my_theory_classes_pb).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<NestedScrollView>(R.id.theory_classes_nested_scroll_view).visibility =
                    View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.my_theory_classes_pb).visibility =
                    View.GONE
            }
        }

        viewModel.theoryClassList.observe(viewLifecycleOwner) {

            // The lists are rebuilt only when the flag is true and a body is present; any other
            // result shows the third element as a toast. Either way the refresh spinner stops.
            requireView().findViewById<SwipeRefreshLayout>(R.id.theory_classes_srl).isRefreshing =
                false
            if (it.first && it.second != null) {

                // The layout manager is set again on each successful result, before its adapter is
                // attached.
                requireView().findViewById<RecyclerView>(R.id.my_regulations_classes_rv).layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // If the body's data is null, neither adapter is replaced, so any lists already
                // shown stay on screen unchanged.
                if (it.second!!.data != null) {
                    // Only items whose classType equals this exact string go into this list. The
                    // match is case- and whitespace-sensitive, so an item matching neither string
                    // appears in neither list.
                    requireView().findViewById<RecyclerView>(R.id.my_regulations_classes_rv).adapter =
                        MyNewClassesAdapter(
                            it.second!!.data!!.filter { item -> item.classType == "\u0622\u0626\u06cc\u0646 \u0646\u0627\u0645\u0647" },
                            requireActivity()
                        )
                }

                // This second list is built the same way as the first but filtered on a different
                // classType string, so the two lists never share an item.
                requireView().findViewById<RecyclerView>(R.id.my_real_classes_rv).layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                if (it.second!!.data != null) {
                    requireView().findViewById<RecyclerView>(R.id.my_real_classes_rv).adapter =
                        MyNewClassesAdapter(
                            it.second!!.data!!.filter { item -> item.classType == "\u0641\u0646\u06cc" },
                            requireActivity()
                        )
                }

            } else {
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG).show()
            }
        }

        // Runs after both observers are registered, so the first result is handled by them.
        getClasses()

        requireView().findViewById<SwipeRefreshLayout>(R.id.theory_classes_srl).setOnRefreshListener {
            getClasses()
        }

    }

    private fun getClasses() {
        // A missing key yields the empty default, and the request still runs with that value.
        val prefs = requireActivity().getSharedPreferences("login", Context.MODE_PRIVATE)
        prefs.getString("national_code", "")?.let { viewModel.getTodayClassList(it) }

    }
}
