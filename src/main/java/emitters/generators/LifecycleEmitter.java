package emitters.generators;

import emitters.Versions;
import emitters.EvdatixEmitter;
import emitters.model.Namespace;
import emitters.model.Product;
import emitters.model.ReleaseVersions;
import emitters.model.Version;
import emitters.model.EvdatixObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import evdatix.nsDescription;
import evdatix.releaseVersions;
import evdatix.releaseVersionsList;
import evdatix.supportsManagedObjectsOf;
import evdatix.versionDef;
import evdatix.viJsonReleases;

/**
 * EVDATIX lifecycle emitter.  This emitter is used to generate the package-info file,
 * the version sed script and the next release files for the evdatix namespace.
 */
public class LifecycleEmitter extends EvdatixEmitter
{
   /**
    * Option keys must start with this prefix; the rest of the key is taken as the product name.
    */
   private static final String PRODUCT = "product.";

   //
   // Create a lifecycle emitter.  The only option we recognize is a name of the form
   // product.<foo> which specifies that <foo> is a product and generates a "<foo>-next-release"
   // pseudojava file with the next release for this product.
   //
   public LifecycleEmitter(Map<String, String> emitterOptions, String outDir) {
      super(emitterOptions);
      _folder = outDir;
      _productNextVersionMap = new HashMap<String, String>();
   }

   @Override
   public void processOptions() {
      // Every option must be a product entry; any other key throws. For example "product.foo" =
      // "8.0" maps product foo to next release "8.0".
      super.processOptions();
      // Only recognize product entries.  If not a product entry, bail.
      for (Entry<String, String> entry: _emitterOptions.entrySet()) {
         String key = entry.getKey();
         if (!key.startsWith(PRODUCT)) {
            throw new RuntimeException("Unknown option key given -Alifecycle." + key);
         }
         String product = key.substring(PRODUCT.length());
         // Have a product name.
         _productNextVersionMap.put(product, entry.getValue());
      }
   }

   @Override
   public void emitObjects(List<EvdatixObject> evdatixObjects) {
      // Each step writes its own file under _folder. The sed script and next-release files depend
      // only on Versions and Product, not on evdatixObjects.
      emitPackageInfo(Versions.getEvdatixNamespace());
      emitSedScripts(Versions.getEvdatixNamespace());
      emitNextRelease();
   }

   // Emit the next release file for this product: the @viJsonReleases of the product with the
   // next release first.
   private void emitNextRelease() {
      for (Entry<String, String> entry: _productNextVersionMap.entrySet()) {
         String productKey = entry.getKey();
         String nextRelease = entry.getValue();
         Product product = Product.products.get(productKey);
         if (product == null) {
            // A product option naming an unregistered product fails the whole run before its file
            // is opened.
            throw new RuntimeException("Unknown product given " + productKey);
         }
         // For product "foo" this writes "foo-next-release.pseudo-java".
         beginFile(productKey + "-next-release" + ".pseudo-java");

         indent("@" + viJsonReleases.class.getSimpleName() + "({");

         // Emit the next release first.  The existing releases are re-emitted afterwards.
         emitLine(qq(nextRelease) + ",");

         // Reverse the list of releases.
         List<String> naturalOrderReleleases = new ArrayList<String>(product.getReleases());
         // Reverses the order getReleases() iterates in, giving the annotation's own order. The
         // new release has already been emitted first, ahead of these.
         Collections.reverse(naturalOrderReleleases);
         for (String release: naturalOrderReleleases) {
            emitLine(qq(release) + ",");
         }

         unindent("})");
         endFile();
      }
   }

