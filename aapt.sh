#!/bin/sh
set -e
t=target
mkdir -p $t/x $t/r
s= p=com.elsanor.fifteengym597087
for a in $t/dependency/*.aar; do
    d=$t/x/${a##*/}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $t/classes
    [ ! -d $d/res ] || s="$s -S $d/res"
    p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
find $t/x -name 'values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $s -J $t/r --extra-packages $p \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/classes/resources.ap_
javac -d $t/classes $(find $t/r -name '*.java')
