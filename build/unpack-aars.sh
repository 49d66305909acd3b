#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy-dependencies put in $1/aar: each one's classes.jar and
# libs/*.jar go into $1/classes (packed into this module's jar), its res/ into $1/aar-res/<name>,
# and the package named in its AndroidManifest.xml onto $1/aar-packages.txt (for aapt's R classes).
set -euo pipefail
target=$1
rm -rf "$target/aar-x" "$target/aar-res" && mkdir -p "$target/classes" "$target/aar-x" "$target/aar-res"
: > "$target/aar-packages.txt"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$target/aar-x/$name"
  unzip -qo "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    mkdir -p "$target/aar-res/$name"
    cp -r "$x/res" "$target/aar-res/$name/res"
    # Debian's aapt (Android 10) knows neither <id name="x"/> in values nor android:lStar.
    find "$target/aar-res/$name/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1 >> "$target/aar-packages.txt"
  fi
  cp "$x/AndroidManifest.xml" "$target/aar-res/$name.AndroidManifest.xml" 2>/dev/null || true
done
