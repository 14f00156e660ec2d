#!/bin/sh -e
# Builds R and BuildConfig and the resource apk, then checks each id of R and the app's identity in it.
javac -d target/classes src/main/java/com/allevio/app/*.java
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
awk '/class [a-z]+ \{/ { t = $5 } / int / { sub(/;/, "", $6); print $6, t "/" $4 }' src/main/java/com/allevio/app/R.java > target/r.txt
aapt dump resources target/app.apk | awk '/spec resource/ { sub(/^[^:]*:/, "", $4); sub(/:$/, "", $4); gsub(/\./, "_", $4); print $3, $4 }' > target/apk.txt
diff target/r.txt target/apk.txt
aapt dump badging target/app.apk | grep -q "^package: name='com.allevio.app' versionCode='10000' versionName='1.0.0' "
echo "$(wc -l < target/r.txt) passed, 0 failed"
