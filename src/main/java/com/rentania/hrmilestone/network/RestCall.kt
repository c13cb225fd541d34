/*
 * Declares the Retrofit endpoints of the service-provider backend, and RestClient.createService
 * turns this interface into a working client. Each method is a POST to a script path resolved
 * against the base URL. Most methods send a form-encoded body built from @Field values, while
 * those marked @Multipart send RequestBody parts plus optional file parts. Every method returns an
 * RxJava 1 Single that makes the HTTP call only when subscribed and emits the parsed response
 * object or an error. Many methods post to the same script and differ mainly in the name of their
 * first field, whose value the caller supplies.
 */
package com.rentania.hrmilestone.network

import com.rentania.hrmilestone.responses.AppMenuResponse
import com.rentania.hrmilestone.responses.AssociationListResponse
import com.rentania.hrmilestone.responses.BankAccResponse
import com.rentania.hrmilestone.responses.CallbackRequestResponse
import com.rentania.hrmilestone.responses.CardResponse
import com.rentania.hrmilestone.responses.CategoryResponse
import com.rentania.hrmilestone.responses.CityResponse
import com.rentania.hrmilestone.responses.ClientResponse
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.ComplainResponse
import com.rentania.hrmilestone.responses.ContactUsResponse
import com.rentania.hrmilestone.responses.CountryResponse
import com.rentania.hrmilestone.responses.EmojiResponse
import com.rentania.hrmilestone.responses.FeedResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.responses.NotificationResponse
import com.rentania.hrmilestone.responses.OffersBgColorResponse
import com.rentania.hrmilestone.responses.PackageResponse
import com.rentania.hrmilestone.responses.ProductResponse
import com.rentania.hrmilestone.responses.RatingResponse
import com.rentania.hrmilestone.responses.RegistrationResponse
import com.rentania.hrmilestone.responses.SeasonalGreeatingNewResponse
import com.rentania.hrmilestone.responses.SocietyDetailsResponse
import com.rentania.hrmilestone.responses.StateResponse
import com.rentania.hrmilestone.responses.SubCategoryResponse
import com.rentania.hrmilestone.responses.UserCategoryResponse
import com.rentania.hrmilestone.responses.VersionResponse
import com.rentania.hrmilestone.responses.WalletResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import rx.Single

/**
 * Each subscription to a returned Single starts a new HTTP request. With the plain RxJava call
 * adapter, the call runs on the subscribing thread unless a scheduler is applied. A non-2xx status
 * arrives as an HttpException error rather than as a value.
 */
interface RestCall {
    /**
     * Sends only the action field, while getState and getCity post to the same script with one
     * extra parent id each.
     */
    @FormUrlEncoded
    @POST("CountryStateCityListController.php")
    fun getCountry(@Field("getCountry") getCountry: String): Single<CountryResponse>

    /**
     * Goes to the same script as getCountry and carries the caller's country_id beside its action
     * key.
     */
    @FormUrlEncoded
    @POST("CountryStateCityListController.php")
    fun getState(@Field("getState") getState: String, @Field("country_id") country_id: String): Single<StateResponse>


    /**
     * The category list and getSubCategory share one script. The category_id given to
     * getSubCategory is sent as it is, with no check on the client side.
     */
    @FormUrlEncoded
    @POST("CategorySubCategoryListController.php")
    fun getCategory(@Field("getCategory") getCategory: String): Single<CategoryResponse>


    @FormUrlEncoded
    @POST("CategorySubCategoryListController.php")
    fun getSubCategory(@Field("getSubCategory") getSubCategory: String, @Field("category_id") category_id: String): Single<SubCategoryResponse>

    /**
     * Declared after the category calls but posts to the country/state/city script, and state_id
     * is its only field besides the action key.
     */
    @FormUrlEncoded
    @POST("CountryStateCityListController.php")
    fun getCity(@Field("getCity") getCity: String, @Field("state_id") state_id: String): Single<CityResponse>

