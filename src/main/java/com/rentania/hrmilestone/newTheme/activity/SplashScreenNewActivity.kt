/*
 * Runs the launch screen: it animates the logo, then waits for the connectivity listener to report
 * a connection before it decides whether to continue. On the first run, or when today's date
 * differs from the stored one, it fetches the latest version from the server. Otherwise it uses
 * the version code cached in preferences. Any version above 16 opens a non-cancelable update
 * dialog. Lower versions go through an optional device lock (a biometric prompt on Android R and
 * above, or a confirm-credential screen below R) and then open login or, with the saved language
 * applied, the home screen.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.activity.LoginActivity
import com.rentania.hrmilestone.network.InternetConnection
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.responses.VersionResponse
import com.rentania.hrmilestone.utils.AppSignatureHelper
import com.rentania.hrmilestone.utils.ConnectivityListner
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag

import java.util.Calendar
import java.util.Locale

import rx.Subscriber
import rx.schedulers.Schedulers

class SplashScreenNewActivity : AppCompatActivity() {
    /**
     * Bottom sheet shown while offline. It cannot be cancelled by the user and is only cancelled
     * by the listener once a connection is reported.
     */
    var dialog: BottomSheetDialog? = null
    var appSignatures: ArrayList<String>? = null
    /**
     * Assigned in onCreate before any callback can run, so the isShowing check in onDestroy never
     * meets an uninitialised property. showForceUpdateDialog replaces it on each call.
     */
    lateinit var appUpdateDialog: Dialog
    /**
     * Delay in milliseconds before routing when no device lock is required.
     */
    private val splashTimeOut: Long = 2000

    /**
     * Registered for CONNECTIVITY_ACTION at the end of onCreate.
     */
    private val mybroadcast: BroadcastReceiver = InternetConnection()
    var versionCode: String = ""
    /**
     * Calendar.MONTH is zero-based, which is why one is added when todayDate is built.
     */
    var indexOfMonth: Int = 0
    var indexOfYear: Int = 0
    var indexOfDate: Int = 0
    var todayDate: String? = null
    var currentDate: String? = null
    /**
     * True only when no date was stored yet. The first connected callback reads it once and then
     * clears it.
     */
    var isFirstTime = false
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Read once in onCreate; callNextActivity uses it to choose between the login screen and the
     * home screen.
     */
    private var isLoggedIn = false
    var selectTime: String? = null

    private var promptInfo: BiometricPrompt.PromptInfo? = null
    private var biometricPrompt: BiometricPrompt? = null

    /**
     * Used only below Android R, where the confirm-device-credential screen is launched instead of
     * BiometricPrompt.
     */
    var waitResultForLock: ActivityResultLauncher<Intent>? = null
    private lateinit var restCall: RestCall
    lateinit var imagview: ShapeableImageView
    lateinit var linLogo: LinearLayout
    lateinit var ivSplassBg:ImageView
    /**
     * Builds views, caches the date and login state, wires the connectivity-driven flow and
     * prepares the lock handlers. restCall and preferenceManager must be set here before the
     * listener can fire.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_new)

        preferenceManager = PreferenceManager(this)
        isLoggedIn = preferenceManager.getKeyValueBoolean(VariableBag.IS_LOGGED_IN)
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_MAIN)

        Tools.setSystemBarColor(this, R.color.colorPrimary)
        // The dialog is only created when absent, so the field keeps a single offline sheet for
        // the activity's life.
        if (dialog == null) {
            dialog = BottomSheetDialog(this@SplashScreenNewActivity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.my_customdialog_internet)
            dialog!!.setCancelable(false)
        }

        indexOfMonth = Calendar.getInstance().get(Calendar.MONTH)
        indexOfYear = Calendar.getInstance().get(Calendar.YEAR)
        indexOfDate = Calendar.getInstance().get(Calendar.DATE)

        appUpdateDialog = Dialog(this@SplashScreenNewActivity)

        // Built as day-month-year. For example, month index 2 is written as pad(3), so the string
        // matches the calendar month rather than the zero-based index.
        todayDate = Tools.pad(indexOfDate) + "-" + Tools.pad(
                indexOfMonth + 1
        ) + "-" + indexOfYear

        currentDate = preferenceManager.getTodayDate()
        // An empty stored date marks a first launch: today's date is saved and a server check is
        // forced.
        if (currentDate == "") {
            preferenceManager.setTodayDate(todayDate)
            isFirstTime = true
        }

        imagview = findViewById(R.id.imagview)
        linLogo = findViewById(R.id.linLogo)
        ivSplassBg = findViewById(R.id.ivSplassBg)
        imagview.setAnimation(
                AnimationUtils.loadAnimation(
                        this,
                        R.anim.zoom_in
                )
        )

        val loadAnimation = AnimationUtils.loadAnimation(this,
            R.anim.top_to_bottom)
        linLogo.startAnimation(loadAnimation)

        ivSplassBg.setAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.fade_in
            )
        )

        // Every connectivity change re-enters this callback, so the version check and routing can
        // run again after each reconnect.
        ConnectivityListner.getInstance().setListener(object : ConnectivityListner.OnCustomStateListener {
            override fun stateChanged() {
                try {
                    // Skips work once the activity is finishing or destroyed, since the callback
                    // can arrive after the screen is gone.
                    if (!isDestroyed && !isFinishing) {
                        if (ConnectivityListner.getInstance().state) {
                            if (dialog != null)
                                dialog!!.cancel()
                            if (isFirstTime) {
                                checkAppVersion()
                                isFirstTime = false
                            } else {
                                // A stored date different from today triggers a fresh fetch
                                // instead of trusting the cached version code.
                                if (todayDate != preferenceManager.getTodayDate())
                                    checkAppVersion()
                                else if (preferenceManager.versionCode == null || preferenceManager.versionCode!!.length <= 0
                                )
                                    // With no cached version code there is nothing to compare, so
                                    // the app continues without a check.
                                    nextActivity()
                                else {
                                    // The cached string is parsed as a float. "17" gives 17.0,
                                    // which is above 16 and forces the update dialog, while "16.0"
                                    // continues. A non-numeric value throws NumberFormatException,
                                    // which the catch below only prints.
                                    if (preferenceManager.versionCode!!.toFloat() <= 16.0f) {
                                        nextActivity()
                                    } else {
                                        showForceUpdateDialog(preferenceManager.versionCode!!)
                                    }
                                }
                            }
                        } else {
                            // Offline: the sheet stays up until a later callback reports a
                            // connection.
                            if (dialog != null)
                                dialog!!.show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        this@SplashScreenNewActivity.appSignatures =
            AppSignatureHelper(this@SplashScreenNewActivity).getAppSignatures()
        Tools.log("@@##", this@SplashScreenNewActivity.appSignatures.toString())
        Log.i("@@##", this@SplashScreenNewActivity.appSignatures.toString())
        Log.d("@@##", this@SplashScreenNewActivity.appSignatures.toString())
        Log.v("@@##", this@SplashScreenNewActivity.appSignatures.toString())

        // The installed version is the literal 16, the same value used in both threshold
        // comparisons and in the update dialog.
        this@SplashScreenNewActivity.versionCode = "16"
        findViewById<FincasysTextView>(R.id.tvversion).text = "V.16"

        //For SystemSetting lock (biometric or password)
        waitResultForLock = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) {
            // RESULT_OK from the credential screen continues routing. Any other result leaves the
            // user on the splash with a toast.
            if (it.resultCode == RESULT_OK) {
                callNextActivity()
            } else
                Tools.toast(
                        this@SplashScreenNewActivity,
                        "User unauthorized!",
                        Toast.LENGTH_LONG
                )
        }
        // The prompt is built only under the same two conditions that make nextActivity call
        // biometricPrompt!!, so the two checks must stay in step.
        if (preferenceManager.systemLockSetting && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setUpBiometricPrompt()
        }

        val intentFilter2 = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(mybroadcast, intentFilter2)
    }

    /**
     * Issues the version request on the io scheduler and observes on a new thread. That is why
     * each callback hops to the UI thread with runOnUiThread before touching views or starting
     * activities.
     */
    fun checkAppVersion() {
        restCall.getVersion("getVersion", "3", "1")

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<VersionResponse>() {
                    override fun onCompleted() {}

                    // Every error is reported as "No Internet". No retry is scheduled; the next
                    // connectivity change is what can call this again.
                    override fun onError(e: Throwable) {
                        runOnUiThread { Tools.toast(this@SplashScreenNewActivity, "No Internet",
                            Toast.LENGTH_LONG)
                        }
                    }

                    override fun onNext(response: VersionResponse?) {
                        runOnUiThread {
                            if (response != null && response.status.equals(VariableBag.SUCSESS_CODE)) {
                                // Share text is only stored when it is longer than three
                                // characters; shorter or null values keep the previous one.
                                if (response.shareAppContent != null && response.shareAppContent!!.length > 3)
                                    preferenceManager.setKeyValueString(
                                            VariableBag.SHARE_APP_CONTENT,
                                            response.shareAppContent
                                    )
                                // Cached before the comparison so that later launches with an
                                // unchanged date can decide from preferences alone.
                                preferenceManager.versionCode = response.versionCode
                                if (response.versionCode!!.toFloat() <= 16.0f) {
                                    nextActivity()
                                } else {
                                    showForceUpdateDialog(response.versionCode!!)
                                }
                            } else {
                                Tools.toast(
                                    this@SplashScreenNewActivity,
                                   response?.message ?: "Something went wrong",
                                VariableBag.ERROR
                                )
                            }
                        }
                    }

                })
    }

    /**
     * With the lock setting on and a secure keyguard, it asks for biometrics or credentials and
     * only continues on success. Without a secure keyguard it falls back to the plain timed delay.
     */
    fun nextActivity() {
        if (preferenceManager.systemLockSetting) {
            val systemService = this@SplashScreenNewActivity
                    .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (systemService.isKeyguardSecure) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    biometricPrompt!!.authenticate(promptInfo!!)
                    Log.e("biometric", "Splass->>V>=R")
                } else {
                    val intent = systemService.createConfirmDeviceCredentialIntent(
                            "Authentication required",
                            "password"
                    )
                    waitResultForLock!!.launch(intent)
                    Log.e("biometric", "Splass->>V!=R")
                }
            } else
                postDelayed()
        } else
            postDelayed()
    }

    fun showForceUpdateDialog(versionCode: String) {
        // requestWindowFeature must come before setContentView or it throws, so a later check
        // (after Update, or on a reconnect) gets a new dialog in place of the old one.
        appUpdateDialog.dismiss()
        appUpdateDialog = Dialog(this@SplashScreenNewActivity)
        appUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        appUpdateDialog.setCancelable(false)
        appUpdateDialog.setContentView(R.layout.dialog_custom_version_update)
        appUpdateDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnUpdate = appUpdateDialog.findViewById<TextView>(R.id.btnUpdate)
        val updateVersion = appUpdateDialog.findViewById<TextView>(R.id.updateVersion)
        val tvUpdateText = appUpdateDialog.findViewById<TextView>(R.id.tvUpdateText)
        val currentVersion = appUpdateDialog.findViewById<TextView>(R.id.currentVersion)
        // The left value is the server's version string; the right is the fixed installed version.
        updateVersion.text = versionCode
        currentVersion.text = "16"
        // Opens the store listing through the market scheme. The activity is not finished, so
        // returning to the app leaves the splash showing.
        btnUpdate.setOnClickListener {
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=$packageName"
                    )
                    )
            )
            appUpdateDialog.dismiss()
        }
        // The dialog can be requested from an async callback after the window is gone. The
        // isFinishing check and the BadTokenException catch keep that from crashing.
        try {
            if (!isFinishing) appUpdateDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    /**
     * Dismissing here stops a visible update dialog from outliving its window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (appUpdateDialog.isShowing) appUpdateDialog.dismiss()
    }

    /**
     * Handler() binds to the calling thread's looper. The callers shown reach this from
     * runOnUiThread or the listener callback.
     */
    fun postDelayed() {
        Handler().postDelayed({ callNextActivity() }, splashTimeOut)
    }

    /**
     * When logged in but with no saved language, neither branch starts an activity, so the splash
     * stays on screen.
     */
    fun callNextActivity() {
        if (isLoggedIn) {
            val lang: String? = preferenceManager.currentLanguage
            if (lang != null) {
                setLanguage(lang)
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Sets the JVM default locale and pushes it into the base context's resources before opening
     * home. The language is written back to preferences unchanged.
     */
    private fun setLanguage(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
        )
        preferenceManager.currentLanguage = language
        startActivity(Intent(this, HomePageNewActivity::class.java))
        finish()
    }

    /**
     * Callbacks run on the main executor, so they can show toasts and start activities directly.
     */
    fun setUpBiometricPrompt() {
        val executor = ContextCompat.getMainExecutor(this@SplashScreenNewActivity)

        biometricPrompt = BiometricPrompt(
                this@SplashScreenNewActivity,
                executor,
                object :
                        BiometricPrompt.AuthenticationCallback() {
                    // Called for cancellation by the user as well as hard errors. Routing stops
                    // and the user stays on the splash.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        biometricPrompt!!.cancelAuthentication()
                        Tools.toast(
                                this@SplashScreenNewActivity,
                                "User unauthorized!",
                                Toast.LENGTH_LONG
                        )

                        Log.e("biometric", "Splass->>V>=R->$errorCode")
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        Log.e("biometric", "Splass->>V>=R->Succeeded")
                        callNextActivity()
                    }

                    // Fires for a single rejected attempt; here it cancels the whole prompt
                    // instead of letting the user retry.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        biometricPrompt!!.cancelAuthentication()
                        Tools.toast(
                                this@SplashScreenNewActivity,
                                "User unauthorized!",
                                Toast.LENGTH_LONG
                        )
                    }
                })

        // Allowing DEVICE_CREDENTIAL lets the system supply the fallback, which is why no negative
        // button text is set on the builder.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication required")
                .setSubtitle("password")
                .setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG
                                or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
                .build()
    }
}
