#!/bin/sh
# Builds the app and runs its test without Gradle or an Android SDK.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P="target/lib/*" X=
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  P="$P:$d/classes.jar"
  X="$X:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  [ -d $d/res ] && S="$S -S $d/res" && sed -i 's/<id /<item type="id" /g' $d/res/values/values.xml 2>/dev/null || :
done
mkdir -p target/gen target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets $S \
  -I target/lib/android-all-14-robolectric-10818077.jar -F target/app.ap_ -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${X#:}
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/app.ap_\n' \
  > target/classes/com/android/tools/test_config.properties
javac -d target/classes -cp "$P" $(find src $C/java target/gen -name '*.java')
java -cp "target/classes:$P" org.junit.runner.JUnitCore com.telvolin.prototype.MainActivityTest
