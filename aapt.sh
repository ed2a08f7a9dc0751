#!/bin/sh
# Run by the build: links the resources, keeping R.java's ids, and compiles the libraries' R.
set -e
cd target
mkdir -p classes gen pinned/values
for a in aar/*.aar; do
    d=${a%.aar}
    mkdir -p $d && (cd $d && jar xf ../../$a) && (cd classes && jar xf ../$d/classes.jar)
    if [ -d $d/res ]; then
        S="$S -S $d/res"
        P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
    fi
done
awk 'BEGIN { print "<resources>" } END { print "</resources>" } /final class/ { t = $5 }
    /static int/ {
        sub(";", "", $6)
        if (t == "style") gsub("_", ".", $4)
        if (t == "id") print "<item type=\"id\" name=\"" $4 "\"/>"
        print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"
    }' ../src/main/java/com/evrivo/iqflow/keyboard/R.java > pinned/values/public.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res -S pinned $S \
    --extra-packages ${P#:} -J gen -F res.apk
rm gen/com/evrivo/iqflow/keyboard/R.java
javac -nowarn -d classes $(find gen -name R.java)
