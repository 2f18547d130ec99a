#!/bin/bash
# Unpacks the AAR dependencies onto the class paths and runs Debian's aapt 1 over the app's and the
# libraries' resources: R.java for every package whose R is used, and the resource apk that
# Robolectric loads. Called by pom.xml in the initialize phase: android-prepare.sh BASEDIR TARGET FRAMEWORK_APK
set -e
BASE="$1"; TARGET="$2"; FRAMEWORK="$3"
rm -rf "$TARGET/included-src"
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/aar" "$TARGET/generated-sources/r"

unpack() { # scope classes-dir
  for aar in "$TARGET"/aar-files/$1/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$TARGET/aar/$1/$name"
    [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -qo "$jar" -d "$2"
    done
    rm -f "$2"/META-INF/MANIFEST.MF "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl "$BASE/build/aapt1-compat.pl"
    touch "$dir/.done"
  done
}
unpack main "$TARGET/classes"
unpack test "$TARGET/test-classes"

# Library packages whose R the code or the libraries use (their R.txt is not empty).
RES_ARGS=(); PKGS="com.ht.pictureselector:com.netease.nim.uikit"
for dir in "$TARGET"/aar/main/*/; do
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    PKGS="$PKGS:$pkg"
  fi
done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" --extra-packages "$PKGS" -F "$TARGET/resources.ap_"
