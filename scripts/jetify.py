#!/usr/bin/env python3
"""Jetifies ARouter's jars as Gradle's jetifier would for an AndroidX app: every reference to the
old support library's Fragment (android.support.v4.app.Fragment) becomes AndroidX's
(androidx.fragment.app.Fragment), in class names, descriptors and string constants.
arouter-compiler then accepts @Route on AndroidX fragments, and arouter-api hands a fragment
route its arguments.

With --support, the other support-library classes that SmartRefreshLayout 2.1.0 (built against
the old support library) names become their AndroidX (and Material) classes as well, so its
views work in an AndroidX app.

Usage: jetify.py [--support] <in.jar> <out.jar>
"""
import re
import struct
import sys
import zipfile

SLASH = re.compile(rb'android/support/v4/app/Fragment(?=[;$<]|$)')
DOTTED = re.compile(rb'^android\.support\.v4\.app\.Fragment$')
SUPPORT = [
    (rb'android/support/annotation/', b'androidx/annotation/'),
    (rb'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (rb'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (rb'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (rb'android/support/v4/view/animation/FastOutSlowInInterpolator',
     b'androidx/interpolator/view/animation/FastOutSlowInInterpolator'),
    (rb'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (rb'android/support/v4/view/(NestedScrolling|ScrollingView|ViewCompat)', rb'androidx/core/view/\1'),
    (rb'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (rb'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]
SUPPORT = [(re.compile(a), b) for a, b in SUPPORT]
support = False
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
         18: 4, 19: 2, 20: 2}


def jetify_class(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out = bytearray(data[:10])
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from('>H', data, pos + 1)[0]
            s = data[pos + 3:pos + 3 + n]
            s = DOTTED.sub(b'androidx.fragment.app.Fragment', SLASH.sub(b'androidx/fragment/app/Fragment', s))
            if support:
                for pattern, repl in SUPPORT:
                    s = pattern.sub(repl, s)
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + SIZES[tag]]
            pos += 1 + SIZES[tag]
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[pos:]
    return bytes(out)


def main(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith('.class'):
                data = jetify_class(data)
            zout.writestr(item, data)


if __name__ == '__main__':
    args = sys.argv[1:]
    if args[0] == '--support':
        support = True
        args = args[1:]
    main(args[0], args[1])
