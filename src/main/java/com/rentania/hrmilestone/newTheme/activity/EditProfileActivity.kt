/*
 * Lets a logged-in service provider edit their stored profile and upload four documents: ID proof,
 * brochure, location proof and visiting card. onCreate loads the saved LoginResponse, fills the
 * form from it, and registers twelve result launchers and a broadcast receiver. Each document slot
 * has a chooser dialog and three result callbacks; the callbacks fill that slot's path list, and a
 * filter keeps only allowed file types. Saving validates the form and calls callEditData, which
 * sends a multipart editProfile request. A changed mobile number or country code first goes
 * through changeMobile and the OTP dialog, and onOTPReceived then starts the save.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat

import com.dalvitro.pingplacepicker.PingPlacePicker
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.activity.CropResultActivity
import com.rentania.hrmilestone.askPermission.PermissionHandler
import com.rentania.hrmilestone.askPermission.Permissions
import com.rentania.hrmilestone.contryCodePicker.CountryCodePicker
import com.rentania.hrmilestone.fragment.OTPFragment
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FileUtils
import com.rentania.hrmilestone.utils.FincasysButton
import com.rentania.hrmilestone.utils.FincasysEditText
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag

import java.io.File
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Implements OTPFragment.CallbackListener so that the OTP dialog shown by callOTP can report its
 * verification result back through onOTPReceived.
 */
class EditProfileActivity : AppCompatActivity(), OTPFragment.CallbackListener {

    /**
     * Built in onCreate from the stored base URL. Both network calls, callEditData and callOTP,
     * use it, so it must be assigned before any listener can fire.
     */
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var layoutChooseLogo: ImageView
    private lateinit var tvIDProof: TextView
    private var flgPic = false
    /**
     * Read from preferences in setUserData and passed with !! to OTPFragment in callOTP, so
     * setUserData must run before an OTP success arrives.
     */
    private var languageCode: String? = null
    private lateinit var imgBack: ImageView
    /**
     * Created in onCreate. callEditData shows its loading overlay before the request and each
     * subscriber branch stops it.
     */
    var tools: Tools? = null
    lateinit var img_map: ImageView
    private lateinit var edtSPName: TextInputEditText
    private lateinit var edtSPZipCode: TextInputEditText
    private lateinit var edtGSTNumber: TextInputEditText
    private lateinit var edtSPEmailID: TextInputEditText
    private lateinit var countryCode: CountryCodePicker
    private lateinit var circularImageViewLogo: ImageView
    /**
     * The saved profile. It fills the form, supplies the stored phone and country code that decide
     * whether OTP is needed, and gives the opening and closing times sent unchanged on save.
     */
    private lateinit var loginResponse: LoginResponse
    private lateinit var edtContactPersonName: TextInputEditText
    private lateinit var edtWebsite: TextInputEditText
    /**
     * Only displays openingTimeView. callEditData sends loginResponse.openTime and closeTime, not
     * this field's text.
     */
    private lateinit var edtStartTime: FincasysTextView
    private lateinit var mNotifyManager: NotificationManager
    private lateinit var mBuilder: NotificationCompat.Builder
    /**
     * Serves as both the NotificationChannel id and the id given to mBuilder, so the two must stay
     * equal for the builder to post into the channel created in onCreate.
     */
    private val notificationChannelId = "Service Provider"
    /**
     * Written only by the Firebase token listeners in onCreate. It stays null if the token never
     * arrives, and callOTP then passes an empty string.
     */
    private var fcmToken: String? = null
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired on the
     * same instance.
     */
    private lateinit var nReceiver: NotificationReceiver
    var docConvertPDF = false
    /**
     * Media type for every text form field built by createRequestBody. File parts use
     * "multipart/form-data" instead.
     */
    private val multiPartFormData = "text/plain"
    private var idProofPath: String? = null
    /**
     * Path of the cropped logo returned by CropResultActivity under PICK_IMAGE_CROP. Null or empty
     * means callEditData sends no logo part.
     */
    var filePathLogo: String? = ""
    /**
     * Compared against the CHOOSE_ constants (1 to 4) in onActivityResult to decide which slot a
     * result fills. At 0, none of those branches applies.
     */
    private var CHOOSER_TYPE = 0
    /**
     * Built in setUserData only when both stored coordinates parse as doubles; otherwise it stays
     * null.
     */
    private var latLng: LatLng? = null
    /**
     * Request codes for the result branches in onActivityResult. placePickerRequest is also used
     * by selectLatLong when starting the place picker.
     */
    private val PICK_DOC = 333
    private val PICK_GALLARY_IMAGE = 222
    private val PICK_CLICK_IMAGE = 121
    private lateinit var WhatAppCountryCodePicker: CountryCodePicker
    private val PICK_IMAGE_CROP = 133
    private val placePickerRequest = 321
    private val pickIdProofRequestCode = 444
    private val pickLocationProofRequestCode = 555
    private val pickBroucherRequestCode = 666
    private val pickVisitingCardRequestCode = 777
    /**
     * Slot identifiers matched against CHOOSER_TYPE in onActivityResult.
     */
    private val CHOOSE_ID_BROUCHURE = 1
    private val CHOOSE_ID_PROOF = 2
    private val CHOOSE_LOCATION_PROOF = 3
    private val CHOOSE_VISITING_CARD = 4
    private var broucherPath: String? = null
    private var locationProofPath: String? = null
    private var VisitingCardPath: String? = null
    /**
     * Ready-made upload parts, one per slot. Null means callEditData builds the part itself from
     * the first kept path of that slot. A non-null value, taken from VariableBag.partsFilePick, is
     * sent as it is.
     */
    var BrochurePartss: MultipartBody.Part? = null
    var IdProofPartss: MultipartBody.Part? = null
    var AddressPartss: MultipartBody.Part? = null
    var IdProofparts: MultipartBody.Part? = null
    var LocationProofparts: MultipartBody.Part? = null
    var VisitingCardPartss: MultipartBody.Part? = null
    /**
     * Labels that show the chosen file name for the brochure, location proof and visiting card
     * slots.
     */
    private lateinit var tvbrochure_profile: TextView
    private lateinit var tvLocationProof: TextView
    private lateinit var tvVisitingCard: TextView

    var VisitingCardParts: MultipartBody.Part? = null
    var brochureProfileparts: MultipartBody.Part? = null

    /**
     * Kept ID proof paths after filterOnlyImgAndPdf, at most six. callEditData uploads only the
     * entry at index 0. It is a var because the filter may replace the whole list.
     */
    private var filePathstemp = ArrayList<String>()
    /**
     * Raw paths from the latest ID proof launcher result. Each callback clears it before adding,
     * so only the newest pick is filtered.
     */
    private val filePaths = ArrayList<String>()
    /**
     * Same pairs as above for the brochure, location proof and visiting card slots: a raw list
     * refilled by each callback, and a filtered list that callEditData reads.
     */
    private var filePathstempBrochure = ArrayList<String>()
    private val filePathsBrochure = ArrayList<String>()
    private var filePathstempAddress = ArrayList<String>()
    private val filePathsAddress = ArrayList<String>()
    private var filePathstempVisitingCard = ArrayList<String>()
    private val filePathsVisitingCard = ArrayList<String>()

