#!/usr/bin/env bash
# The start command (README): starts the backend stand-in on this machine, then launches the app's
# launcher activity under Robolectric as a phone would (src/test/java/.../PhoneRun.java), lets it run
# and saves a PNG of the screen it reaches, printing the PNG's path and that screen's visible text.
#   build/start.sh                                   no saved login: ends on the intro screen
#   build/start.sh +91 9876543210                    signs in with that number (code read from the stand-in)
#   build/start.sh +91 9000000001 "Meera Iyer" meera@example.com    registers a new number
# PORT (backend port, default 8089), MQTT_PORT (broker, default 1884) and SHOT (PNG path, default
# target/phone/screen.png) may be set.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8089}
MQTT_PORT=${MQTT_PORT:-1884}
SHOT=$(realpath -m "${SHOT:-target/phone/screen.png}")
mkdir -p target/phone "$(dirname "$SHOT")"

mvn -B -o -q test-compile >target/phone/build.log 2>&1 || { tail -n 40 target/phone/build.log; exit 1; }
mvn -B -o -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.outputFile=target/phone/classpath.txt >>target/phone/build.log 2>&1
# the MQTT broker of live trips (Debian's mosquitto): the stand-in publishes, the app subscribes
MOSQUITTO=$(command -v mosquitto || echo /usr/sbin/mosquitto)
"$MOSQUITTO" -p "$MQTT_PORT" >target/phone/mosquitto.log 2>&1 &
BROKER=$!
java -Dapp.mqttHost=127.0.0.1 -Dapp.mqttPort="$MQTT_PORT" -cp "target/test-classes:target/classes:$(cat target/phone/classpath.txt)" \
  stub.backend.Backend "$PORT" stubs/backend/seed >target/phone/backend.log 2>&1 &
BACKEND=$!
trap 'kill $BACKEND $BROKER 2>/dev/null || true' EXIT
for _ in $(seq 100); do grep -q "serving" target/phone/backend.log && break; sleep 0.1; done
grep -q "serving" target/phone/backend.log || { cat target/phone/backend.log; exit 1; }

rm -f "$SHOT" "${SHOT%.png}.txt"
# PhoneRun under Robolectric, run as surefire would run it (same JVM flags as pom.xml's argLine)
java -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -Xmx4g \
  -Dapp.backendUrl="http://127.0.0.1:$PORT/voilaInd/" -Dapp.mqttHost=127.0.0.1 -Dapp.mqttPort="$MQTT_PORT" -Dphone.screenshot="$SHOT" \
  -Dphone.number="${1:-} ${2:-}" -Dphone.name="${3:-New Rider}" -Dphone.email="${4:-rider@example.com}" \
  -cp "target/test-classes:target/classes:$(cat target/phone/classpath.txt)" org.junit.runner.JUnitCore com.almerel.passenger.PhoneRun \
  >target/phone/phone.log 2>&1 || { tail -n 40 target/phone/phone.log; exit 1; }
echo "Logs: target/phone/backend.log, target/phone/phone.log"
echo "Screenshot: $SHOT"
cat "${SHOT%.png}.txt"
