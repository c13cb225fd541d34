/*
 * Collects Android helper routines for screens in this app: a loading dialog, string and phone
 * checks, date and time reformatting, keyboard and status-bar control, dialer and browser intents,
 * Glide image loading with placeholders, media file paths, and JPEG compression. Only the loading
 * dialog uses instance state: the Context-taking constructor builds the Dialog that showLoading
 * and stopLoading then show and dismiss. Everything else sits in the companion object and keeps no
 * state between calls. compressImage calls calculateInSampleSizeNew to pick a decode sample size
 * and getFilename to choose its output path. viewImageFromLatLong builds its map URL with the
 * string getMapKey returns.
 */
package com.rentania.hrmilestone.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.os.StrictMode.VmPolicy
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mikhaellopez.circularimageview.CircularImageView
import com.rentania.hrmilestone.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.ParseException
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Holds at most one Dialog per instance, so each screen that wants a loading indicator creates its
 * own Tools with its Context.
 */
class Tools {
    /**
     * Stays null when the no-argument constructor is used, which makes showLoading and stopLoading
     * do nothing.
     */
    private var dialog: Dialog? = null

    private var context: Context? = null

    /**
     * Leaves dialog null, so an instance built this way can be used only for its pad and date
     * helpers.
     */
    constructor()

    /**
     * A null context throws here because of the !! on the Dialog argument, so callers must pass a
     * live Context.
     */
    constructor(context: Context?) {
        this.context = context
        dialog = Dialog(context!!)
    }

