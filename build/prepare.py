#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (no Android SDK here).

1. Extracts each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into target/test-classes)
   and its res/ into target/aar-res/<name>, applying the three rewrites Debian's aapt v1 needs.
2. Copies src/main/java into target/app-src, less the files named in the pom's app.excludes.
3. Runs aapt: R.java for the app and every library package, and target/android/resources.ap_.
4. Writes kotlinc.args and com/android/tools/test_config.properties so Robolectric finds the manifest and resources.
"""
import os, re, shutil, subprocess, sys, zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def aars(name):
    path = os.path.join(T, name)
    return [p for p in open(path).read().strip().split(os.pathsep) if p] if os.path.exists(path) else []


def patch_res(res):
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding="utf-8").read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            if os.path.basename(root).startswith("values"):
                t = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r"<attr \1", t)
            else:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def extract(aar, classes_dir, packages, res_dirs):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
            tmp = os.path.join(T, "aar-jars", name + "-" + os.path.basename(jar))
            os.makedirs(os.path.dirname(tmp), exist_ok=True)
            with open(tmp, "wb") as out:
                out.write(z.read(jar))
            with zipfile.ZipFile(tmp) as j:
                j.extractall(classes_dir, [n for n in j.namelist() if not n.startswith("META-INF/") or "services" in n])
        if "AndroidManifest.xml" in names:
            m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
            if m:
                packages.append(m.group(1).decode())
        if any(n.startswith("res/") and not n.endswith("/") for n in names):
            dest = os.path.join(T, "aar-res", name)
            z.extractall(dest, [n for n in names if n.startswith("res/")])
            patch_res(os.path.join(dest, "res"))
            res_dirs.append(os.path.join(dest, "res"))


def main():
    excludes = {e.strip() for e in re.split(r"[\s,]+", sys.argv[1] if len(sys.argv) > 1 else "") if e.strip()}
    main_aars = aars("aars.txt")
    test_aars = [a for a in aars("aars-test.txt") if a not in main_aars]
    stamp = os.path.join(T, "aar-stamp")
    key = "\n".join(main_aars + ["--"] + test_aars)
    packages, res_dirs = [], []
    if not (os.path.exists(stamp) and open(stamp).read() == key):
        shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
        for a in main_aars:
            extract(a, os.path.join(T, "classes"), packages, res_dirs)
        for a in test_aars:
            extract(a, os.path.join(T, "test-classes"), [], [])
        open(os.path.join(T, "aar-packages"), "w").write(":".join(packages) + "\n" + "\n".join(res_dirs))
        open(stamp, "w").write(key)
    else:
        lines = open(os.path.join(T, "aar-packages")).read().split("\n")
        packages, res_dirs = lines[0].split(":"), [l for l in lines[1:] if l]

    # The app's sources, less the excluded files.
    src, dst = "src/main/java", os.path.join(T, "app-src")
    shutil.rmtree(dst, ignore_errors=True)
    missing = set(excludes)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in excludes:
                missing.discard(rel)
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))
    if missing:
        sys.exit("app.excludes names files that do not exist: " + ", ".join(sorted(missing)))

    # Resources.
    gen, apk = os.path.join(T, "generated-sources", "aapt"), os.path.join(T, "android", "resources.ap_")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.dirname(apk), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", "src/main/res"]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", "src/main/assets"] if os.path.isdir("src/main/assets") else []
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages + ["com.mukesh"]), "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)

    # Arguments for kotlinc, which the pom runs in the compile phase (Java sources are read, not compiled).
    cp = [os.path.join(T, "classes")] + [p for p in aars("compile-classpath.txt") if not p.endswith(".aar")]
    with open(os.path.join(T, "kotlinc.args"), "w") as f:
        f.write("\n".join(["-no-stdlib", "-no-reflect", "-jvm-target", "1.8", "-nowarn",
                           "-Xnullability-annotations=@android.annotation:warn",
                           "-Xnullability-annotations=@androidx.annotation:warn", "-d", os.path.join(T, "classes"),
                           "-cp", os.pathsep.join(cp), dst, "stubs/java", gen]) + "\n")

    cfg = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
        f.write("android_custom_package=com.rentania.hrmilestone\n")


if __name__ == "__main__":
    main()
