#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml). Does what the Android Gradle
# plugin would: unpacks the AARs Maven resolved, puts their classes on the class path, runs aapt
# (R.java for the app and every library package + the compiled resource apk Robolectric loads),
# and writes com/android/tools/test_config.properties for Robolectric.
#   $1 basedir  $2 build dir (target)  $3 app package
# Reads target/aar-compile.txt and target/aar-test.txt (written by dependency:build-classpath).
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-prep: '$tool' missing; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing; apt-get install -y android-framework-res" >&2; exit 1; }

# read a path list written by dependency:build-classpath (':'-separated, in resolution order)
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
# directory name for an AAR: <last groupId segment>.<artifactId>, e.g. arch.core -> core.runtime
aar_name() { local f=$1; local v=$(dirname "$f"); local a=$(dirname "$v"); local g=$(dirname "$a");
  echo "$(basename "$g").$(basename "$a")"; }

# $1 aar file, $2 class output dir (classes.jar and libs/*.jar are unzipped into it)
unpack() {
  local aar=$1 classes=$2 name d stamp
  name=$(aar_name "$aar"); d=$T/aars/$name; stamp=$classes/META-INF/aar-stamps/$name
  if [ -n "${SEEN[$name]-}" ] && [ "${SEEN[$name]}" != "$aar" ]; then
    echo "android-prep: two AARs map to $d: ${SEEN[$name]} and $aar" >&2; exit 1
  fi
  SEEN[$name]=$aar
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ] || [ ! -d "$d" ]; then
    rm -rf "$d"; mkdir -p "$d" "$(dirname "$stamp")"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
    touch "$stamp"
  fi
  echo "$d"
}

mkdir -p "$T/aars" "$T/classes" "$T/test-classes"
declare -A SEEN=()
COMPILE_AARS=$(read_list "$T/aar-compile.txt")
DIRS=()
for aar in $COMPILE_AARS; do unpack "$aar" "$T/classes" >/dev/null; DIRS+=("$T/aars/$(aar_name "$aar")"); done
# test-scope-only AARs (androidx.test:monitor from Robolectric, ...): classes into test-classes
for aar in $(read_list "$T/aar-test.txt"); do
  case " $(echo $COMPILE_AARS) " in *" $aar "*) ;; *) unpack "$aar" "$T/test-classes" >/dev/null ;; esac
done

# ---- aapt: R.java for the app + each library package, and the resource apk ----
GEN=$T/generated-sources/r; APK=$T/android/resources.ap_
RES_ARGS=(-S "$BASE/src/main/res"); PKGS=()
# the stand-ins' own resources, and R classes for the stand-in packages named in stubs/res-packages.txt
[ -d "$BASE/stubs/res" ] && RES_ARGS+=(-S "$BASE/stubs/res")
[ -f "$BASE/stubs/res-packages.txt" ] && PKGS+=($(sed '/^#/d' "$BASE/stubs/res-packages.txt"))
for d in "${DIRS[@]}"; do
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then
    case " ${PKGS[*]-} " in *" $p "*) ;; *) PKGS+=("$p") ;; esac
  fi
done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
STAMP=$T/android/aapt.stamp
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -z "$(find "$BASE/src/main/res" $( [ -d "$BASE/stubs/res" ] && echo "$BASE/stubs/res" ) $( [ -f "$BASE/stubs/res-packages.txt" ] && echo "$BASE/stubs/res-packages.txt" ) "$MANIFEST" "$T/aar-compile.txt" ${ASSETS[1]-} -newer "$STAMP" -print -quit)" ]; then
  echo "android-prep: resources up to date"
else
  rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
  EXTRA=$(IFS=:; echo "${PKGS[*]-}")
  echo "android-prep: aapt over $(( ${#RES_ARGS[@]} / 2 )) res dirs, extra packages: $EXTRA"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I "$FRAMEWORK_RES" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} -F "$APK"
  # the sources carry the app's Manifest class (its permission constants) already
  PKG_DIR=$(echo "$APP_PKG" | tr . /)
  [ -f "$BASE/src/main/java/$PKG_DIR/Manifest.java" ] && rm -f "$GEN/$PKG_DIR/Manifest.java"
  touch "$STAMP"
fi

# ---- BuildConfig, as the Android build writes it: this build is the debug build ----
BC=$GEN/$(echo "$APP_PKG" | tr . /)/BuildConfig.java
mkdir -p "$(dirname "$BC")"
cat > "$BC" <<JAVA
package $APP_PKG;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "$APP_PKG";
    public static final String BUILD_TYPE = "debug";
}
JAVA

# ---- Robolectric's build-system API: what the Android Gradle plugin would write ----
CFG=$T/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
