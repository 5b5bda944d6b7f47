#!/usr/bin/env bash
# Unpacks the AARs that the pom copied to target/aars (Maven can't read an .aar: their classes join
# the build's own output, which every compile and test classpath holds), and makes flc.ast.R and each library's R with Debian's aapt, the resource APK that Robolectric
# loads, and Robolectric's test_config.properties. Run by the pom in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd); a=target/aars; r=target/generated-sources/r; cfg=target/test-classes/com/android/tools
rm -rf "$r"; mkdir -p "$r" "$cfg" target/classes
for f in $a/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  fi
done
# constraintlayout redeclares android: attributes with a format, which aapt 1 refuses.
sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' $a/constraintlayout/res/values/values.xml
res=(); pkgs=()
for d in $a/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -J "$r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cat > "$cfg/test_config.properties" <<P
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=flc.ast
P