    /**
     * Sixteen text fields, all non-null Strings, so Kotlin rejects null for any of them at compile
     * time. The coordinate key is spelled logitude, and that is the key the request carries.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun registrationSp(
        @Field("registrationSp") registrationSp: String,
        @Field("company_name") company_name: String,
        @Field("contact_person_name") contact_person_name: String,
        @Field("country_code") country_code: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("category_id") category_id: String,
        @Field("sub_category_id") sub_category_id: String,
        @Field("country_id") country_id: String,
        @Field("state_id") state_id: String,
        @Field("city_id") city_id: String,
        @Field("area") area: String,
        @Field("gst_no") gst_no: String,
        @Field("latitude") latitude: String,
        @Field("logitude") logitude: String,
        @Field("address") address: String
    ): Single<RegistrationResponse>

    /**
     * Returns only a CommonResponse. The LoginResponse comes from doSPVerify, which posts the same
     * mobile and country_code together with an otp.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun doLogin(
        @Field("loginSp") loginSp: String,
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String,
        @Field("is_six_digit") is_six_digit: String
    ): Single<CommonResponse>

    /**
     * Carries the FCM token in the same request as the otp, and change_mobile is a plain string
     * field sent on every call.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun doSPVerify(
        @Field("sp_verify") spVerify: String,
        @Field("country_code") country_code: String,
        @Field("otp") otp: String,
        @Field("mobile") mobile: String,
        @Field("fcm_token") fcmToken: String,
        @Field("change_mobile") changeMobile: String
    ): Single<LoginResponse>

    /**
     * Although it posts to the login script, it returns a RatingResponse and sends only the action
     * key and service_provider_users_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getRating(@Field("getRating") getRating: String, @Field("service_provider_users_id") serviceProviderUsersId: String):
            Single<RatingResponse>

    /**
     * Takes the same three values as doLogin, under a different action key.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun resendOtp(
        @Field("resendOtp") resendOtp: String,
        @Field("country_code") country_code: String,
        @Field("mobile") mobile: String,
        @Field("is_six_digit") is_six_digit: String
    ): Single<CommonResponse>

    /**
     * Unlike doSPVerify, it identifies the user by service_provider_users_id as well as by mobile,
     * and it also returns a LoginResponse.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun doSPVerifyChangeMobile(
        @Field("sp_verify_change_mobile") sp_verify_change_mobile: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String,
        @Field("otp") otp: String,
        @Field("fcm_token") fcmToken: String
    ): Single<LoginResponse>

    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun changeMobile(
        @Field("changeMobile") changeMobile: String,
        @Field("service_provider_users_id") service_provider_users_id: String?,
        @Field("country_code") country_code: String,
        @Field("is_six_digit") is_six_digit: String,
        @Field("mobile") mobile: String
    ): Single<CommonResponse>

    /**
     * Unlike resendOtp, this sends no is_six_digit field, only the user id, country_code and
     * mobile.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun resendOtpChangeMobile(
        @Field("resendOtpChangeMobile") resendOtpChangeMobile: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("country_code") country_code: String,
        @Field("mobile") mobile: String
    ): Single<CommonResponse>

    /**
     * Sends the action key plus nine account fields, and all ten values must be non-null Strings.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    fun addBank(
        @Field("addBank") addBank: String,
        @Field("user_id") user_id: String,
        @Field("account_holder") account_holder: String,
        @Field("account_number") account_number: String,
        @Field("account_type") account_type: String,
        @Field("ifsc_code") ifsc_code: String,
        @Field("bank_name") bank_name: String,
        @Field("bank_branch") bank_branch: String,
        @Field("swift_code") swift_code: String,
        @Field("other_remark") other_remark: String
    ): Single<CommonResponse>

    /**
     * deleteBank and updateBank identify an account by bank_id together with this same user_id.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    fun getBankList(@Field("getBankList") getBankList: String, @Field("user_id") user_id: String):
            Single<BankAccResponse>

    /**
     * bank_id and user_id are both sent, so the request names the owner as well as the account.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    fun deleteBank(@Field("deleteBank") deleteBank: String, @Field("bank_id") bank_id: String,@Field("user_id") user_id: String):
            Single<CommonResponse>

    /**
     * Sends the same fields as addBank with bank_id added after user_id, so the whole record is
     * sent again rather than only the changed values.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    fun updateBank(
        @Field("updateBank") updateBank: String,
        @Field("user_id") user_id: String,
        @Field("bank_id") bank_id: String,
        @Field("account_holder") account_holder: String,
        @Field("account_number") account_number: String,
        @Field("account_type") account_type: String,
        @Field("ifsc_code") ifsc_code: String,
        @Field("bank_name") bank_name: String,
        @Field("bank_branch") bank_branch: String,
        @Field("swift_code") swift_code: String,
        @Field("other_remark") other_remark: String
    ):
            Single<CommonResponse>

    /**
     * The Kotlin parameter is named tag, but its value goes out under the getAppMenu key. Each
     * call also reports the app version code and FCM token.
     */
    @FormUrlEncoded
    @POST("serviceProviderAppMenuController.php")
    fun getHomeMenu(
        @Field("getAppMenu") tag: String,
        @Field("device") device: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("app_version_code") app_version_code: String,
        @Field("fcm_token") fcm_token: String
    ):
            Single<AppMenuResponse>

