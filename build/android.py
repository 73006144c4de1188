#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

1. Unpacks the classes of the AARs that maven-dependency-plugin copied (target/aars/main, target/aars/test)
   into target/classes and target/test-classes.
2. Links the resources with Debian's aapt v1 against framework-res.apk: the app's res first, then every
   AAR's res, on copies mended for what aapt v1 can't read. The ids of the committed R classes are kept
   through a generated public.xml (a first pass finds the names, a second pass pins them).
3. Writes the R classes of the libraries and of the extra packages (the committed ones stay), the
   resource apk, and the test_config.properties through which Robolectric finds them.

usage: android.py <project dir> <app package> <extra packages, ':'-joined> <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT, APP_PACKAGE, EXTRA, FRAMEWORK = sys.argv[1:5]
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "android")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APK = os.path.join(WORK, "resources.ap_")
R_DIR = os.path.join(TARGET, "generated-sources/r")
JAVA = os.path.join(ROOT, "src/main/java")
# Types whose committed ids aapt v1 can't keep: type 0x01 has to be attr or empty, so anim moves
# to a free type byte (the code never reads R.anim at run time).
UNPINNED = {"anim"}
# Resource types that aapt 10 doesn't know, moved to a free type and read back by id alone.
MOVED_TYPES = {"navigation": "transition"}


def unpack_classes(aar_dir, out):
    stamp = os.path.join(out, ".aars")
    aars = sorted(glob.glob(os.path.join(aar_dir, "*.aar")))
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(aars):
        return
    os.makedirs(out, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    jar = os.path.join(WORK, "jars", os.path.basename(aar) + "-" + name.replace("/", "_"))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, "wb") as f:
                        f.write(z.read(name))
                    with zipfile.ZipFile(jar) as j:
                        for entry in j.namelist():
                            if entry.endswith("/") or entry.upper().startswith("META-INF/MANIFEST") \
                                    or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", entry):
                                continue
                            dest = os.path.join(out, entry)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, "wb") as f:
                                f.write(j.read(entry))
    with open(stamp, "w") as f:
        f.write("\n".join(aars))


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            tag = a.group(0)
            if name.startswith("android:"):
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            if name in seen and tag.endswith("/>"):
                return ""
            seen.add(name)
            return tag

        return re.sub(r"<attr\b[^>]*>", attr, m.group(0))

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def copy_res(src, dest):
    """Copies a res dir, mending it for aapt v1."""
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            continue
        kind = d.split("-")[0]
        out_dir = os.path.join(dest, d.replace(kind, MOVED_TYPES.get(kind, kind), 1))
        os.makedirs(out_dir, exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            data = open(path, "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if kind == "values":
                    text = fix_values(text)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                for old, new in MOVED_TYPES.items():
                    text = text.replace("@" + old + "/", "@" + new + "/")
                data = text.encode("utf-8")
            with open(os.path.join(out_dir, f), "wb") as o:
                o.write(data)


def library_res():
    dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(WORK, "res", name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not res:
                continue
            raw = os.path.join(WORK, "raw", name)
            if not os.path.isdir(raw):
                z.extractall(raw, res)
        if not os.path.isdir(out):
            copy_res(os.path.join(raw, "res"), out)
        dirs.append(out)
    return dirs, packages


def aapt(res_dirs, packages, gen):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", MANIFEST,
           "-I", FRAMEWORK, "--extra-packages", ":".join(packages), "-J", gen, "-F", APK]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    for d in res_dirs:
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("aapt failed:\n" + r.stderr)


def committed_ids():
    """(type, field) -> id from every committed R.java."""
    ids = {}
    for path in glob.glob(os.path.join(JAVA, "**/R.java"), recursive=True):
        kind = None
        for line in open(path):
            m = re.search(r"class (\w+) \{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"int (\w+) = (\d+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def pin(pinned_dir):
    dump = subprocess.run(["aapt", "dump", "resources", APK], capture_output=True, text=True).stdout
    names, kinds = {}, {}
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/(\S+):", dump):
        names[(m.group(1), m.group(2).replace(".", "_"))] = (m.group(1), m.group(2))
        kinds.setdefault(m.group(1), []).append(m.group(2))
    wanted = committed_ids()
    for kind, field in list(wanted):
        moved = MOVED_TYPES.get(kind)
        if moved:
            wanted[(moved, field)] = wanted.pop((kind, field))
    publics, ids = [], []
    type_bytes, entries, pinned = {}, {}, set()

    def public(rtype, name, value):
        publics.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, value))
        if rtype == "id":
            ids.append('  <item type="id" name="%s"/>' % name)
        pinned.add(rtype)

    for (kind, field), value in sorted(wanted.items(), key=lambda kv: kv[1]):
        if kind in UNPINNED:
            continue
        type_bytes[kind] = value >> 16 & 0xFF
        entries.setdefault(kind, set()).add(value & 0xFFFF)
        if (kind, field) in names:
            public(*names[(kind, field)], value)
    # aapt gives the types without a public entry the lowest free type bytes, so 0x01 would go to
    # one of them (and "First type is not attr!"). Every type therefore gets one public entry: a
    # type of the committed R keeps its byte, any other one (anim included) takes a free byte.
    free = (b for b in range(2, 0x100) if b not in type_bytes.values())
    for kind in sorted(kinds):
        if kind in pinned:
            continue
        name = next((n for n in kinds[kind] if re.match(r"[A-Za-z_]", n)), None)
        if name is None:
            continue
        taken = entries.get(kind, set())
        entry = next(e for e in range(0x10000) if e not in taken)
        public(kind, name, 0x7F000000 | (type_bytes.get(kind) or next(free)) << 16 | entry)
    values = os.path.join(pinned_dir, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(publics + ids) + "\n</resources>\n")


def main():
    os.makedirs(WORK, exist_ok=True)
    unpack_classes(os.path.join(TARGET, "aars/main"), os.path.join(TARGET, "classes"))
    unpack_classes(os.path.join(TARGET, "aars/test"), os.path.join(TARGET, "test-classes"))

    lib_dirs, packages = library_res()
    app_res = os.path.join(WORK, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    os.makedirs(app_res)
    if os.path.isdir(os.path.join(ROOT, "src/main/res")):
        copy_res(os.path.join(ROOT, "src/main/res"), app_res)
    pinned = os.path.join(WORK, "pinned-res")
    shutil.rmtree(pinned, ignore_errors=True)
    os.makedirs(pinned)
    packages += [p for p in EXTRA.split(":") if p]
    res_dirs = [pinned, app_res] + lib_dirs
    gen = os.path.join(WORK, "r-gen")
    aapt(res_dirs, packages, gen)
    pin(pinned)
    aapt(res_dirs, packages, gen)

    committed = {os.path.relpath(p, JAVA) for p in glob.glob(os.path.join(JAVA, "**/R.java"), recursive=True)}
    shutil.rmtree(R_DIR, ignore_errors=True)
    for path in glob.glob(os.path.join(gen, "**/R.java"), recursive=True):
        rel = os.path.relpath(path, gen)
        if rel in committed:
            continue
        dest = os.path.join(R_DIR, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy(path, dest)

    config = os.path.join(TARGET, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=%s\n" % (APK, MANIFEST, os.path.join(ROOT, "src/main/assets"), APP_PACKAGE))


main()
