#!/usr/bin/python3
"""Stand-in for the app's PHP backend (every endpoint of network/RestCall.kt) plus the legacy FCM
send endpoint the chat posts to. Python 3 standard library only.

  python3 stubs/server/server.py [--port N] [--data PATH] [--state DIR]

Listens on 127.0.0.1 (port 0 = any free port); prints "STATE <dir>" and then "LISTENING <port>" once
ready (--state defaults to a new temp dir). POST at any
path: the last path segment (script name) and the action field pick the handler; form-urlencoded
and multipart bodies are accepted. Replies are JSON with status "200" on success, "201" (or "203"
for a session ended by logout) with a message when refused. OTPs (login, change of mobile, callback
completion) are random, printed as "OTP <mobile> <otp>" and appended to <state>/otp.log. Uploads go
to <state>/uploads and are served by GET /uploads/<name>; GET /img/<name>.png draws a tiny
solid-colour PNG. POST .../fcm/send (JSON) is logged to <state>/push.log. Reference data and starting records come from data.json; the running state is
kept in memory and saved to <state>/state.json after every change (reloaded at start)."""
import argparse, json, os, random, re, struct, sys, tempfile, threading, time, zlib, mimetypes
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

OK = "200"
FEED_PAGE = 10


def now(fmt="%Y-%m-%d %H:%M"):
    return time.strftime(fmt)


def digits(s):
    return re.sub(r"\D", "", s or "")


def png(name, w=48, h=48):
    """A w x h PNG of one colour taken from the name's hash."""
    c = zlib.crc32(name.encode())
    rgb = bytes([64 + (c & 0x7F), 64 + (c >> 8 & 0x7F), 64 + (c >> 16 & 0x7F)])
    raw = (b"\0" + rgb * w) * h

    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def image_size(b):
    """(width, height) of PNG/JPEG/GIF bytes, or None."""
    if b[:8] == b"\x89PNG\r\n\x1a\n":
        return struct.unpack(">II", b[16:24])
    if b[:4] == b"GIF8":
        return struct.unpack("<HH", b[6:10])
    if b[:2] == b"\xff\xd8":
        i = 2
        while i + 9 < len(b):
            if b[i] != 0xFF:
                i += 1
                continue
            m, ln = b[i + 1], struct.unpack(">H", b[i + 2:i + 4])[0]
            if m in (0xC0, 0xC1, 0xC2):
                h, w = struct.unpack(">HH", b[i + 5:i + 9])
                return w, h
            i += 2 + ln
    return None


def parse_multipart(body, ctype):
    """Returns (fields, files) of a multipart/form-data body; files: name -> (filename, bytes)."""
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    fields, files = {}, {}
    if not m:
        return fields, files
    for part in body.split(b"--" + m.group(1).encode())[1:]:
        if part[:2] == b"--":
            break
        head, _, data = part.partition(b"\r\n\r\n")
        data = data[:-2] if data.endswith(b"\r\n") else data
        head = head.decode("utf-8", "replace")
        name = re.search(r'\bname="([^"]*)"', head)
        fn = re.search(r'filename="([^"]*)"', head)
        if not name:
            continue
        if fn:
            files[name.group(1)] = (fn.group(1), data)
        else:
            fields[name.group(1)] = data.decode("utf-8", "replace")
    return fields, files


class Refused(Exception):
    def __init__(self, message, status="201"):
        super().__init__(message)
        self.status = status


def need(f, *keys):
    """Refuses a request that lacks a field the app always sends (ids must be non-empty too; feed_id
    is sent empty by every caller)."""
    for k in keys:
        if k not in f or (k.endswith("_id") and k != "feed_id" and not f[k].strip()):
            raise Refused("Missing field: " + k)


