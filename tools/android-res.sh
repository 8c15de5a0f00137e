#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and links app + library
# resources with Debian's aapt (API 29) for compile (R.java) and for Robolectric (binary resources).
# Usage: android-res.sh <basedir> <targetdir> <app-package> <extra-app-packages(colon-sep)>
# Inputs : $T/aars/*.aar (main AARs), $T/test-aars/*.aar (test-only AARs, e.g. androidx.test:monitor)
# Outputs: AAR classes unzipped into $T/classes (main) and $T/test-classes (test-only AARs),
#          R.java files in $T/generated-sources/aapt, linked resources in $T/resources.ap_,
#          $T/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
B=$1; T=$2; APP_PKG=$3; EXTRA=${4:-}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
U=$T/aar-unpacked; GEN=$T/generated-sources/aapt
rm -rf "$U" "$GEN"; mkdir -p "$U" "$GEN" "$T/classes" "$T/test-classes"
# aapt v1 (API 29) cannot read some things newer AAPT2-built AARs contain; rewrite them in the copy:
#  <id name="x"/> -> <item type="id" name="x"/>;  @id/x used before its @+id/x -> @+id/x;
#  <attr format=".." name="android:x"/> inside a styleable -> <attr name="android:x"/>;
#  res/*-v30+ folders are dropped (defaults stay);
#  <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
normalize_res() {
  # API-30+ qualified folders refer to framework resources API 29 lacks (system_neutral1_*...)
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}
S=(); PKGS=()
for aar in "$T"/test-aars/*.aar; do  # test-only AARs: classes only
  [ -f "$aar" ] || continue; d=$U/test-$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/test-classes"; done
done
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$U/$n; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # classes.jar (+ libs/*.jar) go into target/classes: Maven puts no AAR on a class path, and a
  # system-scope path can't be used because the unpacking mojo itself must resolve dependencies first.
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    normalize_res "$d/res"
    S+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -n "$EXTRA" ] && PKGS+=(${EXTRA//:/ })
rm -rf "$T/app-res"; cp -r "$B/src/main/res" "$T/app-res"; normalize_res "$T/app-res"
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" -S "$T/app-res" "${S[@]}" "${ASSETS[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$GEN" -F "$T/resources.ap_"
# Robolectric (binary resources) finds the linked apk through this file on the test class path
P=$T/test-classes/com/android/tools; mkdir -p "$P"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$T/resources.ap_" "$B/src/main/AndroidManifest.xml" "$APP_PKG" > "$P/test_config.properties"
echo "android-res: $(ls "$T"/aars/*.aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R.java files"
