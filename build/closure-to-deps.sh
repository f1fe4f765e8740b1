#!/usr/bin/env bash
# Prints one non-transitive <dependency> line per "group:artifact:version:type" line.
# usage: build/closure-to-deps.sh closure.txt >> (paste into <dependencies>)
set -euo pipefail
while IFS=: read -r g a v t; do
  [ -z "$g" ] && continue
  case "$g" in \#*) continue;; esac
  typ=""; [ "$t" = "aar" ] && typ="<type>aar</type>"
  echo "    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>$typ<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done < "$1"
