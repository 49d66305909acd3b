#!/usr/bin/env bash
# Makes the R classes of the app and of every AAR library with resources, and the resource apk
# that Robolectric reads, with Debian's aapt over src/main/res and the unpacked AAR resources.
# Usage: aapt.sh <repo root> <app target dir> <deps target dir>
set -euo pipefail
root=$1 target=$2 deps=$3
out="$target/generated-sources/r"
rm -rf "$out" && mkdir -p "$out" "$target/test-classes/com/android/tools" "$target/empty-assets"
args=()
for res in "$deps"/aar-res/*/res; do args+=(-S "$res"); done
packages=$(sort -u "$deps/aar-packages.txt" | grep -v '^com\.welbetra\.app$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A "$target/empty-assets" -S "$root/src/main/res" "${args[@]}" \
  -J "$out" --extra-packages "$packages" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$target/empty-assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.welbetra.app
PROPS
