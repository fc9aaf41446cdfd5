#!/usr/bin/env bash
# Android steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. target/sources: src/main/java less the files that left-out.txt names (symlinks)
#  2. target/classes: the classes.jar (and libs/*.jar) of every AAR that copy-dependencies put in target/aars
#  3. target/resources.ap_: src/main/res, src/main/assets and the AARs' res linked by aapt2, every id of the
#     hand-written R.java files pinned with --stable-ids; R classes of the AAR packages from their R.txt, compiled
#  4. test_config.properties, which tells Robolectric where the resource apk is
set -euo pipefail
cd "$(dirname "$0")/../.."
root=$PWD
t=$root/target
fw=$t/aapt-framework/android-framework.jar

# 1. sources
rm -rf "$t/sources"
mkdir -p "$t"
cp -rs "$root/src/main/java" "$t/sources"
if [ -f left-out.txt ]; then
  awk -F'\t' '!/^#/ && NF { print $1 }' left-out.txt | while read -r f; do
    rm -f "$t/sources/$f"
  done
fi

# 2. AAR classes
rm -rf "$t/classes" "$t/kotlin-classes"
mkdir -p "$t/classes" "$t/aar"
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    if [ -d "$d/res" ]; then
      perl src/build/inline-macros.pl "$d/res"
      aapt2 compile --dir "$d/res" -o "$d/res.zip" 2>&1 | grep -v 'Unknown chunk type' || true
    fi
    touch "$d"
  fi
  # the advertising-ID client needs the Play services app: its stand-in in stubs/ answers instead
  case $n in *play-services-ads-identifier-*) continue ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # exit 11: the jar holds nothing but META-INF
    [ -f "$j" ] && { unzip -qq -o "$j" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    # Kotlin finds top-level functions (viewModelScope, lifecycleScope, ...) through the .kotlin_module files
    [ -f "$j" ] && { unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || [ $? -eq 11 ]; }
  done
done

# 3. resources
a=$t/aapt
rm -rf "$a" "$t/generated-sources/aapt"
mkdir -p "$a" "$t/generated-sources/aapt"
aapt2 compile --dir src/main/res -o "$a/app-res.zip"
overlays=()
for d in "$t"/aar/*/; do [ -f "$d/res.zip" ] && overlays+=(-R "$d/res.zip"); done
overlays+=(-R "$a/app-res.zip")
# the asset databases, built from the SQL in src/build/databases
python3 src/build/make_databases.py src/build/databases "$t/generated-assets"
assets=(-A "$t/generated-assets"); [ -d src/main/assets ] && assets+=(-A src/main/assets)
link() { aapt2 link -I "$fw" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" "${assets[@]}" "$@" 2>&1 \
  | grep -v 'Unknown chunk type' || true; }
# pass 1 learns the real names (R.java says Theme_Foo for the style Theme.Foo)
link -o "$a/names.ap_" --emit-ids "$a/names.txt"
[ -f "$a/names.ap_" ] || { echo "android-prebuild: aapt2 link failed"; exit 1; }
python3 src/build/stable_ids.py "$a/names.txt" "$a/stable-ids.txt" $(find src/main/java -name R.java)
link -o "$t/resources.ap_" --stable-ids "$a/stable-ids.txt" --output-text-symbols "$a/R.txt"
[ -f "$t/resources.ap_" ] || { echo "android-prebuild: aapt2 link failed"; exit 1; }
python3 src/build/library_r.py "$a/R.txt" "$t/generated-sources/aapt" "$t"/aar/*/ -- $(find src/main/java -name R.java)
# compiled here, beside the AAR classes they belong to, before Kotlin and javac compile the app
javac -nowarn -d "$t/classes" $(find "$t/generated-sources/aapt" -name R.java)

# 4. Robolectric
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=net.melsara.fr
EOF
