/*
 * Builds, for one namespace, a graph of synthetic versions layered on its latest LTS version: an
 * optional synthetic base, then milestones chained in release order, then feature versions
 * following the product's feature parents, then an "unstable" dev version, and a "disabled"
 * version on top. The calls must come in order: the constructor, then init exactly once, then
 * addMetaParent, which dereferences both sides' dev and disabled versions, then
 * initSyntheticVersions and, after it, sealSyntheticVersions.
 */
package emitters.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import evdatix.breakingChanges;
import evdatix.breakingChangesList;
import evdatix.nsConfig;
import evdatix.service;

/**
 * Meta version, is the aggregation of versions
 */
public class MetaVersion
{
   public MetaVersion(service serviceAnnotation,
                      Namespace namespace,
                      nsConfig nsConfig,
                      breakingChangesList breakingChanges) {
      _service = serviceAnnotation;
      _namespace = namespace;
      _nsConfig = nsConfig;
      _product = namespace.getProduct();
      _versionsPrefix = namespace.getName() + ".version.";
      // Without breakingChanges the map stays empty.
      if (breakingChanges != null) {
         setBreakingChanges(breakingChanges);
      }
   }

   public void init() {
      assert _syntheticVersions.size() == 0;
      _releaseVersions = _namespace.getReleaseVersionsList();
      // The first release-versions entry is taken as the latest; its LTS version anchors the graph
      // and supplies the wire namespace.
      _latestLtsVersion = _releaseVersions.get(0).ltsVersion();
      _wireNs = _latestLtsVersion.getWireNs();
      // Reads inside out: each step gets the top of the graph so far, so milestones sit on the
      // synthetic base or the LTS version, features on the last milestone, dev on the leaf
      // features, and disabled on dev.
      createDisabledVersion(createDevVersion(createFeatureVersions(createMilestoneVersions(createSyntheticBase(_latestLtsVersion)))));
      // DEV and MILESTONE versions, including the synthetic base, which is a milestone, take their
      // current wire id as their vi-json release.
      if (_namespace.supportsViJson()) {
         for (SyntheticVersion syntheticVersion : _syntheticVersions) {
            switch (syntheticVersion.getKind()) {
               case DEV:
               case MILESTONE:
                  syntheticVersion.setViJsonRelease(syntheticVersion.getWireId());
                  break;
               default:
                  break;
            }
         }
      }
   }

   /**
    * Returns the base unchanged when the product names no synthetic base for this namespace;
    * otherwise the wire id is fixed here from the product.
    */
   private Version createSyntheticBase(Version baseVersion) {
      String syntheticBaseId = _product.getSyntheticBase(_namespace);
      if (syntheticBaseId == null) {
         return baseVersion;
      }
      _syntheticBase = new SyntheticVersion(this, "_base_", Version.Kind.MILESTONE);
      _syntheticBase.setWireId(syntheticBaseId);
      _syntheticBase.addDirectParent(baseVersion);
      _syntheticVersions.add(_syntheticBase);
      return _syntheticBase;
   }

   /**
    * Chains milestones in product order, e.g. m1 and m2 give LTS -> m1 -> m2 and return m2.
    * Registering them in _featureVersionsMap lets a feature with the same id reuse the milestone.
    */
   private Version createMilestoneVersions(Version baseVersion) {
      for (String milestone : _product.getReleasedFeatures()) {
         SyntheticVersion sv = new SyntheticVersion(this, milestone, Version.Kind.MILESTONE);
         sv.addDirectParent(baseVersion);
         _syntheticVersions.add(sv);
         _featureVersionsMap.put(milestone, sv);
         baseVersion = sv;
      }
      return baseVersion;
   }

   /**
    * Returns the leaves of the feature graph. Example: features A and B, with A as B's parent,
    * give {A, B}; A is then removed as a parent, leaving {B}. With no features, the base alone is
    * returned so that dev still has a parent.
    */
   private Set<Version> createFeatureVersions(Version baseVersion) {
      Set<Feature> features = _product.getFeatures();
      if (features.size() == 0) {
         Set<Version> result = new HashSet<>();
         result.add(baseVersion);
         return result;
      }
      Set<Version> allFeatureVersions = new HashSet<>();
      for (Feature feature : features) {
         allFeatureVersions.add(getFeatureVersion(feature, baseVersion));
      }
      Set<Version> result = new HashSet<>(allFeatureVersions);
      for (Version version : allFeatureVersions) {
         for (Version parent : version.getDirectParents()) {
            result.remove(parent);
         }
      }
      // Only leaf feature versions remain; the base version is never one of them
      result.remove(baseVersion);
      return result;
   }

