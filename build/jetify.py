#!/usr/bin/env python3
"""What the Android Gradle plugin's Jetifier does for libraries still built on the old support
library: rewrites their class files' references from android.support.* to the AndroidX classes
this build has. Usage: jetify.py CLASSES_DIR (rewrites, in place, each .class that needs it)."""
import os, struct, sys

MAP = [  # old prefix -> new prefix (class names in internal form); longest first
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/media/ExifInterface", "androidx/exifinterface/media/ExifInterface"),
    ("android/support/annotation/", "androidx/annotation/"),
]

def rewrite(data):
    if data[:4] != b"\xca\xfe\xba\xbe":
        return None
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n].decode("utf-8", "surrogatepass")
            t = s
            for old, new in MAP:
                t = t.replace(old, new)
            if t != s:
                changed = True
            b = t.encode("utf-8", "surrogatepass")
            out.append(b"\x01" + struct.pack(">H", len(b)) + b)
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1  # long and double take two slots
        i += 1
    out.append(data[pos:])
    return b"".join(out) if changed else None

for root, _, files in os.walk(sys.argv[1]):
    if root.replace(os.sep, "/").find("/android/support/") >= 0:
        continue
    for f in files:
        if f.endswith(".class"):
            p = os.path.join(root, f)
            with open(p, "rb") as fh:
                data = fh.read()
            if b"android/support/" in data:
                new = rewrite(data)
                if new:
                    with open(p, "wb") as fh:
                        fh.write(new)
