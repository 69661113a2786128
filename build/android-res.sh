#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, puts their classes on the class path (target/classes,
# target/test-classes), compiles app + library resources with aapt v1 and writes Robolectric's
# test_config.properties. Called by exec-maven-plugin in generate-sources; arg 1 = ${project.basedir}.
set -euo pipefail
B=${1:-$(pwd)}; T=$B/target
APP_PKG=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
# copy-dependencies never deletes: drop its output after each run so no stale version survives a version change
trap 'rm -rf "$T/aar"' EXIT
X=$T/aar-unpacked; rm -rf "$X" "$T/generated-sources/r"; mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/res-out"

# 1. Framework resources to link against: resources.arsc+AndroidManifest.xml of android-all 14 (API 34, readable by aapt v1)
FW=$T/framework-res.apk
(cd "$T/android-all-res" && rm -f "$FW" && jar cfM0 "$FW" resources.arsc AndroidManifest.xml)

# 2. Unpack each AAR; classes of runtime-scope AARs -> target/classes, of test-only AARs -> target/test-classes
SARGS=(); PKGS=()
for aar in "$T"/aar/test/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -f "$T/aar/main/$n.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  [ -f "$T/aar/main/$n.aar" ] || continue          # resources only from runtime AARs
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then SARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; }; then PKGS+=("$pkg"); fi
done
rm -rf "$T"/classes/META-INF/MANIFEST.MF "$T"/classes/module-info.class "$T"/test-classes/META-INF/MANIFEST.MF "$T"/test-classes/module-info.class
java "$B/build/FixRes.java" "$X"

# 3. aapt v1: one R.java per package (app + every library package), consistent ids, plus resources.ap_
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${SARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" --min-sdk-version 21 --target-sdk-version 34 \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/res-out/resources.ap_"

# 4. Robolectric (binary resources) reads this from the test class path
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/res-out/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: ${#PKGS[@]} library packages, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java"