   /**
    * Memoized recursion: a feature reached through several children is created once, and a feature
    * with no parents hangs off the base.
    */
   private SyntheticVersion getFeatureVersion(Feature feature, Version baseVersion) {
      String featureName = feature.id;
      SyntheticVersion featureVersion = _featureVersionsMap.get(featureName);
      if (featureVersion != null) {
         return featureVersion;
      }
      featureVersion = new SyntheticVersion(this, featureName, Version.Kind.FEATURE);
      for (Feature parentFeature : feature.parents) {
         featureVersion.addDirectParent(getFeatureVersion(parentFeature, baseVersion));
      }
      if (featureVersion.getDirectParents().isEmpty()) {
         featureVersion.addDirectParent(baseVersion);
      }
      _syntheticVersions.add(featureVersion);
      _featureVersionsMap.put(featureName, featureVersion);
      return featureVersion;
   }

   private Version createDevVersion(Set<Version> baseVersions) {
      _devVersion = new SyntheticVersion(this, "unstable", Version.Kind.DEV);
      for (Version version: baseVersions) {
         _devVersion.addDirectParent(version);
      }

      // The latest LTS version is always a direct parent of the dev version
      _devVersion.addDirectParent(_latestLtsVersion);

      _syntheticVersions.add(_devVersion);
      return _devVersion;
   }

   private Version createDisabledVersion(Version baseVersion) {
      _disabledVersion = new SyntheticVersion(this, "disabled", Version.Kind.DISABLED);
      _disabledVersion.addDirectParent(baseVersion);
      _syntheticVersions.add(_disabledVersion);
      return _disabledVersion;
   }

   /**
    * Links each synthetic version to its counterpart in another namespace's meta-version: base to
    * base, each feature or milestone to the parent's entry of the same name, dev to dev, and
    * disabled to disabled.
    */
   public void addMetaParent(MetaVersion parent) {
      if (_namespace.equals(parent._namespace)) {
         throw new RuntimeException(
            "Invalid referral to the same namespace as a parent in " + _namespace + " meta-version");
      }
      _metaParents.add(parent);
      if (_syntheticBase != null) {
         _syntheticBase.addDirectParent(parent._syntheticBase);
      }
      for (Map.Entry<String, SyntheticVersion> entry : _featureVersionsMap.entrySet()) {
         Version parentVersion = parent._featureVersionsMap.get(entry.getKey());
         entry.getValue().addDirectParent(parentVersion);
      }
      _devVersion.addDirectParent(parent._devVersion);
      _disabledVersion.addDirectParent(parent._disabledVersion);
   }

   public void initSyntheticVersions() {
      for (SyntheticVersion sv : _syntheticVersions) {
         sv.initDigest();
      }
   }

   public void sealSyntheticVersions() {
      for (SyntheticVersion sv : _syntheticVersions) {
         sv.setWireId();
      }
   }

   public List<ReleaseVersions> getReleaseVersions() {
      return _releaseVersions;
   }

   /**
    * A branch listed twice keeps the last count.
    */
   private void setBreakingChanges(breakingChangesList l) {
      for (breakingChanges e : l.value()) {
         _breakingChanges.put(e.branch(), e.count());
      }
   }

   /**
    * Also finds milestones, since they share this map.
    */
   public Version getFeatureVersion(String featureName) {
      return _featureVersionsMap.get(featureName);
   }

   public Set<Map.Entry<String, Integer>> getBreakingChanges() {
      return _breakingChanges.entrySet();
   }

   public service getService() {
      return _service;
   }

   public Namespace getNamespace() {
      return _namespace;
   }

   public nsConfig getNsConfig() {
      return _nsConfig;
   }

   public Product getProduct() {
      return _product;
   }

   public String getVersionsPrefix() {
      return _versionsPrefix;
   }

   public String getWireNs() {
      return _wireNs;
   }

   public List<MetaVersion> getMetaParents() {
      return _metaParents;
   }

   public List<SyntheticVersion> getSyntheticVersions() {
      return _syntheticVersions;
   }

   public Version getDevVersion() {
      return _devVersion;
   }

   public Version getSyntheticBase() {
      return _syntheticBase;
   }

   public Version getDisabledVersion() {
      return _disabledVersion;
   }

   public Version getLatestLtsVersion() {
      return _latestLtsVersion;
   }

   private final service _service;
   private final Namespace _namespace;
   private final nsConfig _nsConfig;
   private final Product _product;
   /**
    * Namespace name followed by ".version."
    */
   private final String _versionsPrefix;
   /**
    * Wire namespace for that meta-version, i.e., the wire namespace of the latest LTS version.
    */
   private String _wireNs;
   private final List<MetaVersion> _metaParents = new ArrayList<>();
   private final List<SyntheticVersion> _syntheticVersions = new ArrayList<>();
   /**
    * Maps milestone names and feature ids to their synthetic versions.
    */
   private Map<String, SyntheticVersion> _featureVersionsMap = new HashMap<>();
   private SyntheticVersion _syntheticBase;
   private SyntheticVersion _devVersion;
   private SyntheticVersion _disabledVersion;
   private Version _latestLtsVersion;
   private List<ReleaseVersions> _releaseVersions;
   private Map<String, Integer> _breakingChanges = new HashMap<>();
}