    // Views looked up on every access
    private val edtSPMobileNumber: FincasysEditText
        get() = findViewById(R.id.edtSPMobileNumber)
    private val edtSPWhatsappNumber: FincasysEditText
        get() = findViewById(R.id.edtSPWhatsappNumber)
    private val edtSPAddress: FincasysEditText
        get() = findViewById(R.id.edtSPAddress)
    private val edtSPLatitude: FincasysEditText
        get() = findViewById(R.id.edtSPLatitude)
    private val edtSPLongitude: FincasysEditText
        get() = findViewById(R.id.edtSPLongitude)
    private val edtSPWorkDesc: FincasysEditText
        get() = findViewById(R.id.edtSPWorkDesc)
    private val btnChooseIdProof: FincasysButton
        get() = findViewById(R.id.btnChooseIdProof)
    private val btnChooseLocationProof: FincasysButton
        get() = findViewById(R.id.btnChooseLocationProof)
    private val btnVisitingCard: FincasysButton
        get() = findViewById(R.id.btnVisitingCard)
    private val btnChoosebrochure_profile: FincasysButton
        get() = findViewById(R.id.btnChoosebrochureProfile)
    /**
     * Acts as the save control. setListeners attaches the same validation flow that the menu save
     * action uses.
     */
    private val linLayLogin: LinearLayout
        get() = findViewById(R.id.lin_lay_login)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every lateinit view is bound here before setUserData reads or writes it. Touching any of
        // them earlier throws UninitializedPropertyAccessException.
        setContentView(R.layout.activity_edit_profile)
        imgBack = findViewById(R.id.imgBack)
        edtSPName = findViewById(R.id.edtSPName)
        edtContactPersonName = findViewById(R.id.edtContactPersonName)
        edtGSTNumber = findViewById(R.id.edtGSTNumber)
        edtWebsite = findViewById(R.id.edtWebsite)
        edtSPEmailID = findViewById(R.id.edtSPEmailID)
        edtSPZipCode = findViewById(R.id.edtSPZipCode)
        edtStartTime = findViewById(R.id.edtStartTime)

        layoutChooseLogo = findViewById(R.id.layoutChooseLogo)
        circularImageViewLogo = findViewById(R.id.circularImageViewLogo)
        tvIDProof = findViewById(R.id.tvIDProof)
        tvbrochure_profile = findViewById(R.id.tvbrochure_profile)
        tvLocationProof = findViewById(R.id.tvLocationProof)
        tvVisitingCard = findViewById(R.id.tvVisitingCard)

