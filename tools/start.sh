#!/usr/bin/env bash
# The program's start: builds, then runs the app under Robolectric through stubs/driver/standin/Driver,
# which starts the stand-in servers, launches the launcher activity and reads commands from stdin.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/run.classpath -Dmdep.includeScope=test </dev/null >&2
repo=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$repo" \
  -cp "target/test-classes:target/classes:$(cat target/run.classpath)" org.junit.runner.JUnitCore standin.Driver
