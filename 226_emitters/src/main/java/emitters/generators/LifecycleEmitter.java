/*
 * Generates lifecycle files for the evdatix namespace and for each configured product. It writes a
 * package-info source whose nsDescription annotation lists releases and LTS version definitions, a
 * sed script that rewrites per-release version annotations in the file it is given, and
 * per-product release lists. emitObjects ignores its object list and writes these in that order,
 * reading data from Versions and Product. Every file name passes through beginFile, which places
 * it under the folder given to the constructor.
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
import evdatix.releaseList;
import evdatix.releaseVersions;
import evdatix.releaseVersionsList;
import evdatix.supportsManagedObjectsOf;
import evdatix.versionDef;

public class LifecycleEmitter extends EvdatixEmitter {
  /**
   * Each option key must be "product." followed by a product key, so "product.foo" records "foo"
   * with its value; any other key fails construction at once.
   */
  public LifecycleEmitter(final Map<String, String> options, final String folder) {
    _folder = folder;

    for (Map.Entry<String, String> entry : options.entrySet()) {
      final String key = entry.getKey();
      if (!key.startsWith(PRODUCT)) {
        throw new RuntimeException("Unknown option key given -Alifecycle."+key);
      }
      final String product = key.substring(PRODUCT.length());
      _productNextVersionMap.put(product, entry.getValue());
    }
  }
  
  @Override
  public void emitObjects(final List<EvdatixObject> objects) {
    emitPackageInfo(Versions.getEvdatixNamespace());
    emitSedScripts(Versions.getEvdatixNamespace());
    emitNextRelease();
  }

  private void emitNextRelease() {
    for (Map.Entry<String, String> entry : _productNextVersionMap.entrySet()) {
      final String productKey = entry.getKey();
      // The product key must exist in Product.products, otherwise generation stops with an
      // exception before that product's file is begun.
      final Product product = Product.products.get(productKey);
      if (product == null) {
        throw new RuntimeException("Unknown product given "+productKey);
      }

      beginFile(productKey+"-next-release.pseudo-java");
      emitLine("@"+releaseList.class.getSimpleName()+"({", INDENT);

      // Copies the releases into a new list and reverses the copy, so the file lists them in the
      // opposite order to the one getReleases returns.
      final List<String> naturalOrderReleleases = new ArrayList<String>(product.getReleases());
      Collections.reverse(naturalOrderReleleases);
      for (String releaseName : naturalOrderReleleases) {
        emitLine(qq(releaseName));
      }
      emitLine(UNINDENT, "})");

      endFile();
    }
  }

  private void emitSedCommands(
    final String releaseId,
    final Version version)
  {
    // Returns without output, so a release with no LTS version adds no sed command to the script.
    if (version == null) {
      return;
    }

    final String fullyQualified = version.getEvdatixName();
    final String simpleName = version.getSimpleName();

    // Rewrites the version annotations of this release into @released / @wasInternalBefore.
    emitLine("sed -i \\");
    indent();
    // Each expression line ends in a backslash to continue the shell command, and "$1" makes sed
    // edit the path passed as the script's first argument. For release "r1" and simple name "v1",
    // the third expression becomes s/@v1/@released("r1")/. Both the simple and the fully qualified
    // spelling are rewritten.
    emitLine("-e '/import "+fullyQualified+"/d' \\");
    emitLine("-e '/import "+internalBefore.class.getCanonicalName()+"/d' \\");
    emitLine("-e 's/@"+simpleName+"/@released(\""+releaseId+"\")/' \\");
    emitLine("-e 's/@"+fullyQualified+"/@released(\""+releaseId+"\")/' \\");
    emitLine("-e 's/@internalBefore("+simpleName+".class)/@wasInternalBefore(\""+releaseId+"\")/' \\");
    emitLine("-e 's/@internalBefore("+fullyQualified+".class)/@wasInternalBefore(\""+releaseId+"\")/' \\");
    emitLine("$1");
    unindent();
  }

  private void emitSedScripts(final String evdatixNamespace) {
    final Namespace ns = Versions.getNamespace(evdatixNamespace);
    // Ignore namespace with no version information.
    if (ns == null) {
      return;
    }

    beginFile(evdatixNamespace+"-version-sed.sh");

    // Writes one sed command per entry of the namespace's release map, keyed by release id and
    // using that release's LTS version.
    for (Map.Entry <String, ReleaseVersions> entry :
      ns.getReleaseVersionsMap().entrySet())
    {
      final String releaseId = entry.getKey();
      final ReleaseVersions vRelease = entry.getValue();
      emitSedCommands(releaseId, vRelease.ltsVersion());
    }
    endFile();
  }
  
  private void emitPackageInfo(final String evdatixNamespace) {
    // The annotation is written before the package line because Java only accepts package
    // annotations in front of the package declaration in package-info.java.
    beginFile(evdatixNamespace+"-package-info.java");

    emitNamespaceDescription(evdatixNamespace);
    emitLine("package "+evdatixNamespace+";");

    endFile();
  }

  private void emitNamespaceDescription(final String evdatixNamespace) {
    // Emits an nsDescription annotation listing the releases and the LTS version definitions.
    final Namespace ns = Versions.getNamespace(evdatixNamespace);

    emitLine(makeAnnotation(nsDescription.class)+"(", INDENT);

    emitLine("releases = " + makeAnnotation(releaseVersionsList.class) + "({", INDENT);
    // With no namespace data, the list falls back to the LTS versions from
    // Versions.enumerateVersions, and each entry uses the version's wire id as its release id.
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

  private void emitVersionDefsFromNS(final Namespace ns) {
    for (ReleaseVersions rv : ns.getReleaseVersions()) {
      if (rv.ltsVersion() != null) {
        emitVersionDef(rv.ltsVersion());
      }
    }
  }

  private void emitVersionDefsFromVersionList(final List<Version> versions) {
    for (Version version : versions) {
      if (version.getKind() != Version.Kind.LTS) {
        continue;
      }
      emitVersionDef(version);
    }
  }

  private void emitWithNs(final Namespace ns) {
    // An explicit iterator lets the loop ask hasNext after each entry, so the last releaseVersions
    // entry closes without a trailing comma.
    final Iterator<Map.Entry<String, ReleaseVersions>> releaseIt =
      ns.getReleaseVersionsMap().entrySet().iterator();
    while (releaseIt.hasNext()) {
      final Map.Entry<String, ReleaseVersions> entry = releaseIt.next();
      final ReleaseVersions release = entry.getValue();

      emitLine(makeAnnotation(releaseVersions.class)+"(", INDENT);
      // emitPartial leaves the line open, so the following emitLine(",") ends it with a comma only
      // when an ltsVersion attribute comes next.
      emitPartial("id = \""+entry.getKey()+"\"");

      if (release.ltsVersion() != null) {
        emitLine(",");
        emitPartial("ltsVersion = \""+release.ltsVersion().getEvdatixName()+"\"");
      }

      emitLine(UNINDENT, ")" + (releaseIt.hasNext() ? "," : ""));
    }
  }

  private void emitFromVersionList(final List<Version> versions) {
    for (int i = 0; i < versions.size(); ++i) {
      final Version version = versions.get(i);
      final Version.Kind kind = version.getKind();
      if (kind != Version.Kind.LTS) {
        continue;
      }
      emitLine(makeAnnotation(releaseVersions.class)+"(", INDENT);
      emitPartial("id = \""+version.getWireId()+"\"");
      emitLine(",");
      emitPartial("ltsVersion = \""+version.getEvdatixName()+"\"");
      emitLine(UNINDENT, ")" + (i + 1 < versions.size() ? "," : ""));
    }
  }

  /**
   * Kind values are written fully qualified, e.g. evdatix.versionDef.Kind.LTS, so the generated
   * annotation needs no import for the enum.
   */
  private static final String VERSION_KIND_PREFIX = 
    versionDef.Kind.class.getCanonicalName() + ".";
  private static final String VERSION_KIND_FEATURE =
    VERSION_KIND_PREFIX + versionDef.Kind.FEATURE;
  private static final String VERSION_KIND_MILESTONE =
    VERSION_KIND_PREFIX + versionDef.Kind.MILESTONE;
  private static final String VERSION_KIND_LTS =
    VERSION_KIND_PREFIX + versionDef.Kind.LTS; 

  private String getVersionKind(final Version version) {
    switch (version.getKind()) {
      case FEATURE:
        return VERSION_KIND_FEATURE;
      case MILESTONE:
        return VERSION_KIND_MILESTONE;
      // Any kind other than FEATURE or MILESTONE, including LTS, maps to the LTS constant.
      default:
        return VERSION_KIND_LTS;
    }
  }

  private void emitVersionDef(final Version version) {
    emitLine(
      "@"+versionDef.class.getCanonicalName()+"(",
      INDENT);

    emitLine("id = \""+version.getSimpleName()+"\"," );
      
    emitLine("kind = "+getVersionKind(version)+"," );

    emitLine("wsdlName = \""+version.getWireNs()+"\"," );
    emitLine("versionId = \""+version.getWireId()+"\"," );

    // displayName is left as a partial line because the optional supportedMO and compatible
    // attributes that follow each add their own leading comma.
    emitPartial("displayName = \""+version.getDisplayName()+"\"" );

    final supportsManagedObjectsOf supportedMOs = version.getSupportedMO();
    if(supportedMOs != null ) {
      final String[] mos = supportedMOs.value();
      final List<String> outMOs = new ArrayList<String>();
      emitLine(",");
      emitPartial( "supportedMO = ");
      emitPartial( makeAnnotation(supportsManagedObjectsOf.class)+"({");
      // Each managed-object name is quoted, and the names are joined with commas on the same line,
      // giving e.g. {"A","B"}.
      for(final String mo:mos) {
          outMOs.add( "\"" + mo + "\"");
      }
      emitJoin(outMOs,",");
      emitPartial("})");
    }
    
    final Set<Version> parents = version.getDirectParents();

    // A TreeSet sorts the quoted parent names and drops duplicates, so compatible lists them in a
    // stable order; with no parents the attribute is left out.
    final TreeSet<String> asStrings = new TreeSet<String>();
    for (final Version parent : parents) {
      asStrings.add( "\"" + parent.getEvdatixName() + "\"");
    }
    if (asStrings.size() != 0) {
      final String compatibleVersions = "{ "+join(asStrings,", ")+" }";
      emitLine(",");
      emitLine("compatible = "+compatibleVersions);
    }
    
    // Every definition ends with "),", which Java's array initializer syntax accepts even after
    // the last element.
    emitLine(UNINDENT, "),");
  }

  private void emitJoin(final List<String> toEmit,final String sep) {
    // A newline separator writes one line per item; any other separator joins all items onto the
    // current partial line.
    if(sep.equals("\n")) {
        for(final String str:toEmit) {
            emitLine(str);
        }
    } else {
        final String joined = join(toEmit,sep);
        emitPartial(joined);
    }
  }

  /**
   * Uses the canonical name so emitted annotations resolve without import statements.
   */
  private String makeAnnotation(final Class<?> cls) {
    return "@"+cls.getCanonicalName();
  }

  @Override
  protected void beginFile(final String filename) {
    super.beginFile(_folder+"/"+filename);
  }
  
  private final String _folder;

  // Next version for each product key
  private final Map<String,String> _productNextVersionMap = new HashMap<String,String>();
  private static final String PRODUCT = "product.";
}
