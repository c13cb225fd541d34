/*
 * Shows the provider profile stored in prefs and sends the changes made on it. show() paints every
 * view from the stored LoginResponse and the "visiting_card" key, and onResume calls it on each
 * return. A picture upload or a card delete goes through call(), and on success callProfileData
 * fetches the profile again, writes it back to prefs and repaints. A new photo takes two result
 * steps: the picker returns a path, CropResultActivity returns the cropped file, and that file is
 * uploaded. The document cards and the visiting card appear only when their links are non-empty.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.activity.AllRatingActivity
import com.rentania.hrmilestone.activity.CropResultActivity
import com.rentania.hrmilestone.askPermission.Permissions
import com.rentania.hrmilestone.databinding.ActivityMyProfileBinding
import com.rentania.hrmilestone.fragment.ImageViewFragment
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.adapter.CategoryProfileAdapter
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers
import java.io.File

/**
 * The provider's stored profile: photo (pick, crop, upload), details, categories, rating (opens all
 * ratings), documents, visiting card (view, edit, delete, share). Edit opens EditProfileActivity,
 * whose "ischange" result reloads the profile from the server.
 */
class MyProfileActivity : AppCompatActivity() {
    /**
     * Both picker request codes lead to the same crop step in onActivityResult.
     */
    val PICK_IMAGE_MULTIPLE = 101
    val pickPhoto = 111
    private val PICK_IMAGE_CROP = 133
    private val EDIT_PROFILE = 144
    private lateinit var binding: ActivityMyProfileBinding
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private var tools: Tools? = null
    /**
     * Set by show(). It stays null until a profile has been stored, and until then sharing the
     * profile and opening documents do nothing.
     */
    private var loginResponse: LoginResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferenceManager = PreferenceManager(this)
        // The !! throws if no base URL has been stored.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.getBaseUrl()!!)
        tools = Tools(this)
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.imgBack.setOnClickListener { finish() }
        binding.tvTotalRatingCount.setOnClickListener { startActivity(Intent(this, AllRatingActivity::class.java)) }
        // Started for a result so that the "ischange" flag returned by the edit screen can trigger
        // a reload.
        binding.linLayEdit.setOnClickListener { startActivityForResult(Intent(this, EditProfileActivity::class.java), EDIT_PROFILE) }
        binding.layoutChooseImage.setOnClickListener {
            // Both photo buttons check camera permission, each with its own handler that is given
            // this activity.
            Permissions.check(this, Manifest.permission.CAMERA, R.string.camera_per, MyProfileCameraPermissionHandler(this))
        }
        binding.linProfilePhotoChange.setOnClickListener {
            Permissions.check(this, Manifest.permission.CAMERA, R.string.camera_per, MyProfileStoragePermissionHandler(this))
        }
        binding.circularImageView.setOnClickListener {
            ImageViewFragment(loginResponse?.serviceProviderUserImage).show(supportFragmentManager, "dialogPop")
        }
        binding.ivVisitingCard.setOnClickListener { ImageViewFragment(visitingCard()).show(supportFragmentManager, "dialogPop") }
        binding.ivEditVisitingCard.setOnClickListener { startActivity(Intent(this, AddVisitingCardNewActivity::class.java)) }
        // Only the confirm button sends the delete. On success, call() reloads the profile, and
        // show() then hides the card once the key comes back empty.
        binding.ivDeleteVisitingCard.setOnClickListener {
            AlertDialog.Builder(this).setTitle(R.string.delete)
                .setPositiveButton(R.string.delete) { _, _ -> call(restCall.deleteVisitingCard("deleteVisitingCard", userId())) }
                .setNegativeButton(R.string.cancel, null).show()
        }
        // A null package gives a chooser over every app that accepts the share. "com.whatsapp"
        // limits the share to that one package.
        binding.ivshareVisitingCard.setOnClickListener { shareCard(null) }
        binding.ivShareWhatsapp.setOnClickListener { shareCard("com.whatsapp") }
        binding.imgShare.setOnClickListener { shareProfile() }
        binding.ivShare.setOnClickListener { shareProfile() }
        // Each document opens in a viewer only when its link is non-empty. Otherwise the tap does
        // nothing.
        binding.cardIDProof.setOnClickListener { open(loginResponse?.idProof) }
        binding.cardLocationProof.setOnClickListener { open(loginResponse?.locationProof) }
        binding.cardBroucher.setOnClickListener { open(loginResponse?.brochure_profile) }
    }

    override fun onResume() {
        super.onResume()
        // Repainting on every resume picks up changes saved by AddVisitingCardNewActivity or the
        // edit screen.
        show()
    }

    private fun userId() = preferenceManager.getRegisteredUserId() ?: ""

    private fun visitingCard() = preferenceManager.getKeyValueString("visiting_card")

    private fun show() {
        // With no stored profile the screen returns early and keeps its layout defaults.
        val r = preferenceManager.getObject(LoginResponse::class.simpleName, LoginResponse::class.java) ?: return
        loginResponse = r
        binding.tvUserName.text = r.contact_person_name
        binding.tvSPName.text = r.serviceProviderName
        // listOfNotNull drops missing parts. For example, a null code and phone "12345" give
        // "12345", with no stray leading space.
        binding.tvSPMobileNumber.text = listOfNotNull(r.country_code, r.serviceProviderPhone).joinToString(" ")
        binding.tvSPWhatsappNumber.text = listOfNotNull(r.serviceProviderWhatsappCode, r.serviceProviderWhatsapp).joinToString(" ")
        binding.tvSPEmailId.text = r.serviceProviderEmail
        binding.tvSPAddress.text = r.serviceProviderAddress
        binding.tvSPTiming.text = r.openingTimeView
        binding.tvwebsite.text = r.sp_webiste
        binding.tvGstno.text = r.gst_no
        binding.txtWorkDesc.text = r.work_description
        // The rating arrives as text. "4.5" shows 4.5 stars, while null or a non-number shows 0.
        binding.rating.rating = r.averageRating?.toFloatOrNull() ?: 0f
        binding.tvTotalRatingCount.text = r.totalRatings ?: "0"
        binding.rvCategory.adapter = CategoryProfileAdapter(this, r.spCategory ?: emptyList())
        Tools.displayImageProfileCir(this, binding.circularImageView, r.serviceProviderUserImage)
        binding.cardIDProof.visibility = if (r.idProof.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.cardLocationProof.visibility = if (r.locationProof.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.cardBroucher.visibility = if (r.brochure_profile.isNullOrEmpty()) View.GONE else View.VISIBLE
        val card = visitingCard()
        // The card comes from its own prefs key, not from loginResponse. Both callProfileData
        // methods write that key.
        binding.cardVisitingCard.visibility = if (card.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!card.isNullOrEmpty()) Tools.displayImageBanner(this, binding.ivVisitingCard, card)
    }

    private fun open(url: String?) {
        if (!url.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun shareProfile() {
        val r = loginResponse ?: return
        // Null fields are dropped by listOfNotNull and empty ones by the filter. For example, a
        // name "A", a null contact and an empty phone contribute just "A" as a line before the
        // remaining fields.
        val text = listOfNotNull(r.serviceProviderName, r.contact_person_name, r.serviceProviderPhone, r.serviceProviderEmail, r.sp_webiste)
            .filter { it.isNotEmpty() }.joinToString("\n")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /** Shares the card image when it is a local file, else its link; to WhatsApp when pkg is set. */
    private fun shareCard(pkg: String?) {
        // With no card stored, nothing is shared.
        val card = visitingCard() ?: return
        val file = File(card)
        val intent = Intent(Intent.ACTION_SEND).setPackage(pkg)
        // A path that exists on disk is shared as a content URI from FileProvider under
        // VariableBag.AUTHORITY, with read permission granted to the receiving app. Otherwise the
        // stored string itself is sent as text.
        if (file.exists()) {
            intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, VariableBag.AUTHORITY, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, card)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without data, is ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // Only the first selected path is used. It goes to the crop screen as "urlPic", and
            // the crop screen answers with "img".
            PICK_IMAGE_MULTIPLE, pickPhoto -> data.getStringArrayListExtra("SELECTED_PHOTOS")?.firstOrNull()?.let {
                startActivityForResult(Intent(this, CropResultActivity::class.java).putExtra("urlPic", it), PICK_IMAGE_CROP)
            }
            PICK_IMAGE_CROP -> data.getStringExtra("img")?.let {
                val file = File(it)
                val text = "text/plain".toMediaTypeOrNull()
                // This is a multipart request. The action name and the user id are plain-text
                // parts, and the cropped file is sent as the part "contact_person_profile".
                call(restCall.updateProfilePicture("updateProfilePicture".toRequestBody(text), userId().toRequestBody(text),
                    MultipartBody.Part.createFormData("contact_person_profile", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))))
            }
            // A false or missing "ischange" leaves the profile unreloaded.
            EDIT_PROFILE -> if (data.getBooleanExtra("ischange", false)) callProfileData()
        }
    }

    /** Sends a change (picture upload or card delete); on success reloads the profile. */
    private fun call(single: Single<CommonResponse>) {
        // The spinner is stopped in both callbacks. On success, callProfileData then shows its own
        // spinner.
        tools?.showLoading()
        // The callbacks run off the main thread, so all view and toast work is posted back with
        // runOnUiThread.
        single.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(object : Subscriber<CommonResponse?>() {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                runOnUiThread {
                    tools?.stopLoading()
                    KToasty.error(this@MyProfileActivity, getString(R.string.check_internet_connection), Toast.LENGTH_SHORT, true).show()
                }
            }

            override fun onNext(response: CommonResponse?) {
                runOnUiThread {
                    tools?.stopLoading()
                    if (response?.status == VariableBag.SUCCESS.toString()) {
                        KToasty.success(this@MyProfileActivity, response.message ?: "", Toast.LENGTH_SHORT, true).show()
                        callProfileData()
                    } else {
                        // A failing status shows the server's message, or an empty toast when
                        // there is none.
                        KToasty.error(this@MyProfileActivity, response?.message ?: "", Toast.LENGTH_SHORT, true).show()
                    }
                }
            }
        })
    }

    private fun callProfileData() {
        tools?.showLoading()
        // This sends the same "16" version code that HomePageNewActivity sends.
        restCall.getProfileDetails("getProfileDetails", userId(), "android", "16", packageManager.getPackageInfo(packageName, 0).versionName ?: "",
            Build.MODEL, Build.BRAND).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<LoginResponse?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        KToasty.error(this@MyProfileActivity, getString(R.string.check_internet_connection), Toast.LENGTH_SHORT, true).show()
                    }
                }

                override fun onNext(response: LoginResponse?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        // A failing status is ignored here. There is no "203" logout, and unlike
                        // the home screen, "username" is not rewritten.
                        if (response?.status == VariableBag.SUCCESS.toString()) {
                            preferenceManager.setObject(LoginResponse::class.simpleName, response)
                            preferenceManager.setKeyValueString("visiting_card", response.visiting_card)
                            preferenceManager.setKeyValueString("profile", response.serviceProviderUserImage)
                            show()
                        }
                    }
                }
            })
    }
}
