#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes) and makes R for the app and for each AAR with resources.
set -e
fw="$1"
mkdir -p target/classes target/generated-sources/r
res="-S src/main/res"
pkgs=""
for f in target/aar/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar)
  rm -rf "target/aar/$n"; mkdir -p "target/aar/$n"
  unzip -q -o "$f" -d "target/aar/$n"
  [ -f "target/aar/$n/classes.jar" ] && unzip -q -o "target/aar/$n/classes.jar" -x 'META-INF/*' -d target/classes
  if [ -d "target/aar/$n/res" ]; then
    res="$res -S target/aar/$n/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "target/aar/$n/AndroidManifest.xml" | head -1)
    pkgs="$pkgs${pkgs:+:}$p"
  fi
done
assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml $res $assets \
  --auto-add-overlay ${pkgs:+--extra-packages $pkgs} -I "$fw" -F target/resources.ap_
