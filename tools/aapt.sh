# Build helper: makes every R class the code imports from src/main/res, with the resources of the
# served libraries (their AARs' res/ folders) linked in, and the resource package Robolectric reads.
# Usage: sh aapt.sh <project-dir> <target-dir> <framework-res.apk> <extra-packages, colon-separated>
set -e
base=$1; target=$2; framework=$3; packages=$4
mkdir -p "$target/gen" "$target/out" "$target/aar-res"
libres=""
for aar in "$target"/aar/main/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar" 'res/*' AndroidManifest.xml 2>/dev/null || true)
    [ -d "$dir/res" ] && python3 "$base/tools/libres.py" "$dir/res"
  fi
  if [ -d "$dir/res" ]; then
    libres="$libres -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$target/gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" $libres -I "$framework" --extra-packages "$packages" -F "$target/out/resources.ap_"
