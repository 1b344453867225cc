#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources (or by hand, with the same
# environment variables):
# 0. unpacks every AAR that maven-dependency-plugin copied to $AAR_FILES_DIR into $AAR_DIR/<artifactId>-<version>/
#    and the classes of its classes.jar and libs/*.jar into $CLASSES_DIR (target/classes), where kotlinc,
#    javac and surefire see them (Maven itself never puts an AAR on a class path);
# 1.-4. compiles the app's res/ and every AAR's res/ with aapt2 (Debian package "aapt" ships /usr/bin/aapt2)
#    and links them against $ANDROID_FRAMEWORK_RES into the resource APK $OUT_APK, which Robolectric loads in
#    its default binary resources mode;
#    R.java: a full R for each package in $R_EXTRA_PACKAGES (own packages without a hand-written R), an R
#    with only the AAR's own symbols (its R.txt) for each AAR package, and none for $R_SKIP_PACKAGES (packages
#    whose R.java is hand-written). Ids are what aapt2 assigns, except those pinned in res/values/public.xml:
#    a hand-written R.java may only name pinned resources (tools/rjava2public.py writes public.xml from it).
set -euo pipefail

# R_JAVA_FILES: the hand-written R.java files (space separated) whose ids public.xml pins
: "${AAR_FILES_DIR:?}" "${CLASSES_DIR:?}" "${APP_RES_DIR:?}" "${AAR_DIR:?}" "${ANDROID_MANIFEST:?}" "${WORK_DIR:?}" "${OUT_APK:?}" "${R_OUT_DIR:?}"
ANDROID_FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
R_EXTRA_PACKAGES=${R_EXTRA_PACKAGES:-}
R_SKIP_PACKAGES=${R_SKIP_PACKAGES:-}

if ! command -v "$AAPT2" >/dev/null 2>&1 || [ ! -f "$ANDROID_FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs aapt2 and $ANDROID_FRAMEWORK_RES;" \
       "install them with: apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# extract FILE DIR: `unzip` where installed, else the JDK's `jar` (always there)
extract() {
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1")
  fi
}

# 0. unpack AARs (once per <artifactId>-<version>) and their classes; forget AARs no longer copied (an old
#    version's classes stay in target/classes until `mvn clean`)
mkdir -p "$AAR_DIR" "$CLASSES_DIR" "$WORK_DIR/flat"
for d in "$AAR_DIR"/*/; do
  [ -d "$d" ] || continue
  name=$(basename "$d")
  [ -f "$AAR_FILES_DIR/$name.aar" ] || rm -rf "$d" "$WORK_DIR/flat/$name.flata"
done
for f in "$AAR_FILES_DIR"/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  if [ ! -f "$AAR_DIR/$name/.unpacked" ]; then
    rm -rf "$AAR_DIR/$name"
    extract "$(cd "$(dirname "$f")" && pwd)/$(basename "$f")" "$AAR_DIR/$name"
    touch "$AAR_DIR/$name/.unpacked"
  fi
  for jar in "$AAR_DIR/$name/classes.jar" "$AAR_DIR/$name"/libs/*.jar; do
    [ -f "$jar" ] || continue
    stamp="$CLASSES_DIR/.aar-$name-$(basename "$jar").done"
    [ -f "$stamp" ] && continue
    # META-INF is kept: kotlinc needs the libraries' META-INF/*.kotlin_module to see their top-level
    # functions (lifecycleScope, viewModels, ...); a clashing MANIFEST.MF is harmless
    extract "$jar" "$CLASSES_DIR"
    touch "$stamp"
  done
done

flat_dir="$WORK_DIR/flat"
mkdir -p "$flat_dir"

# 1. compile every AAR's res/ once (cached: an AAR directory is named <artifactId>-<version>)
lib_flats=()
packages=()
for aar in $(ls -d "$AAR_DIR"/*/ 2>/dev/null | sort); do
  name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  [ -d "$aar/res" ] || continue
  [ -n "$(find "$aar/res" -type f -print -quit)" ] || continue
  out="$flat_dir/$name.flata"
  if [ ! -f "$out" ] || [ -n "$(find "$aar/res" -newer "$out" -type f -print -quit)" ]; then
    "$AAPT2" compile --dir "$aar/res" -o "$out"
  fi
  lib_flats+=(-R "$out")
done

