#!/usr/bin/env bash
# The Android part of the Maven build, run in generate-sources:
#  - unpacks the AAR dependencies that maven-dependency-plugin copied to target/aars/{main,test};
#    their classes go into target/classes (test-only AARs: target/test-classes);
#  - runs Debian's aapt over src/main/res and every AAR's res/ to make the app's R.java and the
#    resource APK that Robolectric loads;
#  - writes an R class for each library package from its R.txt, with the ids of the app's R.txt;
#  - writes com/android/tools/test_config.properties, which points Robolectric at the manifest,
#    the resource APK and the assets.
# Usage: android-resources.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
target=$PWD/target
app_package=com.cysalor.engage
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/r-txt"

# Unpacks one AAR once, with the two fixes aapt 10 needs on the library copies.
unpack() {
  local aar=$1 out
  out=$target/aar/$(basename "$aar" .aar)
  if [ ! -f "$out/.unpacked" ]; then
    rm -rf "$out" && mkdir -p "$out" && unzip -q -o "$aar" -d "$out"
    if [ -d "$out/res" ]; then
      # constraintlayout: a format on an android: attribute inside declare-styleable.
      find "$out/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
          -e 's/<attr format="[^"]*"[[:space:]]+name="android:/<attr name="android:/g' {} +
      # material: layouts refer forward to ids that they define later.
      find "$out/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    touch "$out/.unpacked"
  fi
  echo "$out"
}

# Puts the classes of an unpacked AAR (classes.jar and libs/*.jar) into a class folder, once.
extract_classes() {
  local dir=$1 classes=$2 stamp jar
  stamp=$classes/.aar-$(basename "$dir")
  [ -f "$stamp" ] && return 0
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
  done
  touch "$stamp"
}

res_args=(-S src/main/res)
libraries=()
for aar in "$target"/aars/main/*.aar; do
  dir=$(unpack "$aar")
  extract_classes "$dir" "$target/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  libraries+=("$dir")
done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] && continue
  extract_classes "$(unpack "$aar")" "$target/test-classes"
done

assets=$PWD/src/main/assets
[ -d "$assets" ] || { assets=$target/empty-assets; mkdir -p "$assets"; }

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" -A "$assets" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --output-text-symbols "$target/r-txt"

# One R per library package, with the app's ids (the merged table is the app's). Libraries that
# share a package share one R.
declare -A symbols=()
for dir in "${libraries[@]}"; do
  [ -s "$dir/R.txt" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case "$package" in ""|"$app_package"|com.cysalor.networkmanager) continue ;; esac
  symbols[$package]+="$dir/R.txt "
done
for package in "${!symbols[@]}"; do
  out=$target/generated-sources/r/${package//.//}
  mkdir -p "$out"
  # shellcheck disable=SC2086
  awk -v pkg="$package" '
    FNR == NR {
      if ($1 == "int[]") { values["[]" $3] = substr($0, index($0, "{")) } else { values[$2 " " $3] = $4 }
      next
    }
    {
      if ($1 == "int[]") { key = "[]" $3 } else { key = $2 " " $3 }
      if (key in seen) next
      seen[key] = 1
      if ($1 == "int[]") {
        value = (key in values) ? values[key] : substr($0, index($0, "{"))
        line = "    public static final int[] " $3 " = " value ";"
      } else {
        value = (key in values) ? values[key] : $4
        line = "    public static final int " $3 " = " value ";"
      }
      if (!($2 in body)) order[++count] = $2
      body[$2] = body[$2] line "\n"
    }
    END {
      print "package " pkg ";"
      print "public final class R {"
      for (i = 1; i <= count; i++) {
        print "  public static final class " order[i] " {"
        printf "%s", body[order[i]]
        print "  }"
      }
      print "}"
    }' "$target/r-txt/R.txt" ${symbols[$package]} > "$out/R.java"
done

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=$app_package
EOF