    /**
     * Uses device_type and device_id where getHomeMenu sends device, and app_menu_id is passed
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("serviceProviderAppMenuController.php")
    fun addMenuAnalytics(
        @Field("addVendorMenuAnalytics") addVendorMenuAnalytics: String,
        @Field("app_menu_id") app_menu_id: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("device_type") device_type: String,
        @Field("device_id") device_id: String
    ): Single<CommonResponse>

    /**
     * Besides the user id, it sends the device, the app version code and name, and the phone model
     * and brand. It returns the same LoginResponse type as the OTP verification calls.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getProfileDetails(
        @Field("getProfileDetails") getProfileDetails: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("device") device: String,
        @Field("app_version_code") app_version_code: String,
        @Field("app_version_name") app_version_name: String,
        @Field("phone_model") phone_model: String,
        @Field("phone_brand") phone_brand: String
    ): Single<LoginResponse>

    @Multipart
    @POST("serviceProviderLoginController.php")
    fun editProfile(
        @Part("editProfile") editProfile: RequestBody,
        @Part("service_provider_users_id") service_provider_user_id: RequestBody,
        @Part("service_provider_name") service_provider_name: RequestBody,
        @Part("contact_person_name") contact_person_name: RequestBody,
        @Part("sp_webiste") sp_webiste: RequestBody,
        @Part("work_description") work_description: RequestBody,
        @Part("service_provider_phone") service_provider_phone: RequestBody,
        @Part("service_provider_whatsapp_country_code") service_provider_whatsapp_country_code: RequestBody,
        @Part("service_provider_whatsapp") service_provider_whatsapp: RequestBody,
        @Part("service_provider_email") service_provider_email: RequestBody,
        @Part("service_provider_address") service_provider_address: RequestBody,
        @Part("service_provider_zipcode") service_provider_zipcode: RequestBody,
        @Part("service_provider_latitude") service_provider_latitude: RequestBody,
        @Part("service_provider_logitude") service_provider_longitude: RequestBody,
        @Part("open_time") open_time: RequestBody,
        @Part("close_time") close_time: RequestBody,
        @Part("gst_no") gst_no: RequestBody,
        @Part id_proof: MultipartBody.Part?,
        @Part brochure_profile: MultipartBody.Part?,
        @Part service_provider_user_image: MultipartBody.Part?,
        @Part visiting_card: MultipartBody.Part?,
        @Part location_proof: MultipartBody.Part?
    ): Single<CommonResponse>

    /**
     * Only the action key and the user id are sent.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun logout(
        @Field("logout") logout: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ): Single<CommonResponse>

    /**
     * The replacement push token goes out under newToken, alongside the user id.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun tokenUpdate(
        @Field("tokenUpdate") tokenUpdate: String,
        @Field("newToken") newToken: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ): Single<CommonResponse>

    /**
     * Counterpart of uploadVisitingcard. It sends no card id, only the action key and the user id.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun deleteVisitingCard(
        @Field("deleteVisitingCard") deleteVisitingCard: String,
        @Field("service_provider_users_id") service_provider_user_id: String
    ):
            Single<CommonResponse>

    /**
     * Posts to a separate visiting-card script and filters by society_id, not by a
     * service-provider id.
     */
    @FormUrlEncoded
    @POST("visiting_card_controller.php")
    fun getCardsResponse(
        @Field("getCard") getCard: String,
        @Field("society_id") socifety_id: String
    ):
            Single<CardResponse>

    /**
     * Names a single notification by notification_id and also sends the owner's user id.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun deleteNotification(
        @Field("deleteNotification") deleteNotification: String,
        @Field("notification_id") notification_id: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ): Single<CommonResponse>

    /**
     * Same script as deleteNotification, but with no notification id, only the user id.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun deleteAllNotification(
        @Field("deleteAllNotification") deleteAllNotification: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ):
            Single<CommonResponse>

    /**
     * The image part is non-null here, unlike the optional file parts of editProfile, so a picture
     * must always be supplied. That part must carry its own form-data name.
     */
    @Multipart
    @POST("serviceProviderLoginController.php")
    fun updateProfilePicture(
        @Part("updateProfilePicture") updateProfilePicture: RequestBody,
        @Part("service_provider_users_id") service_provider_user_id: RequestBody,
        @Part image: MultipartBody.Part

    ): Single<CommonResponse>

