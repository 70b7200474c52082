#!/usr/bin/env bash
# Does for this Maven build what the Android Gradle plugin would do: unpacks the AARs that Maven
# copied to target/aar, puts their classes on the class path (target/classes), runs Debian's aapt over the
# app's and the libraries' resources to make R (one class per package, same ids) and the resource
# apk, and writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
base=$(cd "$1" && pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_dirs=()
packages=()
for file in "$target"/aar/*.aar; do
  lib=$target/aar/$(basename "$file" .aar)
  rm -rf "$lib"
  unzip -qo "$file" classes.jar 'res/*' AndroidManifest.xml -d "$lib" 2>/dev/null || true
  if [ -f "$lib/classes.jar" ]; then
    unzip -qo "$lib/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  fi
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    # aapt 1 reads neither <id> tags, formats on android: attrs in styleables, nor forward @id refs.
    find "$lib/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$lib/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$lib/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.teldarex
PROPS
