#!/bin/bash
# Builds the app's Java and resource package, then checks it against R.java and BuildConfig.java.
set -eo pipefail
mvn -q compile
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target -F target/app.apk
src=src/main/java/ru/ixtania/mobile/klever5004
diff <(grep = $src/R.java) <(grep = target/R.java | sed 's/final //')
[ $(aapt dump resources target/app.apk | grep -c 'flags=0x4') = $(grep -c = $src/R.java) ]
v() { sed -n "s/.* $1 = \"*\([^\";]*\).*/\1/p" $src/BuildConfig.java; }
aapt dump badging target/app.apk | grep "package: name='$(v APPLICATION_ID)' versionCode='$(v VERSION_CODE)' versionName='$(v VERSION_NAME)'"
