/*
 * Runs the home screen from two server calls plus the stored session. getAppMenu builds the tile
 * grid, the looping banner and the unread badge, and getProfileDetails refreshes the stored
 * LoginResponse and the prefs keys that the drawer header reads. onCreate wires the views and
 * fetches the profile and the push token. onResume repaints the header from prefs and reloads the
 * menu, so changes made on other screens show on return. Network replies arrive on a background
 * thread and are moved to the UI thread. A static reference in Delegate lets outside code call
 * setMenu and callProfileData on the live instance.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessaging
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.activity.AllRatingActivity
import com.rentania.hrmilestone.activity.LoginActivity
import com.rentania.hrmilestone.businessCard.BusinessCardActivity
import com.rentania.hrmilestone.databinding.ActivityHomePageNewBinding
import com.rentania.hrmilestone.fireChat.ChatRecentMainActivity
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.BankAcc.BankAccountActivity
import com.rentania.hrmilestone.newTheme.Dialog_Logout
import com.rentania.hrmilestone.newTheme.activity.offers.OffersActivity
import com.rentania.hrmilestone.newTheme.adapter.HomeMenuAdapter
import com.rentania.hrmilestone.newTheme.adapter.ImageSliderInfiniteAdapter
import com.rentania.hrmilestone.newTheme.fragment.AdvertismentDialogFragment
import com.rentania.hrmilestone.newTheme.reminder.ReminderActivity
import com.rentania.hrmilestone.newTheme.settings.SettingActivity
import com.rentania.hrmilestone.newTheme.subscriber.PackageListActivity
import com.rentania.hrmilestone.newTheme.subscriber.ProductListActivity
import com.rentania.hrmilestone.newTheme.wallet.WalletActivity
import com.rentania.hrmilestone.responses.AppMenuResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.Delegate
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Home: drawer (profile header and items), banner slider, the server's menu tiles (routed by
 * app_menu_click) and the notification bell with the unread count. A "203" status logs out.
 * setMenu and callProfileData may be called from other threads (push messages).
 */
