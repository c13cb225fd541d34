/*
 * Shows the support phone number, email and hours, and sends a feedback form with at most one
 * attached file. onCreate first shows any contact details cached in preferences, then fetches
 * fresh ones, which replace both the cache and the views. The attach button asks for camera
 * permission, then storage permission, then opens a picker under request code 111.
 * onActivityResult stores the chosen path and sets flgPic. Submitting checks the fields, builds
 * multipart text parts, adds the file only when flgPic is set, and clears the form on success.
 * Network callbacks arrive on a new thread, so every view change goes through runOnUiThread.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.askPermission.PermissionHandler
import com.rentania.hrmilestone.askPermission.Permissions
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.ContactUsResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysEditText
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import droidninja.filepicker.FilePickerBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Subscriber
import rx.schedulers.Schedulers
import java.io.File

class ContactUsNewActivity : AppCompatActivity() {
    private lateinit var titleName: TextView
    private lateinit var back: ImageView

    private lateinit var tvContactNo: FincasysTextView
    private lateinit var tvEmailId: FincasysTextView
    private lateinit var tvTime: TextView
    /**
     * Media type given to every text part that createRequestBody builds.
     */
    private val multiPartFormData = "text/plain"

    private lateinit var restCall: RestCall
    /**
     * Stays null until the cache or the network supplies a value; SetData dereferences it with !!,
     * so call SetData only after this is non-null.
     */
    private var contactUsResponse: ContactUsResponse? = null

    private lateinit var preferenceManager: PreferenceManager
    var tools: Tools? = null
    private lateinit var loginResponse: LoginResponse

    private lateinit var etSubject: FincasysEditText
    private lateinit var etDescription: FincasysEditText
    private lateinit var tvChooseFile: FincasysTextView
    private lateinit var imgChooseFile: ImageView
    private lateinit var submitLayout: LinearLayout


    /**
     * isFileSelected and flgPic are set and cleared together, but only flgPic decides whether an
     * attachment is sent.
     */
    var isFileSelected: Boolean = false
    private var flgPic: Boolean = false
    /**
     * Holds at most one path, because the picker is limited to one item and only index 0 is
     * copied.
     */
    var filePathstemp: List<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us2)
        preferenceManager = PreferenceManager(this)
        // The !! throws if no base URL is stored, and every request in this screen goes to this
        // URL.
        val mainUrl: String = preferenceManager.getBaseUrl()!!
        restCall = RestClient.createService(RestCall::class.java, mainUrl)
        tools = Tools(this)

        // A LoginResponse must already be cached, since its service provider fields and country
        // code are sent with each feedback.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class.simpleName,
            LoginResponse::class.java
        )!!
        // The cache key is the fully qualified class name, the same key setObject uses in
        // GetContactUsCall, so both must stay in step.
        contactUsResponse = preferenceManager.getObject(
            ContactUsResponse::class.java.name,
            ContactUsResponse::class.java
        )
        titleName = findViewById(R.id.titleName)
        back = findViewById(R.id.imgBack)
        tvContactNo = findViewById(R.id.tvContactNo)
        tvEmailId = findViewById(R.id.tvEmailId)

        etSubject = findViewById(R.id.etSubject)
        etDescription = findViewById(R.id.etDescription)
        tvTime = findViewById(R.id.tvTime)
        imgChooseFile = findViewById(R.id.imgChooseFile)
        tvChooseFile = findViewById(R.id.tvChooseFile)
        submitLayout = findViewById(R.id.submitLayout)

        back.setOnClickListener { onBackPressed() }
        titleName.text = "Contact Us"

        // Shows cached values at once; the network result then overwrites them when it arrives.
        if (contactUsResponse != null) {
            SetData()
        }
        GetContactUsCall()
        submitLayout.setOnClickListener { contactsFincasysBtnFeedBackSave() }
        imgChooseFile.setOnClickListener { contactsFincasysIvAttachFile() }
    }

    private fun SetData() {
        tvContactNo.text = contactUsResponse!!.getFincasysMobile()
        tvTime.text = contactUsResponse!!.getAvailbleTime()
        tvEmailId.text = contactUsResponse!!.getFincasysEmail()
    }

    /**
     * Requests action "contacts_us" for the registered user, subscribing on the io scheduler and
     * observing on a new thread. On failure, a toast is shown and any cached values stay on
     * screen.
     */
    private fun GetContactUsCall() {
        restCall.getContactUs(
            "contacts_us",
            preferenceManager.getRegisteredUserId()
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<ContactUsResponse>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        Tools.toast(
                            this@ContactUsNewActivity,
                            " No Internet Connection ",
                            1
                        )
                    }
                }

                override fun onNext(newContactUsResponse: ContactUsResponse?) {
                    runOnUiThread {
                        // The !! throws if the server emits a null response.
                        contactUsResponse =
                            newContactUsResponse!!
                        preferenceManager.setObject(
                            ContactUsResponse::class.java.name,
                            contactUsResponse
                        )
                        SetData()
                    }
                }
            })
    }


    fun contactsFincasysIvAttachFile() {

        // Storage permissions are asked only after camera access is granted, and the picker opens
        // only after both are granted. No denial handler is passed, so a refusal does nothing.
        Permissions.check(this, Manifest.permission.CAMERA, null, object : PermissionHandler() {
            override fun onGranted() {

                Permissions.check(this@ContactUsNewActivity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), null, null, object : PermissionHandler() {
                    override fun onGranted() {
                        // A max count of 1 keeps filePathstemp to one entry, and request code 111
                        // must match the check in onActivityResult.
                        FilePickerBuilder.instance
                            .setMaxCount(1)
                            .setActivityTitle("Select Photo")
                            .enableVideoPicker(true)
                            .showGifs(false)
                            .showFolderView(true)
                            .enableSelectAll(false)
                            .enableImagePicker(true)
                            .withOrientation(12)
                            .pickPhoto(this@ContactUsNewActivity, 111)
                    }
                })

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored, so any earlier selection stays in
        // place.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            try {
                // The picker returns paths under "SELECTED_PHOTOS". Missing data or an empty list
                // throws, the catch absorbs it, and the selection state stays as it was.
                val filePathsSelected: ArrayList<String> =
                    data!!.getStringArrayListExtra("SELECTED_PHOTOS")!!
                filePathstemp = listOf(filePathsSelected[0])

                if (filePathstemp!!.size > 0) {
                    // Shows the list's string form, so a path /sdcard/a.jpg is displayed as
                    // "[/sdcard/a.jpg]".
                    tvChooseFile.setText("" + filePathstemp)
                    isFileSelected = true
                    flgPic = true
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps a string as a text/plain part, used for every non-file field of the feedback request.
     */
    private fun createRequestBody(s: String): RequestBody {
        return s.toRequestBody(multiPartFormData.toMediaTypeOrNull())
    }

    fun contactsFincasysBtnFeedBackSave() {
        // isBlank also catches input made only of spaces. Subject is checked before description,
        // so at most one toast shows per tap.
        if (etSubject!!.text == null || etSubject!!.text.isBlank() || etSubject!!.text.length == 0) {
            Tools.toast(this, "Please enter subject", 0)
        } else if (etDescription!!.text == null || etDescription!!.text.isBlank() || etDescription!!.text.length == 0) {
            Tools.toast(this, "Please enter message", 0)
        } else {
            // The loading indicator shown here is closed by stopLoading in both onError and
            // onNext.
            tools!!.showLoading()
            // The login's provider name, email and phone must be non-null, or the !! throws.
            val serviceProviderName = createRequestBody(loginResponse.serviceProviderName!!)
            val serviceProviderEmail = createRequestBody(loginResponse.serviceProviderEmail!!)
            val serviceProviderPhone = createRequestBody(loginResponse.serviceProviderPhone!!)
            val subject = createRequestBody(etSubject!!.text.toString())
            val description = createRequestBody(etDescription!!.text.toString())
            // Concatenating with an empty string turns the user id into text, whatever its type.
            val userId = createRequestBody("" + preferenceManager.getRegisteredUserId())
            var attachment: MultipartBody.Part? = null
            val action = createRequestBody("send_feedback_sp")
            val countrycode = createRequestBody(loginResponse.country_code!!)


            // The file is read from its stored path only at send time, under form field
            // "attachment", using the file's own name as the filename.
            if (flgPic) {
                val file = File(filePathstemp[0])
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                attachment = MultipartBody.Part.createFormData("attachment", file.name, requestFile)
            }

            // The device brand is sent as the device name.
            val deviceName = createRequestBody("" + Build.BRAND)
            // Arguments are positional, so their order must match the parameters of
            // RestCall.send_feedback.
            restCall.send_feedback(
                action,
                countrycode,
                serviceProviderName,
                serviceProviderEmail,
                serviceProviderPhone,
                subject,
                description,
                deviceName,
                userId,
                attachment
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<CommonResponse>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            tools!!.stopLoading()
                            Tools.toast(
                                this@ContactUsNewActivity,
                                getString(R.string.check_internet_connection),
                                2
                            )
                        }
                    }

                    override fun onNext(response: CommonResponse?) {
                        runOnUiThread {
                            val gson = Gson()
                            val s = gson.toJson(response)
                            // The server message is shown as a success toast only when the status
                            // matches SUCCESS, and that message must be non-null. The form is reset
                            // only when the status matches SUCCESS.
                            tools!!.stopLoading()

                            // Status is compared as a string against
                            // VariableBag.SUCCESS.toString(); any other value, or a null response,
                            // takes the error branch.
                            if (response?.status == VariableBag.SUCCESS.toString()) {
                                KToasty.success(
                                    this@ContactUsNewActivity,
                                    response?.message!!,
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                                // Clears both inputs and the attachment flags. filePathstemp keeps
                                // its old path, but with flgPic false that path is not sent on the
                                // next submit.
                                etDescription!!.text.clear()
                                etSubject!!.text.clear()
                                tvChooseFile!!.text = "Please select attachment file"
                                isFileSelected = false
                                flgPic = false
                            } else {
                                // Falls back to a generic message when the server sends none.
                                KToasty.error(
                                    this@ContactUsNewActivity,
                                    response?.message ?: "Something went wrong",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        }
                    }
                })
        }
    }
}
