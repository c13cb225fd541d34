/*
 * Maps a UPI handle suffix such as "@ybl" to a payment app name, and lists every known suffix for
 * suggestions. Each method builds its own copy of the same table in the same order, so an entry
 * added to one copy doesn't reach the other. Several suffixes appear more than once with different
 * app names, and the table's order decides which name a lookup returns.
 */
package com.rentania.hrmilestone.utils;

import java.util.ArrayList;
import java.util.List;

public class UPIApps {


    /**
     * Rebuilds the table on every call, scans it in order, and returns the name of the first entry
     * whose id equals the whole argument, ignoring case. Whitespace is not trimmed, and a full
     * address like "name@ybl" matches nothing. A null or unmatched argument gives the empty
     * string.
     */
    public static String getStringAppName(String upi) {
        List<UPI> upis = new ArrayList<>();
        upis.add(new UPI("@apl", "Amazon Pay"));
        upis.add(new UPI("@yapl ", "Amazon Pay"));
        upis.add(new UPI("@abfspay", "Bajaj Finserv "));
        upis.add(new UPI("@fbl ", "CoinTab"));
        upis.add(new UPI("@axisb", "CRED"));
        // Because the first match wins, "@idfcbank" yields Fave and never Ultracash. The same
        // holds for "@abfspay", "@icici" and "@yesbank", whose later entries are never returned by
        // this lookup.
        upis.add(new UPI("@idfcbank", "Fave"));
        upis.add(new UPI("@abfspay", "Finserv Markets"));
        upis.add(new UPI("@rmhdfcbank", "FinShell Pay"));
        upis.add(new UPI("@icici", "Goibibo"));
        upis.add(new UPI("@okaxis", "Google Pay"));
        upis.add(new UPI("@okhdfcbank", "Google Pay"));
        upis.add(new UPI("@okicici", "Google Pay"));
        upis.add(new UPI("@oksbi", "Google Pay"));
        upis.add(new UPI("@axisbank", "Groww"));
        upis.add(new UPI("@jupiteraxis", "Jupiter Money"));
        upis.add(new UPI("@hdfcbankjd", "JustDial"));
        upis.add(new UPI("@icici", "Make My Trip"));
        upis.add(new UPI("@indus", "Make My Trip"));
        upis.add(new UPI("@hsbc", "Maxwholesale"));
        upis.add(new UPI("@myicici", "Mi Pay"));
        upis.add(new UPI("@ikwik", "MobiKwik"));
        upis.add(new UPI("@ybl", "Phonepe"));
        upis.add(new UPI("@ibl", "Phonepe"));
        upis.add(new UPI("@axl", "Phonepe"));
        upis.add(new UPI("@pingpay", "Phonepe"));
        upis.add(new UPI("@kmbl", "SuperPay"));
        upis.add(new UPI("@tapicici", "TataNeu"));
        upis.add(new UPI("@timecosmos", "Timepay"));
        upis.add(new UPI("@yesbank", "tvam (Atyati)"));
        upis.add(new UPI("@idfcbank", "Ultracash"));
        upis.add(new UPI("@waicici", "WhatsApp"));
        upis.add(new UPI("@waaxis", "WhatsApp"));
        upis.add(new UPI("@wahdfcbank", "WhatsApp"));
        upis.add(new UPI("@wasbi", "WhatsApp"));
        upis.add(new UPI("@yesbank", "YuvaPay"));
        upis.add(new UPI("@paytm", "Paytm"));
        upis.add(new UPI("@kotak", "Kotak Bank"));

        String appNAme = "";
        for (UPI pi  : upis) {
if (pi.id.equalsIgnoreCase(upi)){
    return pi.appNAme;
}
        }


        return appNAme;
    }

    public  static  ArrayList<String> getSugg(){
        List<UPI> upis = new ArrayList<>();
        ArrayList<String>  arrayList = new ArrayList<>();
        upis.add(new UPI("@apl", "Amazon Pay"));
        upis.add(new UPI("@yapl ", "Amazon Pay"));
        upis.add(new UPI("@abfspay", "Bajaj Finserv "));
        upis.add(new UPI("@fbl ", "CoinTab"));
        upis.add(new UPI("@axisb", "CRED"));
        upis.add(new UPI("@idfcbank", "Fave"));
        upis.add(new UPI("@abfspay", "Finserv Markets"));
        upis.add(new UPI("@rmhdfcbank", "FinShell Pay"));
        upis.add(new UPI("@icici", "Goibibo"));
        upis.add(new UPI("@okaxis", "Google Pay"));
        upis.add(new UPI("@okhdfcbank", "Google Pay"));
        upis.add(new UPI("@okicici", "Google Pay"));
        upis.add(new UPI("@oksbi", "Google Pay"));
        upis.add(new UPI("@axisbank", "Groww"));
        upis.add(new UPI("@jupiteraxis", "Jupiter Money"));
        upis.add(new UPI("@hdfcbankjd", "JustDial"));
        upis.add(new UPI("@icici", "Make My Trip"));
        upis.add(new UPI("@indus", "Make My Trip"));
        upis.add(new UPI("@hsbc", "Maxwholesale"));
        upis.add(new UPI("@myicici", "Mi Pay"));
        upis.add(new UPI("@ikwik", "MobiKwik"));
        upis.add(new UPI("@ybl", "Phonepe"));
        upis.add(new UPI("@ibl", "Phonepe"));
        upis.add(new UPI("@axl", "Phonepe"));
        upis.add(new UPI("@pingpay", "Phonepe"));
        upis.add(new UPI("@kmbl", "SuperPay"));
        upis.add(new UPI("@tapicici", "TataNeu"));
        upis.add(new UPI("@timecosmos", "Timepay"));
        upis.add(new UPI("@yesbank", "tvam (Atyati)"));
        upis.add(new UPI("@idfcbank", "Ultracash"));
        upis.add(new UPI("@waicici", "WhatsApp"));
        upis.add(new UPI("@waaxis", "WhatsApp"));
        upis.add(new UPI("@wahdfcbank", "WhatsApp"));
        upis.add(new UPI("@wasbi", "WhatsApp"));
        upis.add(new UPI("@yesbank", "YuvaPay"));
        upis.add(new UPI("@paytm", "Paytm"));
        upis.add(new UPI("@kotak", "Kotak Bank"));

        for (UPI pi  : upis) {
         arrayList.add(pi.id);
        }

        return arrayList;
    }


    /**
     * Holds one suffix and its app name. Both fields are package-private and are read directly by
     * the two methods above.
     */
    public static class UPI {

        String id, appNAme;
        public UPI(String id, String appNAme) {
            this.id = id;
            this.appNAme = appNAme;
        }
    }
}
