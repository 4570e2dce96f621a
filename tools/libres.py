# Build helper: rewrites the served libraries' res/ folders into the forms that Debian's aapt (Android 10)
# reads: folders for Android 11 and later dropped, forward @id/ references in layouts
# made @+id/, <id> tags as <item type="id">, <macro> values put in place of their @macro/ references, android:lStar (Android 12) left out, and an
# attribute listed twice in one declare-styleable kept once. Usage: python3 libres.py <res-dir> ...
import os, re, shutil, sys

dirs = sys.argv[1:]
for d in dirs:
    for sub in os.listdir(d):
        v = re.search(r'-v(\d+)', sub)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(d, sub))
macros = {}
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
for d in dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()

def macro(m):
    v = '@macro/' + m.group(1)
    for _ in range(10):
        if not v.startswith('@macro/'):
            break
        v = macros.get(v[7:], v)
    return v

def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and a.group(1) in seen and line.strip().endswith('/>'):
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

for d in dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = t = open(p, encoding='utf-8').read()
            t = MACRO.sub('', t)
            t = re.sub(r'@macro/([\w.]+)', macro, t)
            if os.path.basename(root).startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
