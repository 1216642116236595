#!/bin/sh
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied the AARs into target/aars/ (main) and target/test-aars/ (test only).
# 1. unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes or target/test-classes
# 2. compiles src/main/res with aapt into target/resources.ap_ and generates R.java (final ids:
#    PasscodeActivity switches on R.id) for the app package, the second app package
#    com.forinsta.multipleinstaaccount and every AAR's package
# 3. writes com/android/tools/test_config.properties for Robolectric
set -eu
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
unaar() { for a in "$1"/*.aar; do [ -f "$a" ] && rm -rf "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}"; done
  # aapt (v1) knows <item type="id" name="x"/> but not the <id name="x"/> that newer AARs carry
  find "$1" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +; return 0; }
unaar "$T/aars"; [ -d "$T/test-aars" ] && unaar "$T/test-aars"
unjar() { for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do [ -f "$j" ] && (cd "$2" && unzip -qo "$j"); done; return 0; }
unjar "$T/aars" "$T/classes"
[ -d "$T/test-aars" ] && unjar "$T/test-aars" "$T/test-classes"

RES="-S src/main/res"
PKGS=com.forinsta.multipleinstaaccount
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$PKGS" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.fbinsta.allsocial.socialnetwork
PROPS
