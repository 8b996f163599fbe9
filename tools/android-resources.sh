#!/usr/bin/env bash
# Runs inside `mvn` (exec-maven-plugin, phase generate-sources), after dependency:copy-dependencies
# has copied every AAR to target/aar-files/<groupId>.<artifactId>-<version>.aar.
#  1. unzips each AAR into target/aar/<name>/ and makes aapt v1 accept its res/ (3 text fixes,
#     and no values-v31+ folders)
#  2. unzips classes.jar + libs/*.jar of each AAR into target/classes
#     (androidx.test* AARs - Robolectric's test-only ones - into target/test-classes)
#  3. aapt: R.java for the app + every library package that has an R.txt, and target/resources.apk
#  4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
BASEDIR=${1:-$(pwd)}
cd "$BASEDIR"
T=target
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES_ARGS=(); PKGS=()
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -q -o "$f" -d "$d"
  case "$n" in androidx.test.*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  # Debian's framework-res is Android 10's: it lacks the attributes of API 31+ (splash screen)
  rm -rf "$d"/res/values-v3[1-9]*
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 (Android 10) vs resources written for aapt2:
    #  <id name="x"/> -> <item type="id" name="x"/>; no format= on <attr name="android:...">;
    #  forward references @id/x -> @+id/x in layouts etc.
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
       s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g;
       s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/<attr name="$1"/g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  # an R class only for libraries whose code uses one (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
APP_RES=(); [ -d src/main/res ] && APP_RES=(-S src/main/res)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$BASEDIR/$T/resources.apk
android_custom_package=$APP_PKG
PROPS
echo "android-resources: R for $APP_PKG + ${#PKGS[@]} library packages"
