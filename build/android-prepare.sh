#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# copied the AAR files to target/aar/main/ (compile scope) and target/aar/test/ (all scopes).
#  1. classes.jar + libs/*.jar of each AAR -> target/classes (test-only AARs -> target/test-classes)
#  2. aapt: app res + every AAR's res -> R.java (app + library packages) and a resource APK
#  3. com/android/tools/test_config.properties on the test class path, for Robolectric
# usage: android-prepare.sh <project basedir> <build dir> [rStubs: true|false]
#  rStubs=false (default): aapt --extra-packages writes a full copy of R.java for every library package
#  rStubs=true: only the app's R.java is written (inner classes made non-final) and each library
#               package gets a stub R whose inner classes extend the app's ones (the JVM resolves
#               getstatic through superclasses): same ids, far less javac work
set -euo pipefail

# In-tree library whose R comes from the app's own res/ (one res tree, two R classes)
IN_TREE_R_PACKAGES=(com.privenex.libraryv2)
# AAR packages whose R classes stand in src/main/java as hand-kept pieces (R$attr, R$id, R$styleable):
# never generated, or javac reports duplicate classes
NO_R_PACKAGES=(jp.co.cyberagent.android.gpuimage)

BASE=$(cd "$1" && pwd)
mkdir -p "$2"
OUT=$(cd "$2" && pwd)
R_STUBS=${3:-false}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_API=${ANDROID_FRAMEWORK_API:-29}   # Debian's framework-res.apk is Android 10
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
GEN=$OUT/generated-sources/aapt
APK_DIR=$OUT/android
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prepare: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi

# package="..." of an AndroidManifest.xml (text form, as in an AAR)
manifest_package() {
  awk 'match($0, /(^|[ \t])package="[^"]+"/) {
         s = substr($0, RSTART, RLENGTH); sub(/.*package="/, "", s); sub(/"$/, "", s); print s; exit
       }' "$1"
}

# unzip a jar into a class directory (later AARs overwrite META-INF/MANIFEST.MF: harmless)
extract_jar() {
  unzip -qo "$1" -d "$2"
}

extract_aar_classes() {
  local aar=$1 dest=$2 jar
  for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then
      extract_jar "$jar" "$dest"
    fi
  done
}

rm -rf "$GEN" "$APK_DIR" "$OUT/aar/unpacked"
mkdir -p "$GEN" "$APK_DIR/assets" "$CLASSES" "$TEST_CLASSES"
shopt -s nullglob

# unzip every AAR file into target/aar/unpacked/<file name without .aar>
for f in "$OUT"/aar/main/*.aar "$OUT"/aar/test/*.aar; do
  d=$OUT/aar/unpacked/$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
done

APP_PACKAGE=$(manifest_package "$MANIFEST")
res_args=(-S "$APP_RES")
lib_res=()
extra_packages=()
n_main=0
n_test=0

for f in "$OUT"/aar/main/*.aar; do
  aar=$OUT/aar/unpacked/$(basename "$f" .aar)
  n_main=$((n_main + 1))
  extract_aar_classes "$aar" "$CLASSES"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    lib_res+=("$aar/res")
  fi
  if [ -d "$aar/assets" ]; then
    cp -r "$aar/assets"/. "$APK_DIR/assets/"
  fi
  pkg=$(manifest_package "$aar/AndroidManifest.xml")
  if [ -z "$pkg" ]; then
    echo "android-prepare: no package in $aar/AndroidManifest.xml" >&2
    exit 1
  fi
  # generate R for a library package only if its compiled code refers to it
  if [ "$pkg" != "$APP_PACKAGE" ] && [ -f "$aar/classes.jar" ] \
     && unzip -p "$aar/classes.jar" 2>/dev/null | grep -acF "${pkg//.//}/R\$" >/dev/null; then
    extra_packages+=("$pkg")
  fi
done

if [ -d "$APP_ASSETS" ]; then
  cp -r "$APP_ASSETS"/. "$APK_DIR/assets/"   # last: the app's own assets win
fi

# The hand-kept R pieces of NO_R_PACKAGES are compiled here, on their own, and the pom keeps them out
# of the main compile: javac rejects a top-level R$x source beside library classes that name R$x as
# a member class of R (GPUImageView does)
for pkg in "${NO_R_PACKAGES[@]}"; do
  pieces=("$BASE/src/main/java/${pkg//.//}"/R\$*.java)
  if [ ${#pieces[@]} -gt 0 ]; then
    "${JAVA_HOME:+$JAVA_HOME/bin/}javac" --release 17 -d "$CLASSES" "${pieces[@]}"
  fi
done

# AARs only on the test class path (e.g. androidx.test:monitor from Robolectric)
for f in "$OUT"/aar/test/*.aar; do
  aar=$OUT/aar/unpacked/$(basename "$f" .aar)
  if [ -f "$OUT/aar/main/$(basename "$f")" ]; then
    continue
  fi
  n_test=$((n_test + 1))
  extract_aar_classes "$aar" "$TEST_CLASSES"
done

# AAPT2-only syntax in AAR res -> aapt v1 syntax (see AarResFix.java); needs the framework's attr names
"$AAPT" dump resources "$FRAMEWORK_RES" \
  | sed -nE 's/^ *spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+):.*/\1/p' | sort -u > "$APK_DIR/framework-attrs.txt"
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/build/AarResFix.java" "$FRAMEWORK_API" "$APK_DIR/framework-attrs.txt" "${lib_res[@]}"
for r in "${lib_res[@]}"; do
  res_args+=(-S "$r")   # aapt: the first -S wins, so the app's res/ overrides every library
done

extra_packages+=("${IN_TREE_R_PACKAGES[@]}")
kept=()
for pkg in "${extra_packages[@]}"; do
  case " ${NO_R_PACKAGES[*]} " in
    *" $pkg "*) ;;
    *) kept+=("$pkg") ;;
  esac
done
extra_packages=($(printf '%s\n' "${kept[@]}" | sort -u))
extra_args=()
if [ "$R_STUBS" != true ] && [ ${#extra_packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(IFS=:; echo "${extra_packages[*]}")")
fi
asset_args=()
if [ -n "$(ls -A "$APK_DIR/assets")" ]; then
  asset_args=(-A "$APK_DIR/assets")
fi

# --auto-add-overlay: each -S after the first is an overlay that may add resources
"$AAPT" package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  "${extra_args[@]}" \
  -J "$GEN" \
  -F "$APK_DIR/resources.ap_"

if [ "$R_STUBS" = true ]; then
  app_r=$GEN/${APP_PACKAGE//.//}/R.java
  sed -i -E 's/^    public static final class ([A-Za-z_]+) \{/    public static class \1 {/' "$app_r"
  kinds=$(sed -nE 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$app_r")
  for pkg in "${extra_packages[@]}"; do
    mkdir -p "$GEN/${pkg//.//}"
    {
      echo "package $pkg;"
      echo "public final class R {"
      echo "    private R() {}"
      for k in $kinds; do
        echo "    public static class $k extends $APP_PACKAGE.R.$k {}"
      done
      echo "}"
    } > "$GEN/${pkg//.//}/R.java"
  done
fi

# Robolectric (binary resources mode) reads this from the test class path
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK_DIR/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

echo "android-prepare: $n_main AARs -> classes, $n_test test-only AARs -> test-classes," \
     "$(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PACKAGE + ${#extra_packages[@]} library packages"
