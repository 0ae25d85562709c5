package emitters;

import emitters.backend.VersionsLoader;
import emitters.core.SyntaxException;
import emitters.model.EvdatixApi;
import emitters.model.EvdatixObject;
import emitters.model.MetaVersion;
import emitters.model.Namespace;
import emitters.model.Product;
import emitters.model.SyntheticVersion;
import emitters.model.Version;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import evdatix.breakingChangesList;
import evdatix.metaVersion;
import evdatix.nsConfig;
import evdatix.nsDescription;
import evdatix.service;
import evdatix.supportsManagedObjectsOf;

/**
 * The versions of the definitions: their graph, the namespaces and meta versions, and the target
 * version that the emitters generate for.
 *
 * The loader creates the versions and namespaces, then seal() links each version to its parents,
 * builds the synthetic versions of the meta versions and computes every version's ancestors.
 * The target is a version or an aggregate over a set of versions; an element is generated when
 * the target descends from the element's version.
 */
public class Versions {
   private Versions() {
   }

   /** The root version of the core types. */
   public static Version _evdatixVersion0;

   /** -Aver.prefix.&lt;prefix&gt;=&lt;version&gt;: the version of untagged types by name prefix. */
   public static Map<String, String> _onUnspecifiedVersion = new HashMap<String, String>();

   /** -Aver.is.legacy and -Aver.is.default: the names of legacy versions. */
   public static Set<String> _legacyVersionNames = new HashSet<String>();

   private static final String VERSION0 = "evdatix.version.version0";
   private static final String VERSIONS_CONTAINER_SUFFIX = ".version";

   /**
    * Forgets everything, before the definitions are read again.
    */
   public static void reset() {
      _evdatixVersion0 = null;
      _onUnspecifiedVersion.clear();
      _legacyVersionNames.clear();
      _versions.clear();
      _pendingParents.clear();
      _namespaces.clear();
      _metaVersions.clear();
      _loader = null;
      _target = null;
      _explicitTarget = null;
      _twoOperationsForTaskMethod = false;
      _digestLogging = false;
      _digestNesting = 0;
      SyntheticVersion.sDebugDigest = false;
   }

   //
   // Loading
   //
   public static void setLoader(VersionsLoader loader) {
      _loader = loader;
   }

   /**
    * @return true if the types of the named package are version declarations.
    */
   public static boolean isVersionsContainer(String name) {
      return name.endsWith(VERSIONS_CONTAINER_SUFFIX);
   }

   public static Version createVersion(String name, String wireNs, String wireId, String displayName,
                                       service svc, List<String> parents,
                                       supportsManagedObjectsOf supportedMO, Version.Kind kind) {
      if (_versions.containsKey(name)) {
         throw new SyntaxException("Version %s is defined twice", name);
      }
      Version version = new Version(name, svc, kind);
      version.setWireNs(wireNs);
      version.setWireId(wireId);
      version.setDisplayName(displayName);
      version.setSupportedMO(supportedMO);
      if (_legacyVersionNames.contains(name)) {
         version.setIsLegacy();
      }
      _versions.put(name, version);
      _pendingParents.put(version, parents);
      if (name.equals(VERSION0)) {
         _evdatixVersion0 = version;
      }
      return version;
   }

   public static Namespace createNamespace(String name, nsDescription description, Product product) {
      Namespace namespace = new Namespace(name, description, product);
      _namespaces.put(name, namespace);
      return namespace;
   }

   public static MetaVersion createMetaVersion(metaVersion mv, String namespaceName,
                                               breakingChangesList breakingChanges, service svc,
                                               Product product) {
      Namespace namespace = _namespaces.get(namespaceName);
      nsConfig config = _loader != null ? _loader.getNsConfigMap().get(namespaceName) : null;
      MetaVersion metaVersion = new MetaVersion(svc, namespace, config, breakingChanges);
      namespace.setMetaVersion(metaVersion);
      _metaVersions.put(namespaceName, metaVersion);
      return metaVersion;
   }

