#!/usr/bin/env bash
# Development aid: compile-checks the named Java files against the build's class path (after one `mvn compile`),
# with src/main/java and stubs on the source path, and prints only the errors located in the named files.
set -u
cd "$(dirname "$0")/.."
[ -f target/android/jars.txt ] || { echo "run mvn -q compile once first"; exit 2; }
tmp=$(mktemp -d /tmp/jcheck.XXXXXX)
trap 'rm -rf "$tmp"' EXIT
# R of the app from the current res/, made privately
cmd=$(sed -e "s| -J [^ ]*| -J $tmp/gen|" -e "s| -F [^ ]*| -F $tmp/res.ap_|" target/android/aapt-command.txt)
mkdir -p "$tmp/gen" "$tmp/out"
$cmd > "$tmp/aapt.log" 2>&1 || { echo "aapt failed:"; cat "$tmp/aapt.log"; exit 1; }
rjava=$(find "$tmp/gen" -path '*app/application/corebuildandroid/R.java')
javac -nowarn -proc:none -implicit:none -Xmaxerrs 100000 -encoding UTF-8 -d "$tmp/out" \
  -cp "target/classes:$(cat target/android/jars.txt)" \
  -sourcepath "src/main/java:stubs" "$rjava" "$@" > "$tmp/log" 2>&1
awk -v files="$*" 'BEGIN { n = split(files, f, " "); for (i = 1; i <= n; i++) want[f[i]] = 1 }
  /^[^ ].*\.java:[0-9]+: (error|warning)/ { split($0, p, ":"); keep = (p[1] in want) }
  keep { print }' "$tmp/log"
grep -c ': error:' "$tmp/log" | sed 's/^/errors in all attributed files: /'
