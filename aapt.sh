#!/bin/bash
# Run by the antrun step in pom.xml: unpacks each AAR listed in target/deps.properties, puts its
# classes into target/classes, and links its res with the app's into target/resources.ap_ and the
# R sources in target/generated-sources/r, with Debian's aapt.
set -e
out=target
mkdir -p $out/aar $out/classes $out/generated-sources/r
res=() packages=()
for aar in $(sed -n 's/^maven\.dependency\..*\.aar\.path=//p' $out/deps.properties); do
    dir=$out/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d $out/classes
    if [ -d "$dir/res" ]; then
        # aapt v1 takes no <id name="..."/> shorthand.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's|<id \([^>]*\)/>|<item type="id" \1/>|g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $out/generated-sources/r -F $out/resources.ap_
