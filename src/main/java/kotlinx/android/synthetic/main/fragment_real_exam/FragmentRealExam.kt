package kotlinx.android.synthetic.main.fragment_real_exam

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotec.customer.R

/**
 * The views of fragment_real_exam, looked up in the fragment's view (what the synthetic-view
 * compiler plugin gave; no such plugin runs under Maven).
 */
val Fragment.my_real_exam_rv: RecyclerView get() = requireView().findViewById(R.id.my_real_exam_rv)
val Fragment.my_real_exam_pb: ProgressBar get() = requireView().findViewById(R.id.my_real_exam_pb)
val Fragment.real_exam_srl: SwipeRefreshLayout get() = requireView().findViewById(R.id.real_exam_srl)
