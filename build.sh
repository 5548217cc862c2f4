#!/bin/bash
set -e
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int/{sub(/;/,"");if(t=="id")print "<item type=\"id\" name=\""$4"\"/>";print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/sellerex/books23757/R.java > target/res/values/public.xml
m=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar
unzip -qo $m/androidx/test/monitor/1.8.0/*.aar classes.jar -d target && unzip -qo target/classes.jar -d target/test-classes
mvn test
