#!/usr/bin/env bash
# Compiles src/main/res together with the res/ of every AAR (from setup-android-libs.sh)
# with Debian's aapt (v1) against Debian's framework-res.apk (API 29):
#   target/resources.ap_                        binary resources + manifest (for Robolectric)
#   target/generated-sources/aapt/**/R.java     R for the app and for each library package
#   target/generated-test-resources/com/android/tools/test_config.properties
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
LIBS="$ROOT/.android-libs/android-libs"
OUT="$ROOT/target"
GEN="$OUT/generated-sources/aapt"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$ROOT/src/main/AndroidManifest.xml"
[[ -f "$LIBS/res-dirs.txt" ]] || { echo "aapt.sh: run scripts/setup-android-libs.sh first" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt.sh: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/generated-test-resources/com/android/tools"
# first -S wins on duplicates: the app module first, then each module above the ones it uses,
# then the libraries (dependents before deps)
RES=()
for m in main aipaint norbezo course common commonres core; do [[ -d "$ROOT/src/$m/res" ]] && RES+=(-S "$ROOT/src/$m/res"); done
while read -r d; do RES+=(-S "$d"); done < "$LIBS/res-dirs.txt"
# R for every own package (the first commit's R.java files are not compiled; aapt makes R) and library
OWN=me.charity.core:com.elvivan.gromore:com.elvivan.module.common:com.elvivan.module.res:com.elvivan.aipaint
OWN=$OWN:com.elvivan.implement_module_norbezo:com.dorveren.course:com.mobile.ffmpeg
OWN=$OWN:com.ss.androidaiactshuihuabao.aidou:com.veltatix.cafconvertor
EXTRA=$OWN:$(paste -sd: "$LIBS/packages.txt")
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT"

# R classes: compiled here once (javac is fast on them; kotlinc is slow parsing ~1M lines
# of Java) straight into target/classes, which both kotlinc and javac have on their class path
mkdir -p "$OUT/classes"
find "$GEN" -name R.java > "$OUT/r-sources.txt"
"${JAVAC:-javac}" -nowarn -encoding UTF-8 --release 17 -d "$OUT/classes" @"$OUT/r-sources.txt"

cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<P
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$PKG
P
