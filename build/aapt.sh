#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class paths, makes R and the
# resource table with Debian's aapt, and tells Robolectric where they are.
# Usage: aapt.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/$name/
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    dest=$target/classes
    # androidx.test:monitor comes with Robolectric and belongs to the tests alone.
    [ "$name" = monitor ] && dest=$target/test-classes
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    [ -d "$dir"res ] && [ "$name" != monitor ] && res_args+=(-S "$dir"res)
done

mkdir -p "$base/src/main/assets"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    -A "$base/src/main/assets" \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.cardview:androidx.coordinatorlayout:androidx.recyclerview:androidx.transition:androidx.viewpager2:androidx.fragment:androidx.customview:androidx.viewpager:androidx.drawerlayout:androidx.vectordrawable:androidx.vectordrawable.animated:com.google.android.material:com.bumptech.glide:com.squareup.picasso

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=garbedor.dictionary.englishhindidictionary
PROPS