    /**
     * Same shape as updateProfilePicture, differing only in the action part's name.
     */
    @Multipart
    @POST("serviceProviderLoginController.php")
    fun uploadVisitingcard(
        @Part("uploadVisitingcard") uploadVisitingcard: RequestBody,
        @Part("service_provider_users_id") service_provider_user_id: RequestBody,
        @Part image: MultipartBody.Part

    ): Single<CommonResponse>

    /**
     * A null user id drops that field, so the request then carries only the action key.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getComplains(
        @Field("getComplains") getComplains: String,
        @Field("service_provider_users_id") service_provider_users_id: String?
    ):
            Single<ComplainResponse>

    /**
     * The Kotlin names differ from the keys sent: tag goes out as send_feedback_sp, country as
     * country_code, and additionnal_comment as feedback_msg. A null attachment means no file part
     * is sent.
     */
    @Multipart
    @POST("contact_fincasysteam_controller.php")
    fun send_feedback(
        @Part("send_feedback_sp") tag: RequestBody,
        @Part("country_code") country: RequestBody,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("mobile") mobile: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("feedback_msg") additionnal_comment: RequestBody,
        @Part("device") device: RequestBody,
        @Part("app_version_code") app_version_code: RequestBody,
        @Part attachment: MultipartBody.Part?
    ):
            Single<CommonResponse>

    /**
     * The parameter tag is sent under the key getEmoji, and the reply is parsed as EmojiResponse.
     */
    @FormUrlEncoded
    @POST("emoji_response.json")
    fun getEmoji(
        @Field("getEmoji") tag: String
    ):
            Single<EmojiResponse>

    /**
     * The action part is AddTimelineNew. feed_pic, oldPic, card_colour, text_colour and feed_id
     * are nullable, and each one that is null is dropped from the body. The remaining parts are
     * always sent.
     */
    @Multipart
    @POST("serviceProviderTimelineController.php")
    fun addFeedPost(
        @Part("AddTimelineNew") AddTimeline: RequestBody,
        @Part("service_provider_users_id") user_id: RequestBody,
        @Part("local_service_provider_timeline_type") feed_type: RequestBody,
        @Part feed_pic: MultipartBody.Part?,
        @Part("service_provider_timeline_detail") feed_msg: RequestBody,
        @Part("service_provider_timeline_upload_date") service_provider_timeline_upload_date: RequestBody,
        @Part("timeline_approval_within_days") timeline_approval_within_days: RequestBody,
        @Part("oldPic") oldPic: RequestBody?,
        @Part("card_colour") card_colour: RequestBody?,
        @Part("text_colour") text_colour: RequestBody?,
        @Part("feed_id") feed_id: RequestBody?
    ):
            Single<CommonResponse>

    /**
     * limit_feed is an Int? converted with toString(), and passing null removes the field instead
     * of sending a number.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun getFeed(
        @Field("GetTimeline") tag: String,
        @Field("device") device: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("limit_feed") limit_feed: Int?
    ):
            Single<FeedResponse>

    /**
     * The feed id goes out as service_provider_timeline_id, the same key that editFeedPost uses.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun deleteFeed(
        @Field("deleteFeed") deleteFeed: String,
        @Field("service_provider_timeline_id") feed_id: String,
        @Field("service_provider_users_id") user_id: String
    ):
            Single<CommonResponse>

    /**
     * Sends only the action key and the user id, and the result is parsed as
     * OffersBgColorResponse.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun getColourPlate(
        @Field("getColourPlate") getColourPlate: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ):

            Single<OffersBgColorResponse>

    /**
     * Has the same parts as addFeedPost, except that the action key is EditTimeline and a nullable
     * service_provider_timeline_id is added. The first parameter is still named AddTimeline.
     */
    @Multipart
    @POST("serviceProviderTimelineController.php")
    fun editFeedPost(
        @Part("EditTimeline") AddTimeline: RequestBody,
        @Part("service_provider_users_id") user_id: RequestBody,
        @Part("local_service_provider_timeline_type") feed_type: RequestBody,
        @Part feed_pic: MultipartBody.Part?,
        @Part("service_provider_timeline_detail") feed_msg: RequestBody,
        @Part("service_provider_timeline_upload_date") service_provider_timeline_upload_date: RequestBody,
        @Part("timeline_approval_within_days") timeline_approval_within_days: RequestBody,
        @Part("oldPic") oldPic: RequestBody?,
        @Part("card_colour") card_colour: RequestBody?,
        @Part("text_colour") text_colour: RequestBody?,
        @Part("feed_id") feed_id: RequestBody?,
        @Part("service_provider_timeline_id") service_provider_timeline_id: RequestBody?
    ):
            Single<CommonResponse>

