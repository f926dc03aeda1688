#!/bin/bash
set -e
mvn -q test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} /class /{t=$5} /int /{n=$4; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""substr($6,1,10)"\" />"} END{print "</resources>"}' src/main/java/com/zentavia/iq/R.java > target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x)
mvn -q surefire:test
