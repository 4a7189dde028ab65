#!/usr/bin/env bash
# Maven generate-sources step (no Android SDK): turn the AARs that maven-dependency-plugin copied
# to target/aar/{main,test} into class path entries, link all resources with Debian's aapt into
# target/resources.ap_, write R.java for the app and every library package (same ids), and
# write Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
T=$1 PKG=$2 FW=$3 PKG2=${4:-}     # target dir, app package, framework-res.apk (API 29), second R package of the app
SRC=src/main GEN=$T/generated-sources/aapt

# 1. unpack AARs; classes.jar + libs/*.jar go to target/classes (main) or target/test-classes (test)
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$scope/*.aar; do
    d=${aar%.aar}; rm -rf "$d"; unzip -q "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$out"
    done
  done
done

# 2. make library res digestible for aapt v1 / API 29 framework-res:
#    - aapt2-only shorthand <id name="x"/>        -> <item name="x" type="id"/>
#    - <attr name="android:X"/> in a styleable, X newer than API 29 (e.g. lStar)
#         -> app attr "android_X": aapt then emits the very field name the library code uses
#            (Styleable_android_X); android:X="..." and <item name="android:X"> in library XML are dropped
aapt dump resources "$FW" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/fw-attrs.txt"
new=$(grep -rhoE '(<attr name="|<item name="|[[:space:]])android:[A-Za-z0-9_]+("|=)' "$T"/aar/*/*/res 2>/dev/null \
      | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - "$T/fw-attrs.txt" | paste -sd'|' -)
libres=$(find "$T"/aar/*/*/res -name '*.xml' 2>/dev/null || true)
[ -n "$libres" ] && echo "$libres" | xargs sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
if [ -n "$new" ]; then
  echo "android-res.sh: attrs unknown to framework-res: $new" >&2
  echo "$libres" | xargs sed -i -E -e "s#<attr name=\"android:($new)\"[[:space:]]*/>#<attr name=\"android_\1\" format=\"string\"/>#g" \
                                   -e "s#<item name=\"android:($new)\">[^<]*</item>##g" -e "s#[[:space:]]android:($new)=\"[^\"]*\"##g"
fi

# 3. poor man's manifest merge: library <activity> entries (ui-test-manifest's ComponentActivity
#    for createComposeRule(), ACRA's CrashReportDialog, ...) are added to the app manifest, and
#    ACRA's services and provider (sending a crash report runs through them)
acts=$(cat "$T"/aar/*/*/AndroidManifest.xml | perl -0777 -ne \
       'print "$1\n" while /(<activity\b[^>]*\/>|<activity\b[^>]*>.*?<\/activity>)/sg'
       cat "$T"/aar/main/ch.acra.*/AndroidManifest.xml | perl -0777 -ne \
       'print "$1\n" while /(<(?:service|provider)\b[^>]*\/>)/sg')
acts=$(echo "$acts" | sed -E 's/[[:space:]]tools:[A-Za-z]+="[^"]*"//g')
acts=${acts//'${applicationId}'/$PKG}
perl -0777 -pe 'BEGIN { $a = shift } s/(\s*<\/application>)/\n$a$1/' "$acts" $SRC/AndroidManifest.xml > "$T/AndroidManifest.xml"

# 4. link: app res first (wins), then every library res dir as auto-added overlay
res=(); pkgs=(${PKG2:+"$PKG2"})
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  d=${d%/}
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$T/assets"; [ -d $SRC/assets ] && cp -r $SRC/assets/. "$T/assets/"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" -S $SRC/res "${res[@]}" -A "$T/assets" \
     -I "$FW" -F "$T/resources.ap_" -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" 2> >(grep -v 'libpng warning' >&2)

# 5. where Robolectric finds the app (binary resources mode)
A=$(cd "$T" && pwd)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$A/AndroidManifest.xml
android_merged_assets=$A/assets
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
EOF