   // Emit sed commands for one version given the release ID
   private void emitSedCommands(String version, Version ver) {
      // A release may lack either kind, so a null is skipped rather than dereferenced.
      if (ver == null) {
         // Null means this kind of version does not exist for this release.
         return;
      }
      String longName = ver.getEvdatixName();
      String shortName = ver.getSimpleName();
      // One sed -i per version kind. It drops the version import and the internalBefore import,
      // and rewrites the short and qualified annotation forms to @released / @wasInternalBefore
      // with the release id. "$1" is the script's first argument.
      emitLine("sed -i \\");
      indent();
      emitLine("-e '/import " + longName + "/d' \\");
      emitLine("-e '/import " + evdatix.internalBefore.class.getCanonicalName() + "/d' \\");
      emitLine("-e 's/@" + shortName + "/@released(\""+ version + "\")/' \\");
      emitLine("-e 's/@" + longName + "/@released(\""+ version + "\")/' \\");
      emitLine("-e 's/@internalBefore(" + shortName + ".class)/@wasInternalBefore(\""+ version + "\")/' \\");
      emitLine("-e 's/@internalBefore(" + longName + ".class)/@wasInternalBefore(\""+ version + "\")/' \\");
      emitLine("$1");
      unindent();
   }

   // Emit sed scripts for this namespace
   private void emitSedScripts(String namespace) {
      Namespace ns = Versions.getNamespace(namespace);
      // An unknown namespace produces no sed script file at all.
      if (ns == null) {
         return;
      }

      beginFile(namespace + "-version-sed" + ".sh");

      Map<String, ReleaseVersions> releaseVersionsMap = ns.getReleaseVersionsMap();
      for (Entry<String, ReleaseVersions> entry: releaseVersionsMap.entrySet()) {
         String version = entry.getKey();
         ReleaseVersions vRelease = entry.getValue();
         // Emit LTS version
         emitSedCommands(version, vRelease.ltsVersion());
         // Emit TP version
         emitSedCommands(version, vRelease.tpVersion());
      }
      endFile();
   }

   private void emitPackageInfo(String namespace) {
      beginFile(namespace + "-package-info.java");
      emitNamespaceDescription(namespace);
      emitLine("package " + namespace + ";");
      endFile();
   }

   private void emitNamespaceDescription(String namespace) {
      // With no registered namespace, both properties fall back to the global version list,
      // restricted to LTS versions.
      Namespace ns = Versions.getNamespace(namespace);
      indent(makeAnnotation(nsDescription.class) + "(");

      // Emit elements for the releases property:
      indent("releases = " + makeAnnotation(releaseVersionsList.class) + "({");
      if (ns != null) {
         emitWithNs(ns);
      } else {
         List<Version> versions = Versions.enumerateVersions();
         emitFromVersionList(versions);
      }
      unindent("}),");

      // Emit elements for the versions property:
      indent("versions = {");
      if (ns != null) {
         emitVersionDefsFromNS(ns);
      } else {
         List<Version> versions = Versions.enumerateVersions();
         emitVersionDefsFromVersionList(versions);
      }
      unindent("}");

      // Close up
      unindent(")");
   }

   // Emit all of the version defs from a versions list
   private void emitVersionDefsFromVersionList(List<Version> versions) {
      for (Version version: versions) {
         Version.Kind kind = version.getKind();
         // We only want LTS versions.
         if (kind != Version.Kind.LTS) {
            // Non-LTS versions are left out of the fallback version defs.
            continue;
         }
         // Emit this version
         emitVersionDef(version);
      }
   }

   // Emit all of the version defs from a namespace
   private void emitVersionDefsFromNS(Namespace ns) {
      // Within each release, the TP def is written before the LTS def.
      for (ReleaseVersions rv: ns.getReleaseVersions()) {
         if (rv.tpVersion() != null) {
            // Emit TP first.
            emitVersionDef(rv.tpVersion());
         }
         if (rv.ltsVersion() != null) {
            // Then LTS.
            emitVersionDef(rv.ltsVersion());
         }
      }
   }

   // Emit the elements of the releases property from the namespace.
   private void emitWithNs(Namespace ns) {
      // An explicit iterator is used so hasNext() can drop the comma after the last element.
      Iterator<Entry<String, ReleaseVersions>> it = ns.getReleaseVersionsMap().entrySet().iterator();
      while (it.hasNext()) {
         Entry<String, ReleaseVersions> entry = it.next();
         ReleaseVersions release = entry.getValue();
         indent(makeAnnotation(releaseVersions.class) + "(");
         emitPartial("id = " + "\"" + entry.getKey() + "\"");
         if (release.ltsVersion() != null) {
            emitLine(",");
            emitPartial("ltsVersion = " + "\"" + release.ltsVersion().getEvdatixName() + "\"");
         }
         if (release.tpVersion() != null) {
            emitLine(",");
            emitPartial("tpVersion = " + "\"" + release.tpVersion().getEvdatixName() + "\"");
         }
         unindent(")" + (it.hasNext() ? "," : ""));
      }
   }

