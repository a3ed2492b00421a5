# Unpacks the AARs into target, then aapt makes R (target/gen, with stubs/) and target/app.apk.
set -e
cd target
mkdir -p gen classes aar
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
done
sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/' aar/*/res/values/values.xml
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $(printf ' -S %s' aar/*/res) \
  --extra-packages $packages -J gen -F app.apk
cp -r ../stubs/. gen/