   /**
    * Links the versions to their parents, creates the synthetic versions of the meta versions and
    * computes the ancestors and descendants of every version.
    */
   public static void seal() {
      for (Map.Entry<Version, List<String>> entry : _pendingParents.entrySet()) {
         for (String parentName : entry.getValue()) {
            Version parent = _versions.get(parentName);
            if (parent == null) {
               throw new SyntaxException("Version %s is compatible with unknown version %s",
                                         entry.getKey().getEvdatixName(), parentName);
            }
            entry.getKey().addDirectParent(parent);
         }
      }
      _pendingParents.clear();
      for (MetaVersion metaVersion : _metaVersions.values()) {
         metaVersion.init();
         for (SyntheticVersion version : metaVersion.getSyntheticVersions()) {
            _versions.put(version.getEvdatixName(), version);
         }
      }
      for (MetaVersion metaVersion : _metaVersions.values()) {
         if (metaVersion.getNsConfig() == null) {
            continue;
         }
         for (String parentNs : metaVersion.getNsConfig().parents()) {
            MetaVersion parent = _metaVersions.get(parentNs);
            if (parent == null) {
               throw new SyntaxException("Namespace %s has no meta version", parentNs);
            }
            metaVersion.addMetaParent(parent);
         }
      }
      Map<Version, Set<Version>> children = new HashMap<Version, Set<Version>>();
      for (Version version : _versions.values()) {
         Set<Version> parents = new HashSet<Version>();
         collectParents(version, version, parents);
         version.setAllParents(parents);
         children.put(version, new HashSet<Version>());
      }
      for (Version version : _versions.values()) {
         for (Version parent : version.getAllParents()) {
            children.computeIfAbsent(parent, v -> new HashSet<Version>()).add(version);
         }
      }
      for (Map.Entry<Version, Set<Version>> entry : children.entrySet()) {
         entry.getKey().setAllChildren(entry.getValue());
      }
   }

   private static void collectParents(Version start, Version version, Set<Version> parents) {
      for (Version parent : version.getDirectParents()) {
         if (parent == start) {
            throw new SyntaxException("Version %s is compatible with itself through %s",
                                      start.getEvdatixName(), version.getEvdatixName());
         }
         if (parents.add(parent)) {
            collectParents(start, parent, parents);
         }
      }
   }

   /**
    * Computes the wire ids of the synthetic versions from the objects of each version.
    */
   public static void computeWireIds(Collection<EvdatixObject> topLevelObjects) {
      for (MetaVersion metaVersion : _metaVersions.values()) {
         metaVersion.initSyntheticVersions();
      }
      for (EvdatixObject obj : topLevelObjects) {
         obj.enqueueDigest();
      }
      for (MetaVersion metaVersion : _metaVersions.values()) {
         metaVersion.sealSyntheticVersions();
      }
   }

   //
   // Queries
   //
   public static Version getVersion(String name) {
      return name == null ? null : _versions.get(name);
   }

   public static boolean isVersion(String name) {
      return _versions.containsKey(name);
   }

   public static Collection<Version> getVersions() {
      return _versions.values();
   }

   public static Namespace getNamespace(String name) {
      return _namespaces.get(name);
   }

   /**
    * @return the namespace whose name is the longest prefix of the package, or null.
    */
   public static Namespace findNamespace(String packageName) {
      Namespace found = null;
      for (Namespace namespace : _namespaces.values()) {
         String name = namespace.getName();
         if ((packageName.equals(name) || packageName.startsWith(name + "."))
               && (found == null || name.length() > found.getName().length())) {
            found = namespace;
         }
      }
      return found;
   }

   public static MetaVersion getMetaVersion(String namespaceName) {
      return _metaVersions.get(namespaceName);
   }

   public static Collection<MetaVersion> getMetaVersions() {
      return _metaVersions.values();
   }

   /**
    * @return the namespace of the newest version generated for.
    */
   public static String getEvdatixNamespace() {
      List<Version> versions = enumerateVersions();
      return versions.isEmpty() ? null : versions.get(0).getNamespace();
   }

   /**
    * @return the NEWEST, LTS and OLDEST aliases of the versions of the newest namespace.
    */
   public static List<NsVersionAliases.Entry> getNsVersionAliases() {
      List<Version> versions = new ArrayList<Version>();
      for (Version version : _versions.values()) {
         if (version.getNamespace().equals(getEvdatixNamespace())) {
            versions.add(version);
         }
      }
      return NsVersionAliases.of(versions);
   }

   /**
    * @return whether ancestor is the version descendant or one of its ancestors.
    */
   public static boolean isAncestor(Version ancestor, Version descendant) {
      return descendant.isAncestor(ancestor);
   }

