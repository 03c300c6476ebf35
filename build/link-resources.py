#!/usr/bin/env python3
"""Links the app's resources with those of its AARs and puts the AARs' classes on the class path.

Called by the pom (generate-sources) as: link-resources.py <project dir> <target dir>. It expects the AARs that
maven-dependency-plugin copied to <target>/aars (and <target>/aars-test for test libraries), and:
  1. unzips each AAR under <target>/aar-unpacked, and its classes.jar and libs/*.jar into <target>/classes (or test-classes);
  2. copies each AAR's res/ to <target>/aar-res, leaving out what Debian's aapt (Android 10) can't read;
  3. runs aapt over src/main/res (staged by stage_app_res) and those copies, against Debian's framework-res.apk, writing the resources apk
     <target>/resources.ap_ and R for the app's package, for the other packages its code reads R from, and
     (from each AAR's R.txt) for each library package;
  4. writes com/android/tools/test_config.properties, which tells Robolectric where the apk and manifest are.
"""
import os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = 'uz.maroqand.asakamobile'
EXTRA_PACKAGES = ['uz.myid.android.sdk', 'uz.asakabank.myasaka']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

project, target = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, 'aars')
res_out = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')


def aars(root):
    """Unzips each AAR of root once; returns the folders."""
    folders = []
    for name in sorted(os.listdir(root)) if os.path.isdir(root) else []:
        if name.endswith('.aar'):
            folder = os.path.join(target, 'aar-unpacked', name[:-4])
            if not os.path.isdir(folder):
                with zipfile.ZipFile(os.path.join(root, name)) as z:
                    z.extractall(folder)
            folders.append(folder)
    return folders


def unpack_classes(aar, into):
    stamp = os.path.join(into, '.aar-' + os.path.basename(aar))
    if os.path.exists(stamp):
        return
    jars = [os.path.join(aar, 'classes.jar')]
    libs = os.path.join(aar, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    # A Kotlin library's .kotlin_module lets Kotlin find its top-level functions.
                    if (name.endswith('.class') and not name.startswith('META-INF/')) or name.endswith('.kotlin_module'):
                        z.extract(name, into)
                    elif name.startswith('META-INF/') and name.endswith('.kotlin_module'):
                        # Kotlin finds a library's top-level functions through its module file; the name is
                        # made unique, as several libraries use the same one.
                        target = os.path.join(into, 'META-INF', os.path.basename(aar) + '-' + os.path.basename(jar) + '-' + os.path.basename(name))
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, 'wb') as out:
                            out.write(z.read(name))
    open(stamp, 'w').close()


FRAMEWORK_ATTRS = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout))
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_NAME = re.compile(r'<attr\b[^>]*\bname="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def fix_values(text):
    """What aapt 10 rejects: <macro>, <id>, a format given to a framework attr, a fraction in <dimen>, a
    framework attr newer than Android 10, an attr named twice in one declare-styleable."""
    text = re.sub(r'<macro\b.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
    text = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen (name="[^"]+")>([\d.]+%)</dimen>', r'<item \1 type="dimen">\2</item>', text)
    # A framework attr newer than Android 10 becomes an own attr named android_X, whose styleable index has the
    # name that the library's code reads (S_android_X); it never has a value.
    text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS else f'<attr name="android_{m.group(1)}"/>', text)

    def dedupe(m):
        seen, body = set(), m.group(2)

        def keep(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return m.group(1) + ATTR_NAME.sub(keep, body) + m.group(3)
    return STYLEABLE.sub(dedupe, text)


ANY = 'reference|string|color|dimension|boolean|integer|float|fraction'
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def copy_res(aar):
    src = os.path.join(aar, 'res')
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    dst = os.path.join(res_out, os.path.basename(aar))
    if os.path.isdir(dst):
        return dst
    # Debian's framework-res.apk is Android 10's: leave out the folders for newer versions.
    newer = lambda d, names: [n for n in names if re.search(r'-v(\d+)', n) and int(re.search(r'-v(\d+)', n).group(1)) > 29]
    shutil.copytree(src, dst, ignore=newer)
    files = [os.path.join(d, f) for d, _, fs in os.walk(dst) for f in fs if f.endswith('.xml')]
    texts = {p: open(p, encoding='utf-8').read() for p in files}
    macros = {n: v.strip() for t in texts.values() for n, v in MACRO.findall(t)}
    ids, newer = set(), set()
    for p, text in texts.items():
        newer.update(a for a in re.findall(r'<attr name="android:(\w+)"\s*/>', text) if a not in FRAMEWORK_ATTRS)
        fixed = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            fixed = fix_values(fixed)
        ids.update(re.findall(r'"@\+id/([\w.]+)"', fixed))
        if fixed != text:
            with open(p, 'w', encoding='utf-8') as fh:
                fh.write(fixed)
    # aapt 10 resolves @id/x only where x is declared before: declare the ids of the layouts up front.
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    with open(os.path.join(dst, 'values', 'layout-ids.xml'), 'w') as fh:
        fh.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids))
                 + ''.join(f'<attr name="android_{a}" format="{ANY}"/>\n' for a in sorted(newer)) + '</resources>\n')
    return dst


