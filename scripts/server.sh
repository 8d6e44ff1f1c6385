#!/usr/bin/env bash
# Runs the backend stand-in (stubs/server) alone on 127.0.0.1: scripts/server.sh [port]
set -euo pipefail
cd "$(dirname "$0")/.."
REPO="${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}"
GSON="$REPO/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
[[ -f "$GSON" ]] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1
mkdir -p target/server-classes
javac -nowarn -d target/server-classes -cp "$GSON" stubs/server/src/stubserver/*.java
exec java -cp "target/server-classes:$GSON" stubserver.BackendServer "${1:-8089}"
