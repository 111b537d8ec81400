#!/usr/bin/env bash
# Run by pom.xml in generate-sources, after maven-dependency-plugin copied every AAR to target/aar/.
# Makes: target/src-main (src/main/java less the paths in build/excludes.txt); the AARs' classes in
# target/classes; R.java for the app, for every library package and for the R packages the code
# names (R-packages.txt) in target/generated-sources/r; the linked resources target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target FW=/usr/share/android-framework-res/framework-res.apk
# every build is a full one: stale classes confuse kapt/Hilt and javac's incremental step
rm -rf $T/aar-x $T/classes $T/generated-sources $T/kapt* $T/src-main
mkdir -p $T/classes $T/generated-sources/r $T/aar-x $T/src-main
# the sources that compile: an entry ending in / leaves out a whole folder
(cd src/main/java && find . -type f -name '*.[jk]*' | sed 's|^\./||') | awk '
  NR==FNR { sub(/[ \t]*#.*/, ""); if ($0 != "") ex[++n] = $0; next }
  { for (i = 1; i <= n; i++) if ($0 == ex[i] || (ex[i] ~ /\/$/ && index($0, ex[i]) == 1)) next; print }
' build/excludes.txt - > $T/src-files.txt
tar -C src/main/java -cf - -T $PWD/$T/src-files.txt | tar -C $T/src-main -xf -
cp -r src/main/res $T/aar-x/app-res        # the app's own res gets the same fixes
res_args=(-S $T/aar-x/app-res) pkgs=() asset_args=()
if [ -d src/main/assets ]; then asset_args=(-A src/main/assets); fi
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x META-INF/MANIFEST.MF -d $T/classes 2>/dev/null || true; fi
  done
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  # a library has an R class only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"); fi
done
python3 build/jetify.py $T/classes       # libraries still on the support library, as Jetifier would
aapt dump resources $FW | grep -o 'android:attr/[A-Za-z0-9_]*' | cut -d/ -f2 | sort -u > $T/fw-attrs.txt
# aapt v1 knows no navigation type: the graphs go in as xml resources, and R.navigation (below)
# names the same ids
nav=$T/aar-x/app-res/navigation
if [ -d $nav ]; then mkdir -p $nav/../xml && mv $nav/*.xml $nav/../xml/ && rmdir $nav; fi
perl build/aar-res-fix.pl $T/fw-attrs.txt $T/aar-x/app-res $T/aar-x/*/res
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${res_args[@]}" "${asset_args[@]}" -I $FW -J $T/generated-sources/r -F $T/resources.ap_
# Library R classes: thin subclasses of the app's R (a static field resolves through the superclass)
app=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
appR=$T/generated-sources/r/${app//.//}/R.java
if [ -d src/main/res/navigation ]; then
  { echo '    public static final class navigation {'
    for f in src/main/res/navigation/*.xml; do n=$(basename "$f" .xml)
      awk -v n="$n" '/ class xml /{x=1} x && $0 ~ "int "n"=" {print; exit}' "$appR"; done
    echo '    }'; echo '}'; } > $T/r-nav.txt
  sed -i '$d' "$appR" && cat $T/r-nav.txt >> "$appR"
fi
sed -i 's/public static final class /public static class /' "$appR"
kinds=$(grep -o 'public static class [a-z]*' "$appR" | cut -d' ' -f4)
for p in $(printf '%s\n' "${pkgs[@]}" $(grep -v '^#' build/R-packages.txt) | sort -u); do
  [ "$p" = "$app" ] && continue
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p; public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $app.R.$k {}"; done
    echo "}"; } > $T/generated-sources/r/${p//.//}/R.java
done
