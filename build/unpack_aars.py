#!/usr/bin/env python3
"""Unzips each AAR in TARGET/aars: its classes.jar and libs/*.jar into TARGET/classes, its res/
into TARGET/aar-res/<name>/ (made readable for Debian's aapt v1, which predates aapt2's syntax), and
writes TARGET/aar-res/packages.txt, a line "<package> <res dir>" for each library with resources."""
import io, os, re, shutil, sys, zipfile

target = os.path.abspath(sys.argv[1])
classes, res_root = os.path.join(target, 'classes'), os.path.join(target, 'aar-res')
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(res_root)


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.upper() == 'META-INF/MANIFEST.MF':
                continue
            out = os.path.join(classes, entry.filename)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(entry))


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def fix_macros(text, macros):
    # aapt v1 knows no <macro>: put each macro's value where it is referenced.
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for _ in range(3):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r'\1', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>',
                  lambda m: '<item name="%s" type="dimen" format="float">%s</item>'
                  % (m.group(1), float(m.group(2)) / 100), text)
    return text


def fix_other(text):
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text.replace('"@id/', '"@+id/')


packages = []
for aar in sorted(os.listdir(os.path.join(target, 'aars'))):
    with zipfile.ZipFile(os.path.join(target, 'aars', aar)) as z:
        names = z.namelist()
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                unzip_jar(z.read(n))
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        res = [n for n in res if api_level(n.split('/')[1]) < 30]
        if not res:
            continue
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        out_dir = os.path.join(res_root, aar[:-4])
        macros = {}
        for n in res:
            if '/values' in n:
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode()):
                    macros[name] = value.strip()
        for n in res:
            data = z.read(n)
            if n.endswith('.xml'):
                text = data.decode()
                text = fix_macros(text, macros)
                text = fix_values(text) if '/values' in n else fix_other(text)
                data = text.encode()
            out = os.path.join(out_dir, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(data)
        packages.append('%s %s' % (package, os.path.join(out_dir, 'res')))

with open(os.path.join(res_root, 'packages.txt'), 'w') as f:
    f.write('\n'.join(packages) + '\n')
