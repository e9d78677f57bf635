/*
 * Shows the latest contract text, with a progress bar while it loads. The fragment-scoped view
 * model gives two live streams: a loading flag that swaps the progress bar and the text view, and
 * a result that either fills the text or is toasted. Observers are attached first, and getContract
 * is called last each time the view is created.
 */
package com.renvotec.customer.feature.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.renvotec.customer.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractFragment : Hilt_ContractFragment() {
    private val viewModel: ContractActivityViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_contract, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading().observe(viewLifecycleOwner) {
            if (it) {
                this.view?.findViewById<ProgressBar>(R.id.contract_pb)!!.visibility = View.VISIBLE
                this.view?.findViewById<TextView>(R.id.contract_tv)!!.visibility = View.GONE
            } else {
                this.view?.findViewById<ProgressBar>(R.id.contract_pb)!!.visibility = View.GONE
                this.view?.findViewById<TextView>(R.id.contract_tv)!!.visibility = View.VISIBLE
            }
        }
        viewModel.getContractLiveData().observe(viewLifecycleOwner) {
            val data = it.second
            // Text is shown only when first is true, second is non-null and its text is not empty;
            // for example, first true with empty text still falls to the toast of third.
            if (it.first && data != null && data.data.text.isNotEmpty()) {
                this.view?.findViewById<TextView>(R.id.contract_tv)!!.text =
                    data.data.text
            } else {
                Toast.makeText(requireContext(), it.third, Toast.LENGTH_LONG)
                    .show()
            }

        }
        viewModel.getContract()
    }

}
