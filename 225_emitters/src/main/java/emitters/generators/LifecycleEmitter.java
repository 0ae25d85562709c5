/*
 * Writes generated files into a configured folder from namespace and version metadata. The first
 * is a package-info carrying an nsDescription annotation that lists releases and LTS version
 * definitions. The second is a shell script of sed commands that rewrites version annotations into
 * released markers. The third is one next-release annotation file per configured product. The
 * constructor accepts only option keys beginning with product., and emitObjects runs the three
 * steps in a fixed order. Each file is bracketed by beginFile and endFile, and beginFile is
 * overridden to prefix the folder.
 */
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
import java.util.Set;
import java.util.TreeSet;

import evdatix.internalBefore;
import evdatix.nsDescription;
import evdatix.releaseVersions;
import evdatix.releaseVersionsList;
import evdatix.supportsManagedObjectsOf;
import evdatix.versionDef;
import evdatix.viJsonReleases;

/**
 * Generates files based on version/namespace information: a package-info, a sed script and
 * next-release annotations for the configured products.
 */
public class LifecycleEmitter extends EvdatixEmitter {

   /**
    * Example: option key product.foo with value x stores foo mapped to x; any key without the
    * product. prefix throws immediately.
    */
   public LifecycleEmitter(Map<String, String> options, String folder) {
      _folder = folder;
      for (Map.Entry<String, String> entry : options.entrySet()) {
         String key = entry.getKey();
         if (!key.startsWith(PRODUCT)) {
            throw new RuntimeException("Unknown option key given -Alifecycle." + key);
         }
         String product = key.substring(PRODUCT.length());
         _productNextVersionMap.put(product, entry.getValue());
      }
   }

