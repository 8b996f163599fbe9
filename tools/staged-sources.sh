#!/usr/bin/env bash
# Copies src/main/java to target/staged-sources, less the first-commit files that are not compiled
# yet (tools/not-compiled.txt, one path under src/main/java per line). Both compilers read the copy.
set -euo pipefail
cd "${1:-$(pwd)}"
rm -rf target/staged-sources && mkdir -p target/staged-sources
tar -C src/main/java --exclude-from=<(grep -v '^\s*$' tools/not-compiled.txt | sed 's|^|./|') -cf - . \
  | tar -C target/staged-sources -xf -