    /**
     * send_sms is a Boolean? converted with toString(), so it is sent as true or false, or left
     * out when null. call_request_id and service_provider_name are also omitted when null.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun callRequestAction(
        @Field("callRequestAction") tag: String,
        @Field("call_request_id") call_request_id: String?,
        @Field("action_options_value") action_options_value: String,
        @Field("service_provider_name") service_provider_name: String?,
        @Field("otp") otp: String,
        @Field("send_sms") send_sms: Boolean?,
        @Field("service_provider_users_id") service_provider_user_id: String
    ):
            Single<CommonResponse>

    /**
     * The first parameter's value is sent under the contacts_us key, together with user_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderContactUsController.php")
    fun getContactUs(
        @Field("contacts_us") zoobiz_contacts: String,
        @Field("user_id") user_id: String
    ):
            Single<ContactUsResponse>

    /**
     * Uses the getNotificationListNew action key, and a null user id is left out of the form while
     * fcm_token is always sent.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getNotificationList(
        @Field("getNotificationListNew") getNotificationListNew: String,
        @Field("service_provider_users_id") service_provider_user_id: String?,
        @Field("fcm_token") fcm_token: String
    ):
            Single<NotificationResponse>

    /**
     * The package calls below share this script and each sends a language_id. This one adds
     * society_id, the same key that getCardsResponse sends.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getSocietyDetails(
        @Field("getSocietyDetails") getSocietyDetails: String,
        @Field("language_id") language_id: String,
        @Field("society_id") society_id: String
    ):
            Single<SocietyDetailsResponse>

    /**
     * Sends only the action key and language_id, with no client id.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getPackageListByClient(
        @Field("getPackageListByClient") getPackageListByClient: String,
        @Field("language_id") language_id: String
    ):
            Single<PackageResponse>

    /**
     * Like getPackageListByClient, it sends only the action key and language_id.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getProduct(
        @Field("getProduct") getProduct: String,
        @Field("language_id") language_id: String
    ):
            Single<ProductResponse>

    /**
     * app_product_id is the only field beyond the action key and language_id.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getClientListByProduct(
        @Field("getClientListByProduct") getClientListByProduct: String,
        @Field("language_id") language_id: String,
        @Field("app_product_id") app_product_id: String
    ):

            Single<ClientResponse>

    /**
     * Adds the user id to the language_id that the other calls on this script send.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getUserCategory(
        @Field("getUserCategory") getUserCategory: String,
        @Field("language_id") language_id: String,
        @Field("service_provider_users_id") service_provider_user_id: String
    ):

            Single<UserCategoryResponse>

    /**
     * version_app and device_type are sent as strings, and the reply is parsed with the lenient
     * Gson that RestClient sets up.
     */
    @FormUrlEncoded
    @POST("version_controller.php")
    fun getVersion(
        @Field("getVersion") getVersion: String,
        @Field("version_app") version_app: String,
        @Field("device_type") device_type: String
    ):
            Single<VersionResponse>

    /**
     * The parameter is named getUserCategory, but its value is sent under getWalletDetails, and
     * the user is sent as vendor_id instead of service_provider_users_id.
     */
    @FormUrlEncoded
    @POST("wallet_master.php")
    fun getWalletDetails(
        @Field("getWalletDetails") getUserCategory: String,
        @Field("language_id") language_id: String,
        @Field("vendor_id") vendor_id: String
    ):

            Single<WalletResponse>

    /**
     * The parameter named get_gst_status carries the value sent as service_provider_users_id.
     */
    @FormUrlEncoded
    @POST("association_details_contoller.php")
    fun get_assocation_list(
        @Field("get_assocation_list") get_assocation_list: String,
        @Field("service_provider_users_id") get_gst_status: String
    ):
            Single<AssociationListResponse>


    /**
     * The gst_no parameter is sent under the user_id key, with Tag as the value of
     * getSeasonalGreetings.
     */
    @FormUrlEncoded
    @POST("seasonal_greeting_controller.php")
    fun GetNewGreetings(
        @Field("getSeasonalGreetings") Tag: String,
        @Field("user_id") gst_no: String
    ):
            Single<SeasonalGreeatingNewResponse>

        /**
         * client_id is sent as service_provider_users_id. call_request_id here is a required
         * String, unlike the nullable one in callRequestAction.
         */
        @FormUrlEncoded
        @POST("serviceProviderLoginController.php")
        fun getCallRequests(
            @Field("getCallRequests") getCallRequests: String,
            @Field("call_request_id") call_request_id: String,
            @Field("service_provider_users_id") client_id: String
        ):
                Single<CallbackRequestResponse>

}