   // Emit the elements of the releases property from the versions list
   private void emitFromVersionList(List<Version> versions) {
      for (int i = 0; i < versions.size(); i++) {
         Version version = versions.get(i);
         Version.Kind kind = version.getKind();

         if (kind != Version.Kind.LTS) {
            // Only want LTS versions
            continue;
         }
         indent(makeAnnotation(releaseVersions.class) + "(");
         emitPartial("id = " + "\"" + version.getWireId() + "\"");
         if (kind == Version.Kind.TP) {
            emitLine(",");
            emitPartial("tpVersion = " + "\"" + version.getEvdatixName() + "\"");
         } else {
            emitLine(",");
            emitPartial("ltsVersion = " + "\"" + version.getEvdatixName() + "\"");
         }
         unindent(")" + ((i+1) < versions.size() ? "," : ""));
      }
   }

   private static final String VERSION_KIND_PREFIX =
         versionDef.Kind.class.getCanonicalName() + ".";
   private static final String VERSION_KIND_FEATURE =
         VERSION_KIND_PREFIX + versionDef.Kind.FEATURE;
   private static final String VERSION_KIND_LTS =
         VERSION_KIND_PREFIX + versionDef.Kind.LTS;
   private static final String VERSION_KIND_TP =
         VERSION_KIND_PREFIX + versionDef.Kind.TP;
   private final String _folder;
   private final Map<String,String> _productNextVersionMap;

   /**
    * LTS and any kind not listed here both map to the LTS constant.
    */
   private String getVersionKind(Version ver) {
      switch (ver.getKind()) {
         case FEATURE:
            return VERSION_KIND_FEATURE;
         case TP:
            return VERSION_KIND_TP;
         case LTS:
         default:
            return VERSION_KIND_LTS;
      }
   }

   private void emitVersionDef(final Version version) {
      indent("@" + versionDef.class.getCanonicalName() + "(");
      emitLine("id = \"" + version.getSimpleName() + "\",");
      emitLine("kind = " + getVersionKind(version) + ",");
      emitLine("wsdlName = \"" + version.getWireNs() + "\",");
      emitLine("versionId = \"" + version.getWireId() + "\",");
      emitLine("displayName = \"" + version.getDisplayName() + "\",");

      supportsManagedObjectsOf supportedMOs = version.getSupportedMO();
      if (supportedMOs != null) {
         String[] mos = supportedMOs.value();
         List<String> outMOs = new ArrayList<String>();

         emitPartial("supportedMO = ");
         emitPartial(makeAnnotation(supportsManagedObjectsOf.class) + "({");

         for (String mo : mos) {
            outMOs.add("\"" + mo + "\"");
         }

         emitJoin(outMOs, ",");

         emitLine("}),");
      }

      Set<Version> parents = version.getDirectParents();
      // The TreeSet sorts and de-duplicates parent names, so output does not depend on set
      // iteration order.
      TreeSet<String> asStrings = new TreeSet<String>();
      for (Version parent : parents) {
         asStrings.add("\"" + parent.getEvdatixName() + "\"");
      }
      // compatible is the last element, so it has no trailing comma; it is written, empty, also
      // when the version has no direct parents, so that no element ends on a comma.
      String compatibleVersions = "{ " + join(asStrings, ", ") + " }";
      emitLine("compatible = " + compatibleVersions);

      unindent("),");
   }

   private void emitJoin(List<String> toEmit, String sep) {
      // A separator of "\n" puts each item on its own line. Any other separator joins everything
      // onto the current line.
      if (sep.equals("\n")) {
         for (String str : toEmit) {
            emitLine(str);
         }
      } else {
         String joined = join(toEmit, sep);
         emitPartial(joined);
      }
   }

   private String makeAnnotation(Class<?> cls) {
      return "@" + cls.getCanonicalName();
   }

   @Override
   protected void beginFile(String filename) {
      // Every file name is resolved against the output folder given to the constructor.
      super.beginFile(_folder + "/" + filename);
   }
}
