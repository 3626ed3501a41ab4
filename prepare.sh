#!/bin/bash
# unpacks AARs: classes into target/classes, res for aapt
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
pk=""; S=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $T/classes -x "META-INF/*.MF" "META-INF/*.SF" "META-INF/*.RSA" || true
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo $j -d $T/classes -x 'META-INF/*'; done
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then S="$S -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  pk="$pk:$p"
done
python3 fixres.py $T/aar
echo "${pk#:}" > $T/extra-packages.txt
echo "$S" > $T/res-dirs.txt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "${pk#:}:com.qq.ads" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.shortreel.android.wzjc\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
