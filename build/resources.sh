#!/usr/bin/env bash
# The resource step (Maven's generate-sources): unpacks the AARs, puts their classes on the class path,
# links src/main/res and each AAR's res with Debian's aapt into target/resources.ap_, writes R for the
# library packages (the app's own R.java files are compiled as they are) and tells Robolectric where
# the resources are.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/assets $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
cp -r src/main/assets/. $T/assets/
# aapt 1 wants every id that public.xml pins, and every id of an AAR's R.txt, declared in values.
ids() { echo '<resources>'; sed -n 's#.*"id" name="\([^"]*\)".*#<item type="id" name="\1"/>#p; s#^int id \([^ ]*\) .*#<item type="id" name="\1"/>#p' "$@"; echo '</resources>'; }
mkdir -p $T/aar/ids/values
ids src/main/res/values/public.xml > $T/aar/ids/values/ids.xml
res=(-S src/main/res -S $T/aar/ids)
pkgs=()
for jar in $T/aars/*.jar; do
    unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
done
for aar in $T/test-aars/*.aar; do
    unzip -q -o -d $T/aar/test "$aar" classes.jar
    unzip -q -o $T/aar/test/classes.jar -d $T/test-classes -x 'META-INF/*'
done
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
    done
    [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    if [ -d "$d/res" ]; then
        # aapt 1 reads neither <id name=".."/> nor format= on android: attrs.
        find "$d/res" -path '*/values*/*.xml' -exec perl -pi \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;' \
            -e 's#<attr( format="[^"]*")? name="(android:[^"]*)"( format="[^"]*")?#<attr name="$2"#g' {} +
        mkdir -p "$d/res/values"
        [ -f "$d/R.txt" ] && ids "$d/R.txt" > "$d/res/values/aapt_ids.xml"
        res+=(-S "$d/res")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${res[@]}" -A $T/assets \
    -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
rm -rf $T/generated-sources/r/com/torteto
java build/SwapTypes.java $T/resources.ap_ $T/generated-sources/r
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.torteto.example.websitepdfapp
EOF