    /**
     * Resets the content view on every call, but show() runs only when the dialog is not already
     * visible, so repeated calls do not stack dialogs.
     */
    fun showLoading() {
        if (dialog != null) {
            dialog!!.setContentView(R.layout.loadingdailog)
            // The dialog cannot be cancelled by the user, so it stays up until stopLoading is
            // called.
            dialog!!.setCancelable(false)
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }
        }
    }

    /**
     * Safe to call when nothing is showing; dismiss on a hidden dialog has no visible effect.
     */
    fun stopLoading() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * Get BitMap From view
     * @param view
     * @return
     */
    fun getBitmapFromView(view: View): Bitmap? {
        // Renders the view at its current laid-out size onto a new ARGB_8888 bitmap; a view that
        // has not been measured yet has width or height 0, createBitmap throws, and the catch
        // returns null.
        var returnedBitmap: Bitmap? = null
        try {
            //Define a bitmap with the same size as the view
            val returnedBitmap = Bitmap.createBitmap(
                view.width,
                view.height, Bitmap.Config.ARGB_8888
            )
            //Bind a canvas to it
            val canvas = Canvas(returnedBitmap)
            //Get the view's background
            val bgDrawable = view.background
            // A view with no background would otherwise give transparent pixels, so white is
            // painted first to give the bitmap an opaque base.
            if (bgDrawable != null)
            //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas)
            else
            //does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE)
            // draw the view on the canvas
            view.draw(canvas)
            //return the bitmap
            return returnedBitmap
        } catch (e: Exception) {
            e.printStackTrace()

            return returnedBitmap
        }
    }

    /**
     * ConVert Date
     * @param input
     * @return
     */
    fun pad(input: Int): String {
        // Zero-pads to two digits, for example 7 becomes "07" and 12 stays "12".
        var __num = ""
        __num = if (input >= 10) {
            "" + input
        } else {
            "0" + input
        }
        return __num
    }

    /**
     * Turns a yyyy-MM-dd string into dd-MM-yyyy, keeping the zero padding of each field.
     */
    fun getFormattedDateLeave(strDate: String?): String? {
        var outputInString: String? = strDate
        if (strDate != null) {
            try {
                // The android.icu SimpleDateFormat exists only from API 24, so on older devices
                // the input string is returned unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val sdfInput = SimpleDateFormat("yyyy-MM-dd")
                    val inputDate: Date = sdfInput.parse(strDate)
                    outputInString = SimpleDateFormat("dd-MM-yyyy").format(inputDate)
                }
                return outputInString
            } catch (e: ParseException) {
                e.printStackTrace()
                // A string that does not parse as yyyy-MM-dd yields an empty string rather than
                // null.
                return ""
            }
        }
        // A null input also yields an empty string.
        return ""
    }

    companion object {
        /**
         * Matches exactly ten digits whose first digit is 6 to 9, anchored at both ends so no
         * extra characters are allowed.
         */
        val INDIAN_MOBILE_NUMBER: Pattern = Pattern.compile("^[6-9]\\d{9}\$")

        /**
         * True only for exactly ten digits with a non-zero first digit; the pattern is compiled
         * again on each call.
         */
        fun checkMobileNumber(value: String?): Boolean {
            val p2 = Pattern.compile("^[1-9][0-9]{9}$")
            val m2 = p2.matcher(value)
            val b2: Boolean
            b2 = m2.matches()
            return b2
        }

        /**
         * Title-cases every run of ASCII letters; for example "hELLO wORLD-foo" becomes "Hello
         * World-Foo", and "abc1def" becomes "Abc1Def" because the digit splits the run.
         */
        fun capitalize(capString: String?): String? {
            if (capString == null || capString.length < 1) {
                return ""
            }

            val capBuffer = StringBuffer()
            // CASE_INSENSITIVE lets [a-z] match upper-case letters too, so runs already in
            // capitals are lowered after their first letter.
            val capMatcher = Pattern.compile(
                "([a-z])([a-z]*)",
                Pattern.CASE_INSENSITIVE
            ).matcher(capString)
            while (capMatcher.find()) {
                capMatcher.appendReplacement(
                    capBuffer,
                    capMatcher.group(1).uppercase() + capMatcher.group(2).lowercase()
                )
            }
            // appendTail copies everything after the last match, so digits, spaces and punctuation
            // pass through unchanged.
            return capMatcher.appendTail(capBuffer).toString()
        }

        /**
         *   Capital First Letter
         * @param str
         * @return
         */
        @JvmStatic
        fun capFirstLetter(str: String): String {
            // Upper-cases only the first character and leaves the rest as is; an empty string
            // throws because substring(0, 1) needs at least one character.
            return str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
        }

        /**
         *   Toast message
         * @param ctx
         * @param msg
         * @param type
         */
        @SuppressLint("WrongConstant")
        @JvmStatic
        fun toast(ctx: Context, msg: String, type: Int) {
            // Always shows with LENGTH_SHORT.
            val toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
            toast.show()
        }

        /**
         *  Logging is disabled; the call does nothing.
         * @param tag
         * @param msg
         */
        @JvmStatic
        fun log(tag: String?, msg: String?) {
        }

        /**
         *Checking Validation Email Address
         * @param str
         * @return
         */
        @JvmStatic
        fun isValidEmail(str: String): Boolean {
            // The input is lower-cased before the platform email pattern is applied, so case never
            // affects the result.
            return (!TextUtils.isEmpty(str)
                    && Patterns.EMAIL_ADDRESS.matcher(str.lowercase()).matches())
        }

        /*Check the string length for Mobile no */
        private fun getLastCharacterFromString(value: String, index: Int): String {
            // Returns the last index characters when the string is longer, otherwise the whole
            // string; for example a 12-character value with index 10 loses its first two
            // characters.
            if (TextUtils.isEmpty(value)) {
                return ""
            } else if (value.length == index) {
                return value
            } else if (value.length > index) {
                return value.substring(value.length - index)
            } else {
                return value
            }
        }

        /**
         * Checking the Mobile Number Length
         * @param str
         * @return
         */
        fun mobileNoValidation(str: String): String {

            var str = str
            val sb_str: String
            // Traced example: " +91 (98765) 43210" loses spaces, then dashes, brackets and plus,
            // leaving "919876543210"; no leading zero is stripped, and the last ten characters
            // give "9876543210". Dots survive the non-digit filter because the class keeps '.'.
            if (TextUtils.isEmpty(str)) {
                sb_str = ""
            } else {
                //Remove all whitespace from a string
                str = str.replace("\\s+".toRegex(), "")

                //Removing Character from string
                str = str.replace("-", "").replace("(", "").replace(")", "").replace("+", "")

                //Now Remove all non numeric from string
                str = str.replace("[^\\d.]".toRegex(), "")

                //Remove leading zero's
                str = str.replaceFirst("^0*".toRegex(), "")

                //Get last min 10 Digits from string
                str = getLastCharacterFromString(str, 10)

                sb_str = str
            }
            return sb_str
        }

        /**
         * Checking is Phone Number Validate
         * @param phoneNumber
         * @return
         */
        fun isValidPhoneNumber(phoneNumber: CharSequence): Boolean {
            // Relies on the platform's loose Patterns.PHONE rule, so separators such as spaces,
            // dashes and brackets are accepted; empty input is false.
            if (!TextUtils.isEmpty(phoneNumber)) {
                var Phone = Patterns.PHONE.matcher(phoneNumber).matches()
                return Phone
            }
            return false
        }

        /**
         * Drops every character that is not 0 to 9, so "+1 (555) 010" becomes "1555010".
         */
        @JvmStatic
        fun getOnlyDigits(s: String?): String {
            val pattern: Pattern = Pattern.compile("[^0-9]")
            val matcher: Matcher = pattern.matcher(s)
            val number = matcher.replaceAll("")
            return number
        }

        /**
         * ConVert Time
         * @param input
         * @return
         */
        fun pad(input: Int): String {
            // Same two-digit padding as the instance pad, callable without an instance.
            var __num: String = ""
            __num = if (input >= 10) {
                "" + input
            } else {
                "0$input"
            }
            return __num
        }

        /**
         * Caller to Mobile Number
         * @param context
         * @param number
         */
        @JvmStatic
        fun callDialer(context: Context, number: String?) {
            // Numbers of two characters or fewer are ignored. ACTION_DIAL only opens the dialer
            // with the number filled in; it never places the call. Any failure to start the
            // activity is shown to the user as a toast.
            if (number != null && number.length > 2) {
                try {
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:$number")
                    )
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast(context, "Calling not supported.", 0)
                }
            }
        }

        /**
         *  Set Spinner Values
         * @param context
         * @param spinner
         * @param spinnerArray
         */
        @JvmStatic
        fun setSpinnerValue(context: Context?, spinner: AppCompatSpinner, spinnerArray: Array<String?>) {
            // Uses the same spinner_item layout for the closed spinner and its drop-down list; a
            // null context throws at the !!.
            val allRailList = ArrayAdapter(context!!, R.layout.spinner_item, spinnerArray)
            allRailList.setDropDownViewResource(R.layout.spinner_item)
            spinner.setAdapter(allRailList)
        }

        /**
         * DP TO PX
         * @param c
         * @param dp
         * @return
         */
        fun dpToPx(c: Context?, dp: Int): Int {
            // Converts density-independent pixels to whole pixels by rounding; for example 16 dp
            // at a density of 2.0 gives 32. A null context gives 0.
            val r = c?.getResources()
            val px: Int = if (r != null) Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp.toFloat(),
                    r.getDisplayMetrics()
                )
            ) else 0
            return px
        }

        /**
         * Set Status Bar Color
         * @param act
         * @param color
         */
        fun setSystemBarColor(act: Activity, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = act.window
                // The bar-background flag must be set and translucent status cleared before
                // statusBarColor takes effect. color is a color resource id, resolved against the
                // activity theme.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.statusBarColor = act.getResources().getColor(color, act.theme)
            }
        }

        /**
         * Hide Keyboard
         * @param activity
         */
        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) {
            // Uses the window token of whichever view currently has focus; when nothing is focused
            // the keyboard is left alone.
            val inputManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()!!.getWindowToken(), 0)
            }
        }

        /**
         * Show Keyboard
         * @param activity
         */
        fun showSoftKeyboard(activity: Activity, view: View?) {
            val imm =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Asks the input method to show for the given view only while the activity has a
            // focused view; otherwise nothing happens.
            if (activity.getCurrentFocus() != null)
                imm.showSoftInput(view, 0)
        }

        /**
         * Hide Keyboard
         * @param activity
         */
        fun hideSoftKeyboard(activity: Activity, view: View?) {
            // Unlike the one-argument version, this hides using the token of the passed view, and
            // only when both that view is non-null and some view has focus.
            if (view != null) {
                val inputMethodManager =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                if (activity.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        view.getWindowToken(),
                        0
                    )
                }
            }
        }

        /**
         *  Time Conversion
         * @param twelveHoursTime
         * @return
         */
        @JvmStatic
        fun timeConversion12to24(twelveHoursTime: String?): String? {
            return try {
                // Converts 12-hour "hh:mm aa" text to "HH:mm:ss", for example "07:00 PM" to
                // "19:00:00". Below API 24 the input is returned as is, and unparseable text gives
                // null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val f12 = SimpleDateFormat("hh:mm aa")
                    val f24 = SimpleDateFormat("HH:mm:ss")
                    val date = f12.parse(twelveHoursTime)
                    f24.format(date)
                    //Output: 19:00:00
                } else {
                    twelveHoursTime
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }

        /**
         *  Time Conversion
         * @param time
         * @return
         */
        @JvmStatic
        fun timeConversion24to12(time: String?): String? {
            return try {
                // Converts "HH:mm" to "hh:mm aa", for example "19:05" to "07:05 PM" when the
                // default locale uses AM and PM markers; parse failure gives null.
                val f12 = SimpleDateFormat("HH:mm")
                val date = f12.parse(time)
                val f24 = SimpleDateFormat("hh:mm aa")
                f24.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }

        /*time conversion*/
        fun timeCoversion12to24(twelveHoursTime: String?): String? {
            // Same conversion as timeConversion12to24 but without the API level check, and null on
            // parse failure.
            var outTime: String? = ""
            try {
                val inFormat = SimpleDateFormat("hh:mm aa")
                val outFormat = SimpleDateFormat("HH:mm:ss")
                outTime = outFormat.format(inFormat.parse(twelveHoursTime))
            } catch (e: ParseException) {
                e.printStackTrace()
                outTime = null
            }
            return outTime
        }

        /**
         * Formats a duration in milliseconds as [h:]m:ss
         * @param milliseconds
         * @return
         */
        fun formateMilliSeccond(milliseconds: Long): String {
            // Worked example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, so the result
            // is "1:2:05". The hour part is left out when zero, so 65,000 ms gives "1:05". Only
            // seconds are zero-padded.
            val hours = (milliseconds / (1000 * 60 * 60)).toInt()
            val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
            val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()
            var stringBuilder: String = ""
            if (hours > 0) {
                stringBuilder = stringBuilder + hours + ":"
            }
            stringBuilder = "$stringBuilder$minutes:"
            stringBuilder += if (seconds < 10) "0$seconds" else "" + seconds
            return stringBuilder
        }

        /*
           Get Date and Time Format
           * */
        @JvmStatic
        fun getFormattedDate(strDate: String?): String? {
            var outputInString: String? = strDate
            try {
                // Reorders yyyy-MM-dd to dd-MM-yyyy on API 24 and up and returns the input
                // unchanged below it; a parse failure gives an empty string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val sdfInput = SimpleDateFormat("yyyy-MM-dd")
                    val inputDate: Date = sdfInput.parse(strDate)
                    outputInString = SimpleDateFormat("dd-MM-yyyy").format(inputDate)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                outputInString = ""
            }
            return outputInString
        }

        /*comparing two date and time*/
        @JvmStatic
        fun checkDateAndTime(time: String?, endtime: String?): Boolean {
            // Both strings must be in yyyy-MM-dd HH:mm:ss form. The result is true only when time
            // is strictly earlier than endtime; equal values or a parse failure give false.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return try {
                sdf.parse(time).before(sdf.parse(endtime))
            } catch (e: ParseException) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun getDefaultPath(ctx: Context): String? {
            // Replaces the process-wide StrictMode VM policy with one built from an empty builder,
            // so no VM policy checks stay enabled after this call.
            val builder = VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            // The directory sits under the app-specific external files folder; mkdirs is attempted
            // when it is missing, and its result is not checked.
            val files = File((ctx.getExternalFilesDir(null)).toString() + "/AcmeApp/Files/")
            if (!files.exists()) {
                files.mkdirs()
            }
            val finalPath = files.absolutePath + "/"
            return finalPath
        }

        /**
         * Base64-decodes the constant below and returns the bytes as UTF-8 text; the encoding
         * error path returns an empty string.
         */
        @JvmStatic
        fun getServerKey(context: Context?): String? {
            var data: ByteArray? = null
            try {
                val tempKey = "QUFBQXdULTNtVmc6QVBBOTFiRTlMNmRnc2s2WGRNNE9lUEMxdUNhSF9OVlkwNjV1MExPRzdOZ3hqeWRGbEk1NU1CaWZZSUNDNXlnZ0cxZUNnS1BuZ1Z3SFpMR18tUDdxMmNxbGlTMmhhTkRjTUlWd0QxTDRzTG14aDI1MWgtOVM2U1hkRDV1MTYzYW9aUWQ1ZElOdElIdjE="
                data = Base64.decode(tempKey, Base64.DEFAULT)
                return String(data, charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Decodes its constant the same way as getServerKey, and viewImageFromLatLong appends the
         * result to the map image URL.
         */
        fun getMapKey(): String? {
            var data: ByteArray? = null
            try {
                val tempKey = "QUl6YVN5QlUtRHBicVhkS1ZYd2FfRXVqb1dWcGhrU09HUHEwOElj"
                data = Base64.decode(tempKey, Base64.DEFAULT)
                return String(data, Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return ""
        }

        /*
    *
    * For Professional Image set up passing one image to another page */
        @JvmStatic
        fun getOutputMediaFile(ctx: Context): File? {
            // Resets the StrictMode VM policy the same way getDefaultPath does, then makes sure
            // both directories exist.
            val builder = VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val mediaStorageDir = File((ctx.getExternalFilesDir(null)).toString() + "/AcmeApp/Files/")

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
            }

            //Data/Files
            val mediaStorageSubDir = File(
                (ctx.getExternalFilesDir(null)).toString()
                        + "/Android/data/"
                        + ctx.getApplicationContext().packageName
                        + "/Files"
            )
            if (!mediaStorageSubDir.exists()) {
                mediaStorageSubDir.mkdirs()
            }
            // The name has one-second resolution, so two calls in the same second return the same
            // path. Only a File object is returned; nothing is created on disk.
            val timeStamp = java.text.SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
            val mImageName = "IMAGE_$timeStamp" + ".jpg"
            return File(mediaStorageDir.getPath() + File.separator + mImageName)
        }

        @JvmStatic
        fun openWhatsAppConversationUsingUri(
            context: Context,
            numberWithCountryCode: String,
            message: String
        ) {
            // Number and message go into the query string as given. Exceptions from startActivity
            // reach the caller, since nothing here catches them.
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=$numberWithCountryCode&text=$message")
            val intent = Intent(
                Intent.ACTION_VIEW,
                uri
            )
            context.startActivity(intent)
        }

        /**
         * Same steps as getOutputMediaFile but under an AllImage subfolder, with the same
         * one-second naming.
         */
        @JvmStatic
        fun getOutputMediaFileAllImage(ctx: Context): File? {
            val builder = VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val mediaStorageDir = File((ctx.getExternalFilesDir(null)).toString() + "/MyCompany/Files/AllImage")

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
            }

            //Data/Files
            val mediaStorageSubDir = File(
                (ctx.getExternalFilesDir(null)).toString()
                        + "/Android/data/"
                        + ctx.getApplicationContext().packageName
                        + "/Files/AllImage"
            )
            if (!mediaStorageSubDir.exists()) {
                mediaStorageSubDir.mkdirs()
            }
            val timeStamp = java.text.SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
            val mImageName = "IMAGE_$timeStamp" + ".jpg"
            return File(mediaStorageDir.getPath() + File.separator + mImageName)
        }

        /**
         * Loads either a local drawable or a remote URL into the view; there is no placeholder or
         * error image, so the view keeps its old content until loading finishes or fails.
         */
        @JvmStatic
        fun displayImageBannerNoPlaceHolder(ctx: Context, img: ImageView?, url: String) {
            var options: RequestOptions? = null
            var imageError = 0
            var imgLoader: RequestBuilder<Drawable?>? = null
            try {
                // A value such as "@drawable/name" is resolved by getIdentifier as a full resource
                // name; an unknown name gives id 0.
                if (url.startsWith("@drawable/")) {
                    imageError = ctx.getResources().getIdentifier(
                        url.trim { it <= ' ' },
                        null,
                        ctx.getPackageName()
                    )
                    imgLoader = Glide.with(ctx)
                        .load(imageError)
                    imgLoader.into(img!!)
                    return
                } else {
                    // DiskCacheStrategy.ALL caches both the original download and the resized
                    // result, so later loads of the same URL can skip the network.
                    options = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    imgLoader = Glide.with(ctx).load(url)
                        .apply(options)
                    imgLoader.into(img!!)
                    return
                }
            } catch (e: Exception) {
                // Any exception, including a null ImageView failing at the !!, is logged with its
                // message rather than thrown.
                val message = e.message
                if (message != null) {
                    Log.e("@@", message)
                }
            }
        }

        /**
         * Same logic as displayImageBannerNoPlaceHolder: drawable references go through
         * getIdentifier, other strings load as URLs with full disk caching.
         */
        @JvmStatic
        fun displayImageYourCompanyLogo(ctx: Context, img: ImageView?, url: String) {
            var options: RequestOptions? = null
            var imageError = 0
            var imgLoader: RequestBuilder<Drawable?>? = null
            try {
                if (url.startsWith("@drawable/")) {
                    imageError = ctx.getResources().getIdentifier(
                        url.trim { it <= ' ' },
                        null,
                        ctx.getPackageName()
                    )
                    imgLoader = Glide.with(ctx)
                        .load(imageError)
                    imgLoader.into(img!!)
                    return
                } else {
                    options = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    imgLoader = Glide.with(ctx).load(url)
                        .apply(options)
                    imgLoader.into(img!!)
                    return
                }
            } catch (e: Exception) {
                val message = e.message
                if (message != null) {
                    Log.e("@@", message)
                }
            }
        }

        /**
         *  Display Image from Server
         * @param ctx
         * @param img
         * @param drawable
         */
        @JvmStatic
        fun displayImageBG(ctx: Context?, img: ImageView?, drawable: String?) {
            // Loads the string with Glide's default options; a null context or view throws at the
            // !!, and the catch only prints the stack trace.
            try {
                val imgLoader = Glide.with(ctx!!).load(drawable)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         *  Display Image from Server
         * @param ctx
         * @param img
         * @param url
         */
        @JvmStatic
        fun displayImage(ctx: Context?, img: ImageView?, url: String?) {
            // banner_placeholder shows while loading and also replaces the image if the request
            // fails.
            val options: RequestOptions?
            try {
                options = RequestOptions()
                    .placeholder(R.drawable.banner_placeholder)
                    .error(R.drawable.banner_placeholder)

                val imgLoader = Glide.with(ctx!!).load(url)
                    .apply(options)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same pattern as displayImage, using service_provider_place_holder for both loading and
         * error.
         */
        fun displayImageServiceProvider(ctx: Context?, img: ImageView?, url: String?) {
            val options: RequestOptions?
            try {
                options = RequestOptions()
                    .placeholder(R.drawable.service_provider_place_holder)
                    .error(R.drawable.service_provider_place_holder)

                val imgLoader = Glide.with(ctx!!).load(url)
                    .apply(options)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * user_default appears while loading and on failure.
         */
        fun displayImageProfile(ctx: Context?, img: ImageView?, url: String?) {
            val options: RequestOptions?
            try {
                options = RequestOptions()
                    .placeholder(R.drawable.user_default)
                    .error(R.drawable.user_default)

                val imgLoader = Glide.with(ctx!!).load(url)
                    .apply(options)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same as displayImageProfile, but the target is a CircularImageView.
         */
        @JvmStatic
        fun displayImageProfileCir(ctx: Context?, img: CircularImageView?, url: String?) {
            val options: RequestOptions?
            try {
                options = RequestOptions()
                    .placeholder(R.drawable.user_default)
                    .error(R.drawable.user_default)

                val imgLoader = Glide.with(ctx!!).load(url)
                    .apply(options)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         *  Display Image from Server
         * @param ctx
         * @param img
         * @param url
         */
        @JvmStatic
        fun displayImageBanner(ctx: Context?, img: ImageView?, url: String?) {
            // Same options as displayImage: banner_placeholder for loading and for errors.
            val options: RequestOptions?
            try {
                options = RequestOptions()
                    .placeholder(R.drawable.banner_placeholder)
                    .error(R.drawable.banner_placeholder)

                val imgLoader = Glide.with(ctx!!).load(url)
                    .apply(options)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same options as displayImageProfileCir: user_default on a CircularImageView.
         */
        fun displayImageURL(ctx: Context?, img: CircularImageView?, url: String?) {
            var options: RequestOptions? = null
            try {
                options = RequestOptions()
                    .placeholder(R.drawable.user_default)
                    .error(R.drawable.user_default)

                val imgLoader = Glide.with(ctx!!).load(url)
                    .apply(options)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same as displayImageURL, but for a plain ImageView.
         */
        fun displayImageURLImageView(ctx: Context?, img: ImageView?, url: String?) {
            var options: RequestOptions? = null
            try {
                options = RequestOptions()
                    .placeholder(R.drawable.user_default)
                    .error(R.drawable.user_default)

                val imgLoader = Glide.with(ctx!!).load(url)
                    .apply(options)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /*Get Current Date and Time in yyyy-mm-dd HH:mm:ss*/
        fun getCurrentDateTime(): String? {
            // Formats the current time in the default locale and time zone as yyyy-MM-dd HH:mm:ss,
            // the form checkDateAndTime parses.
            val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = Date()
            val currentDate = dateFormat.format(date)
            return currentDate
        }

        /*
   * View image from latLong
   * */
        fun viewImageFromLatLong(ctx: Context, img: ImageView?, latLong: String) {
            // latLong is used as both the map center and the green marker position (%7C is an
            // encoded "|"), at zoom 15 and a requested size of 1000x400.
            val url =
                "https://maps.googleapis.com/maps/api/staticmap?center=" + latLong + "&zoom=15&size=1000x400&maptype=roadmap&markers=color:green%7Clabel:G%7C" + latLong + "&key=" + getMapKey()
            try {
                val imgLoader = Glide.with(ctx).load(url)
                imgLoader.into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Fits the image inside 1280x1280 without changing its aspect ratio, decodes a subsampled
         * copy, scales it onto a new RGB_565 bitmap, applies EXIF rotation, and writes a JPEG at
         * quality 80 to the path from getFilename. That path is returned even when writing fails.
         */
        @JvmStatic
        fun compressImage(ctx: Context?, imagePath: String?): String {
            val filepath = imagePath
            var scaledBitmap: Bitmap? = null
            val maxWidth = Tools.maxWidth
            val maxHeight = Tools.maxHeight
            val options = BitmapFactory.Options()

            //by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
            //you try the use the bitmap here, you will get null.
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, bmp is null here; only outWidth and outHeight are
            // filled in.
            var bmp: Bitmap? = BitmapFactory.decodeFile(filepath, options)
            var actualHeight = options.outHeight
            var actualWidth = options.outWidth

            //max Height and width values of the compressed image is taken as 1280x1280
            val imgRatio = actualWidth / actualHeight.toFloat()
            // Both maxima are 1280, so maxRatio is 1 and the branches below compare the image
            // against a square box.
            val maxRatio = maxWidth / maxHeight

            //width and height values are set maintaining the aspect ratio of the image
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // Landscape example: 4000x3000 has ratio 1.33, above 1, so height becomes 1280 /
                // 4000 * 3000 = 960 and width 1280. Portrait 3000x4000 gives 960x1280 the other
                // way; a square image gives 1280x1280.
                when {
                    imgRatio < maxRatio -> {
                        actualWidth = (maxHeight / actualHeight * actualWidth).toInt()
                        actualHeight = maxHeight.toInt()
                    }
                    imgRatio > maxRatio -> {
                        actualHeight = (maxWidth / actualWidth * actualHeight).toInt()
                        actualWidth = maxWidth.toInt()
                    }
                    else -> {
                        actualHeight = maxHeight.toInt()
                        actualWidth = maxWidth.toInt()
                    }
                }
            }

            //setting inSampleSize value allows to load a scaled down version of the original image
            try {
                // For the 4000x3000 example the target is 1280x960, which gives a sample size of
                // 3.
                options.inSampleSize = calculateInSampleSizeNew(options, actualWidth, actualHeight)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false
            // Gives the decoder a 16 KB scratch buffer for the full decode.
            options.inTempStorage = ByteArray(16 * 1024)

            try {
                //load the bitmap from its path
                bmp = BitmapFactory.decodeFile(filepath, options)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }
            try {
                // RGB_565 has no alpha channel and uses two bytes per pixel, half of what
                // ARGB_8888 needs.
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }
            // After the real decode, outWidth and outHeight describe the subsampled bitmap, so
            // these ratios map its size onto the target size exactly.
            val ratioX = actualWidth / options.outWidth.toFloat()
            val ratioY = actualHeight / options.outHeight.toFloat()
            val middleX = actualWidth / 2.0f
            val middleY = actualHeight / 2.0f
            val scaleMatrix = Matrix()
            // Scaling about the center, together with drawing the bitmap centered on the same
            // point, makes the decoded image fill the target bitmap.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            val canvas = Canvas(scaledBitmap!!)
            canvas.setMatrix(scaleMatrix)
            canvas.drawBitmap(
                bmp!!,
                middleX - bmp.width / 2,
                middleY - bmp.height / 2,
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
            bmp.recycle()

            //check the rotation of the image and display it properly
            try {
                val orientationSample = ExifInterface.BITS_PER_SAMPLE_RGB
                // EXIF orientation is read from the original file, because the decoded pixels are
                // never rotated by BitmapFactory.
                val ei = ExifInterface(filepath!!)
                val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                val matrix = Matrix()
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                }
                // Rebuilds the bitmap through the rotation matrix; for 90 and 270 degrees this
                // swaps width and height. With no rotation tag the matrix is identity.
                scaledBitmap = Bitmap.createBitmap(
                    scaledBitmap!!,
                    0,
                    0,
                    scaledBitmap!!.getWidth(),
                    scaledBitmap!!.getHeight(),
                    matrix,
                    true
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val out: FileOutputStream?
            val filename = getFilename(ctx!!)
            try {
                out = FileOutputStream(filename)

                //write the compressed bitmap at the destination specified by filename.
                out.use {
                    // use closes the stream even when compress throws.
                    scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return filename
        }

        /**
         * Builds a path under the external storage root and creates the Compressed folder when it
         * is missing; the file name uses the current time in milliseconds.
         */
        fun getFilename(ctx: Context): String {
            val mediaStorageDir = File(
                (Environment.getExternalStorageDirectory()).toString()
                        + "/Android/data/"
                        + ctx.getApplicationContext().packageName
                        + "/Files/Compressed"
            )
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
            }
            val mImageName = "IMG_" + System.currentTimeMillis() + ".jpg"
            return mediaStorageDir.absolutePath + "/" + mImageName
        }

        /**
         * Picks the smaller rounded ratio between actual and requested size, then increases it
         * while the subsampled pixel count is still more than twice the requested area.
         */
        @JvmStatic
        fun calculateInSampleSizeNew(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            val height = options.outHeight
            val width = options.outWidth

            var inSampleSize = 1
            // Worked example: 4000x3000 against 1280x960 gives round(3.125) = 3 for both ratios,
            // so the sample size starts at 3.
            input@if (height > reqHeight || width > reqWidth) {

                val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
                val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
                inSampleSize = Math.min(heightRatio, widthRatio)
            }


            // Continuing the example: 12,000,000 pixels / 9 = 1,333,333, which is below the cap of
            // 1280 * 960 * 2 = 2,457,600, so the loop leaves 3 unchanged.
            val totalPixels = (width * height).toFloat()
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

            // Android's decoder may round this value down to a power of two, so the decoded bitmap
            // can be larger than the value suggests.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }

            return inSampleSize
        }
        /**
         * Bounding box used by compressImage; both sides are 1280 pixels, which makes the box
         * square.
         */
        private const val maxHeight = 1280.0f
        private const val maxWidth = 1280.0f
        private const val IMAGEPATHTOSAVE = "/download"


    }
}
