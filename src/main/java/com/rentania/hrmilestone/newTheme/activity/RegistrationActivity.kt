/*
 * Runs a registration form. Network lookups fill spinners for category, sub-category, country,
 * state and city. Area keywords are typed as comma-ended chips, and coordinates come from a place
 * picker that opens after the location settings and permission checks. Each lookup or submit call
 * is subscribed on an I/O scheduler and observed on a new thread, then moves to runOnUiThread
 * before it touches views or the shared id and name lists. Each spinner position indexes a pair of
 * parallel lists whose first entry is a placeholder with id "0". Choosing a category loads
 * sub-categories, choosing a country resets and loads states, and choosing a state loads cities,
 * while a success response to the submit closes the activity.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.dalvitro.pingplacepicker.PingPlacePicker
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.askPermission.PermissionHandler
import com.rentania.hrmilestone.askPermission.Permissions
import com.rentania.hrmilestone.databinding.ActivityRegistrationBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.responses.CategoryResponse
import com.rentania.hrmilestone.responses.CityResponse
import com.rentania.hrmilestone.responses.CountryResponse
import com.rentania.hrmilestone.responses.RegistrationResponse
import com.rentania.hrmilestone.responses.StateResponse
import com.rentania.hrmilestone.responses.SubCategoryResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Subscriber
import rx.schedulers.Schedulers

class RegistrationActivity : AppCompatActivity() {
    /**
     * View binding for the registration layout; every widget below is reached through it, and it
     * is assigned in onCreate before any listener is attached.
     */
    lateinit var id: ActivityRegistrationBinding
    /**
     * Service used for the lookups. addRegiterUser replaces it with a service built on the
     * registration base URL, so lookups that run after a register tap go through that replacement.
     */
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Each id list runs parallel to its name list: index i of the names is the row shown at
     * spinner position i, and index i of the ids is the value stored when that row is chosen, with
     * index 0 holding the placeholder id "0".
     */
    var categoryname: ArrayList<String>? = null
    var categoryId: ArrayList<String>? = null
    var subCategoryId: ArrayList<String>? = null
    var subCategoryName: ArrayList<String>? = null
    var countryId: ArrayList<String>? = null
    var countryName: ArrayList<String>? = null
    var stateId: ArrayList<String>? = null
    var stateName: ArrayList<String>? = null
    var cityId: ArrayList<String>? = null
    var cityName: ArrayList<String>? = null
    /**
     * The reset methods set these to empty and the spinner listeners set them to the id of the
     * chosen row; the register button reads all five, so each must have been assigned before it is
     * tapped.
     */
    lateinit var selectedCategoryId: String
    lateinit var selectedSubCategoryId: String
    lateinit var selectedCountryId: String
    lateinit var selectedStateId: String
    lateinit var selectedCityId: String
    var tools: Tools? = null
    /**
     * Request code for the place picker result; the location settings dialog uses the separate
     * code 356.
     */
    private val PLACE_PICKER_REQUEST = 321
    /**
     * Comma-joined chip texts sent as the area field; rebuilt from the current chips on every
     * register call.
     */
    var areaKeyWordArray: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(id.getRoot())
        tools = Tools(this)

        // Lookups start against the COMMON_URL_test base URL held in VariableBag.
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(this)

        countryId = ArrayList()
        countryName = ArrayList()
        stateId = ArrayList()
        stateName = ArrayList()
        cityId = ArrayList()
        cityName = ArrayList()
        categoryId = ArrayList()
        categoryname = ArrayList()
        subCategoryId = ArrayList()
        subCategoryName = ArrayList()

        clickListner()

        // The lists must exist before these resets, which dereference the name lists with !!. The
        // resets must also run before any register tap, because they give the lateinit category,
        // sub-category, country, state and city ids their first value.
        resetCategory()
        resetSubCategory()
        resetCountry()
        resetState()
        resetCity()
        // Only countries and categories are fetched at start; sub-categories, states and cities
        // are fetched when a row of their parent spinner is selected.
        getCountry()
        getCategory()
    }


    /**
     * Wires the map image, the latitude and longitude fields, the register button, the area
     * keyword field and the back icon.
     */
    fun clickListner() {
        // The map image goes through the location settings check first, while the coordinate
        // fields below go straight to the permission check and picker, both on click and on
        // gaining focus.
        id.imgMap.setOnClickListener {
            Log.e("***MAPCLICK", "BTN_CLICK")
            EnableGPSAutoManually()
        }
        id.etLatitude.setOnClickListener {
            selectLatLong()

        }
        id.etLongitude.setOnClickListener {
            selectLatLong()

        }
        id.etLatitude.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                selectLatLong()
            }
        }

        id.etLongitude.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                selectLatLong()
            }
        }
        // Validation runs top to bottom and stops at the first failure, showing either a toast or
        // a field error with focus moved to that field; the request is sent only when every check
        // passes. Sub-category, GST number and area keywords are not checked.
        id.llRegister.setOnClickListener {
            // The placeholder row stores id "0", so this rejects a category spinner left on its
            // first row.
            if (selectedCategoryId == "0") {
                Tools.toast(this, "Please Select Category", 1)
            } else if (id.etCompanyName.text == null || id.etCompanyName.text.length == 0 || id.etCompanyName.text!!.isBlank()) {
                id.etCompanyName.setError("Please enter company name")
                id.etCompanyName.requestFocus()
            } else if (id.etContactPersonName.text == null || id.etContactPersonName.text.length == 0 || id.etContactPersonName.text!!.isBlank()) {
                id.etContactPersonName.setError("Please enter Person name")
                id.etContactPersonName.requestFocus()
            } else if (id.etContactPersonName.text!!.length > 0) {
                // Length counts the raw text, including leading or trailing spaces: "A" fails,
                // "Al" passes, and 201 characters fail.
                if (id.etContactPersonName.text.toString().length < 2 || id.etContactPersonName.text.toString().length > 200) {
                    id.etContactPersonName.error = "Please enter valid  contact person name"
                    id.etContactPersonName.requestFocus()
                } else if (id.etMobileNumber.text == null || id.etMobileNumber.text.length == 0 || id.etMobileNumber.text!!.isBlank()) {
                    id.etMobileNumber.setError("Please enter Mobile Number")
                    id.etMobileNumber.requestFocus()
                } else if (id.etMobileNumber.text.toString().length < 8 || id.etMobileNumber.text.toString().length > 15) {
                    id.etMobileNumber.setError("Please enter valid mobile number")
                    id.etMobileNumber.requestFocus()
                } else if (id.etEmailID.text == null || id.etEmailID.text.length == 0 || id.etEmailID.text!!.isBlank()) {
                    id.etEmailID.setError("Please enter Email Address")
                    id.etEmailID.requestFocus()
                } else if (!Tools.isValidEmail(id.etEmailID.text.toString())) {
                    id.etEmailID.setError("Please enter valid email id")
                    id.etEmailID.requestFocus()
                } else if (selectedCountryId == "0") {
                    Tools.toast(this, "Please Select Country", 1)
                } else if (selectedStateId == "0") {
                    Tools.toast(this, "Please Select State", 1)
                } else if (selectedCityId == "0") {
                    Tools.toast(this, "Please Select City", 1)
                } else if (id.etAddress.text == null || id.etAddress.text.length == 0 || id.etAddress.text!!.isBlank()) {
                    id.etAddress.setError("Please enter valid address")
                    id.etAddress.requestFocus()
                } else if (id.etLatitude.text == null || id.etLatitude.text.length == 0 || id.etLatitude.text!!.isBlank()) {
                    Tools.toast(this, "Please select valid latLong", 1)
                } else if (id.etLongitude.text == null || id.etLongitude.text.length == 0 || id.etLongitude.text!!.isBlank()) {
                    Tools.toast(this, "Please select valid latLong", 1)
                } else {
                    addRegiterUser()
                }
            }
        }
        // Turns typed area keywords into chips; only afterTextChanged does any work.
        id.etArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // strip leading and trailing characters up to and including space
                val str = editable.toString()
                // For "  north, " (indices 0 to 8), start moves past the two leading spaces to 2
                // and end steps back from 8 to 7, giving "north,". An all-space string pushes
                // start past end and yields an empty string.
                var start = 0
                var end = str.length - 1
                var isCharacter = false
                while (start <= end) {
                    val lastCharacter: Char = str.get(if (isCharacter == false) start else end)
                    val condition = lastCharacter <= ' '
                    if (isCharacter == false) {
                        if (condition) start++ else isCharacter = true
                    } else {
                        if (condition) end-- else break
                    }
                }
                val string1 = str.subSequence(start, end + 1).toString()
                // a trailing comma turns the typed keyword into a removable chip
                if (string1.length > 1) {
                    // A lone "," has length 1 and is ignored; "north," becomes a chip labelled
                    // "north", with the comma dropped from the chip text.
                    if (string1.endsWith(",".toString())) {
                        // Each chip is a new view inflated from item_chip; addRegiterUser later
                        // reads its text back from chipArea.
                        val chip = layoutInflater.inflate(R.layout.item_chip, null, false) as Chip
                        val string = string1.substring(0, string1.length - 1).toString()
                        chip.setText(string)
                        chip.isCloseIconVisible = true
                        // Closing a chip removes it from chipArea, which also drops its keyword
                        // from the next registration request.
                        chip.setOnCloseIconClickListener {
                            id.chipArea.removeView(chip)
                            if (id.chipArea.childCount < 5) {
                                id.etArea.setClickable(true)
                                id.etArea.setEnabled(true)
                            }

                        }
                        id.chipArea.addView(chip)

                        // Clearing the field fires afterTextChanged again with empty text, which
                        // trims to length 0 and adds nothing, so the clear does not loop.
                        editable.clear()
                    }
                }
            }
        })
        // The back icon behaves like the system back action.
        id.imgBack.setOnClickListener { onBackPressed() }

    }

    /**
     * Joins the chip texts, shows the loading indicator and posts the form. The response either
     * finishes the activity on success or shows a toast, and the loading indicator is stopped on
     * both paths.
     */
    fun addRegiterUser() {
        // Replaces the shared lookup service with one on the registration base URL before posting.
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_REG)
        val count: Int = id.chipArea.getChildCount()

        areaKeyWordArray = ""
        // Chips "north" and "east" give "north,east,", and the cut below makes it "north,east".
        // With no chips the string stays empty and the cut is skipped, because substring with end
        // -1 would throw.
        for (i in 0 until count) {
            val nextChild: View = id.chipArea.getChildAt(i)
            val lp = nextChild as Chip
            areaKeyWordArray += lp.text.toString() + ","
        }
        if (count > 0)
            areaKeyWordArray = areaKeyWordArray.substring(0, areaKeyWordArray.length - 1)

        tools?.showLoading()
        // Text fields are trimmed before sending, the ids go as stored, and the country code
        // includes its plus sign.
        restCall.registrationSp("registrationSp", id.etCompanyName.text.toString().trim(),
                id.etContactPersonName.text.toString().trim(),
                id.countryCode.selectedCountryCodeWithPlus,
                id.etMobileNumber.text.toString().trim(),
                id.etEmailID.text.toString().trim(),
                selectedCategoryId,
                selectedSubCategoryId,
                selectedCountryId,
                selectedStateId,
                selectedCityId,
                areaKeyWordArray, id.etGSTNumber.text.toString().trim(),
                id.etLatitude.text.toString().trim(),

                id.etLongitude.text.toString().trim(),
                id.etAddress.text.toString().trim()

        )?.subscribeOn(Schedulers.io())?.
        observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<RegistrationResponse>() {
            // Callbacks arrive on a new thread, so the view and toast work is posted to the UI
            // thread.
            override fun onNext(tDataResponse: RegistrationResponse?) {
                runOnUiThread {
                    tools?.stopLoading()
                    // Success shows the server message and finishes the activity; any other status
                    // keeps the form open so the user can correct it and send again.
                    if (tDataResponse!!.status == VariableBag.SUCSESS_CODE) {
                        Tools.toast(this@RegistrationActivity,
                                tDataResponse.message!!, VariableBag.SUCCESS)
                        finish()
                    } else {
                        Tools.toast(this@RegistrationActivity,
                                tDataResponse.message ?: "Something went wrong", VariableBag.ERROR)
                    }
                }
            }

            override fun onCompleted() {

            }

            // Any error delivered by the request ends here and is reported with the same
            // no-connection toast.
            override fun onError(e: Throwable) {
                runOnUiThread {
                    tools?.stopLoading()
                    Tools.toast(this@RegistrationActivity, "No Internet Connection", VariableBag.ERROR)
                }
            }
        })
    }

    /**
     * Fetches categories and rebuilds the category lists with the placeholder at index 0; a
     * non-success status or an error falls back to the placeholder alone through resetCategory.
     */
    fun getCategory() {
        restCall.getCategory("getCategory")?.subscribeOn(Schedulers.io())?.
        observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<CategoryResponse>() {
            override fun onNext(categoryResponse: CategoryResponse?) {
                runOnUiThread {
                    if (categoryResponse!!.status
                            == VariableBag.SUCSESS_CODE) {
                        // Clearing both lists and re-adding the placeholder keeps ids and names
                        // aligned. Two categories with ids "7" and "9" give ids ["0","7","9"] and
                        // names ["Select Category*", first name, second name], so spinner position
                        // 2 maps to "9".
                        categoryId?.clear()
                        categoryname?.clear()
                        categoryId?.add("0")
                        categoryname?.add("Select Category*")
                        for (i in categoryResponse.category.indices) {
                            if (categoryId != null) categoryId!!.add(categoryResponse.category[i]!!.categoryId!!)
                            if (categoryname != null) categoryname!!.add(categoryResponse.category[i]!!.categoryName!!)
                        }
                        // Passes the same list instance the field holds, so the new adapter shows
                        // exactly these rows.
                        setSpinnerCategory(categoryname!!)
                    } else {
                        resetCategory()
                    }
                }
            }

            override fun onError(t: Throwable) {
                runOnUiThread { resetCategory() }
            }

            override fun onCompleted() {}
        })
    }

    /**
     * Installs a fresh adapter and listener on every call. The listener indexes categoryId by the
     * chosen position, so the id list must have at least as many entries as the adapter has rows.
     */
    private fun setSpinnerCategory(category: ArrayList<String>) {
        val dataAdapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                category)
        id.spinnerCategory.adapter = dataAdapter
        id.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                selectedCategoryId = categoryId!![i]
                // Any selection, including the placeholder row, requests sub-categories for that
                // id; the previous sub-category rows remain until the response rebuilds or resets
                // them.
                getSubCategory(selectedCategoryId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Same flow as getCategory, applied to the sub-category lists; the placeholder label has no
     * asterisk, and the register button never checks this id.
     */
    fun getSubCategory(category_id: String) {
        restCall.getSubCategory("getSubCategory", category_id)?.subscribeOn(Schedulers.io())?.
        observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<SubCategoryResponse>() {
            override fun onNext(subCategoryResponse: SubCategoryResponse?) {
                runOnUiThread {
                    if (subCategoryResponse!!.status
                            == VariableBag.SUCSESS_CODE) {
                        subCategoryId?.clear()
                        subCategoryName?.clear()
                        subCategoryId?.add("0")
                        subCategoryName?.add("Select Sub Category")
                        for (i in subCategoryResponse.subCategory.indices) {
                            if (subCategoryId != null) subCategoryId!!.add(subCategoryResponse.subCategory[i]!!.subCategoryId!!)
                            if (subCategoryName != null) subCategoryName!!.add(subCategoryResponse.subCategory[i]!!.subCategoryName!!)
                        }
                        setSpinnerSubCategory(subCategoryName!!)
                    } else {
                        resetSubCategory()
                    }
                }
            }

            override fun onError(t: Throwable) {
                runOnUiThread { resetSubCategory() }
            }

            override fun onCompleted() {}
        })
    }

    private fun setSpinnerSubCategory(sub_category: ArrayList<String>) {
        val dataAdapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                sub_category)
        id.spinnerSubCategory.adapter = dataAdapter
        id.spinnerSubCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Stores the chosen sub-category id; no further request follows.
                selectedSubCategoryId = subCategoryId!![i]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /*
 * ===========================================
 * given method can be used to get the list of available countries
 * */
    fun getCountry() {
        // Loads the country list into the country spinner with the "0" placeholder first, or
        // resets it on a non-success status or error.
        restCall.getCountry("getCountry")?.subscribeOn(Schedulers.io())?.
        observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<CountryResponse>() {
            override fun onNext(countryResponse: CountryResponse?) {
                runOnUiThread {
                    if (countryResponse!!.status
                            == VariableBag.SUCSESS_CODE) {
                        countryId?.clear()
                        countryName?.clear()
                        countryId?.add("0")
                        countryName?.add("Select Country*")
                        for (i in countryResponse.country.indices) {
                            if (countryId != null) countryId!!.add(countryResponse.country[i]!!.countryId!!)
                            if (countryName != null) countryName!!.add(countryResponse.country[i]!!.name!!)
                        }
                        setSpinnerCountry(countryName!!)
                    } else {
                        resetCountry()
                    }
                }
            }
            override fun onError(t: Throwable) {
                runOnUiThread { resetCountry() }
            }

            override fun onCompleted() {}
        })
    }

    private fun setSpinnerCountry(country: ArrayList<String>) {
        val dataAdapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                country)
        id.spinnerCountry.adapter = dataAdapter
        id.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Changing country clears the stored state id and state rows before requesting the
                // states of the new country; the city lists are not touched here.
                selectedCountryId = countryId!![i]
                resetState()
                getState(selectedCountryId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /*
* ===========================================
* given method can be used to get the list of available states
* */
    fun getState(country_Id: String) {
        // Loads the states for the given country id into the state spinner with the placeholder
        // first, or resets the state spinner on a non-success status or error.
        restCall.getState("getState", country_Id)?.subscribeOn(Schedulers.io())?.
        observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<StateResponse>() {
            override fun onNext(stateResponse: StateResponse?) {
                runOnUiThread {
                    if (stateResponse!!.status
                            == VariableBag.SUCSESS_CODE) {
                        stateId?.clear()
                        stateName?.clear()
                        stateId?.add("0")
                        stateName?.add("Select State*")
                        for (i in stateResponse.state.indices) {
                            if (stateId != null) stateId!!.add(stateResponse.state[i]!!.stateId!!)
                            if (stateName != null) stateName!!.add(stateResponse.state[i]!!.name!!)
                        }
                        setSpinnerState(stateName!!)
                    } else {
                        resetState()
                    }
                }
            }

            override fun onError(t: Throwable) {
                runOnUiThread { resetState() }
            }

            override fun onCompleted() {}
        })
    }

    private fun setSpinnerState(state: ArrayList<String>) {
        val dataAdapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                state)
        id.spinnerState.adapter = dataAdapter
        id.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                selectedStateId = stateId!![i]
                // Any state selection, including the placeholder row, requests cities for that id.
                getCity(selectedStateId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /*
 * ===========================================
 * given method can be used to get the list of available cities
 * */
    fun getCity(state_id: String) {
        // Loads the cities for the given state id with the placeholder first, or resets the city
        // spinner on failure; a city selection requests nothing further.
        restCall.getCity("getCity", state_id)?.subscribeOn(Schedulers.io())?.
        observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<CityResponse>() {
            override fun onNext(cityResponse: CityResponse?) {
                runOnUiThread {
                    if (cityResponse!!.status == VariableBag.SUCSESS_CODE) {
                        cityId?.clear()
                        cityName?.clear()
                        cityId?.add("0")
                        cityName?.add("Select City*")
                        for (i in cityResponse.city.indices) {
                            if (cityId != null) cityId!!.add(cityResponse.city[i]!!.cityId!!)
                            if (cityName != null) cityName!!.add(cityResponse.city[i]!!.name!!)
                        }
                        setSpinnerCity(cityName!!)
                    } else {
                        resetCity()
                    }
                }
            }

            override fun onError(t: Throwable) {
                runOnUiThread { resetCity() }
            }

            override fun onCompleted() {}
        })
    }

    private fun setSpinnerCity(city: ArrayList<String>) {
        val dataAdapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                city)
        id.spinnerCity.adapter = dataAdapter
        id.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                selectedCityId = cityId!![i]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Asks the settings client whether the device location settings fit a high-accuracy request.
     * If they do, the picker flow starts at once; if the user can fix them, the system dialog is
     * shown and onActivityResult continues from there.
     */
    private fun EnableGPSAutoManually() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Both intervals are in milliseconds, so 5000 means five seconds between updates.
        locationRequest.interval = 5000
        locationRequest.fastestInterval = 5000
        val builder1 = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder1.setAlwaysShow(true)
        // Only this builder, which also requests BLE, is built and sent to the settings check.
        var builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
        builder.setNeedBle(true)
        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnCompleteListener { task ->
            try {
                // getResult rethrows a failed check as ApiException, so reaching the next line
                // means the settings already satisfy the request.
                task.getResult(ApiException::class.java)
                selectLatLong()
            } catch (ex: ApiException) {
                when (ex.statusCode) {
                    // When the settings can be fixed, the system dialog is shown with request code
                    // 356. onActivityResult opens the picker once the user accepts it. Other
                    // status codes end silently.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            val resolvableApiException =
                                    ex as ResolvableApiException
                            resolvableApiException.startResolutionForResult(this, 356)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // Ignore the error.
                        } catch (e: ClassCastException) {
                            // Ignore the error.
                        }
                }
            }
        }
    }

    /**
     * Requests coarse and fine location, then opens the place picker with request code 321 once
     * the handler reports them granted. Any exception while building or launching the picker is
     * logged, and nothing else happens.
     */
    private fun selectLatLong() {
        Log.e("***MAPCLICK", "selectLatLong")
        Permissions.check(
                this /*context*/, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),  /*rationale*/
                null,  /*options*/
                null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        try {
                            val builder: PingPlacePicker.IntentBuilder = PingPlacePicker.IntentBuilder()
                            // The same Tools.getMapKey value is used for both the Android key and
                            // the Maps key; a null key throws at the !! and is caught below.
                            builder.setAndroidApiKey(Tools.getMapKey()!!).setMapsApiKey(Tools.getMapKey()!!)
                            val placeIntent: Intent = builder.build(this@RegistrationActivity)
                            startActivityForResult(placeIntent, PLACE_PICKER_REQUEST)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("***MAPCLICK", "catch" + Unit)
                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 356) {
            selectLatLong()
        }
        // Accepting the location dialog (request code 356) opens the picker. Only results from the
        // picker (request code 321) that carry data are used. Cancelling leaves the current
        // coordinates as they were.
        if (resultCode == RESULT_OK && requestCode == PLACE_PICKER_REQUEST && data != null) {
            // getPlace reads the chosen place from the result intent; a null place leaves the
            // fields and the map image unchanged.
            val place: Place? = PingPlacePicker.getPlace(data)
            if (place != null) {
                id.imgMap.setVisibility(View.VISIBLE)
                // Each coordinate is written as the string form of its Double, and the same pair
                // joined as "lat,long" (for example "12.5,77.25") is passed to
                // Tools.viewImageFromLatLong for the map image.
                id.etLatitude.setText(place.latLng?.latitude.toString())
                id.etLongitude.setText(place.latLng?.longitude.toString())
                Tools.viewImageFromLatLong(this, id.imgMap, place.latLng?.latitude.toString() + "," + place.latLng?.longitude.toString())
            }
        }
    }

    /**
     * Returns the category spinner to the placeholder only: the stored id becomes empty, the lists
     * hold just "0" and its label, and a new adapter and listener are set. When the spinner then
     * reports its placeholder row, the listener stores "0" and requests sub-categories for it.
     */
    fun resetCategory() {
        selectedCategoryId = ""
        categoryId?.clear()
        categoryname?.clear()
        categoryId?.add("0")
        categoryname?.add("Select Category*")
        setSpinnerCategory(categoryname!!)
    }

    /**
     * Same reset for sub-categories; the label has no asterisk, matching the one getSubCategory
     * adds.
     */
    fun resetSubCategory() {
        selectedSubCategoryId = ""
        subCategoryId?.clear()
        subCategoryName?.clear()
        subCategoryId?.add("0")
        subCategoryName?.add("Select Sub Category")
        setSpinnerSubCategory(subCategoryName!!)
    }

    /**
     * Country reset. A later report of its placeholder row also resets the states and requests
     * states for id "0".
     */
    fun resetCountry() {
        selectedCountryId = ""
        countryId?.clear()
        countryName?.clear()
        countryId?.add("0")
        countryName?.add("Select Country*")
        setSpinnerCountry(countryName!!)
    }

    /**
     * State reset, also called from the country listener before each state request; a later report
     * of its placeholder row requests cities for "0".
     */
    fun resetState() {
        selectedStateId = ""
        stateId?.clear()
        stateName?.clear()
        stateId?.add("0")
        stateName?.add("Select State*")
        setSpinnerState(stateName!!)
    }

    /**
     * City reset; apart from this, the city rows are replaced only by a successful getCity
     * response.
     */
    fun resetCity() {
        selectedCityId = ""
        cityId?.clear()
        cityName?.clear()
        cityId?.add("0")
        cityName?.add("Select City*")
        setSpinnerCity(cityName!!)
    }
}
