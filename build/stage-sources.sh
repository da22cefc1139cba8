#!/usr/bin/env bash
# Copies src/main/java to target/app-src, less the files that build/excluded-sources.txt names (one path or glob
# relative to src/main/java a line; # comments). Those are first-commit files that cannot compile yet (README).
set -euo pipefail
BASE=$1; TARGET=$2
rm -rf "$TARGET/app-src"; mkdir -p "$TARGET/app-src"
cp -r "$BASE/src/main/java/." "$TARGET/app-src/"
cd "$TARGET/app-src"
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] && rm -rf $line
done < "$BASE/build/excluded-sources.txt"
echo "staged $(find . -type f | wc -l) source files"