   /**
    * The version of a type without version tag: the version that -Aver.prefix gives for the
    * longest prefix of its name.
    */
   public static Version onUnspecifiedReleaseTag(String name) {
      String best = null;
      for (String prefix : _onUnspecifiedVersion.keySet()) {
         if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
            best = prefix;
         }
      }
      if (best == null) {
         throw new SyntaxException("No version for %s: tag it with a version or give "
                                   + "-Aver.prefix.<package>=<version>", name);
      }
      return requireVersion(_onUnspecifiedVersion.get(best));
   }

   private static Version requireVersion(String name) {
      Version version = _versions.get(name);
      if (version == null) {
         throw new SyntaxException("Unknown version %s", name);
      }
      return version;
   }

   //
   // Target
   //
   /**
    * Sets the target: the -Aver.target version, else all versions. The versions options belong to
    * the versions emitter.
    */
   public static void init(Map<String, String> options, String verTarget) {
      _explicitTarget = verTarget != null ? requireVersion(verTarget) : null;
      _target = _explicitTarget != null
            ? _explicitTarget
            : aggregate("all", Version.Kind.DISABLED, v -> true);
   }

   public static Version getTargetVersion() {
      return _target;
   }

   /** Targets every version but the disabled ones. */
   public static void moveToDevVersion() {
      _target = aggregate("unstable", Version.Kind.DEV, v -> v.getKind() != Version.Kind.DISABLED);
   }

   /** Targets the released versions: LTS, TP and milestones. */
   public static void moveToNonDevVersion() {
      if (_explicitTarget != null && isNonDev(_explicitTarget)) {
         _target = _explicitTarget;
      } else {
         _target = aggregate("released", Version.Kind.TP, Versions::isNonDev);
      }
   }

   /** Targets the LTS versions. */
   public static void moveToLtsVersion() {
      if (_explicitTarget != null && _explicitTarget.getKind() == Version.Kind.LTS) {
         _target = _explicitTarget;
      } else {
         _target = aggregate("lts", Version.Kind.LTS, v -> v.getKind() == Version.Kind.LTS);
      }
   }

   private static boolean isNonDev(Version version) {
      switch (version.getKind()) {
         case LTS:
         case TP:
         case MILESTONE:
            return true;
         default:
            return false;
      }
   }

   /**
    * A target over the selected versions among the explicit target and its ancestors, or among
    * all versions when there is no explicit target.
    */
   private static Version aggregate(String name, Version.Kind kind, Predicate<Version> filter) {
      Collection<Version> base = _versions.values();
      if (_explicitTarget != null) {
         base = new ArrayList<Version>(_explicitTarget.getAllParents());
         base.add(_explicitTarget);
      }
      Set<Version> selected = new HashSet<Version>();
      for (Version version : base) {
         if (filter.test(version)) {
            selected.add(version);
         }
      }
      Version target = new Version("<" + name + ">", Services.defaultService, kind);
      target.setAllParents(selected);
      target.setAllChildren(new HashSet<Version>());
      return target;
   }

   /**
    * @return true if the target has the version, i.e. an element of that version is generated.
    */
   public static boolean isTargetNewerThan(Version version) {
      return version == null || _target.isAncestor(version);
   }

   /**
    * @return true if the element is internal at the target: marked internal, or internal before
    *         a version the target does not have yet.
    */
   public static boolean isInternalAtTarget(EvdatixApi api) {
      Version internalBefore = api.getInternalBefore();
      return api.isInternal() || (internalBefore != null && !isTargetNewerThan(internalBefore));
   }

   /**
    * @return the versions of the target, children before parents, those of one wire namespace
    *         together.
    */
   public static List<Version> enumerateVersions() {
      List<Version> ordered = new ArrayList<Version>();
      for (Version version : _versions.values()) {
         if (_target == null || _target.isAncestor(version)) {
            ordered.add(version);
         }
      }
      ordered.sort(Comparator.comparing((Version v) -> -v.getAllParents().size())
                             .thenComparing(Version::getEvdatixName));
      Map<String, List<Version>> byWireNs = new LinkedHashMap<String, List<Version>>();
      for (Version version : ordered) {
         byWireNs.computeIfAbsent(version.getWireNs(), ns -> new ArrayList<Version>()).add(version);
      }
      List<Version> result = new ArrayList<Version>();
      for (List<Version> group : byWireNs.values()) {
         result.addAll(group);
      }
      return result;
   }

   public static void setTwoOperationsForTaskMethod(boolean twoOperations) {
      _twoOperationsForTaskMethod = twoOperations;
   }

   public static boolean isTwoOperationsForTaskMethod() {
      return _twoOperationsForTaskMethod;
   }

   //
   // Digest logging
   //
   public static void enableDigestLogging() {
      _digestLogging = true;
      SyntheticVersion.sDebugDigest = true;
   }

   /**
    * @return true if the version's wire id does not come from a digest.
    */
   public static boolean skipDigesting(Version version) {
      return !(version instanceof SyntheticVersion);
   }

   public static void logDigesting(String format, Object... args) {
      if (_digestLogging) {
         StringBuilder line = new StringBuilder();
         for (int i = 0; i < _digestNesting; i++) {
            line.append("   ");
         }
         System.err.println(line.append(String.format(format, args)));
      }
   }

   public static void digestLoggerIncreaseNesting() {
      _digestNesting++;
   }

   public static void digestLoggerDecreaseNesting() {
      _digestNesting--;
   }

   private static final Map<String, Version> _versions = new LinkedHashMap<String, Version>();
   private static final Map<Version, List<String>> _pendingParents = new LinkedHashMap<Version, List<String>>();
   private static final Map<String, Namespace> _namespaces = new LinkedHashMap<String, Namespace>();
   private static final Map<String, MetaVersion> _metaVersions = new LinkedHashMap<String, MetaVersion>();
   private static VersionsLoader _loader;
   private static Version _target;
   private static Version _explicitTarget;
   private static boolean _twoOperationsForTaskMethod;
   private static boolean _digestLogging;
   private static int _digestNesting;
}
