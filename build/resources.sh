#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto target/classes, res and assets
# for aapt), compiles the app's resources with the AARs' ones through Debian's aapt, writes R for
# the app and every library package, and tells Robolectric where the compiled resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
# Asset names are UTF-8 (assets/蓝天.json): the JDK's jar must read them as such.
export LC_ALL=C.UTF-8
T=target
rm -rf $T/aar $T/apk-assets $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/apk-assets/assets $T/generated-sources/r $T/test-classes/com/android/tools
cp -r src/main/assets/. $T/apk-assets/assets/ 2>/dev/null || true
RES=() PKGS=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' >/dev/null 2>&1
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' >/dev/null 2>&1; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/apk-assets/assets/
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 does not read aapt2's shorthand: rewrite it in the library's own values and layouts.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
# aapt 1 refuses non-ASCII asset names (assets/蓝天.json), so the assets go into the apk with jar.
jar -u -f $T/resources.ap_ -0 -M -C $T/apk-assets assets
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/apk-assets/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.prisanex.make.zhizuo
PROPS
