#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase generate-sources); every input comes from the environment:
#   AAR_LIST / TEST_AAR_LIST  files written by dependency:build-classpath: the build's .aar files
#                             (compile+runtime scope / test-only scope), ':'-separated paths
#   LOCAL_REPO                the Maven local repository (only used to name unpack directories)
#   AAR_DIR                   where AARs are unpacked (target/aar)
#   CLASSES_DIR, TEST_CLASSES_DIR   receive the classes of main / test-only AARs
#   MANIFEST, RES_DIR, ASSETS_DIR   the app's AndroidManifest.xml, res/, assets/
#   EXTRA_PACKAGES            app packages that need their own R besides the manifest package (a:b)
#   AAPT, FRAMEWORK_RES       aapt v1 and the framework-res.apk it links against
#   R_DIR, RES_APK            outputs: R.java tree, resources apk for Robolectric
#   INCLUDED_SRC              the sources that are built (their ARouter route classes get registered)
# Argument: the class path of Jetifier (the exec plugin's own dependencies).
set -euo pipefail
JETIFIER_CP=${1:-}

unpack() { # unpack <zip> <dir>: unzip, or the JDK's jar where unzip is missing
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}

# AAR res/ is written for aapt2. Rewrite what aapt v1 rejects but means the same:
#   <id name="x"/>                               -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/> -> <attr name="android:foo"/>   (in declare-styleable)
#   "@id/x" before the "@+id/x" that declares it  -> "@+id/x"                     (layouts etc.)
fix_res_for_aapt1() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

aar_packages=""
aar_res=()
process() { # process <list file> <classes dir> <main|test>
  local aar rel dir jar pkg
  [ -s "$1" ] || return 0
  for aar in $(tr ':' ' ' < "$1"); do
    rel=${aar#"$LOCAL_REPO"/}; dir=$AAR_DIR/${rel//\//_}; dir=${dir%.aar}
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"
      unpack "$aar" "$dir"
      if [ -d "$dir/res" ]; then fix_res_for_aapt1 "$dir/res"; fi
      # a library still built on the support library gets its references moved to AndroidX
      if [[ "$rel" != androidx/* ]] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -ac 'android/support/' >/dev/null; then
        java -cp "$JETIFIER_CP" "$(dirname "$0")/build-tools/Jetify.java" "$dir/classes.jar" "$dir/classes-jetified.jar" 2>/dev/null
        mv "$dir/classes-jetified.jar" "$dir/classes.jar"
      fi
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do   # classes onto the class path
      if [ -f "$jar" ]; then unpack "$jar" "$2"; fi
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    if [ "$3" = main ]; then
      if [ -d "$dir/res" ]; then aar_res+=(-S "$dir/res"); fi
      if [ -s "$dir/R.txt" ]; then   # an R class only for libraries that have resources
        pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        aar_packages="$aar_packages:$pkg"
      fi
    fi
  done
}
process "$AAR_LIST" "$CLASSES_DIR" main
process "$TEST_AAR_LIST" "$TEST_CLASSES_DIR" test

# ARouter's register plugin: the route classes that are built, and those of the libraries, get
# registered in LogisticsCenter
pattern='com/alibaba/android/arouter/routes/ARouter\$\$(Root|Providers|Interceptors)\$\$[^/]*\.'
routes=$( { (cd "$INCLUDED_SRC" && find com/alibaba/android/arouter/routes -name '*.java' 2>/dev/null);
            for jar in "$AAR_DIR"/*/classes.jar; do unzip -Z1 "$jar" 2>/dev/null; done; } \
          | grep -E "^$pattern(java|class)$" | sed -E 's#/#.#g; s#\.(java|class)$##' | sort -u)
java -cp "$JETIFIER_CP" "$(dirname "$0")/build-tools/ARouterRegister.java" \
  "$CLASSES_DIR/com/alibaba/android/arouter/core/LogisticsCenter.class" $routes

assets=()
if [ -d "$ASSETS_DIR" ]; then assets=(-A "$ASSETS_DIR"); fi
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
# The app's res/ comes first: it overrides library resources. One R.java per package.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  -S "$RES_DIR" "${aar_res[@]}" "${assets[@]}" \
  --extra-packages "${EXTRA_PACKAGES}${aar_packages}" \
  -J "$R_DIR" -F "$RES_APK"
# aapt's R.java is ~85% Javadoc; dropping it makes javac/kotlinc read ~5x less
find "$R_DIR" -name R.java -exec sed -i -e '/^[[:space:]]*\/\*\*/,/\*\//d' {} +
