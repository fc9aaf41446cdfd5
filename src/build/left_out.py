#!/usr/bin/env python3
"""Keeps left-out.txt true: compiles src/main/java (less the list) and stubs/ with kotlinc, then javac, the way the
build does; adds each failing file to the list with its first error; repeats until everything compiles.
usage: python3 src/build/left_out.py [--once] [--fresh]
  --fresh  starts from an empty list, so every file that compiles now comes back into the build
Needs target/ prepared once by `mvn -B -q generate-sources` (the AAR classes in target/classes)."""
import os, re, subprocess, sys, shutil
repo = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..')); once = '--once' in sys.argv; fresh = '--fresh' in sys.argv
t = os.path.join(repo, 'target')
M2 = os.path.expanduser('~/.m2/repository/')
KV = re.search(r'<kotlin.version>([^<]+)<', open(os.path.join(repo, 'pom.xml')).read()).group(1)
def jar(pattern):  # the newest local copy of a jar the Maven build already fetched
    import glob
    found = sorted(glob.glob(M2 + pattern))
    if not found: sys.exit('left_out: %s not in the local Maven repository; run the Maven build once' % pattern)
    return found[-1]
KC = ':'.join(jar(p) for p in ['org/jetbrains/kotlin/kotlin-compiler/%s/*.jar' % KV, 'org/jetbrains/kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar' % (KV, KV),
    'org/jetbrains/kotlin/kotlin-script-runtime/%s/*.jar' % KV, 'org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar',
    'org/jetbrains/intellij/deps/trove4j/*/*.jar', 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*.jar', 'org/jetbrains/annotations/13.0/*.jar'])
SER = jar('org/jetbrains/kotlin/kotlin-serialization-compiler-plugin/%s/*.jar' % KV)
cpf = os.path.join(repo, 'target', 'fixpoint', 'cp.txt'); os.makedirs(os.path.dirname(cpf), exist_ok=True)
subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile', '-Dmdep.outputFile=' + cpf], cwd=repo, check=True)
cp_extra = [e for e in open(cpf).read().strip().split(':') if not e.endswith('.aar')]
lo_path = os.path.join(repo, 'left-out.txt')
def load():
    d = {}
    if os.path.exists(lo_path):
        for line in open(lo_path):
            if line.strip() and not line.startswith('#'):
                p = line.rstrip('\n').split('\t', 1); d[p[0]] = p[1] if len(p) > 1 else ''
    return d
def save(d):
    head = [l for l in open(lo_path)] if os.path.exists(lo_path) else []
    head = [l for l in head if l.startswith('#')]
    with open(lo_path, 'w') as w:
        w.writelines(head)
        for k in sorted(d): w.write('%s\t%s\n' % (k, d[k]))
def tree(d):
    src = os.path.join(t, 'sources'); shutil.rmtree(src, ignore_errors=True)
    base = os.path.join(repo, 'src/main/java')
    for dp, dn, fn in os.walk(base):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), base)
            if rel in d: continue
            dst = os.path.join(src, rel); os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(dp, f), dst)
    return src
pre = r'(?:%s/)?(?:target/sources|src/main/java)/' % re.escape(repo)
pat = re.compile(r'^' + pre + r'(\S+?\.(?:kt|java)):\d+(?::\d+)?: error: (.*)$')
crash = re.compile(r'(?:While analysing|File being compiled:) ' + pre + r'(\S+?\.(?:kt|java))')
def parse(out):
    bad = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = pat.match(line)
        if m:
            why = m.group(2).strip()
            if why == 'cannot find symbol':  # javac names the symbol on a later line
                sym = next((l.strip() for l in lines[i + 1:i + 4] if l.strip().startswith('symbol:')), '')
                why += sym[len('symbol:'):].strip() and ': ' + ' '.join(sym[len('symbol:'):].split())
            bad.setdefault(m.group(1), why[:160])
        m = crash.search(line)
        if m: bad.setdefault(m.group(1), 'the compiler crashes on it')
    return bad
tmp = os.path.join(t, 'fixpoint'); os.makedirs(tmp, exist_ok=True)
if fresh:
    save({})
it = 0
while True:
    it += 1
    d = load(); src = tree(d)
    kout = os.path.join(tmp, 'kout'); shutil.rmtree(kout, ignore_errors=True)
    stubs = os.path.join(repo, 'stubs'); roots = [src] + ([stubs] if os.path.isdir(stubs) else [])
    cp = ':'.join([os.path.join(t, 'classes')] + cp_extra)
    r = subprocess.run(['java', '-Xmx6g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-cp', cp, '-d', kout,
        '-language-version', '1.9', '-Xskip-metadata-version-check', '-Xnullability-annotations=@android.annotation:warn', '-nowarn', '-jvm-target', '17',
        '-Xplugin=' + SER] + roots, capture_output=True, text=True)
    out = r.stdout + r.stderr; open(os.path.join(tmp, 'k.log'), 'w').write(out)
    bad = parse(out); stage = 'kotlin'
    if r.returncode == 0 and not bad:
        javas = [os.path.join(dp, f) for root in roots for dp, dn, fn in os.walk(root, followlinks=True) for f in fn if f.endswith('.java')]
        open(os.path.join(tmp, 'javas'), 'w').write('\n'.join(javas))
        jout = os.path.join(tmp, 'jout'); shutil.rmtree(jout, ignore_errors=True)
        r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', jout, '-cp', kout + ':' + cp, '@' + os.path.join(tmp, 'javas')], capture_output=True, text=True)
        out = r.stdout + r.stderr; open(os.path.join(tmp, 'j.log'), 'w').write(out)
        bad = parse(out); stage = 'java'
        if r.returncode == 0 and not bad:
            print('iteration %d: everything compiles (%d left out)' % (it, len(d))); break
    if not bad:
        print('iteration %d: %s failed with no file named; see %s/%s.log' % (it, stage, tmp, stage[0])); sys.exit(1)
    d.update(bad); save(d)
    print('iteration %d: %s: %d more files left out (%d in all)' % (it, stage, len(bad), len(d)), flush=True)
    if once: break
