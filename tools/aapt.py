#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin) after the AARs are unpacked.

1. Each AAR is unpacked, its classes.jar (and libs/*.jar) is extracted into target/classes.
2. Three things Debian's aapt 1 cannot read in the library resources are patched.
3. The ids of the committed R classes are kept: a first aapt pass lists the resources,
   then res/values/public.xml is written from R.java for those that exist, and the
   second pass links the resource APK that Robolectric reads and the libraries' R classes.
   aapt 1 insists that attr is the first type (0x7f01), so attr and anim ids (0x7f03, 0x7f01
   in R.java) cannot be kept: those two types get the ids aapt gives them.
Usage: aapt.py AAR_DIR TARGET_DIR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN_R = ['src/main/java/com/ralbenex/logodesign/R.java', 'src/main/java/androidx/cardview/R.java']

aar_dir, target = sys.argv[1], sys.argv[2]
libs = []
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    lib = aar[:-len('.aar')]
    if not os.path.isdir(lib) or os.path.getmtime(lib) < os.path.getmtime(aar):
        shutil.rmtree(lib, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(lib)
    libs.append(lib)

for lib in libs:
    for jar in glob.glob(os.path.join(lib, 'classes.jar')) + glob.glob(os.path.join(lib, 'libs', '*.jar')):
        with zipfile.ZipFile(jar) as z:
            z.extractall(os.path.join(target, 'classes'), [n for n in z.namelist() if n.endswith('.class')])

res_dirs, packages = [], []
for lib in libs:
    manifest = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if package != 'androidx.cardview':
        packages.append(package)
    res = os.path.join(lib, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(values, encoding='utf-8').read()
        patched = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        patched = re.sub(r'(<attr) format="dimension"( name="android:translation[XYZ]")', r'\1\2', patched)
        patched = patched.replace('name="android:lStar"', 'name="lStar"')
        if patched != text:
            open(values, 'w', encoding='utf-8').write(patched)


def aapt(res, apk, *extra):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-F', apk]
    for r in [res] + res_dirs:
        cmd += ['-S', r]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    subprocess.run(cmd + list(extra), check=True)


res = os.path.join(target, 'res')
shutil.rmtree(res, ignore_errors=True)
shutil.copytree('src/main/res', res)
aapt(res, os.path.join(target, 'names.ap_'))
dump = subprocess.run(['aapt', 'dump', 'resources', os.path.join(target, 'names.ap_')],
                      check=True, capture_output=True, text=True).stdout
names = {}
for kind, name in re.findall(r'spec resource 0x\w+ [\w.]+:(\w+)/(\S+):', dump):
    names[(kind, name.replace('.', '_'))] = name

public = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for java in OWN_R:
    kind = None
    for line in open(java, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+) = (\d+);', line)
        if m and kind not in ('styleable', 'attr', 'anim') and (kind, m.group(1)) in names:
            entry = '<public type="%s" name="%s" id="0x%08x"/>' % (kind, names[(kind, m.group(1))], int(m.group(2)))
            if entry not in public:
                public.append(entry)
                if kind == 'id':  # aapt 1 wants a public id defined in values too
                    public.append('<item type="id" name="%s"/>' % m.group(1))
public.append('</resources>')
open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8').write('\n'.join(public) + '\n')

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
aapt(res, os.path.join(target, 'resources.ap_'), '-m', '-J', gen, '--extra-packages', ':'.join(packages))
os.remove(os.path.join(gen, OWN_R[0][len('src/main/java/'):]))
# androidx.core reads ColorStateListItem_android_lStar; the attribute is lStar here (API 31, unknown to aapt 1).
for java in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
    text = open(java, encoding='utf-8').read()
    text = re.sub(r'(public static final int ColorStateListItem_lStar = (\d+);)',
                  r'\1 public static final int ColorStateListItem_android_lStar = \2;', text)
    open(java, 'w', encoding='utf-8').write(text)
