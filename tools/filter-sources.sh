#!/usr/bin/env bash
# Copies src/main/java to <out>, leaving out the files listed in build-excludes.txt (paths relative to
# src/main/java, one a line, # comments): the files that do not compile yet.
#   bash tools/filter-sources.sh <basedir> <out>
set -euo pipefail
BASE=$1 OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$BASE/src/main/java/." "$OUT/"
[ -f "$BASE/build-excludes.txt" ] || exit 0
grep -v '^\s*\(#\|$\)' "$BASE/build-excludes.txt" | while read -r f; do rm -f "$OUT/$f"; done
