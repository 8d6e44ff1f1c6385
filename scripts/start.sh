#!/usr/bin/env bash
# The start command: scripts/start.sh [arouter-path]
# Starts the backend stand-in (stubs/server) on 127.0.0.1 at a free port, then runs the app under
# Robolectric (src/test/java/com/elvivan/start/StartCommand.java): the manifest's Application, then the
# launcher activity (or the activity routed at the ARouter path). Prints the texts the screen shows
# and writes a PNG of it: $START_PNG, default target/start/screen.png (texts also in target/start/screen.txt).
# Needs the build set up once (scripts/ci.sh). START_WAIT: ms the app may settle per screen (2000).
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/start
mkdir -p "$OUT"
PNG="$(realpath -m "${START_PNG:-$OUT/screen.png}")"
TXT="$(realpath -m "$OUT/screen.txt")"
rm -f "$PNG" "$TXT"

bash scripts/server.sh 0 > "$OUT/server.log" 2>&1 &
SERVER=$!
trap 'kill "$SERVER" 2>/dev/null || true' EXIT
for _ in $(seq 120); do
  grep -q "listening on" "$OUT/server.log" && break
  kill -0 "$SERVER" 2>/dev/null || { cat "$OUT/server.log"; exit 1; }
  sleep 0.5
done
URL="$(grep -o 'http://[^ ]*' "$OUT/server.log" | head -1)"
URL="${URL%/}"
[[ -n "$URL" ]] || { echo "backend stand-in did not start:"; cat "$OUT/server.log"; exit 1; }
echo "Backend stand-in: $URL"

# surefire's argLine (pom.xml) carries the JVM flags the app needs; -D values reach the test JVM
rc=0
mvn -B ${MVN_ARGS:-} test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapp.baseUrl="$URL" -Dstart.path="${1:-}" -Dstart.png="$PNG" -Dstart.out="$TXT" \
  -Dstart.wait="${START_WAIT:-2000}" > "$OUT/mvn.log" 2>&1 || rc=$?
if [[ -f "$TXT" ]]; then
  cat "$TXT"
else
  grep -E "ERROR|Exception|Caused by" "$OUT/mvn.log" | head -40
fi
[[ $rc -eq 0 ]] || echo "start failed (exit $rc): full log in $OUT/mvn.log"
exit $rc
