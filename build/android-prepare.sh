#!/usr/bin/env bash
# Unpack the AARs that maven-dependency-plugin copied: classes -> target/classes (main) or
# target/test-classes (test-only); aapt -> R.java (the app, its extra R packages and each AAR package
# with an R.txt) and the resource apk that Robolectric loads.
set -euo pipefail
cd "$1"
T=target
AAPT=${AAPT:-/usr/bin/aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PKGS=com.example.mylibrary:app          # the app's other R packages, ':'-separated
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
ASSETS=src/main/assets
GEN=$T/generated-sources/r
APK=$T/resources.apk

unpack() {   # $1 = aar, $2 = classes destination
  local n d j; n=$(basename "$1" .aar); d=$T/aars/$n
  if [ ! -f "$d/.stamp" ] || [ "$1" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"; touch "$d/.stamp"
  fi
  mkdir -p "$2"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
}

RES_ARGS=(); PKGS=(); ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
for aar in $T/aar/main/*.aar; do
  unpack "$aar" $T/classes
  d=$T/aars/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done
ALL_PKGS=$(printf '%s\n' "${PKGS[@]}" $(echo "$EXTRA_PKGS" | tr : '\n') | sort -u | paste -sd:)

if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find $MANIFEST $RES ${ASSET_ARGS[1]:-} $T/aar -newer "$APK" -print -quit)" ]; then
  echo "android-prepare: resources up to date"
else
  rm -rf "$GEN"; mkdir -p "$GEN"
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" -S "$RES" "${RES_ARGS[@]}" \
    "${ASSET_ARGS[@]}" -I "$FW" \
    --extra-packages "$ALL_PKGS" \
    -J "$GEN" -F "$APK"
fi
