#!/usr/bin/env bash
# Run by Maven at generate-sources: rewrites Album's aar to AndroidX, unpacks the aars into target/classes,
# makes R and the resource apk with Debian's aapt (v1), and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar

unpack() { # $1 aar, $2 classes dir; prints the aar's folder
  local name dir
  name=$(basename "$1" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2"; fi
  done
  echo "$dir"
}

# Support-library aars (Album) join the others rewritten to AndroidX, as Jetifier does in Gradle.
for aar in $T/aars-support/*.aar; do
  if [ ! -f $T/aars/$(basename "$aar") ]; then
    java -cp "$T/jetifier/*" scripts/Jetify.java "$aar" $T/aars/$(basename "$aar")
  fi
done

RES_ARGS=()
PACKAGES=()
for aar in $T/aars/*.aar; do
  dir=$(unpack "$aar" $T/classes)
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$dir/res" ]; then
    if [ ! -f "$dir/.rewritten" ]; then
      # aapt v1 rejects aapt2-era syntax: rewrite the library res once.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      touch "$dir/.rewritten"
    fi
    RES_ARGS+=(-S "$dir/res")
  fi
done
for aar in $T/aars-test/*.aar; do unpack "$aar" $T/test-classes >/dev/null; done

APK=$T/resources.ap_
if [ -f $APK ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $APK 2>/dev/null | head -1)" ]; then
  echo "resources up to date"
else
  GEN=$T/generated-sources/r
  rm -rf $GEN && mkdir -p $GEN src/main/assets
  EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${RES_ARGS[@]}" -A src/main/assets -I $FRAMEWORK -J $GEN -F $APK \
    --extra-packages "$EXTRA"
  # aapt writes every symbol into each package's R: strip the comments, then compile them once.
  find $GEN -name R.java -exec sed -i -e '/^\s*\/\*/,/\*\//d' -e '/^\s*\/\//d' {} +
  javac -nowarn -encoding UTF-8 -d $T/classes $(find $GEN -name R.java)
fi

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$APK
android_custom_package=com.dradarix.muma
EOF
