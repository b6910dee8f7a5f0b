#!/bin/sh
# Jetifies the aars in target/aar, unzips their classes, runs aapt over all res and compiles the R classes.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/jetified $T/unpacked $T/gen
mkdir -p $T/jetified $T/unpacked $T/gen $T/classes
java -cp "$1" build/Jetify.java $T/aar $T/jetified
RES=""
PKGS=""
for aar in $T/jetified/*.aar; do
    d=$T/unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
    done
    if [ -d "$d/res" ]; then
        grep -rl '<id name=' "$d/res" | xargs -r sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#'
        RES="$RES -S $d/res"
    fi
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PKGS#:}" -J $T/gen -F $T/yymhyy.apk
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
