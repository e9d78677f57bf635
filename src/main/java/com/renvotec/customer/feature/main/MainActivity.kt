/*
 * Hosts the customer's main screen: a right-side navigation drawer whose rows swap fragments into
 * one content frame, plus a title bar that names the current screen. onCreate forces light mode
 * and a Persian right-to-left configuration before inflating the layout, wires LiveData observers
 * on the view model, builds an initial drawer list and opens the status screen. When the view
 * model reports message counts, the drawer list is rebuilt with badge numbers and a new adapter is
 * installed. The click handler maps row positions to fragments, so the order of the items list and
 * the position branches must stay in step.
 */
package com.renvotec.customer.feature.main

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.customer.R
import com.renvotec.customer.feature.contract.ContractFragment
import com.renvotec.customer.feature.exam.fragment.RealExamFragment
import com.renvotec.customer.feature.exam.fragment.RegulationExamFragment
import com.renvotec.customer.feature.myclasses.fragment.MyNewRealClassesFragment
import com.renvotec.customer.feature.myclasses.fragment.MyTheoryClassesFragment
import com.renvotec.customer.feature.mystatus.MyStatusFragment
import com.renvotec.customer.feature.password.ChangePasswordFragment
import com.renvotec.customer.feature.rate.fragment.RateToTeacherFragment
import com.renvotec.framwork.privatemessage.fragment.PrivateMessageFragment
import com.renvotec.framwork.publicmessage.fragment.PublicMessageFragment
import com.renvotec.framwork.util.BaseRecyclerAdapter
import com.renvotec.framwork.util.BaseViewHolder
import com.renvotec.framwork.util.NavigationDrawerItemModel
import com.renvotec.framwork.util.cuteAlertDialog
import com.renvotec.framwork.util.getNationalCode
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.garbemex.supplier.ui.recycler.BaseRecyclerTouchListener
import com.garbemex.supplier.ui.recycler.ClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes and keeps its LiveData values.
     */
    private val viewModel: MainActivityViewModel by viewModels()
    /**
     * Replaced by a fresh adapter on every updateAdapter call rather than updated in place.
     */
    private lateinit var drawerAdapter: BaseRecyclerAdapter<NavigationDrawerItemModel>
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Must be assigned before updateAdapter runs, because the adapter is built from it; reading it
     * unassigned throws. Its order defines what each drawer position opens.
     */
    private lateinit var items: List<NavigationDrawerItemModel>

    /**
     * Night mode and locale are set before super.onCreate and setContentView so that the inflated
     * layout already uses light colours and the fa locale with its right-to-left direction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setRightToLeft()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AppCenter.start(
            application, "YOUR_APP_CENTER_SECRET",
            Analytics::class.java, Crashes::class.java
        )
        // The value is a pair whose second part becomes the dialog text; download hands the
        // activity to updateApp, exit closes the activity.
        viewModel.versionInfo.observe(this) {
            cuteAlertDialog(
                this,
                positiveButtonTitle = R.string.download_app,
                positiveClickListener = {
                    viewModel.updateApp(this)
                },
                negativeButtonTitle = R.string.exit_app,
                negativeClickListener = {
                    finish()
                },
                title = "نسخه جدید",
                description = it.second,
                icon = 3
            )
        }
        viewModel.goToMyStatus.observe(this) {
            goToMyStatus()
        }
        // When true, the unread counts are fetched again; if no national code is stored the
        // refresh is skipped silently.
        viewModel.updateCount.observe(this) {
            if (it)
                getNationalCode(this)?.let { it1 -> viewModel.getPrivateMessageCount(it1) }
        }

        // Rebuild the drawer items with the unread message counts
        viewModel.privateMessageCount.observe(this) {
            // Only a successful result with non-null data rebuilds the list; otherwise the drawer
            // keeps its previous items. Only the public and private message rows get counts, so
            // every other row keeps a hidden badge.
            if (it.first && it.second?.data != null) {
                items = arrayListOf(
                    NavigationDrawerItemModel(
                        R.drawable.ic_school,
                        getString(R.string.theory_classes),
                        setBorder = true
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_school,
                        getString(R.string.real_classes_cities),
                        setBorder = true
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_baseline_star_rate_24,
                        getString(R.string.rate_to_teacher),
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_baseline_ballot_24,
                        getString(R.string.regulations_exam),
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_baseline_ballot_24,
                        getString(R.string.real_exam),
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_message,
                        getString(R.string.public_messages),
                        count = it.second?.data?.countPublicMessage
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_message,
                        getString(R.string.private_messages),
                        count = it.second?.data?.countUnread
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_baseline_info_24,
                        getString(R.string.my_statuse),
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_baseline_vpn_key_white_24,
                        getString(R.string.change_password),
                    ),
                    NavigationDrawerItemModel(
                        R.drawable.ic_baseline_check_box_24,
                        getString(R.string.agreement)
                    )
                )
                // The observer was registered earlier, but LiveData delivers values only once the
                // activity is started, so this rebuild always runs after the initial setup further
                // down in onCreate.
                findViewById<RecyclerView>(R.id.coach_drawer_list_rv).layoutManager =
                    LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.coach_drawer_list_rv).setHasFixedSize(true)
                updateAdapter()
            }
        }

        // Both requests start here; their answers arrive through the observers registered above.
        viewModel.checkVersionInfo()
        getNationalCode(this)?.let { viewModel.getPrivateMessageCount(it) }
        val preferences = getSharedPreferences("login", MODE_PRIVATE)
        // Shows the name saved in the login preferences, or blank text if none was stored.
        findViewById<TextView>(R.id.user_profile).text =
            preferences.getString("full_name", "")
        drawerLayout = findViewById(R.id.fragment_coach_main_drawer_layout)
        // Initial list without counts, so no badges show until the message counts arrive. Same
        // order as the rebuilt list, which the click positions below rely on.
        items = arrayListOf(
            NavigationDrawerItemModel(
                R.drawable.ic_school,
                getString(R.string.theory_classes),
                setBorder = true
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_school,
                getString(R.string.real_classes_cities),
                setBorder = true
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_baseline_star_rate_24,
                getString(R.string.rate_to_teacher),
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_baseline_ballot_24,
                getString(R.string.regulations_exam),
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_baseline_ballot_24,
                getString(R.string.real_exam),
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_message,
                getString(R.string.public_messages),
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_message,
                getString(R.string.private_messages),
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_baseline_info_24,
                getString(R.string.my_statuse),
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_baseline_vpn_key_white_24,
                getString(R.string.change_password),
            ),
            NavigationDrawerItemModel(
                R.drawable.ic_baseline_check_box_24,
                getString(R.string.agreement)
            )
        )
        findViewById<RecyclerView>(R.id.coach_drawer_list_rv).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.coach_drawer_list_rv).setHasFixedSize(true)
        updateAdapter()

        // Clicks are caught by a touch listener on the RecyclerView rather than by the rows
        // themselves.
        findViewById<RecyclerView>(R.id.coach_drawer_list_rv).addOnItemTouchListener(
            BaseRecyclerTouchListener(
                this@MainActivity,
                object : ClickListener {
                    // Closes the drawer first, then sets the title and swaps the fragment for the
                    // tapped position. For example, position 6, the seventh row, shows the private
                    // messages title and PrivateMessageFragment. A position outside 0 to 9 only
                    // closes the drawer.
                    override fun onClick(view: View, position: Int) {
                        drawerLayout.closeDrawer(Gravity.RIGHT)
                        when (position) {
                            0 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.theory_classes)
                                setFragmentToFrame(MyTheoryClassesFragment())
                            }
                            1 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.real_classes_cities)
                                setFragmentToFrame(MyNewRealClassesFragment())
                            }
                            2 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.rate_to_teacher)
                                setFragmentToFrame(RateToTeacherFragment())
                            }
                            3 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.regulations_exam)
                                setFragmentToFrame(RegulationExamFragment())
                            }
                            4 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.real_exam)
                                setFragmentToFrame(RealExamFragment())
                            }
                            5 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.public_messages)
                                setFragmentToFrame(PublicMessageFragment())
                            }
                            6 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.private_messages)
                                setFragmentToFrame(PrivateMessageFragment())
                            }
                            7 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.my_statuse)
                                setFragmentToFrame(MyStatusFragment())
                            }
                            8 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.change_password)
                                setFragmentToFrame(ChangePasswordFragment())
                            }
                            9 -> {
                                findViewById<TextView>(R.id.title_tv).text =
                                    getString(R.string.agreement)
                                setFragmentToFrame(ContractFragment())
                            }
                        }
                    }

                }
            ))
        // Toggles the drawer on the right edge, where it lives in this right-to-left layout.
        findViewById<ImageView>(R.id.drawer_iv).setOnClickListener {
            if (!drawerLayout.isDrawerOpen(Gravity.RIGHT))
                drawerLayout.openDrawer(Gravity.RIGHT)
            else
                drawerLayout.closeDrawer(Gravity.RIGHT)
        }
        // Exit closes this activity, which is the same action as the update dialog's exit button.
        findViewById<ConstraintLayout>(R.id.fragment_coach_main_exit_layout).setOnClickListener {
            finish()
        }
        // The status screen is the default page each time onCreate runs.
        findViewById<TextView>(R.id.title_tv).text = getString(R.string.my_statuse)
        setFragmentToFrame(MyStatusFragment())
    }

    /**
     * Builds a new adapter over the current items, attaches it and forces a full rebind so that
     * new counts appear. It is called after both the initial list and every rebuilt list.
     */
    private fun updateAdapter() {
        drawerAdapter = object : BaseRecyclerAdapter<NavigationDrawerItemModel>(this, items) {

            // Each row inflates row_nav_drawer with attachToRoot false, because the RecyclerView
            // attaches rows itself; the adapter is passed so the holder can look up its model.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return NavDrawerViewHolder(
                    this@MainActivity,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_nav_drawer, parent, false), this
                )

            }
        }
        findViewById<RecyclerView>(R.id.coach_drawer_list_rv).adapter = drawerAdapter
        drawerAdapter.notifyDataSetChanged()
    }

    /**
     * Sets Persian (fa-IR) as the process default locale and applies the locale and layout
     * direction to this activity's own resources.
     */
    private fun setRightToLeft() {
        // Persian is written right to left, so deriving the layout direction from this locale
        // flips views to RTL.
        val locale = Locale("fa", "ir")
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // Writes the changed configuration back to this activity's resources so that layouts
        // inflated afterward use it.
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Replace removes whatever fragment is in the frame and adds the new one. The transaction is
     * not added to the back stack, so Back does not return to the previous screen, and commit
     * schedules the change rather than running it at once.
     */
    private fun setFragmentToFrame(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment_frame, fragment)
            .commit()
    }

    /**
     * Runs when the view model's goToMyStatus LiveData emits, and shows a new status fragment in
     * the frame.
     */
    private fun goToMyStatus() {
        setFragmentToFrame(fragment = MyStatusFragment())
    }

    /**
     * Binds one drawer row from the adapter's model at the given position. context is used to
     * resolve colour resources.
     */
    class NavDrawerViewHolder(
        val context: Context,
        val view: View,
        recyclerAdapter: BaseRecyclerAdapter<NavigationDrawerItemModel>
    ) :
        BaseViewHolder<NavigationDrawerItemModel>(context, view, recyclerAdapter) {

        /**
         * A null model leaves the row's views as they are. Otherwise the icon, title, title
         * colour, background and badge are all set on every bind, so recycled rows do not keep
         * another item's state.
         */
        override fun bindView(position: Int) {
            val model = recyclerAdapter[position]
            if (model != null) {
                view.findViewById<ShapeableImageView>(R.id.row_nva_drawer_icon)
                    .setImageResource(model.icon)
                view.findViewById<MaterialTextView>(R.id.row_nav_drawer_title).text =
                    model.title
                view.findViewById<MaterialTextView>(R.id.row_nav_drawer_title)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            model.titleColor
                        )
                    )
                // Bordered rows get the drawer item background; setBackgroundResource(0) removes
                // the background from the rest.
                if (model.setBorder == true)
                    view.findViewById<ConstraintLayout>(R.id.row_nva_drawer_layout)
                        .setBackgroundResource(R.drawable.backgroun_item_drawer)
                else
                    view.findViewById<ConstraintLayout>(R.id.row_nva_drawer_layout)
                        .setBackgroundResource(0)
                // The badge hides for a null or zero count; for example, a count of 3 shows the
                // badge with the text "3".
                if (model.count == null || model.count == 0)
                    view.findViewById<MaterialTextView>(R.id.count_tv).visibility =
                        View.GONE
                else {
                    view.findViewById<MaterialTextView>(R.id.count_tv).visibility =
                        View.VISIBLE
                    view.findViewById<MaterialTextView>(R.id.count_tv).text =
                        model.count.toString()
                }
            }
        }
    }
}
