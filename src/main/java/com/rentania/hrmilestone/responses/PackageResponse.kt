/*
 * Holds a server reply as Gson maps it: a message, a status string and a list of wallet packages,
 * with each field read from the JSON key named in its annotation.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PackageResponse : Serializable {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Starts empty, so a reply without a package key leaves an empty list rather than null.
     */
    @SerializedName("package")
    var packageList: ArrayList<Package> = ArrayList()

    /**
     * Each parameter has a default, and selected and expanded carry no key annotation, so they
     * stay false unless the reply has fields of those names.
     */
    data class Package(
        @SerializedName("walllet_package_id")
        var wallletPackageId: String? = null,

        @SerializedName("walllet_package_name")
        var wallletPackageName: String? = null,

        @SerializedName("walllet_package_amount")
        var wallletPackageAmount: String? = null,

        @SerializedName("walllet_package_point")
        var wallletPackagePoint: String? = null,

        @SerializedName("walllet_package_description")
        var wallletPackageDescription: String? = null,

        @SerializedName("walllet_package_key_points")
        var wallletPackageKeyPoints: ArrayList<String> = arrayListOf(),

        var selected: Boolean = false,

        var expanded: Boolean = false,
    )
}
