#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the hand-written R.java files, so that every int they give keeps its value.
usage: stable_ids.py NAMES_TXT OUT R.java...   (NAMES_TXT: aapt2 --emit-ids of a first link, for the real names)"""
import re, sys
names_txt, out, rfiles = sys.argv[1], sys.argv[2], sys.argv[3:]
real, pkg = {}, 'net.melsara.fr'
for line in open(names_txt):
    m = re.match(r'([\w.]+):(\w+)/(\S+) = 0x', line)
    if m:
        pkg = m.group(1)
        real[(m.group(2), re.sub(r'[.\-]', '_', m.group(3)))] = m.group(3)
ids, type_byte, missing = {}, {}, []
for f in rfiles:
    cur = None
    for line in open(f):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cur = m.group(1)
        # a value given at the declaration, or in the class's static block
        m = re.match(r'\s*(?:public static final int )?(\w+)\s*=\s*(\d+|0x[0-9a-fA-F]+);', line)
        if m and cur not in (None, 'styleable'):
            name, v = m.group(1), int(m.group(2), 0)
            b = (v >> 16) & 0xff
            if type_byte.setdefault(cur, b) != b:
                sys.exit('android-prebuild: type %s has ids of type bytes %02x and %02x (%s)' % (cur, type_byte[cur], b, f))
            key = (cur, real.get((cur, name), name))
            if ids.setdefault(key, v) != v:
                sys.exit('android-prebuild: %s/%s has two ids in the R.java files' % key)
            if (cur, name) not in real:
                missing.append('%s/%s' % key)
byte_type = {}
for t, b in type_byte.items():
    if byte_type.setdefault(b, t) != t:
        sys.exit('android-prebuild: inconsistent type ids in the R.java files: 0x7f%02x is %s and %s' % (b, byte_type[b], t))
with open(out, 'w') as w:
    for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
        w.write('%s:%s/%s = 0x%08x\n' % (pkg, t, n, v))
with open(out + '.reserved', 'w') as w:
    w.write('\n'.join(sorted(set(missing))) + '\n')
print('android-prebuild: %d ids pinned, %d of them reserved for names res/ does not define (%s)'
      % (len(ids), len(set(missing)), out + '.reserved'))