def stage_app_res():
    """src/main/res as aapt 10 reads it. That aapt has no navigation type: each graph goes in as an xml resource,
    and the navigation resource of its name refers to it, so that R.navigation.x opens the graph."""
    src, dst = os.path.join(project, 'src', 'main', 'res'), os.path.join(target, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst, ignore=lambda d, names: ['navigation'] if d == src else [])
    graphs = os.path.join(src, 'navigation')
    names = sorted(f[:-4] for f in os.listdir(graphs) if f.endswith('.xml')) if os.path.isdir(graphs) else []
    os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    for name in names:
        shutil.copy(os.path.join(graphs, name + '.xml'), os.path.join(dst, 'xml', name + '.xml'))
    with open(os.path.join(dst, 'values', 'navigation-graphs.xml'), 'w') as fh:
        fh.write('<resources>\n' + ''.join(f'<item type="navigation" name="{n}">@xml/{n}</item>\n' for n in names)
                 + '</resources>\n')
    return dst


def manifest_package(aar):
    m = os.path.join(aar, 'AndroidManifest.xml')
    if os.path.exists(m):
        found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        return found.group(1) if found else None


def read_symbols(path):
    symbols = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(typ, name)] = (kind, value)
    return symbols


def write_r(package, entries, symbols):
    """Each name the library's R.txt lists, with aapt's number; a name that aapt didn't link (from a folder for
    a newer Android, or from an older version of a library) gets 0 (an empty array for a styleable)."""
    by_type = {}
    for typ, name, kind in entries:
        by_type.setdefault(typ, []).append(name)
        symbols.setdefault((typ, name), (kind, '{ }' if kind == 'int[]' else '0'))
    out = [f'package {package};', '', 'public final class R {']
    for typ in sorted(by_type):
        out.append(f'  public static final class {typ} {{')
        for name in sorted(set(by_type[typ])):
            kind, value = symbols[(typ, name)]
            out.append(f'    public static {kind} {name} = {value};')
        out.append('  }')
    out.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as fh:
        fh.write('\n'.join(out) + '\n')


def main():
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libs = aars(aar_dir)
    for aar in libs:
        unpack_classes(aar, classes)
    for aar in aars(aar_dir + '-test'):
        unpack_classes(aar, test_classes)

    res_dirs = [stage_app_res()] + [r for r in (copy_res(a) for a in libs) if r]
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    symbols_dir = os.path.join(target, 'r-symbols')
    for d in (gen, symbols_dir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--output-text-symbols', symbols_dir, '--extra-packages', ':'.join(EXTRA_PACKAGES)]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    done = {APP_PACKAGE, *EXTRA_PACKAGES}
    wanted = {}
    for aar in libs:
        package, txt = manifest_package(aar), os.path.join(aar, 'R.txt')
        if package and package not in done and os.path.exists(txt):
            names = wanted.setdefault(package, set())
            for line in open(txt):
                parts = line.split(' ', 3)
                if len(parts) == 4:
                    names.add((parts[1], parts[2], parts[0]))
    for package, names in wanted.items():
        if names:
            write_r(package, names, dict(symbols))

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
        fh.write(f'android_merged_manifest={manifest}\n'
                 f'android_resource_apk={apk}\n'
                 f'android_merged_assets={assets}\n'
                 f'android_custom_package={APP_PACKAGE}\n')


main()