# 2. compile the app's res/ (always; it is small), with a public.xml that pins the ids of the hand-written
#    R.java files ($R_JAVA_FILES) for each resource that exists in the app's or an AAR's res/
app_flat="$flat_dir/app.flata"
rm -f "$app_flat"
app_res="$WORK_DIR/app-res"
rm -rf "$app_res" && mkdir -p "$app_res" && cp -r "$APP_RES_DIR"/. "$app_res"/ && mkdir -p "$app_res/values"
res_args=(--res "$APP_RES_DIR")
for aar in "$AAR_DIR"/*/; do [ -d "$aar/res" ] && res_args+=(--res "$aar/res"); done
python3 "$(dirname "$0")/../tools/rjava2public.py" "${res_args[@]}" ${R_JAVA_FILES:-} > "$app_res/values/public.xml"
"$AAPT2" compile --dir "$app_res" -o "$app_flat"

# 3. which packages get which R: own packages ($R_EXTRA_PACKAGES) get aapt2's full R; every AAR package gets
#    an R with only the symbols of that AAR's R.txt (as the Android Gradle plugin does: far less to compile),
#    or the full R when the AAR has no R.txt; packages in $R_SKIP_PACKAGES get none
IFS=: read -r -a extra <<< "$R_EXTRA_PACKAGES"
IFS=: read -r -a skip <<< "$R_SKIP_PACKAGES"
declare -A seen=()
for s in "${skip[@]}"; do [ -n "$s" ] && seen[$s]=1; done
full_r=()          # packages aapt2 writes a full R for
declare -A subset_r=()   # package -> R.txt of the AAR
for p in "${extra[@]}"; do
  [ -n "$p" ] && [ -z "${seen[$p]:-}" ] && { seen[$p]=1; full_r+=("$p"); }
done
for aar in $(ls -d "$AAR_DIR"/*/ 2>/dev/null | sort); do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -z "${seen[$p]:-}" ] || continue
  seen[$p]=1
  if [ -f "$aar/R.txt" ]; then subset_r[$p]="$aar/R.txt"; else full_r+=("$p"); fi
done

# 4. link: libraries as overlays in name order, the app last so it wins
rm -rf "$R_OUT_DIR"
mkdir -p "$R_OUT_DIR" "$(dirname "$OUT_APK")"
java_args=()
if [ ${#full_r[@]} -gt 0 ]; then
  java_args=(--java "$R_OUT_DIR" --custom-package "${full_r[0]}")
  [ ${#full_r[@]} -gt 1 ] && java_args+=(--extra-packages "$(IFS=:; echo "${full_r[*]:1}")")
fi
"$AAPT2" link -I "$ANDROID_FRAMEWORK_RES" --manifest "$ANDROID_MANIFEST" -o "$OUT_APK" \
  --auto-add-overlay "${lib_flats[@]}" -R "$app_flat" \
  --output-text-symbols "$WORK_DIR/R.txt" "${java_args[@]}"

# 4b. per-AAR R.java: the AAR's own R.txt names, the values aapt2 just assigned (R.txt lines look like
#     "int color black 0x7f06004d", "int[] styleable Foo { 0x7f04..., ... }", "int styleable Foo_bar 0")
for p in "${!subset_r[@]}"; do
  out="$R_OUT_DIR/${p//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" '
    NR == FNR { key = $1 " " $2 " " $3; val = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val); v[key] = val; next }
    { key = $1 " " $2 " " $3
      if (!(key in v)) { missing++; next }
      if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v[key] ";\n" }
    END {
      print "package " pkg ";\n\n/** Generated by build/android-res.sh from the AAR R.txt and aapt2 ids. */"
      print "public final class R {\n  private R() {}"
      for (i = 1; i <= n; i++) {
        t = order[i]
        printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t]
      }
      print "}"
      if (missing) printf "android-res.sh: %s: %d symbols of its R.txt are not in the app table\n", pkg, missing > "/dev/stderr"
    }' "$WORK_DIR/R.txt" "${subset_r[$p]}" > "$out"
done

# 5. belt and braces: a hand-written R must never be shadowed by a generated one
for s in "${skip[@]}"; do
  [ -n "$s" ] && rm -f "$R_OUT_DIR/${s//.//}/R.java"
done
echo "android-res.sh: $OUT_APK; full R.java for ${#full_r[@]} package(s), R.java from R.txt for ${#subset_r[@]} AAR package(s); none for ${R_SKIP_PACKAGES:-nothing}"
