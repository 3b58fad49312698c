#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin) after the AARs are unpacked.

1. Each AAR is unpacked, its classes.jar (and libs/*.jar) is extracted into target/classes.
2. Three things Debian's aapt 1 cannot read in the library resources are patched.
3. The ids of the committed R classes are kept: a first aapt pass lists the resources,
   then res/values/public.xml is written from R.java for those that exist, and the
   second pass links the resource APK that Robolectric reads and the libraries' R classes.
   aapt 1 insists that attr is the first type (0x7f01), while R.java has attr at 0x7f03 and anim
   at 0x7f01: aapt is given the two swapped, and the type ids 01 and 03 are swapped back in the
   linked resource table, the compiled XML files and the libraries' R classes.
Usage: aapt.py AAR_DIR TARGET_DIR
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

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


def swap(res_id):
    """Exchanges the type ids 01 and 03 of an app resource id (0x7fTTEEEE)."""
    kind = res_id >> 16 & 0xff
    if res_id >> 24 == 0x7f and kind in (1, 3):
        return res_id & 0xff00ffff | (4 - kind) << 16
    return res_id


def swap_value(buf, at):
    """A Res_value at buf[at]: references and attribute references (dynamic too) are swapped."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        swap_u32(buf, at + 4)


def swap_u32(buf, at):
    struct.pack_into('<I', buf, at, swap(struct.unpack_from('<I', buf, at)[0]))


def u16(buf, at):
    return struct.unpack_from('<H', buf, at)[0]


def u32(buf, at):
    return struct.unpack_from('<I', buf, at)[0]


def swap_table(buf):
    """resources.arsc: type names, type ids, and every reference in entries and bags."""
    at = u16(buf, 2)
    while at < len(buf):
        if u16(buf, at) == 0x0200:  # package
            pool = at + u32(buf, at + 268)  # its type names: index 0 is type 01, index 2 type 03
            offsets = pool + u16(buf, pool + 2)
            first, third = u32(buf, offsets), u32(buf, offsets + 8)
            struct.pack_into('<II', buf, offsets, third, u32(buf, offsets + 4))
            struct.pack_into('<I', buf, offsets + 8, first)
            chunk = at + u16(buf, at + 2)
            while chunk < at + u32(buf, at + 4):
                if u16(buf, chunk) in (0x0201, 0x0202) and buf[chunk + 8] in (1, 3):
                    buf[chunk + 8] = 4 - buf[chunk + 8]
                if u16(buf, chunk) == 0x0201:  # type: entries
                    entries = chunk + u32(buf, chunk + 16)
                    for i in range(u32(buf, chunk + 12)):
                        offset = u32(buf, chunk + u16(buf, chunk + 2) + 4 * i)
                        if offset == 0xffffffff:
                            continue
                        entry = entries + offset
                        if u16(buf, entry + 2) & 1:  # a bag: parent, then name and value pairs
                            swap_u32(buf, entry + 8)
                            for j in range(u32(buf, entry + 12)):
                                swap_u32(buf, entry + u16(buf, entry) + 12 * j)
                                swap_value(buf, entry + u16(buf, entry) + 12 * j + 4)
                        else:
                            swap_value(buf, entry + u16(buf, entry))
                chunk += u32(buf, chunk + 4)
        at += u32(buf, at + 4)


def swap_xml(buf):
    """A compiled XML file: its attribute id map and every attribute and text value."""
    at = u16(buf, 2)
    while at < len(buf):
        kind, head, size = u16(buf, at), u16(buf, at + 2), u32(buf, at + 4)
        if kind == 0x0180:
            for i in range(at + head, at + size, 4):
                swap_u32(buf, i)
        elif kind == 0x0102:
            ext = at + head
            for i in range(u16(buf, ext + 12)):
                swap_value(buf, ext + u16(buf, ext + 8) + u16(buf, ext + 10) * i + 12)
        elif kind == 0x0104:
            swap_value(buf, at + head + 4)
        at += size


def swap_apk(apk):
    with zipfile.ZipFile(apk) as z:
        items = [(info, bytearray(z.read(info))) for info in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in items:
            if info.filename == 'resources.arsc':
                swap_table(data)
            elif u16(data, 0) == 0x0003 and info.filename.endswith('.xml'):
                swap_xml(data)
            z.writestr(info, bytes(data))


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
        if m and kind != 'styleable' and (kind, m.group(1)) in names:
            entry = '<public type="%s" name="%s" id="0x%08x"/>' % (kind, names[(kind, m.group(1))], swap(int(m.group(2))))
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
swap_apk(os.path.join(target, 'resources.ap_'))
os.remove(os.path.join(gen, OWN_R[0][len('src/main/java/'):]))
# androidx.core reads ColorStateListItem_android_lStar; the attribute is lStar here (API 31, unknown to aapt 1).
for java in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
    text = open(java, encoding='utf-8').read()
    text = re.sub(r'0x7f0([13])([0-9a-f]{4})', lambda m: '0x7f0%d%s' % (4 - int(m.group(1)), m.group(2)), text)
    text = re.sub(r'(public static final int ColorStateListItem_lStar = (\d+);)',
                  r'\1 public static final int ColorStateListItem_android_lStar = \2;', text)
    open(java, 'w', encoding='utf-8').write(text)
