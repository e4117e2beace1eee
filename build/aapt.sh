#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aars (classes into target/classes), compiles their
# res/ and the app's res/ with aapt2, links them into target/resources.apk and writes R for the
# app and every library package, then tells Robolectric where the manifest and apk are.
set -euo pipefail
T=$(realpath "$1")
ROOT=$(pwd)
PKG=com.almerel.passenger
A="$T/aar"; F="$T/aapt-flat"; R="$T/generated-sources/r"
mkdir -p "$A" "$F" "$T/classes" "$T/test-classes/com/android/tools"
pkgs=()
libflat=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$A/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/res/values/values.xml" ] && grep -q '<macro ' "$d/res/values/values.xml"; then
      # aapt2 2.19 predates <macro>: inline each @macro/x in every res file and drop the definitions
      python3 - "$d/res" <<'PY'
import re, sys, pathlib
res = pathlib.Path(sys.argv[1]); v = res / 'values' / 'values.xml'
s = v.read_text(encoding='utf-8')
macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
v.write_text(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s), encoding='utf-8')
for f in res.rglob('*.xml'):
    t = f.read_text(encoding='utf-8')
    if '@macro/' in t:
        f.write_text(re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t), encoding='utf-8')
PY
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$F/$n.zip"
    fi
    touch "$d/.done"
  fi
  if [ ! -f "$T/classes/.aar-$n" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
    touch "$T/classes/.aar-$n"
  fi
  [ -f "$F/$n.zip" ] && libflat+=(-R "$F/$n.zip")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -f "$F/$n.zip" ] && pkgs+=("$p")
done
# the app's own resources last, so they override the libraries'; the stand-ins' resources before them
own=()
if [ -d "$ROOT/stubs/android/res" ]; then
  rm -f "$F/stubs.zip"; aapt2 compile --dir "$ROOT/stubs/android/res" -o "$F/stubs.zip"; own+=(-R "$F/stubs.zip")
  pkgs+=(zendesk.ui.android)
fi
rm -f "$F/app.zip"; aapt2 compile --dir "$ROOT/src/main/res" -o "$F/app.zip"; own+=(-R "$F/app.zip")
# the code also names the resource class of the app's original namespace
pkgs+=(com.gogreencabspassenger)
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
rm -rf "$R"; mkdir -p "$R"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd:)
aapt2 link -I "$T/android-link.jar" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --extra-packages "$extra" --java "$R" \
  -o "$T/resources.apk" "${assets[@]}" "${libflat[@]}" "${own[@]}"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=$PKG
EOF
