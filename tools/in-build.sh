#!/usr/bin/env bash
# generate-sources step: links the files of src/main/java outside com/ that the build compiles
# (tools/in-build.txt, one path a line below src/main/java) into one more source root, so the
# rest of src/main/java stays out of the build (README.md says why).
set -euo pipefail
D=$1/generated-sources/in-build
rm -rf "$D"; mkdir -p "$D"
grep -v '^#' tools/in-build.txt | while read -r f; do
  [ -n "$f" ] || continue
  mkdir -p "$D/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$D/$f"
done
