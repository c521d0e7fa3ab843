#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources), run as: android-res.sh <target dir>
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar, and puts its classes
#     (classes.jar, libs/*.jar) in target/classes; Robolectric's androidx.test AARs go to
#     target/test-classes instead;
#  2. writes target/res-gen/values/public.xml (and ids.xml) from the id-holder classes, so that
#     numeric resource ids in the code keep their values (tools/PublicXml.java);
#  3. runs Debian's aapt over src/main/res and the AARs' res: R for the app's package and every other
#     package whose R the code imports, R2 copies, and the resource apk Robolectric reads;
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where those are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "android-res: aapt is missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res: $framework is missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# 1. AARs
aar_res=()
packages=(com.pelmelix.mage.basic com.pelmelix.mage.course com.pelmelix.mage.sport com.pelmelix.mage.moduleuser com.pelmelix.mage.pad
          cc.ralnenex.sdk.pldroidplayer li.xiangyang.android.midialog cc.ralnenex.share com.yalantis.ucrop
          com.calbenor.myblelibrary cc.ralnenex.irble cc.ralnenex.barcode com.eltezo.videoload)
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    case $(basename "$aar") in
      monitor-*|espresso-*) dest=$target/test-classes ;;
      *) dest=$target/classes ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
    done
    touch "$dir"
  fi
  # Bugly's classes are version 51 with no stack map frames (ART needs none), which the JVM
  # refuses; as version 50 they are checked by the older type-inferring verifier instead.
  case $(basename "$aar") in crashreport_upgrade-*)
    unzip -Z1 "$dir/classes.jar" '*.class' | while read -r class; do
      if [ "$(od -An -j7 -N1 -tu1 "$target/classes/$class" | tr -d ' ')" = 51 ]; then
        printf '\x32' | dd of="$target/classes/$class" bs=1 seek=7 count=1 conv=notrunc status=none
      fi
    done ;;
  esac
  case $(basename "$aar") in monitor-*|espresso-*) continue ;; esac
  [ -d "$dir/res" ] && aar_res+=("$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && packages+=("$pkg")
done

# 2. public.xml and ids.xml
rm -rf "$target/res-gen"; mkdir -p "$target/res-gen/values"
java "$base/tools/PublicXml.java" "$base/src/main/java" "$target/res-gen/values" "$base/src/main/res" "${aar_res[@]}"

# 3. aapt
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
res_args=()
for dir in "${aar_res[@]}"; do res_args+=(-S "$dir"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.pelmelix.mage | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$target/res-gen" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
# R2 is the same class under another name, for the packages that import it.
for pkg in li.xiangyang.android.midialog cc.ralnenex.share; do
  dir=$target/generated-sources/r/${pkg//.//}
  sed 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done
# The R of some mage modules under another name, its inner classes renamed too (several names may
# stand for one inner class; + keeps every inner class under its own name too):
# alias_r <package> <class> [+] <name>=<R inner class>...
alias_r() {
  local pkg=$1 dir=$target/generated-sources/r/${1//.//} cls=$2; shift 2
  awk -v cls="$cls" -v map="$*" '
    BEGIN { n = split(map, m, " "); for (i = 1; i <= n; i++) { if (m[i] == "+") { keep = 1; continue }
      split(m[i], kv, "="); alias[kv[2]] = alias[kv[2]] " " kv[1] } }
    /^    public static final class [A-Za-z]+ \{/ { inner = $5; body = ""; if (keep) alias[inner] = alias[inner] " " inner; next }
    inner != "" && /^    }/ { if (inner in alias) { k = split(substr(alias[inner], 2), names, " ")
        for (j = 1; j <= k; j++) out = out "    public static final class " names[j] " {\n" body "    }\n" }
      inner = ""; next }
    inner != "" { body = body $0 "\n" }
    END { printf "package %s;\n\npublic final class %s {\n%s}\n", pkg, cls, out }' pkg="$pkg" "$dir/R.java" > "$dir/$cls.java"
}
alias_r com.pelmelix.mage.basic AppResources anim=anim bool=bool color=color drawable=drawable id=id layout=layout string=string \
  style=style StringIds=string
alias_r com.pelmelix.mage.sport R2 + Color=color Color2=color Dimen=dimen Drawable=drawable Id=id Layout=layout StringIds=string \
  Styleable=styleable
alias_r com.pelmelix.mage.moduleuser ModuleIds Device=bool IdRes=id LayoutIds=layout StringRes=string
alias_r com.pelmelix.mage.course ResourceIds ArrayRes=array Bool=bool BoolRes=bool ColorRes=color Drawable=drawable \
  DrawableRes=drawable LAYOUT=layout Layout=layout Mipmap=mipmap StringRes=string ViewIds=id StyleableRes=styleable

# 4. Robolectric's view of the app
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.pelmelix.mage
EOF
