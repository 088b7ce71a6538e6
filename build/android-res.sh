#!/usr/bin/env bash
# Maven runs this at generate-sources (see pom.xml). Maven cannot read AARs, so this step:
#  1. unpacks each AAR copied to target/aars, puts its classes in target/classes and gathers its res/;
#  2. rewrites the library XML that Debian's aapt (v1, API 29 framework) cannot read;
#  3. runs aapt over the app's and libraries' res/, writing R.java for every package and resources.ap_;
#  4. writes Robolectric's test_config.properties, pointing it at that resource apk and the manifest.
set -euo pipefail
base=$1 target=$1/target
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar gen=$target/generated-sources/aapt
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$target"/aars/*.aar; do
  dir=$work/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ ! -f "$jar" ] || unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
  done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  # Folders for API 30 and later name framework resources that the API 29 framework-res lacks.
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # <macro> (material): each @macro/name becomes the macro's value, and the macros go.
  if grep -q '<macro' "$dir"/res/values/*.xml; then
    MACROS="$dir/res/values" perl -0777 -i -pe '
      BEGIN { for my $f (glob "$ENV{MACROS}/*.xml") { open my $h, "<", $f; local $/; my $t = <$h>;
        $m{$1} = $2 while $t =~ m#<macro name="([^"]+)">([^<]*)</macro>#g } }
      s#\s*<macro name="[^"]+">[^<]*</macro>##g; 1 while s#\@macro/([\w.]+)#$m{$1}#g;' \
      $(grep -rlE '<macro|@macro/' "$dir/res")
  fi
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# androidx.core declares android:lStar (API 31); a small apk gives aapt that attribute at its real id.
mkdir -p "$work/lstar/res/values"
echo '<manifest package="android"/>' > "$work/lstar/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$work/lstar/res/values/attrs.xml"
aapt package -f -x -M "$work/lstar/AndroidManifest.xml" -S "$work/lstar/res" -F "$work/lstar.apk"

# aapt warns once a resource about the second framework apk; those lines are left out.
{ aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" -I "$work/lstar.apk" \
  -S "$base/src/main/res" "${res_args[@]}" -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_" \
  2>&1 1>&3 | { grep -v '^ResourceType W' >&2 || true; }; } 3>&1

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=mh.matka
PROPS