class HomePageNewActivity : AppCompatActivity() {
    /**
     * Sent as the version code in getAppMenu and getProfileDetails, and shown in the drawer as
     * "V.16".
     */
    private val versionCode = "16"
    private lateinit var binding: ActivityHomePageNewBinding
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private var tools: Tools? = null
    private lateinit var rvHomeMenu: RecyclerView
    private lateinit var vpHomeSlider: ViewPager
    private lateinit var tvHomeBellCount: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomePageNewBinding.inflate(layoutInflater)
        // If the inflated layout has no menu grid, the content layout is inserted as child 0 of
        // the drawer layout, beneath the drawer panel. This must happen before setContentView and
        // before the findViewById calls below, or those lookups would find no views.
        if (binding.root.findViewById<View>(R.id.rvHomeMenu) == null) {
            binding.drawerLayout.addView(layoutInflater.inflate(R.layout.home_page_new_content, binding.drawerLayout, false), 0)
        }
        setContentView(binding.root)
        // This reference is cleared in onDestroy only while it still points at this instance, so a
        // newer home screen's reference is not wiped by an older one being destroyed.
        Delegate.HomePageNewActivity = this
        preferenceManager = PreferenceManager(this)
        // The !! throws if no base URL has been stored yet, so a base URL must be saved before
        // this screen opens.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.getBaseUrl()!!)
        tools = Tools(this)
        rvHomeMenu = findViewById(R.id.rvHomeMenu)
        vpHomeSlider = findViewById(R.id.vpHomeSlider)
        tvHomeBellCount = findViewById(R.id.tvHomeBellCount)
        // The grid has three columns. The span lookup set in showMenu lets some tiles take a whole
        // row.
        rvHomeMenu.layoutManager = GridLayoutManager(this, 3)
        vpHomeSlider.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The looping adapter repeats the last item first and the first item last: jump over them.
            override fun onPageScrollStateChanged(state: Int) {
                // For example, with an adapter count of 5, settling on page 0 jumps to page 3 and
                // settling on page 4 jumps to page 1. The jumps happen without animation, so the
                // loop looks seamless. The check n > 2 leaves smaller adapters alone.
                val n = vpHomeSlider.adapter?.count ?: 0
                if (state == ViewPager.SCROLL_STATE_IDLE && n > 2) {
                    if (vpHomeSlider.currentItem == 0) vpHomeSlider.setCurrentItem(n - 2, false)
                    else if (vpHomeSlider.currentItem == n - 1) vpHomeSlider.setCurrentItem(1, false)
                }
            }
        })
        findViewById<View>(R.id.ivHomeMenu).setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        findViewById<View>(R.id.flHomeBell).setOnClickListener { startActivity(Intent(this, NotificationsActivity::class.java)) }
        binding.menuDashboard.setOnClickListener { binding.drawerLayout.closeDrawers() }
        binding.menuMyProfile.setOnClickListener { open(MyProfileActivity::class.java) }
        binding.llProfile.setOnClickListener { open(MyProfileActivity::class.java) }
        binding.menuReminder.setOnClickListener { open(ReminderActivity::class.java) }
        binding.menuSettings.setOnClickListener { open(SettingActivity::class.java) }
        binding.llSubscription.setOnClickListener { open(MySubscriptionActivity::class.java) }
        binding.llRateApp.setOnClickListener {
            try {
                // The market: scheme opens the store app. If no app handles it, the
                // ActivityNotFoundException sends the same package id to the store's web page
                // instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        binding.linShareApp.setOnClickListener {
            // The share text comes from prefs under SHARE_APP_CONTENT, whatever was saved there
            // last.
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, preferenceManager.getKeyValueString(VariableBag.SHARE_APP_CONTENT))
            startActivity(Intent.createChooser(share, null))
        }
        binding.tvDrowerVersion.text = "V.$versionCode"
        // The token is saved under "token", which setMenu reads later, and then pushed to the
        // server. The reply is ignored. Passing an error handler keeps a failed call from being
        // rethrown by RxJava.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            preferenceManager.setKeyValueString("token", token)
            restCall.tokenUpdate("tokenUpdate", token, userId()).subscribeOn(Schedulers.io()).subscribe({}, {})
        }
        // No spinner on this first load. Until the reply arrives, onResume shows the header from
        // whatever is already stored.
        callProfileData(false)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again after each return from another screen, so the header and the tiles
        // are refreshed every time, for example after the profile is edited.
        showHeader()
        setMenu()
    }

    override fun onDestroy() {
        if (Delegate.HomePageNewActivity === this) Delegate.HomePageNewActivity = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and leaves the screen only on a second press.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawers() else super.onBackPressed()
    }

    /**
     * An empty id is sent when no registered user is stored.
     */
    private fun userId() = preferenceManager.getRegisteredUserId() ?: ""

    private fun open(screen: Class<*>) {
        // The drawer is closed first so that it is already shut when the user comes back.
        binding.drawerLayout.closeDrawers()
        startActivity(Intent(this, screen))
    }

    private fun showHeader() {
        binding.tvUserName.text = preferenceManager.getKeyValueString("username")
        // The key is the class's simple name, the same key that callProfileData writes the fresh
        // response under.
        binding.tvBlockName.text = preferenceManager.getObject(LoginResponse::class.simpleName, LoginResponse::class.java)?.contact_person_name
        Tools.displayImageProfile(this, binding.userProfile, preferenceManager.getKeyValueString("profile"))
    }

    /** Clears the session and starts over at login. */
    private fun logout() {
        preferenceManager.clearPreferences()
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from login cannot return to
        // this screen.
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** Reloads the menu tiles, the slider and the bell's count. */
    fun setMenu() {
        // The token may still be empty if the Firebase reply has not arrived yet.
        restCall.getHomeMenu("getAppMenu", "android", userId(), versionCode, preferenceManager.getKeyValueString("token") ?: "")
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<AppMenuResponse?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    // Every failure, whatever its cause, is reported as a connection problem.
                    runOnUiThread { KToasty.error(this@HomePageNewActivity, getString(R.string.check_internet_connection), Toast.LENGTH_SHORT, true).show() }
                }

                override fun onNext(response: AppMenuResponse?) {
                    runOnUiThread {
                        // Any status other than success or "203" leaves the current tiles, banner
                        // and badge untouched.
                        if (response?.status == VariableBag.SUCCESS.toString()) showMenu(response) else if (response?.status == "203") logout()
                    }
                }
            })
    }

    private fun showMenu(response: AppMenuResponse) {
        // A null menu list becomes an empty grid rather than a crash.
        val menu = response.appMenu ?: emptyList()
        (rvHomeMenu.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The lookup indexes the same list that the adapter gets. For example, with tiles A
            // (type "1"), B, C and D, tile A fills a row of 3 alone and B, C and D share the next
            // row.
            override fun getSpanSize(position: Int) = if (menu[position].menuViewType == "1") 3 else 1
        }
        val adapter = HomeMenuAdapter(this, menu)
        adapter.onSetUp(object : HomeMenuAdapter.OnAdapterItemClick {
            override fun onMenuClick(appMenuList: AppMenuResponse.AppMenu, position: Int) = openMenu(appMenuList)
        })
        rvHomeMenu.adapter = adapter
        // For example, "7" shows a visible badge of 7, while null or a non-number becomes 0 and
        // hides the badge.
        val unread = response.unreadNotification?.toIntOrNull() ?: 0
        tvHomeBellCount.text = unread.toString()
        tvHomeBellCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        val slider = response.slider ?: emptyList()
        vpHomeSlider.visibility = if (slider.isEmpty()) View.GONE else View.VISIBLE
        val sliderAdapter = ImageSliderInfiniteAdapter(this, slider, true)
        sliderAdapter.setUpInterface(object : ImageSliderInfiniteAdapter.PagerClickInterface {
            override fun click(pos: Int, sliderData: AppMenuResponse.Slider?) {
                // Tapping a slide opens that slide's data in a dialog fragment.
                AdvertismentDialogFragment(sliderData).show(supportFragmentManager, "advertisment")
            }
        })
        vpHomeSlider.adapter = sliderAdapter
        // With two or more slides, position 1 is the first real slide after the leading copy. A
        // single slide stays at position 0.
        if (slider.size > 1) vpHomeSlider.setCurrentItem(1, false)
    }

    /** Counts the tap on the server, then opens the tile's screen (keys: /work/brief/menu-keys.md). */
    @SuppressLint("HardwareIds")
    private fun openMenu(menu: AppMenuResponse.AppMenu) {
        // The tap is counted on the server, fire-and-forget, before any screen opens. It sends the
        // tile id, the user, the platform and the device's ANDROID_ID. This happens even for keys
        // that open nothing.
        restCall.addMenuAnalytics("addVendorMenuAnalytics", menu.appMenuId ?: "", userId(), "android",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "").subscribeOn(Schedulers.io()).subscribe({}, {})
        // Each click key maps to one screen. Any unlisted key yields null.
        val screen: Class<*>? = when (menu.appMenuClick) {
            "my_profile" -> MyProfileActivity::class.java
            "view_timeline" -> OffersActivity::class.java
            "call_request" -> CallBackRequestNewActivity::class.java
            "complain" -> ReportsAndComplainsActivity::class.java
            "rating" -> AllRatingActivity::class.java
            VariableBag.FIRE_CHAT -> ChatRecentMainActivity::class.java
            "seasonal_greetings" -> SeasonalGreetingsActivity::class.java
            "visiting_card" -> AddVisitingCardNewActivity::class.java
            "business_card" -> BusinessCardActivity::class.java
            "bank_account" -> BankAccountActivity::class.java
            "wallet" -> WalletActivity::class.java
            "products" -> ProductListActivity::class.java
            "packages" -> PackageListActivity::class.java
            "subscription" -> MySubscriptionActivity::class.java
            "notifications" -> NotificationsActivity::class.java
            "reminder" -> ReminderActivity::class.java
            "contact_us" -> ContactUsNewActivity::class.java
            "settings" -> SettingActivity::class.java
            else -> null
        }
        if (screen != null) startActivity(Intent(this, screen))
        else if (menu.appMenuClick == "logout") Dialog_Logout().show(supportFragmentManager, "logout")
    }

    /** Reloads the profile from the server into the stored session and the drawer header. */
    fun callProfileData(flag: Boolean) {
        // The flag controls the spinner only. Both callbacks stop the spinner under the same flag,
        // so it never stays on after a reply or an error.
        if (flag) tools?.showLoading()
        restCall.getProfileDetails("getProfileDetails", userId(), "android", versionCode,
            packageManager.getPackageInfo(packageName, 0).versionName ?: "", Build.MODEL, Build.BRAND)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<LoginResponse?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    // Errors are silent here, unlike setMenu: the previously stored profile stays
                    // in place.
                    runOnUiThread { if (flag) tools?.stopLoading() }
                }

                override fun onNext(response: LoginResponse?) {
                    runOnUiThread {
                        if (flag) tools?.stopLoading()
                        if (response?.status == VariableBag.SUCCESS.toString()) {
                            // These writes feed showHeader and MyProfileActivity, which read the
                            // same object key and the "profile" and "visiting_card" keys.
                            preferenceManager.setObject(LoginResponse::class.simpleName, response)
                            preferenceManager.setKeyValueString("username", response.serviceProviderName)
                            preferenceManager.setKeyValueString("profile", response.serviceProviderUserImage)
                            preferenceManager.setKeyValueString("visiting_card", response.visiting_card)
                            showHeader()
                        } else if (response?.status == "203") {
                            logout()
                        }
                    }
                }
            })
    }
}
