#!/bin/bash
# build-res.sh <aar-classpath-file> <target-dir> <basedir> <android-all.jar>
# Unpacks AARs (classes -> target/classes, res -> target/aars), makes aapt v1-compatible copies of their res,
# compiles all resources with aapt v1 against API-29 framework-res plus a stub of API 30-35 public symbols.
set -euo pipefail
CP=$1; T=$2; B=$3; AA=$4; FW=/usr/share/android-framework-res/framework-res.apk
A=$T/aars; R=$T/generated-sources/r; rm -rf "$A" "$R" "$T/aapt-gen"; mkdir -p "$A" "$T/classes" "$R" "$T/aapt-gen"
# 1. stub package 'android' (0x01) with the public ids that API 30-35 added (lStar, system_* colors, ...)
X=$T/fw-ext; if [ ! -f "$X/ext.apk" ]; then
  mkdir -p "$X/res/values"; echo '<manifest package="android"/>' > "$X/AndroidManifest.xml"
  aapt dump resources "$FW" 2>/dev/null | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\): flags=0x[4-7c-f].*/\1 \2/p' | tr . _ > "$X/fw29.txt"
  javap -cp "$AA" -constants $(for t in attr id style string dimen color array drawable bool; do echo "android.R\$$t"; done) |
    awk '/^public final class/{split($4,c,"$"); t=c[2]} / int .* = /{gsub(/;/,""); print t, $5, $7}' |
    awk 'NR==FNR{s[$1" "$2]=1;next} !(($1" "$2) in s)' "$X/fw29.txt" - | awk 'BEGIN{print "<resources>"}
    {t=$1; n=$2; v="<string name=\"" n "\">x</string>"
     if (t=="attr") v="<attr name=\"" n "\"/>"; else if (t=="id") v="<item type=\"id\" name=\"" n "\"/>"
     else if (t=="style") { gsub(/_/,".",n); v="<style name=\"" n "\" parent=\"\"/>" }
     else if (t=="color" || t=="drawable") v="<" t " name=\"" n "\">#0000</" t ">"
     else if (t=="dimen") v="<dimen name=\"" n "\">0dp</dimen>"; else if (t=="bool") v="<bool name=\"" n "\">false</bool>"
     else if (t=="array") v="<array name=\"" n "\"/>"
     printf "  %s<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", v, t, n, $3} END{print "</resources>"}' > "$X/res/values/public.xml"
  aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X/ext.apk"
fi
# 2. unpack AARs in class-path order (dependents first = higher -S precedence)
SRES=(-S "$B/src/main/res"); PKGS=(); n=0
for f in $(tr ':' '\n' < "$CP" | grep '\.aar$'); do
  n=$((n+1)); d="$A/$(printf %03d $n)-$(basename "$f" .aar)"
  unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    perl "$B/build-tools/fixres.pl" "$d/res"; SRES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt"); fi
done
# 3a. naive manifest merge: Robolectric (binary mode) reads components/meta-data from the manifest compiled into resources.ap_
java "$B/build-tools/MergeManifest.java" "$B/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml" "$A"/*/AndroidManifest.xml
# 3. one resource table + R.java for the app package and every library package
rm -f "$T/resources.ap_" "$T/R.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$T/AndroidManifest.xml" "${SRES[@]}" -I "$FW" -I "$X/ext.apk" \
  -J "$T/aapt-gen" -F "$T/resources.ap_" --output-text-symbols "$T" > "$T/aapt.log" 2>&1 || { cat "$T/aapt.log"; exit 1; }
grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' -e 'has no default translation' "$T/aapt.log" || true
# 4. library R classes: each library's R.txt symbols with the final ids
perl "$B/build-tools/genr.pl" "$T/R.txt" "$R" "${PKGS[@]}"
# 5. app R: use a hand-written src/main/java/<manifest package>/R.java if present (checked against the table), else aapt's
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
HR="$B/src/main/java/${APP//.//}/R.java"
if [ -f "$HR" ]; then
  perl -ne 'BEGIN { open F, "<", shift; while (<F>) { $v{"$1 $2"} = hex $3 if /^int (\w+) (\w+) 0x(\w+)/ } }
    $t = $1 if /class (\w+)/; if (/int (\w+) = 0x(\w+)/) { my $x = $v{"$t $1"};
    if (!defined $x) { $unshipped++ } elsif ($x != hex $2) { printf "R.java: %s.%s = 0x%s but aapt assigned 0x%08x\n", $t, $1, $2, $x; $bad = 1 } }
    END { print "R.java: $unshipped ids name resources this project does not ship\n" if $unshipped; exit($bad // 0) }' "$T/R.txt" "$HR"
else cp -r "$T/aapt-gen/." "$R/"; fi