class Backend:
    SCRIPTS = {
        "CountryStateCityListController.php": ["getCountry", "getState", "getCity"],
        "CategorySubCategoryListController.php": ["getCategory", "getSubCategory"],
        "serviceProviderRegistrationController.php": ["registrationSp"],
        "serviceProviderLoginController.php": [
            "loginSp", "resendOtp", "sp_verify_change_mobile", "sp_verify", "getRating", "changeMobile",
            "resendOtpChangeMobile", "getProfileDetails", "editProfile", "logout", "tokenUpdate",
            "deleteVisitingCard", "deleteNotification", "deleteAllNotification", "updateProfilePicture",
            "uploadVisitingcard", "getComplains", "callRequestAction", "getNotificationListNew",
            "getCallRequests"],
        "bank_controller.php": ["addBank", "getBankList", "deleteBank", "updateBank"],
        "serviceProviderAppMenuController.php": ["getAppMenu", "addVendorMenuAnalytics"],
        "visiting_card_controller.php": ["getCard"],
        "contact_fincasysteam_controller.php": ["send_feedback_sp"],
        "serviceProviderContactUsController.php": ["contacts_us"],
        "emoji_response.json": ["getEmoji"],
        "serviceProviderTimelineController.php": ["AddTimelineNew", "EditTimeline", "GetTimeline", "deleteFeed",
                                                  "getColourPlate"],
        "ServiceProviderSubscribeAndPackageController.php": [
            "getSocietyDetails", "getPackageListByClient", "getProduct", "getClientListByProduct", "getUserCategory"],
        "version_controller.php": ["getVersion", "setVersion"],
        "wallet_master.php": ["getWalletDetails"],
        "association_details_contoller.php": ["get_assocation_list"],
        "seasonal_greeting_controller.php": ["getSeasonalGreetings"],
    }
    RECORDS = ("providers", "ratings", "complaints", "callback_requests", "associations", "wallet",
               "notifications", "feeds")

    def __init__(self, data_path, state_dir):
        with open(data_path, encoding="utf-8") as fh:
            self.ref = json.load(fh)
        self.dir = state_dir
        os.makedirs(os.path.join(state_dir, "uploads"), exist_ok=True)
        self.state_file = os.path.join(state_dir, "state.json")
        if os.path.exists(self.state_file):
            with open(self.state_file, encoding="utf-8") as fh:
                self.st = json.load(fh)
        else:
            self.st = {k: json.loads(json.dumps(self.ref.get(k, []))) for k in self.RECORDS}
            self.st.update(otps={}, banks=[], feedback=[], analytics=[], logged_out=[], next_id={})
        self.lock = threading.Lock()

    # ---- plumbing -------------------------------------------------------------------------------
    def save(self):
        tmp = self.state_file + ".tmp"
        with open(tmp, "w", encoding="utf-8") as fh:
            json.dump(self.st, fh, ensure_ascii=False, indent=1)
        os.replace(tmp, self.state_file)

    def log(self, name, line):
        print(line, flush=True)
        with open(os.path.join(self.dir, name), "a", encoding="utf-8") as fh:
            fh.write(line + "\n")

    def new_id(self, kind):
        items = self.st[kind]
        key = {"providers": "service_provider_users_id", "banks": "bank_id", "feeds": "service_provider_timeline_id",
               "notifications": "notification_id"}[kind]
        n = max([int(x[key]) for x in items if x[key].isdigit()] + [self.st["next_id"].get(kind, 0)]) + 1
        self.st["next_id"][kind] = n
        return str(n)

    def store_upload(self, files, name=None):
        """Saves the named file part (or the first one) and returns its URL, or None if none came."""
        part = files.get(name) if name else next(iter(files.values()), None)
        if not part or not part[1]:
            return None
        fn = "%d_%04d_%s" % (time.time() * 1000, random.randrange(10000),
                             re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(part[0]) or "file"))
        with open(os.path.join(self.dir, "uploads", fn), "wb") as fh:
            fh.write(part[1])
        return "{base}uploads/" + fn

    def handle(self, script, f, files):
        actions = self.SCRIPTS.get(script)
        if actions is None:
            return None
        action = next((a for a in actions if a in f), None)
        if action is None:
            return {"status": "201", "message": "Unknown action for " + script}
        with self.lock:
            try:
                res = getattr(self, "a_" + action)(f, files)
            except Refused as e:
                return {"status": e.status, "message": str(e)}
            if action[:3] not in ("get", "Get", "con"):
                self.save()
            return res

    # ---- lookups --------------------------------------------------------------------------------
    def provider(self, uid, session=False):
        p = next((p for p in self.st["providers"] if p["service_provider_users_id"] == uid), None)
        if p is None:
            raise Refused("Service provider not found")
        if session and uid in self.st["logged_out"]:
            raise Refused("Session expired, please login again", "203")
        return p

    def by_mobile(self, mobile, cc):
        for p in self.st["providers"]:
            if digits(p["service_provider_phone"]) == digits(mobile) and (
                    not digits(cc) or not digits(p["country_code"]) or digits(cc) == digits(p["country_code"])):
                return p
        return None

    def society(self, sid):
        return next((s for s in self.ref["societies"] if s["society_id"] == sid), {})

    def with_society(self, rec):
        s = self.society(rec.get("society_id"))
        r = {k: s.get(k, "") for k in ("society_name", "society_address", "society_latitude", "society_longitude",
                                         "society_logo")}
        r.update(rec)
        return r

    def mine(self, kind, uid, key="service_provider_users_id"):
        return [r for r in self.st[kind] if r.get(key) == uid]

    def send_otp(self, key, mobile, six=True):
        otp = "%06d" % random.randrange(10 ** 6) if six else "%04d" % random.randrange(10 ** 4)
        self.st["otps"][key] = otp
        self.log("otp.log", "OTP %s %s" % (digits(mobile), otp))
        return otp

    def check_otp(self, key, otp):
        if not otp or self.st["otps"].get(key) != otp.strip():
            raise Refused("Invalid OTP")
        del self.st["otps"][key]

    def profile(self, p, message="Success"):
        uid = p["service_provider_users_id"]
        rs = self.mine("ratings", uid)
        subs = {s["sub_category_id"]: s["sub_category_name"] for s in self.ref["sub_categories"]}
        r = {k: v for k, v in p.items() if k not in ("fcm_token", "category_id", "sub_category_id", "area", "pending_mobile")}
        r.update(
            status=OK, message=message, version_code=self.ref["app_version"]["version_code"],
            averageRating="%.1f" % (sum(float(x["rating_point"]) for x in rs) / len(rs)) if rs else "0",
            totalRatings=str(len(rs)),
            unread_notification=str(sum(1 for n in self.mine("notifications", uid) if not n.get("read"))),
            opening_time_view="%s - %s" % (p.get("open_time", ""), p.get("close_time", "")),
            service_provider_whatsapp_with_code=p.get("service_provider_whatsapp_country_code", "")
            + p.get("service_provider_whatsapp", ""),
            sp_category=[subs[s] for s in p.get("sub_category_id", "").split(",") if s in subs])
        return r

    def notify(self, uid, title, desc, click):
        self.st["notifications"].append(dict(
            notification_id=self.new_id("notifications"), service_provider_users_id=uid, notification_title=title,
            notification_description=desc, notification_date=now(), notification_for=click, menu_click=click))

    # ---- reference lists ------------------------------------------------------------------------
    def listing(self, key, items, empty="No data found"):
        return {"status": OK if items else "201", "message": "Success" if items else empty, key: items}

    def a_getCountry(self, f, files):
        return self.listing("country", self.ref["countries"])

    def a_getState(self, f, files):
        need(f, "country_id")
        return self.listing("state", [s for s in self.ref["states"] if s["country_id"] == f["country_id"]])

    def a_getCity(self, f, files):
        need(f, "state_id")
        return self.listing("city", [c for c in self.ref["cities"] if c["state_id"] == f["state_id"]])

    def a_getCategory(self, f, files):
        return self.listing("category", self.ref["categories"])

    def a_getSubCategory(self, f, files):
        need(f, "category_id")
        return self.listing("sub_category",
                            [s for s in self.ref["sub_categories"] if s["category_id"] == f["category_id"]])

    def a_getVersion(self, f, files):
        return dict(self.ref["app_version"], **self.st.get("app_version", {}), status=OK, message="Success")

    def a_setVersion(self, f, files):
        """The publisher releases a new build: getVersion then reports this version_code."""
        need(f, "version_code")
        self.st["app_version"] = {"version_code": f["version_code"].strip()}
        return {"status": OK, "message": "Version published"}

    def a_contacts_us(self, f, files):
        return dict(self.ref["contact"], status=OK, message="Success")

    def a_getEmoji(self, f, files):
        return {"status": OK, "message": "Success", "emojiCategory": self.ref["emoji"]}

    def a_getCard(self, f, files):
        return self.listing("visitCard", self.ref["card_templates"])

    def a_getSeasonalGreetings(self, f, files):
        need(f, "user_id")
        return self.listing("seasonalGreetings", self.ref["greetings"])

    def a_getColourPlate(self, f, files):
        need(f, "service_provider_users_id")
        return {"status": OK, "message": "Success", "coloursList": self.ref["colours"], "vectors": self.ref["vectors"]}

    # ---- registration, login, profile -----------------------------------------------------------
    def a_registrationSp(self, f, files):
        need(f, "company_name", "contact_person_name", "country_code", "mobile", "email", "category_id",
             "sub_category_id", "country_id", "state_id", "city_id", "area", "gst_no", "latitude", "logitude",
             "address")
        if not digits(f["mobile"]) or not f["company_name"].strip():
            raise Refused("Enter company name and mobile number")
        if self.by_mobile(f["mobile"], f["country_code"]):
            raise Refused("Mobile number already registered")
        uid = self.new_id("providers")
        self.st["providers"].append(dict(
            service_provider_users_id=uid, service_provider_name=f["company_name"].strip(),
            contact_person_name=f["contact_person_name"].strip(), country_code=f["country_code"].strip(),
            service_provider_phone=digits(f["mobile"]), service_provider_email=f["email"].strip(),
            category_id=f["category_id"], sub_category_id=f["sub_category_id"], country_id=f["country_id"],
            state_id=f["state_id"], city_id=f["city_id"], area=f["area"], gst_no=f["gst_no"],
            service_provider_latitude=f["latitude"], service_provider_logitude=f["logitude"],
            service_provider_address=f["address"], service_provider_zipcode="",
            service_provider_whatsapp_country_code=f["country_code"].strip(), service_provider_whatsapp=digits(f["mobile"]),
            sp_webiste="", work_description="", open_time="", close_time="", is_kyc="0",
            service_provider_start_date=now("%Y-%m-%d"), service_provider_end_date="", contact_person_profile="",
            service_provider_user_image="", visiting_card="", id_proof="", location_proof="", brochure_profile=""))
        self.notify(uid, "Welcome", "Your registration is complete.", "custom_notification")
        return {"status": OK, "message": "Registration successful, please login"}

    def a_loginSp(self, f, files):
        need(f, "mobile", "country_code")
        p = self.by_mobile(f["mobile"], f["country_code"])
        if p is None:
            raise Refused("Mobile number is not registered")
        self.send_otp("login:" + p["service_provider_users_id"], f["mobile"], f.get("is_six_digit") != "no")
        return {"status": OK, "message": "OTP sent to your mobile number"}

    a_resendOtp = a_loginSp

    def a_sp_verify(self, f, files):
        need(f, "mobile", "otp", "country_code")
        p = self.by_mobile(f["mobile"], f["country_code"])
        if p is None:
            raise Refused("Mobile number is not registered")
        uid = p["service_provider_users_id"]
        self.check_otp("login:" + uid, f["otp"])
        if f.get("fcm_token"):
            p["fcm_token"] = f["fcm_token"]
        if uid in self.st["logged_out"]:
            self.st["logged_out"].remove(uid)
        return self.profile(p, "Login successful")

    def a_changeMobile(self, f, files):
        need(f, "service_provider_users_id", "mobile", "country_code")
        p = self.provider(f["service_provider_users_id"], True)
        other = self.by_mobile(f["mobile"], f["country_code"])
        if not digits(f["mobile"]) or (other and other is not p):
            raise Refused("Mobile number already in use")
        p["pending_mobile"] = [f["country_code"].strip(), digits(f["mobile"])]
        self.send_otp("change:" + p["service_provider_users_id"], f["mobile"], f.get("is_six_digit") != "no")
        return {"status": OK, "message": "OTP sent to your new mobile number"}

    def a_resendOtpChangeMobile(self, f, files):
        return self.a_changeMobile(f, files)

    def a_sp_verify_change_mobile(self, f, files):
        need(f, "service_provider_users_id", "mobile", "otp")
        p = self.provider(f["service_provider_users_id"], True)
        if p.get("pending_mobile", [None, None])[1] != digits(f["mobile"]):
            raise Refused("Request an OTP for this number first")
        self.check_otp("change:" + p["service_provider_users_id"], f["otp"])
        p["country_code"], p["service_provider_phone"] = p.pop("pending_mobile")
        if f.get("fcm_token"):
            p["fcm_token"] = f["fcm_token"]
        return self.profile(p, "Mobile number changed")

    def a_getProfileDetails(self, f, files):
        need(f, "service_provider_users_id")
        return self.profile(self.provider(f["service_provider_users_id"], True))

    EDITABLE = ("service_provider_name", "contact_person_name", "sp_webiste", "work_description",
                "service_provider_whatsapp_country_code", "service_provider_whatsapp", "service_provider_email",
                "service_provider_address", "service_provider_zipcode", "service_provider_latitude",
                "service_provider_logitude", "open_time", "close_time", "gst_no")

    def a_editProfile(self, f, files):
        need(f, "service_provider_users_id", *self.EDITABLE)
        p = self.provider(f["service_provider_users_id"], True)
        if not f["service_provider_name"].strip():
            raise Refused("Enter company name")
        # the login mobile changes only through changeMobile + sp_verify_change_mobile
        p.update({k: f[k].strip() for k in self.EDITABLE})
        for part in ("id_proof", "brochure_profile", "visiting_card", "location_proof", "service_provider_user_image"):
            url = self.store_upload(files, part) if part in files else None
            if url:
                p[part] = url
                if part == "service_provider_user_image":
                    p["contact_person_profile"] = url
        return {"status": OK, "message": "Profile updated"}

    def a_updateProfilePicture(self, f, files):
        need(f, "service_provider_users_id")
        p = self.provider(f["service_provider_users_id"], True)
        url = self.store_upload(files)
        if not url:
            raise Refused("Select an image")
        p["contact_person_profile"] = p["service_provider_user_image"] = url
        return {"status": OK, "message": "Profile picture updated"}

    def a_uploadVisitingcard(self, f, files):
        need(f, "service_provider_users_id")
        p = self.provider(f["service_provider_users_id"], True)
        url = self.store_upload(files)
        if not url:
            raise Refused("Select a visiting card image")
        p["visiting_card"] = url
        return {"status": OK, "message": "Visiting card uploaded"}

    def a_deleteVisitingCard(self, f, files):
        need(f, "service_provider_users_id")
        p = self.provider(f["service_provider_users_id"], True)
        if not p.get("visiting_card"):
            raise Refused("No visiting card to delete")
        p["visiting_card"] = ""
        return {"status": OK, "message": "Visiting card deleted"}

    def a_logout(self, f, files):
        need(f, "service_provider_users_id")
        p = self.provider(f["service_provider_users_id"])
        p.pop("fcm_token", None)
        if p["service_provider_users_id"] not in self.st["logged_out"]:
            self.st["logged_out"].append(p["service_provider_users_id"])
        return {"status": OK, "message": "Logout successfully"}

    def a_tokenUpdate(self, f, files):
        need(f, "service_provider_users_id", "newToken")
        self.provider(f["service_provider_users_id"], True)["fcm_token"] = f["newToken"]
        return {"status": OK, "message": "Token updated"}

    # ---- home -----------------------------------------------------------------------------------
    def open_callbacks(self, uid):
        return [c for c in self.mine("callback_requests", uid) if c["action_status"] in self.ref["callback_actions"]]

    def a_getAppMenu(self, f, files):
        need(f, "service_provider_users_id")
        uid = f["service_provider_users_id"]
        p = self.provider(uid, True)
        if f.get("fcm_token"):
            p["fcm_token"] = f["fcm_token"]
        unread = [n for n in self.mine("notifications", uid) if not n.get("read")]
        complains = [c for c in self.mine("complaints", uid) if c["status"].lower() == "open"]
        counts = {"call_request": len(self.open_callbacks(uid)), "complain": len(complains),
                  "notifications": len(unread)}
        menu = [dict(m, menu_count=str(counts.get(m["app_menu_click"], 0))) for m in self.ref["home_menu"]]
        return {"status": OK, "message": "Success", "appMenu": menu, "slider": self.ref["slider"],
                "unread_notification": str(len(unread)), "report_complains_notification": str(len(complains)),
                "callback_request_notification": str(counts["call_request"]), "invoice_url": ""}

    def a_addVendorMenuAnalytics(self, f, files):
        need(f, "app_menu_id", "service_provider_users_id")
        self.st["analytics"].append({k: f.get(k, "") for k in
                                     ("app_menu_id", "service_provider_users_id", "device_type", "device_id")})
        return {"status": OK, "message": "Success"}

    # ---- resident-created records ---------------------------------------------------------------
    def a_getRating(self, f, files):
        need(f, "service_provider_users_id")
        rs = sorted(self.mine("ratings", f["service_provider_users_id"]), key=lambda r: r["rating_date"], reverse=True)
        return {"status": 200 if rs else 201, "message": "Success" if rs else "No ratings yet", "ratings": rs}

    def a_getComplains(self, f, files):
        need(f, "service_provider_users_id")
        return self.listing("complains", [self.with_society(c) for c in
                                          self.mine("complaints", f["service_provider_users_id"])])

    def request_view(self, c):
        acts = self.ref["callback_actions"]
        vals = acts.get(c["action_status"], [])
        r = self.with_society({k: v for k, v in c.items() if k != "otp"})
        r.update(otp="", action_options={"name": [acts["names"][v] for v in vals], "value": vals})
        return r

    def a_getCallRequests(self, f, files):
        need(f, "service_provider_users_id")
        rs = [c for c in self.mine("callback_requests", f["service_provider_users_id"])
              if not f.get("call_request_id") or c["call_request_id"] == f["call_request_id"]]
        return self.listing("requests", [self.request_view(c) for c in reversed(rs)], "No callback requests")

    def a_callRequestAction(self, f, files):
        need(f, "call_request_id", "action_options_value", "service_provider_users_id")
        uid = f["service_provider_users_id"]
        self.provider(uid, True)
        c = next((c for c in self.mine("callback_requests", uid) if c["call_request_id"] == f["call_request_id"]), None)
        if c is None:
            raise Refused("Callback request not found")
        acts, v = self.ref["callback_actions"], f["action_options_value"].strip()
        if v not in acts.get(c["action_status"], []):
            raise Refused("This action is not allowed now")
        key = "call:" + c["call_request_id"]
        if v == "3" and f.get("send_sms") == "true":
            self.send_otp(key, c["user_mobile"])
            return {"status": OK, "message": "OTP sent to " + c["user_name"]}
        if v == "3":
            self.check_otp(key, f.get("otp"))
        c["action_status"] = acts["names"][v]
        c["action_date"] = now()
        return {"status": OK, "message": "Request marked " + c["action_status"]}

    def a_get_assocation_list(self, f, files):
        need(f, "service_provider_users_id")
        return self.listing("association_list", [self.with_society(a) for a in
                                                 self.mine("associations", f["service_provider_users_id"])])

    def a_getWalletDetails(self, f, files):
        need(f, "vendor_id")
        return self.listing("transactions", self.mine("wallet", f["vendor_id"], "vendor_id"), "No transactions")

    # ---- notifications --------------------------------------------------------------------------
    def a_getNotificationListNew(self, f, files):
        need(f, "service_provider_users_id")
        uid = f["service_provider_users_id"]
        p = self.provider(uid, True)
        if f.get("fcm_token"):
            p["fcm_token"] = f["fcm_token"]
        ns = sorted(self.mine("notifications", uid), key=lambda n: n["notification_date"], reverse=True)
        res = self.listing("notifications", [{k: v for k, v in n.items() if k != "read"} for n in ns],
                           "No notifications")
        for n in ns:
            n["read"] = True
        self.save()
        return res

    def a_deleteNotification(self, f, files):
        need(f, "notification_id", "service_provider_users_id")
        n = [n for n in self.mine("notifications", f["service_provider_users_id"])
             if n["notification_id"] == f["notification_id"]]
        if not n:
            raise Refused("Notification not found")
        self.st["notifications"].remove(n[0])
        return {"status": OK, "message": "Notification deleted"}

    def a_deleteAllNotification(self, f, files):
        need(f, "service_provider_users_id")
        uid = f["service_provider_users_id"]
        self.st["notifications"] = [n for n in self.st["notifications"] if n["service_provider_users_id"] != uid]
        return {"status": OK, "message": "All notifications deleted"}

    # ---- bank accounts --------------------------------------------------------------------------
    BANK = ("account_holder", "account_number", "account_type", "ifsc_code", "bank_name", "bank_branch",
            "swift_code", "other_remark")

    def bank_fields(self, f):
        need(f, "user_id", *self.BANK)
        if not (f["account_holder"].strip() and f["account_number"].strip() and f["bank_name"].strip()):
            raise Refused("Enter account holder, account number and bank name")
        self.provider(f["user_id"], True)
        return {k: f[k].strip() for k in self.BANK}

    def my_bank(self, f):
        need(f, "bank_id", "user_id")
        b = next((b for b in self.st["banks"] if b["bank_id"] == f["bank_id"] and b["user_id"] == f["user_id"]), None)
        if b is None:
            raise Refused("Bank account not found")
        return b

    def a_addBank(self, f, files):
        b = self.bank_fields(f)
        b.update(bank_id=self.new_id("banks"), user_id=f["user_id"])
        self.st["banks"].append(b)
        return {"status": OK, "message": "Bank account added"}

    def a_updateBank(self, f, files):
        b = self.bank_fields(f)
        self.my_bank(f).update(b)
        return {"status": OK, "message": "Bank account updated"}

    def a_deleteBank(self, f, files):
        self.st["banks"].remove(self.my_bank(f))
        return {"status": OK, "message": "Bank account deleted"}

    def a_getBankList(self, f, files):
        need(f, "user_id")
        return self.listing("list", self.mine("banks", f["user_id"], "user_id"), "No bank accounts")

    # ---- timeline / offers ----------------------------------------------------------------------
    FEED = ("local_service_provider_timeline_type", "service_provider_timeline_detail",
            "service_provider_timeline_upload_date", "timeline_approval_within_days", "oldPic", "card_colour",
            "text_colour")

    def feed_fields(self, f, files, post):
        need(f, "service_provider_users_id", *self.FEED[:4])  # the app leaves out oldPic/colours/feed_id when null
        self.provider(f["service_provider_users_id"], True)
        post.update({k: f.get(k, "").strip() or post.get(k, "") for k in self.FEED})  # empty: unchanged on an edit
        part = files.get("feed_pic") or next(iter(files.values()), None)
        url = self.store_upload({"p": part}, "p") if part else None
        if url:
            w, h = image_size(part[1]) or (0, 0)
            post.update(service_provider_timeline_image=url, timeline_img_width=str(w), timeline_img_height=str(h))
        elif not post.get("service_provider_timeline_image") and not post["service_provider_timeline_detail"]:
            raise Refused("Add an image or some text")
        post.update(service_provider_timeline_status="0", modify_date=now())

    def a_AddTimelineNew(self, f, files):
        post = dict(service_provider_timeline_id=self.new_id("feeds"),
                    service_provider_users_id=f.get("service_provider_users_id", ""),
                    service_provider_timeline_image="", timeline_img_height="0", timeline_img_width="0",
                    call_count="0", view_count="0", show_count="0")
        self.feed_fields(f, files, post)
        self.st["feeds"].append(post)
        return {"status": OK, "message": "Offer posted, waiting for approval"}

    def my_feed(self, f):
        need(f, "service_provider_timeline_id", "service_provider_users_id")
        p = next((x for x in self.mine("feeds", f["service_provider_users_id"])
                  if x["service_provider_timeline_id"] == f["service_provider_timeline_id"]), None)
        if p is None:
            raise Refused("Offer not found")
        return p

    def a_EditTimeline(self, f, files):
        self.feed_fields(f, files, self.my_feed(f))
        return {"status": OK, "message": "Offer updated, waiting for approval"}

    def a_deleteFeed(self, f, files):
        self.st["feeds"].remove(self.my_feed(f))
        return {"status": OK, "message": "Offer deleted"}

    def feed_view(self, x):
        p = self.provider(x["service_provider_users_id"])
        st = x.get("service_provider_timeline_status", "0")
        return dict(x, local_service_provider_id=p["service_provider_users_id"], company_name=p["service_provider_name"],
                    service_provider_timeline_status_view={"1": "Approved", "2": "Rejected"}.get(st, "Pending"),
                    service_provider_timeline_status_desc=x.get("reject_reason", ""),
                    service_provider_timeline_notification="", is_card=bool(x.get("card_colour")))

    def a_GetTimeline(self, f, files):
        need(f, "service_provider_users_id")
        uid = f["service_provider_users_id"]
        self.provider(uid, True)
        mine = sorted(self.mine("feeds", uid), key=lambda x: int(x["service_provider_timeline_id"]), reverse=True)
        start = int(digits(f.get("limit_feed")) or 0)
        page = [self.feed_view(x) for x in mine[start:start + FEED_PAGE]]
        return {"status": OK if page else "201", "message": "Success" if page else "No offers found",
                "feed": page, "totalFeed": str(len(mine)), "pos": str(start + len(page))}

    # ---- subscription / packages ----------------------------------------------------------------
    def a_getSocietyDetails(self, f, files):
        need(f, "society_id")
        s = self.society(f["society_id"])
        if not s:
            raise Refused("Society not found")
        return dict(s, status=OK, message="Success")

    def a_getPackageListByClient(self, f, files):
        return self.listing("package", self.ref["packages"])

    def clients(self, product):
        keys = ("society_id", "society_name", "total_user", "active_user", "society_address")
        return [{k: self.society(i).get(k, "") for k in keys} for i in product["client_ids"]]

    def a_getProduct(self, f, files):
        return self.listing("product", [dict({k: v for k, v in p.items() if k != "client_ids"}, client=self.clients(p))
                                        for p in self.ref["products"]])

    def a_getClientListByProduct(self, f, files):
        need(f, "app_product_id")
        p = next((p for p in self.ref["products"] if p["app_product_id"] == f["app_product_id"]), None)
        return self.listing("client", self.clients(p) if p else [])

    def a_getUserCategory(self, f, files):
        need(f, "service_provider_users_id")
        p = self.provider(f["service_provider_users_id"])
        cats = {c["category_id"]: c["category_name"] for c in self.ref["categories"]}
        out = [dict(users_category_id="%s-%s" % (p["service_provider_users_id"], s["sub_category_id"]),
                    category_id=s["category_id"], category_name=cats.get(s["category_id"], ""),
                    sub_category_name=s["sub_category_name"])
               for s in self.ref["sub_categories"] if s["sub_category_id"] in p.get("sub_category_id", "").split(",")]
        return self.listing("user_category", out)

    # ---- feedback -------------------------------------------------------------------------------
    def a_send_feedback_sp(self, f, files):
        need(f, "name", "mobile", "subject", "feedback_msg")
        if not f["subject"].strip() or not f["feedback_msg"].strip():
            raise Refused("Enter subject and message")
        fb = {k: f.get(k, "") for k in ("country_code", "name", "email", "mobile", "subject", "feedback_msg",
                                        "device", "app_version_code")}
        fb.update(attachment=self.store_upload(files) or "", date=now())
        self.st["feedback"].append(fb)
        return {"status": OK, "message": "Thank you, we received your feedback"}

    def push(self, body):
        with self.lock:
            self.log("push.log", "PUSH " + json.dumps(body, ensure_ascii=False))


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def reply(self, code, body, ctype="application/json; charset=utf-8"):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def json(self, obj):
        base = "http://%s/" % (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)
        self.reply(200, json.dumps(obj, ensure_ascii=False).replace("{base}", base).encode("utf-8"))

    def do_GET(self):
        path = urlparse(self.path).path
        m = re.search(r"/img/([A-Za-z0-9_.-]+)\.png$", path)
        if m:
            return self.reply(200, png(m.group(1)), "image/png")
        m = re.search(r"/uploads/([A-Za-z0-9_.-]+)$", path)
        fn = m and os.path.join(self.server.backend.dir, "uploads", m.group(1))
        if fn and os.path.isfile(fn):
            with open(fn, "rb") as fh:
                return self.reply(200, fh.read(), mimetypes.guess_type(fn)[0] or "application/octet-stream")
        self.reply(404, b'{"status":"404","message":"Not found"}')

    do_HEAD = do_GET

    def do_POST(self):
        url = urlparse(self.path)
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            body, n = b"", 1
            while n:
                n = int(self.rfile.readline().split(b";")[0], 16)
                body += self.rfile.read(n)
                self.rfile.readline()
        else:
            body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        ctype = self.headers.get("Content-Type", "")
        if url.path.rstrip("/").endswith("fcm/send"):
            try:
                msg = json.loads(body.decode("utf-8") or "{}")
            except ValueError:
                return self.reply(400, b'{"failure":1}')
            self.server.backend.push(msg)
            return self.json({"success": 1, "failure": 0})
        if ctype.startswith("multipart/form-data"):
            f, files = parse_multipart(body, ctype)
        else:
            f, files = {k: v[0] for k, v in parse_qs(body.decode("utf-8"), keep_blank_values=True).items()}, {}
        for k, v in parse_qs(url.query, keep_blank_values=True).items():
            f.setdefault(k, v[0])
        res = self.server.backend.handle(url.path.rstrip("/").rsplit("/", 1)[-1], f, files)
        if res is None:
            return self.reply(404, b'{"status":"404","message":"Unknown script"}')
        self.json(res)

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    ap = argparse.ArgumentParser(description="Backend stand-in for the app's REST calls")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--data", default=os.path.join(here, "data.json"))
    ap.add_argument("--state", default=None, help="state dir (default: a new temp dir)")
    a = ap.parse_args()
    state = a.state or tempfile.mkdtemp(prefix="hrm-backend-")
    srv = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    srv.daemon_threads = True
    srv.backend = Backend(a.data, state)
    print("STATE %s" % state, flush=True)
    print("LISTENING %d" % srv.server_port, flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