        // onBackPressed finishes without a new result. Any result set earlier, for example after a
        // crop, stays in place.
        imgBack.setOnClickListener { onBackPressed() }
        tools = Tools(this)
        countryCode = findViewById(R.id.countryCode)
        WhatAppCountryCodePicker = findViewById(R.id.whatsapp_countryCode)
        img_map = findViewById(R.id.img_map)
        preferenceManager = PreferenceManager(this)
        // !! throws if no base URL is stored, so this screen assumes the app has already been
        // configured.
        val baseUrl: String = preferenceManager.getBaseUrl()!!
        restCall = RestClient.createService(RestCall::class.java, baseUrl)
        // !! throws if no LoginResponse is stored, so the screen can only open after login. The
        // cast assumes getObject returned that type.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class.simpleName,
            LoginResponse::class.java
        )!! as LoginResponse
        // Coordinates are made non-typeable before setUserData fills them. setUserData ends by
        // calling setListeners, so the listeners exist only after this line.
        enableDisableEditText()
        setUserData()
        // The success and complete listeners both store a non-failed token under "token". On
        // success they write the same value twice, which is harmless. Failure and cancel are
        // ignored, and fcmToken then stays null.
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener(OnSuccessListener<String> { s: String ->
                if (!TextUtils.isEmpty(s)) {
                    fcmToken = s
                    preferenceManager.setKeyValueString("token", s)
                }
            })
            .addOnFailureListener(OnFailureListener {
            })
            .addOnCanceledListener(OnCanceledListener {
            })
            .addOnCompleteListener(OnCompleteListener { task: Task<String> ->
                if (task.isSuccessful()) {
                    fcmToken = task.result
                    preferenceManager.setKeyValueString(
                        "token",
                        task.result
                    )
                    Log.v("TAG", "Token received")
                }
            })
        mNotifyManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mBuilder = NotificationCompat.Builder(this, notificationChannelId)
        // NotificationChannel exists from API 26. On older versions only the builder created above
        // is used, and no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Android reads this array as alternating off/on durations in milliseconds: wait 100,
            // vibrate 200, pause 300, vibrate 400, pause 500, vibrate 400.
            channel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400)
            mBuilder.setChannelId(notificationChannelId)
            mNotifyManager.createNotificationChannel(channel)
        }
        // Reads the secure setting listing enabled notification listener components. The result is
        // only logged: access is reported when the string contains this package name, and a null
        // setting counts as no access.
        val notificationListenerString = Settings.Secure.getString(
            contentResolver,
            "enabled_notification_listeners"
        )
        if (notificationListenerString == null || !notificationListenerString.contains(packageName)) {
            Log.i("ACC", "Don't Have Notification access")
        } else {
            Log.i("ACC", "Have Notification access")
        }
        nReceiver = NotificationReceiver()
        val filter = IntentFilter()
        filter.addAction("com.rentania.hrmilestone")
        // Receives broadcasts with the action "com.rentania.hrmilestone" until onDestroy
        // unregisters the receiver.
        registerReceiver(nReceiver, filter)

        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED. Calling it from onCreate meets that rule; moving it into a click handler would
        // throw.
        waitForResult()

    }


    /**
     * Launchers filled by waitForResult, three per slot: camera photo, gallery and file. They stay
     * null until onCreate has run.
     */
    var waitResultForPhotoID: ActivityResultLauncher<Intent>? = null
    var waitResultForGalleryID: ActivityResultLauncher<Intent>? = null
    var waitResultForFileID: ActivityResultLauncher<Intent>? = null

    var waitResultForPhotoBrochure: ActivityResultLauncher<Intent>? = null
    var waitResultForGalleryBrochure: ActivityResultLauncher<Intent>? = null
    var waitResultForFileBrochure: ActivityResultLauncher<Intent>? = null

    var waitResultForPhotoAddress: ActivityResultLauncher<Intent>? = null
    var waitResultForGalleryAddress: ActivityResultLauncher<Intent>? = null
    var waitResultForFileAddress: ActivityResultLauncher<Intent>? = null

    var waitResultForPhotoVisitingCard: ActivityResultLauncher<Intent>? = null
    var waitResultForGalleryVisitingCard: ActivityResultLauncher<Intent>? = null
    var waitResultForFileVisitingCard: ActivityResultLauncher<Intent>? = null
    
    /**
     * Registers the twelve launchers. Camera callbacks read one path from "onPhotoTaken", gallery
     * callbacks read the "listPic" list, and file callbacks read "filePath" and take the prebuilt
     * part from VariableBag.partsFilePick. Photo and gallery callbacks null the slot's part so
     * callEditData rebuilds it from the new path; file callbacks keep the picker's part. Every !!
     * throws if the returning screen leaves out its extra.
     */
    fun waitForResult() {
        waitResultForPhotoID = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                // A cancelled pick or a missing intent leaves the previous selection, its paths
                // and its part untouched.
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    val data: Intent? = result.data
                    val photoPath = data!!.getStringExtra("onPhotoTaken")
                    // Dropping the old part makes callEditData rebuild the ID proof part from this
                    // photo instead of uploading a file picked earlier.
                    IdProofPartss= null
                    filePaths.clear()
                    filePaths.add(photoPath!!)
                    filterOnlyImgAndPdf(filePaths)
                }
            }
        })
        waitResultForGalleryID =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    IdProofPartss = null
                    filePaths.clear()
                    val data: Intent? = result.data
                    // !! throws if the gallery result has no "listPic" list. An empty list is
                    // allowed and ends with nothing kept for the slot.
                    val photoPaths: List<String> =
                        data!!.getStringArrayListExtra("listPic")!!
                    filePaths.addAll(photoPaths)
                    filterOnlyImgAndPdf(filePaths)
                }
            }
        })
        waitResultForFileID =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    filePaths.clear()
                    val data: Intent? = result.data
                    val photoPaths=data!!.getStringExtra("filePath")
                    filePaths.add(photoPaths!!)
                    // The picker's ready-made part becomes the upload, because callEditData builds
                    // a part only when this field is null. The path is still filtered so the label
                    // shows the file name.
                    IdProofPartss = VariableBag.partsFilePick

                    filterOnlyImgAndPdf(filePaths)
                }
            }
        })

        // Brochure launchers follow the same three patterns as the ID proof ones, writing to
        // filePathsBrochure and BrochurePartss.
        waitResultForPhotoBrochure = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    val data: Intent? = result.data
                    val photoPath = data!!.getStringExtra("onPhotoTaken")
                    BrochurePartss= null
                    filePathsBrochure.clear()
                    filePathsBrochure.add(photoPath!!)
                    filterOnlyImgAndPdfBrochure(filePathsBrochure)
                }
            }
        })
        waitResultForGalleryBrochure =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    BrochurePartss = null
                    filePathsBrochure.clear()
                    val data: Intent? = result.data
                    val photoPaths: List<String> =
                        data!!.getStringArrayListExtra("listPic")!!
                    filePathsBrochure.addAll(photoPaths)
                    filterOnlyImgAndPdfBrochure(filePathsBrochure)
                }
            }
        })
        waitResultForFileBrochure =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    filePathsBrochure.clear()
                    val data: Intent? = result.data
                    val photoPaths=data!!.getStringExtra("filePath")
                    filePathsBrochure.add(photoPaths!!)
                    BrochurePartss = VariableBag.partsFilePick
                    filterOnlyImgAndPdfBrochure(filePathsBrochure)
                }
            }
        })

        // Location proof launchers follow the same patterns, writing to filePathsAddress and
        // AddressPartss, which is sent as "location_proof".
        waitResultForPhotoAddress = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    val data: Intent? = result.data
                    val photoPath = data!!.getStringExtra("onPhotoTaken")
                    AddressPartss= null
                    filePathsAddress.clear()
                    filePathsAddress.add(photoPath!!)
                    filterOnlyImgAndPdfAddress(filePathsAddress)
                }
            }
        })
        waitResultForGalleryAddress =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    AddressPartss = null
                    filePathsAddress.clear()
                    val data: Intent? = result.data
                    val photoPaths: List<String> =
                        data!!.getStringArrayListExtra("listPic")!!
                    filePathsAddress.addAll(photoPaths)
                    filterOnlyImgAndPdfAddress(filePathsAddress)
                }
            }
        })
        waitResultForFileAddress =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    filePathsAddress.clear()
                    val data: Intent? = result.data
                    val photoPaths=data!!.getStringExtra("filePath")
                    filePathsAddress.add(photoPaths!!)
                    AddressPartss = VariableBag.partsFilePick
                    filterOnlyImgAndPdfAddress(filePathsAddress)
                }
            }
        })

        // Visiting card launchers follow the same patterns, writing to filePathsVisitingCard and
        // VisitingCardPartss.
        waitResultForPhotoVisitingCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    val data: Intent? = result.data
                    val photoPath = data!!.getStringExtra("onPhotoTaken")
                    VisitingCardPartss= null
                    filePathsVisitingCard.clear()
                    filePathsVisitingCard.add(photoPath!!)
                    filterOnlyImgAndPdfVisitingCard(filePathsVisitingCard)
                }
            }
        })
        waitResultForGalleryVisitingCard =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    VisitingCardPartss = null
                    filePathsVisitingCard.clear()
                    val data: Intent? = result.data
                    val photoPaths: List<String> =
                        data!!.getStringArrayListExtra("listPic")!!
                    filePathsVisitingCard.addAll(photoPaths)
                    filterOnlyImgAndPdfVisitingCard(filePathsVisitingCard)
                }
            }
        })
        waitResultForFileVisitingCard =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object: ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK && result.data != null) {
                    filePathsVisitingCard.clear()
                    val data: Intent? = result.data
                    val photoPaths=data!!.getStringExtra("filePath")
                    filePathsVisitingCard.add(photoPaths!!)
                    VisitingCardPartss = VariableBag.partsFilePick
                    filterOnlyImgAndPdfVisitingCard(filePathsVisitingCard)
                }
            }
        })

    }


    /**
     * An empty website passes, so the field is optional, while null fails. Otherwise the only test
     * is a dot anywhere in the text: "site.in" and "." pass, "site" fails.
     */
    fun isValid(url: String?): Boolean {
        if (url == "") {
            return true
        }
        return if (url != null) {
            url.contains(".")
        } else false
    }


    /**
     * Unregistering the receiver registered in onCreate stops it from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(nReceiver)
    }

    /**
     * Copies the stored profile into the form, loads the logo and map preview, and finally
     * attaches the listeners through setListeners.
     */
    private fun setUserData() {

        // toInt throws NumberFormatException on text that is not an integer. A leading plus is
        // accepted, so "+91" becomes 91.
        val countryCodeInt = loginResponse.country_code
        if (countryCodeInt != null) {
            countryCode.setCountryForPhoneCode(countryCodeInt.toInt())
        }

        // An empty WhatsApp code leaves the picker at its default. A null value passes this check
        // but is stopped by the null test inside.
        if(loginResponse.serviceProviderWhatsappCountryCode!="") {
            val countryCodeIntWhatsApp = loginResponse.serviceProviderWhatsappCountryCode
            if (countryCodeIntWhatsApp != null) {
                WhatAppCountryCodePicker.setCountryForPhoneCode(countryCodeIntWhatsApp.toInt())
            }
        }
        edtSPName.setText(loginResponse.serviceProviderName)
        edtSPMobileNumber.setText(loginResponse.serviceProviderPhone)
        edtSPWhatsappNumber.setText(loginResponse.serviceProviderWhatsapp)
        edtSPEmailID.setText(loginResponse.serviceProviderEmail)
        edtSPAddress.setText(loginResponse.serviceProviderAddress)
        edtSPZipCode.setText(loginResponse.serviceProviderZipcode)
        edtSPLatitude.setText(loginResponse.serviceProviderLatitude)
        edtSPLongitude.setText(loginResponse.serviceProviderLongitude)
        edtContactPersonName.setText(loginResponse.contact_person_name)
        edtWebsite.setText(loginResponse.sp_webiste)
        edtStartTime.setText(loginResponse.openingTimeView)
        edtSPWorkDesc.setText(loginResponse.work_description)
        // The GST number is shown upper-cased, and callEditData upper-cases it again before
        // sending.
        edtGSTNumber.setText(loginResponse.gst_no.toString().toUpperCase())

        Tools.displayImageURLImageView(
            this,
            circularImageViewLogo,
            loginResponse.service_provider_user_image
        )
        languageCode = preferenceManager.getCurrentLanguage()
        val latitude = loginResponse.serviceProviderLatitude?.toDoubleOrNull()
        val longitude = loginResponse.serviceProviderLongitude?.toDoubleOrNull()
        if (latitude != null && longitude != null) {
            latLng = LatLng(latitude, longitude)
        }

        // The map preview is shown only for a non-null, non-empty latitude. The preview is drawn
        // from the text "latitude,longitude", for example "12.97,77.59".
        if (loginResponse.serviceProviderLatitude != null) {
            if (loginResponse.serviceProviderLatitude != "") {
                img_map.setVisibility(View.VISIBLE)
                Tools.viewImageFromLatLong(
                    this, img_map,
                    loginResponse.serviceProviderLatitude.toString() + "," + loginResponse.serviceProviderLongitude
                )
            } else {
                img_map.setVisibility(View.GONE)
            }
        } else {
            img_map.setVisibility(View.GONE)
        }

        setListeners()
    }

    /**
     * TYPE_NULL stops the soft keyboard on the coordinate fields, so their values come only from
     * the place picker opened by the listeners.
     */
    private fun enableDisableEditText() {
        edtSPLongitude.setInputType(InputType.TYPE_NULL)
        edtSPLatitude.setInputType(InputType.TYPE_NULL)
    }

    private fun setListeners() {
        // Tapping the map preview first checks device location settings; selectLatLong runs only
        // when those settings are already satisfied.
        img_map.setOnClickListener(View.OnClickListener {
            Log.e("***MAPCLICK", "BTN_CLICK")
            EnableGPSAutoManually()
        })
        // The coordinate fields open the picker on both click and gaining focus, because a field
        // that is not typeable may receive focus without a click.
        edtSPLatitude.setOnClickListener(View.OnClickListener {
            selectLatLong()
        })
        edtSPLongitude.setOnClickListener(View.OnClickListener {
            selectLatLong()
        })
        edtSPLatitude.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                selectLatLong()
            }
        }
        edtSPLongitude.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                selectLatLong()
            }
        }

        btnChooseIdProof.setOnClickListener(View.OnClickListener {
            llAddIdProof()
        })

        btnChooseLocationProof.setOnClickListener(View.OnClickListener {
            llAddAddress()
        })
        btnVisitingCard.setOnClickListener(View.OnClickListener {
            llAddVisitingCard()
        })
        btnChoosebrochure_profile.setOnClickListener(View.OnClickListener {
            llAddBrochure()
        })
        // Logo selection needs only the camera permission. PhotoPickPermissionHandler receives
        // this activity; the pick comes back under pickPhoto and then goes through the crop step.
        layoutChooseLogo.setOnClickListener(View.OnClickListener {
            Permissions.check(
                this,
                Manifest.permission.CAMERA,
                R.string.camera_per,
                PhotoPickPermissionHandler(this)
            )
        })
        // A non-blank mobile number that differs from the stored one and has 8 to 15 characters
        // goes straight to OTP, skipping validation. Example: stored "9876543210", typed
        // "98765432" goes to OTP; typed "12345" falls through and the length check rejects it.
        linLayLogin.setOnClickListener(View.OnClickListener {
            if (edtSPMobileNumber.text!=null && !edtSPMobileNumber.text.isBlank()
                && edtSPMobileNumber.text!!.isNotEmpty()
            ) {
                if (loginResponse.serviceProviderPhone != edtSPMobileNumber.text.toString()) {
                    if (edtSPMobileNumber.text.toString().length in 8..15) {
                        callOTP()
                        return@OnClickListener
                    }
                }
            }
            // The stored code is compared as text with the picker's "+"-prefixed code. Any
            // mismatch skips the checks below and goes to callOTP at the end. The nullable equals
            // is true only when both sides are null or equal.
            if (loginResponse.country_code.equals(countryCode.selectedCountryCodeWithPlus)) {
                if (edtSPName.text!=null && edtSPName.text!!.isNotEmpty() && !edtSPName.text!!.isBlank()) {
                    // The checks run in this order: name, mobile length, WhatsApp, email, address,
                    // zip code, latitude, longitude, website. The first failure sets an error,
                    // focuses that field and returns.
                    if (edtSPMobileNumber.text.toString().length < 8 || edtSPMobileNumber.text.toString().length > 15) {
                        edtSPMobileNumber.error = "Please enter valid mobile number"
                        edtSPMobileNumber.requestFocus()
                        return@OnClickListener
                    }
                    // WhatsApp is optional. Empty text skips both checks; otherwise it must not
                    // start with "0" and must be 8 to 15 characters long.
                    if (edtSPWhatsappNumber.text.toString()
                            .isNotEmpty() && edtSPWhatsappNumber.text.toString().startsWith("0")
                    ) {
                        edtSPWhatsappNumber.error = "Please enter valid whatsapp number"
                        edtSPWhatsappNumber.requestFocus()
                        return@OnClickListener
                    }
                    if (edtSPWhatsappNumber.text.toString()
                            .isNotEmpty() && edtSPWhatsappNumber.text.toString().length !in 8..15
                    ) {
                        edtSPWhatsappNumber.error = "Please enter valid whatsapp number"
                        edtSPWhatsappNumber.requestFocus()
                        return@OnClickListener
                    }
                    if (edtSPEmailID.text!=null && edtSPEmailID.text!!.isNotEmpty() && !edtSPEmailID.text!!.isBlank() && Tools.isValidEmail(
                            edtSPEmailID.text.toString()
                        )
                    ) {
                        if (edtSPAddress.text!=null && edtSPAddress.text.isNotEmpty() && !edtSPAddress.text.isBlank()) {
                            // Zip codes only need at least four characters; there is no upper
                            // limit and no digit check.
                            if (edtSPZipCode.text.toString().length < 4) {
                                edtSPZipCode.error = "Please enter valid zipcode"
                                edtSPZipCode.requestFocus()
                                return@OnClickListener
                            }
                            if (edtSPLatitude.text!=null && edtSPLatitude.text.isNotEmpty() && !edtSPLatitude.text.isBlank()) {
                                if (edtSPLongitude.text!=null && edtSPLongitude.text.isNotEmpty() && !edtSPLongitude.text.isBlank()) {

                                    if(!isValid(edtWebsite.text.toString())){
                                        edtWebsite.error = "Please enter valid website"
                                        edtWebsite.requestFocus()
                                        return@OnClickListener
                                    }
                                    // Only a form that passes every check with the number
                                    // unchanged reaches the save directly from here.
                                    callEditData()
                                    return@OnClickListener
                                }
                                edtSPLongitude.error = "Please select valid latLong"
                                edtSPLongitude.requestFocus()
                                return@OnClickListener
                            }
                            edtSPLatitude.error = "Please select valid latLong"
                            edtSPLatitude.requestFocus()
                            return@OnClickListener
                        }
                        edtSPAddress.error =
                            "Please enter valid address"
                        edtSPAddress.requestFocus()
                        return@OnClickListener
                    }
                    edtSPEmailID.error =
                        "Please enter valid email id"
                    edtSPEmailID.requestFocus()
                    return@OnClickListener
                }
                edtSPName.error = "Please enter vendor name"
                edtSPName.requestFocus()
                return@OnClickListener
            }
            callOTP()
        })
    }

    /**
     * Shows the ID proof source chooser. Replacing the VM policy with an empty one turns off
     * VM-level StrictMode checks, such as file URI exposure detection, for the whole process.
     */
    fun llAddIdProof() {

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        val options =
            arrayOf<CharSequence>(
                "Take Photo",
                "Choose From Gallery",
                "Choose From File",
                "Cancel"
            )
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Option")

        // Options are matched by label text, not by index, so renaming a label means changing its
        // branch too.
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {

                // The permissions depend on the source: camera photos need camera and storage,
                // gallery asks for storage and camera, and file picks ask only for storage. Each
                // handler receives the dialog and this activity.
                Permissions.check(this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), getString(R.string.camera_storege_per), null, IdPhotoCameraHandler(dialog,this@EditProfileActivity))

            } else if (options[item] == "Choose From Gallery") {
                Permissions.check(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), getString(R.string.storege_per), null, IdGalleryHandler(dialog,this@EditProfileActivity))
            } else if (options[item] == "Choose From File") {
                Permissions.check(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE

                ), getString(R.string.storege_per), null, IdFileHandler(dialog,this@EditProfileActivity))

            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }

        builder.show()
    }

    /**
     * Brochure chooser. It is built like llAddIdProof, but its handlers are the Brochure variants.
     */
    fun llAddBrochure() {

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val options =
            arrayOf<CharSequence>(
                "Take Photo",
                "Choose From Gallery",
                "Choose From File",
                "Cancel"
            )
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Option")

        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {

                Permissions.check(this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), getString(R.string.camera_storege_per), null, BrochurePhotoCameraHandler(dialog,this@EditProfileActivity))

            } else if (options[item] == "Choose From Gallery") {
                Permissions.check(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), getString(R.string.storege_per), null, BrochureGalleryHandler(dialog,this@EditProfileActivity))
            } else if (options[item] == "Choose From File") {
                Permissions.check(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE

                ), getString(R.string.storege_per), null, BrochureFileHandler(dialog,this@EditProfileActivity))

            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }

        builder.show()

    }

    /**
     * Location proof chooser. It is built like llAddIdProof, but its handlers are the Address
     * variants.
     */
    fun llAddAddress() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        val options =
            arrayOf<CharSequence>(
                "Take Photo",
                "Choose From Gallery",
                "Choose From File",
                "Cancel"
            )
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Option")

        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {

                Permissions.check(this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), getString(R.string.camera_storege_per), null, AddressPhotoCameraHandler(dialog,this@EditProfileActivity))

            } else if (options[item] == "Choose From Gallery") {
                Permissions.check(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), getString(R.string.storege_per), null, AddressGalleryHandler(dialog,this@EditProfileActivity))
            } else if (options[item] == "Choose From File") {
                Permissions.check(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE

                ), getString(R.string.storege_per), null, AddressFileHandler(dialog,this@EditProfileActivity))

            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }

        builder.show()

    }

    /**
     * Visiting card chooser. It offers only camera and gallery, so this dialog never leads to the
     * file source for the slot.
     */
    fun llAddVisitingCard() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val options =
            arrayOf<CharSequence>(
                "Take Photo",
                "Choose From Gallery",
                "Cancel"
            )
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Option")

        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {

                Permissions.check(this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), getString(R.string.camera_storege_per), null, VisitingCardPhotoCameraHandler(dialog,this@EditProfileActivity))

            } else if (options[item] == "Choose From Gallery") {
                Permissions.check(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), getString(R.string.storege_per), null, VisitingCardGalleryHandler(dialog,this@EditProfileActivity))
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }

        builder.show()
    }

    /**
     * Keeps entries whose text from the last dot onward, lower-cased, is .jpg, .png, .jpeg, .pdf,
     * .doc or .docx. Example: "/s/Scan.PDF" is kept as ".pdf"; "/s/a.tar.gz" is dropped as ".gz";
     * "/s.d/file" is dropped because its suffix is ".d/file".
     */
    private fun filterOnlyImgAndPdf(fileData: List<String>) {
        val fileImgPDF: ArrayList<String> = ArrayList()
        for (i in fileData.indices) {
            if (fileData[i].length > 0) {
                if (fileData[i].contains(".")) {
                    val fileExt =
                        fileData[i].substring(fileData[i].lastIndexOf(".")).lowercase(Locale.ROOT)
                    when (fileExt) {
                        ".jpg",
                        ".png", ".jpeg",
                        ".pdf",
                        ".doc",
                        ".docx"
                        ->{
                            Tools.log("^^^", "filterOnlyImgAndPdf: ")
                            fileImgPDF.add(fileData[i])
                        }
                    }
                }
            }
        }
        // Fewer than six matches replace filePathstemp with the new list. Six or more replace it
        // with the first six matches.
        if (fileImgPDF.size < 6) {
            filePathstemp = fileImgPDF
        } else {
            filePathstemp.clear()
            for (i in 0 until 6) {
                filePathstemp.add(fileImgPDF[i])
            }
        }
        // Each pass overwrites the label, so it ends showing the last kept file's name. With
        // nothing kept, the label keeps its old text.
        for (i in filePathstemp.indices) {
            val file = File(filePathstemp[i])
            tvIDProof.setText(file.name)

        }
    }

    /**
     * Same filter and six-item cap as filterOnlyImgAndPdf, applied to the brochure slot and its
     * label.
     */
    private fun filterOnlyImgAndPdfBrochure(fileData: List<String>) {
        val fileImgPDF: ArrayList<String> = ArrayList()
        for (i in fileData.indices) {
            if (fileData[i].length > 0) {
                if (fileData[i].contains(".")) {
                    val fileExt =
                        fileData[i].substring(fileData[i].lastIndexOf(".")).lowercase(Locale.ROOT)
                    when (fileExt) {
                        ".jpg",
                        ".png", ".jpeg",
                        ".pdf",
                        ".doc",
                        ".docx"
                        ->{
                            Tools.log("^^^", "filterOnlyImgAndPdf: ")
                            fileImgPDF.add(fileData[i])
                        }
                    }
                }
            }
        }
        // Below six matches, filePathstempBrochure becomes the new list itself; otherwise the
        // current list is cleared and refilled with the first six.
        if (fileImgPDF.size < 6) {
            filePathstempBrochure = fileImgPDF
        } else {
            filePathstempBrochure.clear()
            for (i in 0 until 6) {
                filePathstempBrochure.add(fileImgPDF[i])
            }
        }
        for (i in filePathstempBrochure.indices) {
            val file = File(filePathstempBrochure[i])
            tvbrochure_profile.setText(file.name)

        }
    }

    /**
     * Same filter and cap, applied to the location proof slot and tvLocationProof.
     */
    private fun filterOnlyImgAndPdfAddress(fileData: List<String>) {
        val fileImgPDF: ArrayList<String> = ArrayList()
        for (i in fileData.indices) {
            if (fileData[i].length > 0) {
                if (fileData[i].contains(".")) {
                    val fileExt =
                        fileData[i].substring(fileData[i].lastIndexOf(".")).lowercase(Locale.ROOT)
                    when (fileExt) {
                        ".jpg",
                        ".png", ".jpeg",
                        ".pdf",
                        ".doc",
                        ".docx"
                        ->{
                            Tools.log("^^^", "filterOnlyImgAndPdf: ")
                            fileImgPDF.add(fileData[i])
                        }
                    }
                }
            }
        }
        if (fileImgPDF.size < 6) {
            filePathstempAddress = fileImgPDF
        } else {
            filePathstempAddress.clear()
            for (i in 0 until 6) {
                filePathstempAddress.add(fileImgPDF[i])
            }
        }
        for (i in filePathstempAddress.indices) {
            val file = File(filePathstempAddress[i])
            tvLocationProof.setText(file.name)

        }
    }

    /**
     * Same filter and cap, applied to the visiting card slot and tvVisitingCard.
     */
    private fun filterOnlyImgAndPdfVisitingCard(fileData: List<String>) {
        val fileImgPDF: ArrayList<String> = ArrayList()
        for (i in fileData.indices) {
            if (fileData[i].length > 0) {
                if (fileData[i].contains(".")) {
                    val fileExt =
                        fileData[i].substring(fileData[i].lastIndexOf(".")).lowercase(Locale.ROOT)
                    when (fileExt) {
                        ".jpg",
                        ".png", ".jpeg",
                        ".pdf",
                        ".doc",
                        ".docx"
                        ->{
                            Tools.log("^^^", "filterOnlyImgAndPdf: ")
                            fileImgPDF.add(fileData[i])
                        }
                    }
                }
            }
        }
        if (fileImgPDF.size < 6) {
            filePathstempVisitingCard = fileImgPDF
        } else {
            filePathstempVisitingCard.clear()
            for (i in 0 until 6) {
                filePathstempVisitingCard.add(fileImgPDF[i])
            }
        }
        for (i in filePathstempVisitingCard.indices) {
            val file = File(filePathstempVisitingCard[i])
            tvVisitingCard.setText(file.name)

        }
    }

    /**
     * Inflates the menu that holds action_save, which is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_edit_details, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Mirrors the save button flow with two differences: it also requires a contact person name of
     * 2 to 200 characters, and it does not check the WhatsApp number. Returning true marks the
     * item as handled on every path.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            if (edtSPMobileNumber.text!=null && !edtSPMobileNumber.text.isBlank()
                && edtSPMobileNumber.text!!.isNotEmpty()
            ) {
                if (loginResponse.serviceProviderPhone != edtSPMobileNumber.text.toString()) {
                    if (edtSPMobileNumber.text.toString().length in 8..15) {
                        callOTP()
                        return true
                    }
                }
            }
            // As in setListeners, a changed country code skips validation and goes straight to
            // callOTP.
            if (loginResponse.country_code.equals(countryCode.selectedCountryCodeWithPlus)) {
                if (edtSPName.text!=null && edtSPName.text!!.isNotEmpty() && !edtSPName.text!!.isBlank()) {
                    if (edtContactPersonName.text.toString().length < 2 || edtContactPersonName.text.toString().length > 200) {

                        edtContactPersonName.error = "Please enter valid  contact person name"
                        edtContactPersonName.requestFocus()
                        return true
                    }
                    if (edtSPMobileNumber.text.toString().length < 8 || edtSPMobileNumber.text.toString().length > 15) {
                        edtSPMobileNumber.error = "Please enter valid mobile number"
                        edtSPMobileNumber.requestFocus()
                        return true
                    }

                    if (edtSPEmailID.text!=null && edtSPEmailID.text!!.isNotEmpty() && !edtSPEmailID.text!!.isBlank() && Tools.isValidEmail(
                            edtSPEmailID.text.toString()
                        )
                    ) {
                        if (edtSPAddress.text!=null && edtSPAddress.text.isNotEmpty() && !edtSPAddress.text.isBlank()) {
                            if (edtSPZipCode.text.toString().length < 4) {
                                edtSPZipCode.error = "Please enter valid zipcode"
                                edtSPZipCode.requestFocus()
                                return true
                            }
                            if (edtSPLatitude.text!=null && edtSPLatitude.text.isNotEmpty() && !edtSPLatitude.text.isBlank()) {
                                if (edtSPLongitude.text!=null && edtSPLongitude.text.isNotEmpty() && !edtSPLongitude.text.isBlank()) {
                                    if(!isValid(edtWebsite.text.toString())){
                                        edtWebsite.error = "Please enter valid website"
                                        edtWebsite.requestFocus()
                                        return true
                                    }
                                    callEditData()
                                    return true
                                }
                                edtSPLongitude.error = "Please select valid latLong"
                                edtSPLongitude.requestFocus()
                                return true
                            }
                            edtSPLatitude.error = "Please select valid latLong"
                            edtSPLatitude.requestFocus()
                            return true
                        }
                        edtSPAddress.error =
                            "Please enter valid address"
                        edtSPAddress.requestFocus()
                        return true
                    }
                    edtSPEmailID.error =
                        "Please enter valid email id"
                    edtSPEmailID.requestFocus()
                    return true
                }
                edtSPName.error = "Please enter vendor name"
                edtSPName.requestFocus()
                return true
            }
            callOTP()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wraps a text value as a "text/plain" form field. An empty string gives an empty field rather
     * than null.
     */
    private fun createRequestBody(data: String): RequestBody {
        return data.toRequestBody(multiPartFormData.toMediaTypeOrNull())
    }

    /**
     * Builds one text field per form value, plus up to five file parts: logo and four documents.
     * The request subscribes on the IO scheduler and observes on a new thread, so every UI update
     * goes through runOnUiThread.
     */
    private fun callEditData() {
        tools?.showLoading()
        val action: RequestBody = createRequestBody("editProfile")
        val sp_name: RequestBody = createRequestBody(edtSPName.text.toString())
        val contact_person_name: RequestBody = createRequestBody(edtContactPersonName.text.toString())
        val sp_webiste: RequestBody = createRequestBody(edtWebsite.text.toString())
        val work_description: RequestBody = createRequestBody(edtSPWorkDesc.text.toString())
        val whatsapp_no: RequestBody = createRequestBody(edtSPWhatsappNumber.text.toString())
        val whatsapp_country_code: RequestBody = createRequestBody(WhatAppCountryCodePicker.selectedCountryCodeWithPlus)
        val mobile_no: RequestBody = createRequestBody(edtSPMobileNumber.text.toString())
        val email_id: RequestBody = createRequestBody(edtSPEmailID.text.toString())
        val address: RequestBody = createRequestBody(edtSPAddress.text.toString())
        val zipcode: RequestBody = createRequestBody(edtSPZipCode.text.toString())
        val sp_latitude: RequestBody = createRequestBody(edtSPLatitude.text.toString())
        val sp_longitude: RequestBody = createRequestBody(edtSPLongitude.text.toString())
        // !! throws before the request is sent if the stored profile has no opening or closing
        // time. The loading overlay shown above then stays up.
        val opening_time: RequestBody = createRequestBody(loginResponse.openTime!!)
        val closing_time: RequestBody = createRequestBody(loginResponse.closeTime!!)
        val gst_no: RequestBody = createRequestBody(edtGSTNumber.text.toString().toUpperCase())
        // !! throws if no registered user id is stored.
        val userId: RequestBody = createRequestBody(preferenceManager.getRegisteredUserId()!!)

        var partsPhoto: MultipartBody.Part? = null

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // A logo is sent only after a crop has set filePathLogo to a non-empty path.
        if (!filePathLogo.isNullOrEmpty()) {
            val file = File(filePathLogo!!)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            partsPhoto = MultipartBody.Part.createFormData("service_provider_user_image", file.name, requestBody)
        }
        // Each document part is built from index 0 of its filtered list, and only when no
        // ready-made part exists. Because the built part is stored in the field, a retry reuses it
        // until a new camera or gallery pick clears it. The file is read when the body is written,
        // so it must still exist then.
        if (filePathstempBrochure.size > 0 && BrochurePartss==null) {
            val file = File(filePathstempBrochure[0])
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            BrochurePartss = MultipartBody.Part.createFormData("brochure_profile", file.name, requestBody)
        }
        if (filePathstemp.size > 0 && IdProofPartss==null) {
            val file = File(filePathstemp[0])
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            IdProofPartss = MultipartBody.Part.createFormData("id_proof", file.name, requestBody)
        }
        if (filePathstempAddress.size > 0 && AddressPartss==null) {
            val file = File(filePathstempAddress[0])
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            AddressPartss = MultipartBody.Part.createFormData("location_proof", file.name, requestBody)
        }

        if (filePathstempVisitingCard.size > 0 && VisitingCardPartss==null) {
            val file = File(filePathstempVisitingCard[0])
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            VisitingCardPartss = MultipartBody.Part.createFormData("visiting_card", file.name, requestBody)
        }
        Log.e("visitingCarddd", "IdProofPartss->${IdProofPartss}")
        Log.e("visitingCarddd", "BrochurePartss->${BrochurePartss}")
        Log.e("visitingCarddd", "AddressPartss->${AddressPartss}")
        Log.e("visitingCarddd", "VisitingCardPartss->${VisitingCardPartss}")


        // Parts left null are passed as null. The form field names are set when the parts are
        // built above.
        restCall.editProfile(
            action,
            userId,
            sp_name,
            contact_person_name,
            sp_webiste,
            work_description,
            mobile_no,
            whatsapp_country_code,
            whatsapp_no,
            email_id,
            address,
            zipcode,
            sp_latitude,
            sp_longitude,
            opening_time,
            closing_time,
            gst_no,
            IdProofPartss,
            AddressPartss,
            partsPhoto,
            VisitingCardPartss,
            BrochurePartss
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<CommonResponse>() {
                override fun onCompleted() {}
                // Every failure is shown as the no-connection message, whatever its cause; the
                // loading overlay is stopped first.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        e.printStackTrace()
                        tools?.stopLoading()
                        e.printStackTrace()
                        Log.e("errorMessage", Unit.toString())
                        KToasty.error(
                            this@EditProfileActivity,
                            getString(R.string.no_internet_connection_found_ncheck_your_connection_and_try_again),
                            Toast.LENGTH_SHORT,
                            true
                        )
                            .show()
                    }
                }

                // On success, the result holds "ischange" true, and it is set before onBackPressed
                // finishes the activity so the caller receives it. message!! throws on a success
                // without a message.
                override fun onNext(response: CommonResponse?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        // A null response fails this comparison and goes to the error branch,
                        // which shows a generic text.
                        if (response?.status.equals(VariableBag.SUCCESS.toString())) {
                            val returnIntent: Intent = Intent()
                            returnIntent.putExtra("ischange", true)
                            setResult(Activity.RESULT_OK, returnIntent);
                            KToasty.success(
                                this@EditProfileActivity,
                                response?.message!!,
                                Toast.LENGTH_SHORT, true
                            )
                                .show()
                            onBackPressed()
                        } else {
                            KToasty.error(
                                this@EditProfileActivity,
                                response?.message ?: "Something went wrong",
                                Toast.LENGTH_SHORT, true
                            )
                                .show()
                        }
                    }
                }
            })
    }

    /**
     * Asks the settings client whether high-accuracy updates every 5000 ms, with BLE required, are
     * possible. If they are, the place picker opens. RESOLUTION_REQUIRED starts the system
     * resolution dialog under request code 356; other status codes are ignored.
     */
    private fun EnableGPSAutoManually() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = (5 * 1000).toLong()
        locationRequest.fastestInterval = (5 * 1000).toLong()
        val settingsBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        settingsBuilder.setAlwaysShow(true)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setNeedBle(true)
        val result = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
        result.addOnCompleteListener { task ->
            try {
                // getResult rethrows a failed check as ApiException, which sends control to the
                // catch block instead of selectLatLong.
                val response = task.getResult(ApiException::class.java)
                selectLatLong()
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        // A ResolvableApiException can start the system dialog. A failed cast or a
                        // failure to send the intent is swallowed, leaving the user with no
                        // feedback.
                        val resolvable = exception as ResolvableApiException?
                        try {
                            resolvable!!.startResolutionForResult(
                                this,
                                356
                            )
                        } catch (ignored: IntentSender.SendIntentException) {
                        }
                    } catch (e: ClassCastException) {
                    }
                }
            }
        }
    }

    /**
     * Requests both location permissions. Only after they are granted does it build the place
     * picker with the map key as both the Android and Maps API key, and start it under
     * placePickerRequest.
     */
    private fun selectLatLong() {
        Log.e("***MAPCLICK", "selectLatLong")
        Permissions.check(this,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            null,
            null, object : PermissionHandler() {
                override fun onGranted() {
                    try {
                        val builder = PingPlacePicker.IntentBuilder()
                        // getMapKey()!! throws NullPointerException when no key exists; the catch
                        // below logs it, and the picker does not open.
                        builder.setAndroidApiKey(
                            Tools.getMapKey()!!
                        ).setMapsApiKey(Tools.getMapKey()!!)
                        val intent = builder.build(this@EditProfileActivity)
                        startActivityForResult(intent, placePickerRequest)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Log.e("***MAPCLICK", "catch" + Unit)
                    }
                }
            })


    }

    /**
     * The toolbar up arrow behaves like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Only RESULT_OK results are handled. The logo pick and crop chain is checked first. After it,
     * a separate chain handles the place picker and the request-code document paths, so both
     * chains are checked for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
                    // The logo pick returns "SELECTED_PHOTOS" as a list of path strings. The first
                    // one goes to CropResultActivity as "urlPic", and the cropped path comes back
                    // under PICK_IMAGE_CROP as "img".
                    if (requestCode ==pickPhoto && resultCode == Activity.RESULT_OK && data != null ) {
                        val intent = Intent(this, CropResultActivity::class.java)

                        val images: ArrayList<String> = data.getStringArrayListExtra("SELECTED_PHOTOS")!!
                        intent.putExtra("urlPic", images[0])
                        startActivityForResult(intent, PICK_IMAGE_CROP)

                    } else if ((data != null) && requestCode == PICK_IMAGE_CROP && resultCode ==  Activity.RESULT_OK) {
                        filePathLogo = ""
                        filePathLogo = data.getStringExtra("img")
                        // After a new logo is shown, RESULT_OK is set with an empty intent. A
                        // later successful save replaces it with one carrying "ischange".
                        if (filePathLogo != " ") {
                            Tools.displayImageBanner(this, circularImageViewLogo, filePathLogo)
                            val intent = Intent()
                            setResult(Activity.RESULT_OK, intent)
                        }
                    }

            if (requestCode == placePickerRequest) {
                if (data != null) {
                    // The picked coordinates are written as text into the fields that validation
                    // and callEditData read, and the map preview is redrawn from "lat,long".
                    val place: Place? = PingPlacePicker.getPlace(data)
                    if (place != null) {
                        img_map.setVisibility(View.VISIBLE)
                        edtSPLatitude.setText(place.latLng?.latitude.toString())
                        edtSPLongitude.setText(place.latLng?.longitude.toString())
                        Tools.viewImageFromLatLong(
                            this, img_map,
                            place.latLng?.latitude.toString() + "," + place.latLng?.longitude
                        )
                    }
                }
            } else if (requestCode == PICK_CLICK_IMAGE || requestCode == PICK_GALLARY_IMAGE) {
                // Here "SELECTED_PHOTOS" holds Uris, not path strings. uriImage[0] throws unless
                // at least one Uri came back, so results under these codes must carry one.
                val uriImage=ArrayList<Uri>()
                if (data != null) {
                    val photoUriList = data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS")
                    if(photoUriList!=null) {
                        uriImage.addAll(photoUriList)
                    }
                }

                val imagePath = FileUtils.getFilePath(this,uriImage[0])!!
                Log.e("##",imagePath)
                // The converted path and its label go to whichever slot CHOOSER_TYPE names. Only
                // paths are stored here; no part is built.
                if (CHOOSER_TYPE == CHOOSE_ID_BROUCHURE) {
                    broucherPath = imagePath
                    tvbrochure_profile.setText(imagePath)
                } else if (CHOOSER_TYPE == CHOOSE_ID_PROOF) {
                    idProofPath = imagePath
                    tvIDProof.setText(imagePath)
                } else if (CHOOSER_TYPE == CHOOSE_LOCATION_PROOF) {
                    locationProofPath = imagePath
                    tvLocationProof.setText(imagePath)
                } else if (CHOOSER_TYPE == CHOOSE_VISITING_CARD) {
                    VisitingCardPath = imagePath
                    tvVisitingCard.setText(imagePath)
                }
            } else if (requestCode == PICK_DOC) {
                // The document picker leaves its prebuilt part in VariableBag.partsFilePick, and
                // this branch assigns it to the slot named by CHOOSER_TYPE. data and the
                // "fileName" extra must be present, or !! throws.
                if (VariableBag.partsFilePick != null) {
                    val fileName = "${data!!.extras!!.getString("fileName")}"
                    if (CHOOSER_TYPE == CHOOSE_ID_BROUCHURE) {
                        BrochurePartss = VariableBag.partsFilePick
                        tvbrochure_profile.setText(fileName)
                    } else if (CHOOSER_TYPE == CHOOSE_ID_PROOF) {
                        IdProofPartss = VariableBag.partsFilePick
                        tvIDProof.setText(fileName)
                    } else if (CHOOSER_TYPE == CHOOSE_LOCATION_PROOF) {
                        AddressPartss = VariableBag.partsFilePick
                        tvLocationProof.setText(fileName)
                    } else if (CHOOSER_TYPE == CHOOSE_VISITING_CARD) {
                        VisitingCardPartss = VariableBag.partsFilePick
                        tvVisitingCard.setText(fileName)
                    }
                }
            } else if (requestCode == pickBroucherRequestCode) {
                // The brochure path is taken only when no shared part is pending. The first entry
                // of "SELECTED_DOCS" is used, and an empty list throws at docList[0].
                if (VariableBag.partsFilePick == null) {
                    val docList = data!!.getStringArrayListExtra("SELECTED_DOCS")!!
                    val mediaList = listOf(docList[0])
                    if (mediaList.isNotEmpty()) {
                        broucherPath = mediaList[0]
                        tvbrochure_profile.setText(broucherPath)
                    }
                }
            } else if (requestCode == pickIdProofRequestCode) {
                if (VariableBag.partsFilePick == null) {
                    val docList = data!!.getStringArrayListExtra("SELECTED_DOCS")!!
                    val mediaList = listOf(docList[0])
                    if (mediaList.isNotEmpty()) {
                        idProofPath = mediaList[0]
                        tvIDProof.setText(idProofPath)
                    }
                }
            } else if (requestCode == pickLocationProofRequestCode) {
                // Unlike the two branches above, location proof and visiting card results take the
                // first document without checking VariableBag.partsFilePick.
                val docList = data!!.getStringArrayListExtra("SELECTED_DOCS")!!
                val imageList = listOf(docList[0])
                if (imageList.isNotEmpty()) {
                    locationProofPath = imageList[0]
                    tvLocationProof.setText(locationProofPath)
                }
            } else if (requestCode == pickVisitingCardRequestCode) {
                val docList = data!!.getStringArrayListExtra("SELECTED_DOCS")!!
                val imageList = listOf(docList[0])
                if (imageList.isNotEmpty()) {
                    VisitingCardPath = imageList[0]
                    tvVisitingCard.setText(VisitingCardPath)
                }
            }

        }

    }

    /**
     * Requests a code for the number in edtSPMobileNumber with the selected country code, and the
     * OTP dialog reports back through onOTPReceived. fcmToken is filled only by the Firebase token
     * listeners and goes empty until it arrives, as in NewOTPActivity. languageCode is set by
     * setUserData and must be set when a success arrives, since !! throws on null. Errors show
     * an error toast.
     */
    private fun callOTP() {
        val userId: String? = preferenceManager.getRegisteredUserId()
        // The request sends the user id, the picker's "+"-prefixed code and the typed number; the
        // OTP dialog later receives the same number and code.
        restCall.changeMobile(
            "changeMobile",
            userId,
            countryCode.selectedCountryCodeWithPlus,
            "yes",
            edtSPMobileNumber.text.toString()
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<CommonResponse?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        KToasty.error(
                            this@EditProfileActivity,
                            getString(R.string.no_internet_connection_found_ncheck_your_connection_and_try_again),
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    }
                }

                override fun onNext(response: CommonResponse?) {
                    runOnUiThread {
                        // A null response fails this comparison and shows the generic error text,
                        // as in callEditData.
                        if (response?.status.equals(VariableBag.SUCCESS.toString())) {
                            val fragment: OTPFragment = OTPFragment(
                                false,
                                this@EditProfileActivity,
                                edtSPMobileNumber.text.toString(),
                                countryCode.selectedCountryCodeWithPlus,
                                fcmToken ?: "",
                                languageCode!!
                            )
                            fragment.show(supportFragmentManager, "OTP Dialog")
                        } else {
                            KToasty.error(
                                this@EditProfileActivity,
                                response?.message ?: "Something went wrong",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                }
            })
    }

    /**
     * A true result starts callEditData directly, without rerunning the form checks that the
     * change-number path skipped. A false result only shows an error, and nothing is saved.
     */
    override fun onOTPReceived(data: Boolean) {
        if (data) {
            KToasty.success(
                this,
                "Verified",
                Toast.LENGTH_SHORT,
                true
            ).show()
            callEditData()
        } else {
            KToasty.error(
                this,
                "Verification failed",
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Logs the "not_key" extra of each broadcast for the action registered in onCreate. The extra
     * must be present, since !! throws on null. trim { it <= ' ' } strips spaces and control
     * characters before the comparison.
     */
    class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val remvdkey: String = intent.extras?.getString("not_key")!!
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : $remvdkey")
            if (remvdkey.trim { it <= ' ' } == "REMOVED") {
            }
        }
    }

    /**
     * Request code for the logo pick, matched first in onActivityResult. As a property initializer
     * it is set during construction, before onCreate.
     */
    val pickPhoto: Int = 111
}
