#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources), in place of the Android Gradle plugin.

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars, puts its classes.jar (and
   libs/*.jar) into target/classes, and compiles its res/ with aapt2 (after the small rewrites that
   Debian's aapt2 2.19 and its API 29 framework need: <macro> inlined, API 31+ framework attributes
   made local or dropped).
2. Merges the libraries' manifests into the app's (components, permissions, meta-data), as the
   Android manifest merger does, into target/AndroidManifest.xml.
3. Links src/main/res over the libraries into target/resources.ap_, with stable ids taken from the
   committed src/main/java/com/telmerio/manager/R.java, writes the libraries' R classes into
   target/generated-sources/r, and fails when an id that aapt2 gave differs from the committed one.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"
A = "{%s}" % ANDROID_NS
PACKAGE = "com.telmerio.manager"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ET.register_namespace("android", ANDROID_NS)
ET.register_namespace("tools", TOOLS_NS)


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("resources.py: failed: " + " ".join(cmd[:3]))
    return result.stdout


def framework_resources(aapt2, framework):
    """The framework's resources as {"attr/theme", "color/white", ...}."""
    out = run([aapt2, "dump", "resources", framework])
    return set(re.findall(r"resource 0x01[0-9a-f]{6} (\S+)", out))


def missing_framework_ref(text, known):
    return any(ref not in known for ref in re.findall(r"@android:(\w+/\w+)", text))


def inline_macros(text, macros):
    return re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)


def rewrite_values(text, macros, known):
    """Rewrites one values XML of a library for aapt2 2.19 against the API 29 framework."""
    text = inline_macros(text, macros)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
    # Values and style items that name API 30+ framework resources (system_* colours, ...).
    text = re.sub(r"<(color|item|drawable|dimen)\b[^>]*>[^<]*</\1>\s*",
                  lambda m: "" if missing_framework_ref(m.group(0), known) else m.group(0), text)

    def styleable_attr(match):
        name = match.group(1)
        if "attr/" + name in known:
            return match.group(0)
        return '<attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>' % name

    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)

    def style_item(match):
        return match.group(0) if "attr/" + match.group(1) in known else ""

    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>\s*', style_item, text, flags=re.S)
    return text


def rewrite_xml_attrs(text, known):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if "attr/" + m.group(1) in known else "", text)


def prepare_library_res(res_dir, known):
    # Folders for API 30 and up build on framework resources that the API 29 framework lacks.
    for folder in os.listdir(res_dir):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res_dir, folder))
    macros = {}
    for dirpath, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith(".xml"):
                with open(os.path.join(dirpath, f), encoding="utf-8") as fh:
                    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                        macros[name] = value.strip()
    while any("@macro/" in v for v in macros.values()):
        macros = {k: inline_macros(v, macros) for k, v in macros.items()}
    for dirpath, _, files in os.walk(res_dir):
        folder = os.path.basename(dirpath)
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(dirpath, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            if folder.startswith("values"):
                new = rewrite_values(text, macros, known)
            else:
                new = rewrite_xml_attrs(inline_macros(text, macros), known)
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def unpack_aars(target, aapt2, known):
    """Returns [(package, flata or None, manifest path)] in a stable order."""
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    aars = os.path.join(target, "aars")
    for aar in sorted(os.listdir(aars)):
        if not aar.endswith(".aar"):
            continue
        stem = aar[:-4]
        out = os.path.join(target, "aar", stem)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(out)
            res = os.path.join(out, "res")
            if os.path.isdir(res) and os.listdir(res):
                prepare_library_res(res, known)
                run([aapt2, "compile", "--dir", res, "-o", os.path.join(out, "res.flata")])
            open(stamp, "w").close()
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in sorted(os.listdir(os.path.join(out, "libs")))]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith("/") or member in ("META-INF/MANIFEST.MF", "module-info.class"):
                            continue
                        dest = os.path.join(classes, member)
                        if not os.path.exists(dest):
                            z.extract(member, classes)
        manifest = os.path.join(out, "AndroidManifest.xml")
        package = ET.parse(manifest).getroot().get("package")
        flata = os.path.join(out, "res.flata")
        libs.append((package, flata if os.path.exists(flata) else None, manifest))
    return libs


def merge_manifests(app_manifest, libs, known, dest):
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find("application")
    key = lambda el: (el.tag, el.get(A + "name"))
    top = {key(el) for el in root}
    components = {key(el): el for el in app}

    def clean(el):
        for attr in list(el.attrib):
            value = el.attrib[attr]
            if attr.startswith("{" + TOOLS_NS + "}") or (attr.startswith(A) and "attr/" + attr[len(A):] not in known):
                del el.attrib[attr]
            elif "${applicationId}" in value:
                el.attrib[attr] = value.replace("${applicationId}", PACKAGE)
        for child in el:
            clean(child)
        return el

    for _, _, manifest in libs:
        lib = ET.parse(manifest).getroot()
        for el in lib:
            if el.tag in ("uses-permission", "permission") and key(el) not in top \
                    and el.get("{%s}node" % TOOLS_NS) != "remove":
                root.insert(list(root).index(app), clean(el))
                top.add(key(el))
        lib_app = lib.find("application")
        if lib_app is None:
            continue
        for el in lib_app:
            if el.tag not in ("activity", "service", "receiver", "provider", "meta-data") \
                    or el.get("{%s}node" % TOOLS_NS) == "remove":
                continue
            el = clean(el)
            have = components.get(key(el))
            if have is None:
                app.append(el)
                components[key(el)] = el
            else:
                names = {key(c) for c in have}
                for child in el:
                    if child.tag != "meta-data" or key(child) not in names:
                        have.append(child)
    tree.write(dest, encoding="utf-8", xml_declaration=True)


def dotted_names(res_dir):
    """{R field: resource name} for the names with dots (a style Foo.Bar is the field Foo_Bar)."""
    names = {}
    for dirpath, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                with open(os.path.join(dirpath, f), encoding="utf-8") as fh:
                    for name in re.findall(r'\sname="([^"]+\.[^"]+)"', fh.read()):
                        names[name.replace(".", "_")] = name
    return names


def read_r(path):
    """{(type, field): id} of an R.java (styleables left out)."""
    ids = {}
    current = None
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            m = re.search(r"public static (?:final )?class (\w+)", line)
            if m:
                current = m.group(1)
                continue
            m = re.search(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+)", line)
            if m and current != "styleable":
                ids[(current, m.group(1))] = int(m.group(2), 16)
    return ids


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--aapt2", required=True)
    parser.add_argument("--framework", required=True)
    parser.add_argument("--target", required=True)
    args = parser.parse_args()
    target = args.target
    known = framework_resources(args.aapt2, args.framework)

    libs = unpack_aars(target, args.aapt2, known)

    merged = os.path.join(target, "AndroidManifest.xml")
    merge_manifests(os.path.join(ROOT, "src/main/AndroidManifest.xml"), libs, known, merged)

    res = os.path.join(ROOT, "src/main/res")
    app_flata = os.path.join(target, "app-res.flata")
    if os.path.exists(app_flata):
        os.remove(app_flata)
    run([args.aapt2, "compile", "--dir", res, "-o", app_flata])

    committed_r = os.path.join(ROOT, "src/main/java/com/telmerio/manager/R.java")
    committed = read_r(committed_r)
    dotted = dotted_names(res)
    stable = os.path.join(target, "stable-ids.txt")
    with open(stable, "w") as fh:
        for (rtype, field), value in sorted(committed.items()):
            name = dotted.get(field, field)
            fh.write("%s:%s/%s = 0x%08x\n" % (PACKAGE, rtype, name, value))

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for p, _, _ in libs if p != PACKAGE})
    cmd = [args.aapt2, "link", "-o", os.path.join(target, "resources.ap_"), "-I", args.framework,
           "--manifest", merged, "--auto-add-overlay", "--no-version-vectors",
           "--stable-ids", stable, "--java", gen, "--extra-packages", ":".join(packages)]
    for _, flata, _ in libs:
        if flata:
            cmd += ["-R", flata]
    cmd += ["-R", app_flata]
    run(cmd)

    generated_r = os.path.join(gen, "com/telmerio/manager/R.java")
    generated = read_r(generated_r)
    os.remove(generated_r)
    wrong = ["R.%s.%s: committed 0x%08x, linked 0x%08x" % (t, f, committed[(t, f)], generated[(t, f)])
             for (t, f) in committed if (t, f) in generated and generated[(t, f)] != committed[(t, f)]]
    if wrong:
        sys.exit("resources.py: ids differ from the committed R.java:\n  " + "\n  ".join(wrong))
    missing = [k for k in committed if k not in generated]
    print("resources.py: %d libraries, %d of %d committed ids defined, all as committed"
          % (len(libs), len(committed) - len(missing), len(committed)))


if __name__ == "__main__":
    main()
