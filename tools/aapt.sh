#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven lists in target/aars.txt, puts their classes into the
# build, and runs Debian's aapt over src/main/res and the AARs' res to make R and resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aars $t/generated-sources/r
mkdir -p $t/aars $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(); pkgs=()
IFS=: read -ra aars < $t/aars.txt || true
for a in "${aars[@]}"; do
  d=$t/aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  out=$t/classes
  case "$a" in */androidx/test/*) out=$t/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 does not read three forms that aapt2 writes into AARs.
    find "$d/res" -name 'values*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
root=$(pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.sollenor.mimi\n' \
  "$root/src/main/AndroidManifest.xml" "$root/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
