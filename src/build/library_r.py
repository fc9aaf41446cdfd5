#!/usr/bin/env python3
"""Writes the R class of every AAR package: the names of its own R.txt, with the ids of the linked table.
usage: library_r.py LINKED_R_TXT OUT_DIR AAR_DIR... -- HAND_WRITTEN_R.java..."""
import os, re, sys
args = sys.argv[1:]
linked_txt, out_dir = args[0], args[1]
sep = args.index('--')
aar_dirs, own = args[2:sep], args[sep + 1:]
own_pkgs = set()
for f in own:
    m = re.search(r'^package ([\w.]+);', open(f).read(), re.M)
    if m:
        own_pkgs.add(m.group(1))
linked = {}
for line in open(linked_txt):
    p = line.rstrip('\n').split(' ', 3)
    if len(p) == 4:
        linked[(p[1], p[2])] = (p[0], p[3])
per_pkg = {}
for d in aar_dirs:
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.isfile(man)):
        continue
    m = re.search(r'package="([\w.]+)"', open(man).read())
    if not m or m.group(1) in own_pkgs:
        continue
    entries = per_pkg.setdefault(m.group(1), {})
    for line in open(rtxt):
        p = line.split(' ', 3)
        if len(p) == 4 and (p[1], p[2]) in linked:
            entries.setdefault(p[1], set()).add(p[2])
for pkg, types in per_pkg.items():
    if not types:
        continue
    d = os.path.join(out_dir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as w:
        w.write('package %s;\n\npublic final class R {\n' % pkg)
        for t in sorted(types):
            w.write('  public static final class %s {\n' % t)
            for n in sorted(types[t]):
                jt, v = linked[(t, n)]
                if jt == 'int[]':
                    w.write('    public static final int[] %s = %s;\n' % (n, v.replace('{', '{').strip()))
                else:
                    w.write('    public static final int %s = %s;\n' % (n, v))
            w.write('  }\n')
        w.write('}\n')
print('android-prebuild: R classes of %d AAR packages' % len(per_pkg))
