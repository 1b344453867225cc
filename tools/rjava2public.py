#!/usr/bin/env python3
"""Writes res/values/public.xml from hand-written R.java files, so that aapt2 gives every resource they
name exactly the id they hard-code.

    tools/rjava2public.py src/main/java/com/example/demo/R.java [more R.java ...] > src/main/res/values/public.xml

Every `public static final int NAME = NUMBER;` inside `class TYPE { ... }` becomes
<public type="TYPE" name="NAME" id="0x..."/>; `styleable` is skipped (its ints are indexes, its arrays are
attr ids). Field names use '_' where the resource name has '.' (style Theme_Demo is Theme.Demo): pass
--dots TYPE:FIELD=NAME for such names, or fix them by hand; by default style names get '_' -> '.'.
The same TYPE/NAME with two different ids, or one id for two names, is an error (exit 1).
Every resource named must exist in the app's res/ or in an AAR's res/, else aapt2 fails to link.
"""
import re
import sys

CLASS_RE = re.compile(r'\bclass\s+(\w+)\s*\{')
FIELD_RE = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')


def parse(path):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    text = re.sub(r'//[^\n]*', '', text)
    out = []
    # walk the nested classes: R { type { fields } }
    depth = 0
    current = None
    i = 0
    while i < len(text):
        m = CLASS_RE.match(text, i)
        if m:
            depth += 1
            if depth == 2:
                current = m.group(1)
            i = m.end()
            continue
        c = text[i]
        if c == '{':
            depth += 1
        elif c == '}':
            if depth == 2:
                current = None
            depth -= 1
        elif depth == 2 and current and current != 'styleable':
            f = FIELD_RE.match(text, i)
            if f:
                out.append((current, f.group(1), int(f.group(2), 0), path))
                i = f.end()
                continue
        i += 1
    return out


VALUE_TAGS = {'string', 'color', 'dimen', 'style', 'attr', 'array', 'string-array', 'integer-array', 'integer',
              'bool', 'plurals', 'fraction'}


def existing(res_dirs):
    """(type, name with '.' as '_') of every resource defined in these res/ folders, ids included (--res)."""
    import os
    import xml.etree.ElementTree as ET
    out = set()
    for res in res_dirs:
        for folder in sorted(os.listdir(res)) if os.path.isdir(res) else []:
            rtype = folder.split('-')[0]
            for fname in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, fname)
                if rtype != 'values':
                    out.add((rtype, fname.split('.')[0]))
                if not fname.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'@\+id/([\w.]+)', text):
                    out.add(('id', m.group(1).replace('.', '_')))
                if rtype != 'values':
                    continue
                try:
                    root = ET.fromstring(text)
                except ET.ParseError:
                    continue
                for el in root.iter():
                    name = el.get('name')
                    if not name or name.startswith('android:'):
                        continue
                    tag = el.tag
                    if tag == 'item' and el.get('type'):
                        tag = el.get('type')
                    elif tag.endswith('-array'):
                        tag = 'array'
                    if tag in VALUE_TAGS or tag == 'id':
                        out.add((tag, name.replace('.', '_')))
    return out


def styleable_attrs(path):
    """('attr', name, id) for every app attr held by a hand-written R.styleable array."""
    text = open(path, encoding='utf-8').read()
    out = []
    for m in re.finditer(r'(\w+)\s*=\s*(?:new\s+int\[\]\s*)?\{([^}]*)\}', text):
        ids = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
        for f in re.finditer(r'int\s+' + m.group(1) + r'_(\w+)\s*=\s*(\d+)\s*;', text):
            i = int(f.group(2))
            if i < len(ids) and ids[i] >> 24 == 0x7f and not f.group(1).startswith('android_'):
                out.append(('attr', f.group(1), ids[i], path))
    return out


def main(argv):
    dots = {}
    files = []
    res_dirs = []
    it = iter(argv)
    for a in it:
        if a == '--dots':
            k, v = next(it).split('=')
            dots[k] = v
        elif a == '--res':
            res_dirs.append(next(it))
        else:
            files.append(a)
    by_key, by_id, errors = {}, {}, []
    defined = existing(res_dirs) if res_dirs else None
    for f in files:
        for rtype, field, rid, src in parse(f) + styleable_attrs(f):
            if defined is not None and (rtype, field.replace('.', '_')) not in defined:
                continue
            name = dots.get(f'{rtype}:{field}')
            if name is None:
                name = field.replace('_', '.') if rtype == 'style' else field
            key = (rtype, name)
            if key in by_key and by_key[key][0] != rid:
                errors.append(f'{rtype}/{name}: {hex(by_key[key][0])} in {by_key[key][1]}, {hex(rid)} in {src}')
            if rid in by_id and by_id[rid] != key:
                errors.append(f'{hex(rid)}: {by_id[rid][0]}/{by_id[rid][1]} and {rtype}/{name}')
            by_key[key] = (rid, src)
            by_id[rid] = key
    types = {}
    for (rtype, name), (rid, _) in by_key.items():
        t = (rid >> 16) & 0xff
        types.setdefault(rtype, set()).add(t)
    for rtype, ts in types.items():
        if len(ts) > 1:
            errors.append(f'type {rtype} has ids in several type blocks: {sorted(hex(t) for t in ts)}')
    if errors:
        print('\n'.join(errors), file=sys.stderr)
        return 1
    print('<?xml version="1.0" encoding="utf-8"?>')
    print('<!-- Generated by tools/rjava2public.py from: ' + ', '.join(files) + ' -->')
    print('<resources>')
    for (rtype, name), (rid, _) in sorted(by_key.items(), key=lambda kv: kv[1][0]):
        print(f'    <public type="{rtype}" name="{name}" id="0x{rid:08x}" />  <!-- {rid} -->')
    print('</resources>')
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
