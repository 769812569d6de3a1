#!/usr/bin/env bash
# Run by pom.xml (antrun, generate-sources) after the AARs are copied to target/aar and
# target/aar-test: puts their classes on the class paths, compiles the app's and their resources
# with Debian's aapt into R classes and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
t=target
framework=/usr/share/android-framework-res/framework-res.apk

for kind in aar aar-test; do
    dest=$t/classes
    [ "$kind" = aar-test ] && dest=$t/test-classes
    mkdir -p "$dest"
    for aar in "$t/$kind"/*.aar; do
        dir=${aar%.aar}
        [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 'module-info.class'
        done
    done
done

# aapt 10 knows the framework of API 29: it rejects a few forms that later tools take.
sources=(-S src/main/res)
packages=()
for dir in "$t"/aar/*/; do
    [ -d "$dir/res" ] || continue
    rm -rf "$dir"/res/*-v3?
    find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -pi -e '
        s/<id name=/<item type="id" name=/g;
        s/<attr format="[^"]*" name="android:/<attr name="android:/g;
        s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
    ' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    sources+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M src/main/AndroidManifest.xml -I "$framework" "${sources[@]}" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

config=$t/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.NorneNex.hanumanchalisa
EOF