   /**
    * Emits the package info, the sed script and the next-release files.
    */
   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      // Package info first, then the sed script, then the per-product next-release files, all
      // based on the namespace name that Versions reports.
      emitPackageInfo(Versions.getEvdatixNamespace());
      emitSedScripts(Versions.getEvdatixNamespace());
      emitNextRelease();
   }

   /**
    * Generate a @viJsonReleases annotation listing the releases of each product given in the options.
    */
   private void emitNextRelease() {
      for (Map.Entry<String, String> entry : _productNextVersionMap.entrySet()) {
         String productKey = entry.getKey();
         Product p = Product.products.get(productKey);
         // Product names are only validated here at emit time, not in the constructor, so an
         // unknown product fails after earlier files are written.
         if (p == null) {
            throw new RuntimeException("Unknown product given " + productKey);
         }
         beginFile(productKey + "-next-release.pseudo-java");
         emitLine("@" + viJsonReleases.class.getSimpleName() + "({", INDENT);
         // emit the annotation in a logical order
         List<String> naturalOrderReleleases = new ArrayList<>(p.getViJsonReleases());
         // The ArrayList copy is what gets reversed, leaving the product's own list untouched; for
         // example, releases [c, b, a] are emitted as a, b, c.
         Collections.reverse(naturalOrderReleleases);
         for (String releaseName : naturalOrderReleleases) {
            emitLine(qq(releaseName));
         }
         emitLine(UNINDENT, "})");
         endFile();
      }
   }

   /**
    * Generate sed commands replacing the annotations of the given version with released markers.
    */
   private void emitSedCommands(String releaseId, Version version) {
      // A release without an LTS version contributes no sed command.
      if (version == null) {
         return;
      }
      String fullyQualified = version.getEvdatixName();
      String simpleName = version.getSimpleName();
      // Example: simple name V8 and release 8.0 produce s/@V8/@released("8.0")/, plus delete
      // commands for the version and internalBefore imports. Both the simple and the fully
      // qualified annotation forms are rewritten, and $1 passes the script's first argument as the
      // target file.
      emitLine("sed -i \\");
      indent();
      emitLine("-e '/import " + fullyQualified +  "/d' \\");
      emitLine("-e '/import " + internalBefore.class.getCanonicalName() + "/d' \\");
      emitLine("-e 's/@" + simpleName + "/@released(\"" + releaseId + "\")/' \\");
      emitLine("-e 's/@" + fullyQualified + "/@released(\"" + releaseId + "\")/' \\");
      emitLine("-e 's/@internalBefore(" + simpleName + ".class)/@wasInternalBefore(\"" + releaseId + "\")/' \\");
      emitLine("-e 's/@internalBefore(" + fullyQualified + ".class)/@wasInternalBefore(\"" + releaseId + "\")/' \\");
      emitLine("$1");
      unindent();
   }

   /**
    * Generate a sed script for the given namespace.
    *
    * @param evdatixNamespace Name of namespace
    */
   private void emitSedScripts(String evdatixNamespace) {
      Namespace ns = Versions.getNamespace(evdatixNamespace);
      // Without a namespace no script file is started at all, unlike the package info, which falls
      // back to the version list.
      if (ns == null) {
         return;
      }
      beginFile(evdatixNamespace + "-version-sed.sh");
      for (Map.Entry<String, ReleaseVersions> entry : ns.getReleaseVersionsMap().entrySet()) {
         String releaseId = entry.getKey();
         ReleaseVersions vRelease = entry.getValue();
         emitSedCommands(releaseId, vRelease.ltsVersion());
      }
      endFile();
   }

   /**
    * Create package-info.java for the given namespace.
    * @param evdatixNamespace Name of namespace
    */
   private void emitPackageInfo(String evdatixNamespace) {
      beginFile(evdatixNamespace + "-package-info.java");
      emitNamespaceDescription(evdatixNamespace);
      emitLine("package " + evdatixNamespace + ";");
      endFile();
   }

   /**
    * Generate a @evdatix.nsDescription.
    * @param evdatixNamespace Name of namespace
    */
   private void emitNamespaceDescription(String evdatixNamespace) {
      // When the namespace is unknown, both the releases and the version definitions come from the
      // enumerated versions, filtered to LTS kinds.
      Namespace ns = Versions.getNamespace(evdatixNamespace);
      emitLine(makeAnnotation(nsDescription.class) + "(", INDENT);
      emitLine("releases = " + makeAnnotation(releaseVersionsList.class) + "({", INDENT);
      if (ns != null) {
         emitWithNs(ns);
      } else {
         emitFromVersionList(Versions.enumerateVersions());
      }
      emitLine(UNINDENT, "}),");
      emitLine("versions = {", INDENT);
      if (ns != null) {
         emitVersionDefsFromNS(ns);
      } else {
         emitVersionDefsFromVersionList(Versions.enumerateVersions());
      }
      emitLine(UNINDENT, "}");
      emitLine(UNINDENT, ")");
   }

   private void emitVersionDefsFromNS(Namespace ns) {
     // Releases with no LTS version are skipped, so only LTS definitions are emitted.
     for (ReleaseVersions rv : ns.getReleaseVersions()) {
        if (rv.ltsVersion() == null)
           continue;
        emitVersionDef(rv.ltsVersion());
     }
   }

   private void emitVersionDefsFromVersionList(List<Version> versions) {
     for (Version version: versions) {
         if(version.getKind() != Version.Kind.LTS)
             continue;

         emitVersionDef(version);
     }
   }

   /**
    * Each release annotation gets a trailing comma only when another entry follows, and the
    * ltsVersion attribute is added only when the release has one.
    */
   private void emitWithNs(Namespace ns) {
      Iterator<Map.Entry<String, ReleaseVersions>> releaseIt = ns.getReleaseVersionsMap().entrySet().iterator();
      while (releaseIt.hasNext()) {
         Map.Entry<String, ReleaseVersions> entry = releaseIt.next();
         ReleaseVersions release = entry.getValue();
         emitLine(makeAnnotation(releaseVersions.class) + "(", INDENT);
         emitPartial("id = \"" + entry.getKey() + "\"");
         if (release.ltsVersion() != null) {
            emitLine(",");
            emitPartial("ltsVersion = \"" + release.ltsVersion().getEvdatixName() + "\"");
         }
         emitLine(UNINDENT, ")" + (releaseIt.hasNext() ? "," : ""));
      }
   }

   /**
    * Each LTS version becomes a release whose id is its wire id and whose ltsVersion is its own
    * name.
    */
   private void emitFromVersionList(List<Version> versions) {

      for (int i = 0; i < versions.size(); i++) {
         Version version = versions.get(i);
         Version.Kind kind = version.getKind();
         if (kind == Version.Kind.LTS) {
            emitLine(makeAnnotation(releaseVersions.class) + "(", INDENT);
            emitPartial("id = \"" + version.getWireId() + "\"");
            emitLine(",");
            emitPartial("ltsVersion = \"" + version.getEvdatixName() + "\"");
            emitLine(UNINDENT, ")" + (i + 1 < versions.size() ? "," : ""));
         }
      }
   }

   /**
    * Each constant is the canonical name of the Kind enum plus a dot and the constant, so the
    * generated source can refer to the kind by its fully qualified name.
    */
   private static final String VERSION_KIND_PREFIX = versionDef.Kind.class.getCanonicalName() + ".";
   private static final String VERSION_KIND_FEATURE = VERSION_KIND_PREFIX + versionDef.Kind.FEATURE;
   private static final String VERSION_KIND_MILESTONE = VERSION_KIND_PREFIX + versionDef.Kind.MILESTONE;
   private static final String VERSION_KIND_LTS = VERSION_KIND_PREFIX + versionDef.Kind.LTS;

   private String getVersionKind(Version version) {
      // Any kind other than FEATURE or MILESTONE is written as LTS.
      switch (version.getKind()) {
         case FEATURE: return VERSION_KIND_FEATURE;
         case MILESTONE: return VERSION_KIND_MILESTONE;
         default: return VERSION_KIND_LTS;
      }
   }

   /**
    * Attributes are written in a fixed order, with supportedMO and compatible appended only when
    * present. Each definition closes with a trailing comma inside the versions array.
    */
   private void emitVersionDef(final Version version) {
      emitLine("@" + versionDef.class.getCanonicalName() + "(", INDENT);

      emitLine("id = \"" + version.getSimpleName() + "\",");
      emitLine("kind = " + getVersionKind(version) + ",");
      emitLine("wsdlName = \"" + version.getWireNs() + "\",");
      emitLine("versionId = \"" + version.getWireId() + "\",");
      emitPartial("displayName = \"" + version.getDisplayName() + "\"");

      final supportsManagedObjectsOf supportedMOs = version.getSupportedMO();
      if (supportedMOs != null) {
         String[] mos = supportedMOs.value();
         List<String> outMOs = new ArrayList<>();
         emitLine(",");
         emitPartial("supportedMO = ");
         emitPartial(makeAnnotation(supportsManagedObjectsOf.class) + "({");
         for (String mo : mos) {
            outMOs.add("\"" + mo + "\"");
         }
         emitJoin(outMOs, ",");
         emitPartial("})");
      }

      Set<Version> parents = version.getDirectParents();
      // The TreeSet sorts and deduplicates the quoted parent names for stable output; for example,
      // parents b.V2 and a.V1 give compatible = { "a.V1", "b.V2" }.
      TreeSet<String> asStrings = new TreeSet<>();
      for (Version parent : parents) {
         asStrings.add("\"" + parent.getEvdatixName() + "\"");
      }
      if (asStrings.size() != 0) {
         String compatibleVersions = "{ " + join(asStrings, ", ") + " }";
         emitLine(",");
         emitPartial("compatible = " + compatibleVersions);
      }

      emitLine(UNINDENT, "),");
   }

   /**
    * A newline separator emits each string on its own line; any other separator joins the strings
    * into one partial line.
    */
   private void emitJoin(List<String> toEmit, String sep) {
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
      // Every generated file name is resolved under the configured folder with a slash separator.
      super.beginFile(_folder + "/" + filename);
   }

   private final Map<String, String> _productNextVersionMap = new HashMap<>();
   private final String _folder;

   private static final String PRODUCT = "product.";

}
