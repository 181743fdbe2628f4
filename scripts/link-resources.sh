#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (v1) and puts the AAR libraries on the class path.
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied the
# AARs to target/aars/{main,test}. It writes:
#   (in the build directory given as the argument, target/ by default)
#   target/classes, target/test-classes   the classes.jar (and libs/*.jar) of each AAR, unpacked
#   target/generated-sources/r            R.java of the app and of each AAR package
#   target/resources.ap_                  the linked resource table that Robolectric loads
#   target/robolectric-config/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
T=${1:-$top/target}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=com.bralazo.scratch.spin.lucky.rewards.redeem.cards

unpack_classes() { # aar-dir, destination
    mkdir -p "$2"
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}

res_args=()
packages=()
for aar in "$T"/aars/main/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    unpack_classes "$dir" "$T/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 rejects <id name="x"/> in values: write it as <item type="id" name="x"/>.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
        pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
for aar in "$T"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-test/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    unpack_classes "$dir" "$T/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v "^$APP_PACKAGE\$" | paste -sd: -)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S "${APP_RES:-src/main/res}" "${res_args[@]}" \
    --extra-packages "$extra" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/robolectric-config/com/android/tools"
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
PROPS
