#!/bin/bash
# Unpacks the AARs into target/classes, makes R and points Robolectric at the resources.
set -e
mkdir -p target/gen && cd target
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d classes
  if [ -d $dir/res ]; then res+=" -S $dir/res"; fi
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
manifest=$(dirname $PWD)/src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M $manifest -S ../src/main/res $res --extra-packages ${packages#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F duo.ap_
javac -nowarn -d classes $(find gen -name '*.java')
mkdir -p test-classes/com/android/tools
printf "android_merged_manifest=$manifest\nandroid_resource_apk=$PWD/duo.ap_\n" > test-classes/com/android/tools/test_config.properties
