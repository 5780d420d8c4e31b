#!/usr/bin/env bash
# Links the app's resources with every library's (android-libs/target/aar-res) against Debian's
# framework-res, writing each package's R.java and the resource apk that Robolectric loads.
# Usage: aapt.sh <manifest> <app res> <aar-res dir> <framework-res.apk> <R dir> <apk>
set -euo pipefail
manifest=$1 res=$2 libs=$3 framework=$4 rdir=$5 apk=$6
args=() packages=()
while read -r package dir; do
  args+=(-S "$dir")
  packages+=("$package")
done < "$libs/packages.txt"
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -S "$res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$rdir" -F "$apk"
# Code built for API 31+ reads android:lStar, which framework-res 29 lacks: alias the app's lStar.
find "$rdir" -name R.java -exec sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
