#!/usr/bin/env bash
# Links the sources that are in the build into <target>/build-src: src/main/java and stubs/, less
# the first-commit files that build/pending.txt still lists (with all=true, every file but those
# under its "# left out" line, which stay out of every build).
# Usage: stage-sources.sh <basedir> <targetdir> <all:true|false>
set -euo pipefail
B=$1; T=$2; ALL=${3:-false}
D=$T/build-src
rm -rf "$D"; mkdir -p "$D"
declare -A PENDING=()
if [ -f "$B/build/pending.txt" ]; then
  if [ "$ALL" = "true" ]; then list=$(sed -n '/^# left out/,$p' "$B/build/pending.txt"); else list=$(cat "$B/build/pending.txt"); fi
  while IFS= read -r p; do [ -n "$p" ] && PENDING["$p"]=1; done < <(grep -v '^#' <<< "$list")
fi
n=0
for root in src/main/java stubs; do
  [ -d "$B/$root" ] || continue
  while IFS= read -r f; do
    [ -n "${PENDING[$root/$f]:-}" ] && continue
    mkdir -p "$D/$(dirname "$f")"; ln -s "$B/$root/$f" "$D/$f"; n=$((n+1))
  done < <(cd "$B/$root" && find . \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||')
done
echo "stage-sources: $n files in the build, ${#PENDING[@]} pending"
