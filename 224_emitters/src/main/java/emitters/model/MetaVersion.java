/*
 * Builds one namespace's graph of synthetic versions on top of its release versions: a version per
 * product feature, plus tp, unstable and disabled versions chained above the releases. init must
 * run once before the graph is used; it hangs each release's LTS and TP feature sets under their
 * host versions, then layers proposed features under tp and changing features under unstable.
 * addMetaParent links two initialized meta versions, matching feature versions by id through the
 * Versions registry. Callers mark features used through getFeatureVersion(String, Maturity), and
 * pruneUnusedFeatures drops the rest from the synthetic list.
 */
package emitters.model;

import emitters.Versions;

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

public class MetaVersion {
   public MetaVersion(service service, 
                      Namespace namespace, 
                      nsConfig nsConfig,
                      breakingChangesList breakingChanges) {
      _service = service;
      _namespace = namespace;
      _nsConfig = nsConfig;
      _product = namespace.getProduct();
      _versionsPrefix = namespace.getName() + ".version.";
      if (breakingChanges != null) {
         setBreakingChanges(breakingChanges);
      }
   }
   
   /**
    * Must run once, before addMetaParent; the assert on the empty synthetic list catches a second
    * call. latestVersion supplies the wire namespace and becomes the tp version's first parent, so
    * it cannot be null.
    */
   public void init(Version latestVersion) {
      assert _syntheticVersions.size() == 0;
      _wireNs = latestVersion.getWireNs();
      _releaseVersions = _namespace.getReleaseVersionsList();
      _latestTpVersion = new Version(this, "tp", Version.Kind.TP);
      _devVersion = new Version(this, "unstable", Version.Kind.DEV);
      _disabledVersion = new Version(this, "disabled", Version.Kind.DISABLED);

      _latestTpVersion.addDirectParent(latestVersion);
      _latestLtsVersion = latestVersion;
      
      Version lastLTS = null;
      // Walks the release list from its last entry to its first, carrying the latest LTS version
      // seen. TP features are based on the same entry's LTS version when it has one, otherwise on
      // the nearest LTS version listed after it. If the first entry visited has LTS features,
      // lastLTS is still null and createFeatureVersions throws.
      for (int i = _releaseVersions.size() - 1; i >= 0; --i) {
         ReleaseVersions nsRelease = _releaseVersions.get(i);
         // There is no null check here, so every release id of the namespace must also exist in
         // the product.
         Release productRelease = _product.getRelease(nsRelease.id());
         Version ltsVersion = nsRelease.ltsVersion();
         Version tpVersion = nsRelease.tpVersion();               
         if (ltsVersion != null) {
            createFeatureVersions(lastLTS, ltsVersion, productRelease.ltsFeatures);
            lastLTS = ltsVersion;
         }        
         if (tpVersion != null) {
            createFeatureVersions(lastLTS, tpVersion, productRelease.tpFeatures);
         }           
      }

      Set<Feature> proposedFeatures = _product.getProposedFeatures(); 
      Set<Feature> changingFeatures = _product.getChangingFeatures();
            
      // After the loop, lastLTS is the LTS version of the entry nearest the list's start, and the
      // proposed features are based on it. Changing features are based on tp, which gives the
      // chain disabled, then unstable, then tp, then the releases.
      setupProductProposedParents();
      _devVersion.addDirectParent(_latestTpVersion);
      createFeatureVersions(lastLTS, _latestTpVersion, proposedFeatures);
      _syntheticVersions.add(_latestTpVersion);
      createFeatureVersions(_latestTpVersion, _devVersion, changingFeatures);
      _syntheticVersions.add(_devVersion);
      _syntheticVersions.add(_disabledVersion);
      _disabledVersion.addDirectParent(_devVersion);         
   }
   
   static boolean isLtsVersion(Version version) {
      return version.getKind() == Version.Kind.LTS && version.getSimpleName().charAt(0) != 'm';
   }

   /**
    * Scans from the start of the list and stops once both a TP and an LTS version are found,
    * making the first of each a direct parent of tp.
    */
   private void setupProductProposedParents() {
      Version tpVersion = null;
      Version ltsVersion = null;
      for (int i = 0; i < _releaseVersions.size() && (tpVersion == null || ltsVersion == null); ++i) {
         ReleaseVersions release = _releaseVersions.get(i);
         if (release.tpVersion() != null && tpVersion == null) {
            tpVersion = release.tpVersion();
            _latestTpVersion.addDirectParent(tpVersion);
         }
         if (release.ltsVersion() != null && ltsVersion == null) {
            ltsVersion = release.ltsVersion();
            _latestTpVersion.addDirectParent(ltsVersion);
            if (_latestLtsVersion == null) {
               _latestLtsVersion = ltsVersion;
            }
         }
      }
   }
   
   /**
    * Runs on the parent from addMetaParent, so both meta versions must already have run init. The
    * child's tp, unstable and disabled versions each gain this meta version's counterpart as a
    * parent, and each child feature version gains this meta version's feature version with the
    * same id. Child releases that this product does not know are skipped.
    */
   private void adoptMetaChild(MetaVersion metaChild) {
      metaChild._latestTpVersion.addDirectParent(_latestTpVersion);
      metaChild._devVersion.addDirectParent(_devVersion);
      metaChild._disabledVersion.addDirectParent(_disabledVersion);
      String versionsPrefix = metaChild._versionsPrefix;
      for (ReleaseVersions rv: metaChild._releaseVersions) {
         Release productRelease = _product.getRelease(rv.id());
         if (productRelease == null) {
            continue;
         }
         adoptChildFeatures(versionsPrefix, productRelease.ltsFeatures);
         adoptChildFeatures(versionsPrefix, productRelease.tpFeatures);
      }
      adoptChildFeatures(versionsPrefix, _product.getProposedFeatures());
      adoptChildFeatures(versionsPrefix, _product.getChangingFeatures());
   }
   
   /**
    * A feature that has no registry entry under either prefix is skipped rather than reported.
    */
   private void adoptChildFeatures(String metaChildPackage, Set<Feature> features) {
      for (Feature desc: features) {
         Version childFeature = Versions.getVersion(metaChildPackage + desc.id);
         if (childFeature == null) {
            continue;
         }
         Version parentFeature = Versions.getVersion(_versionsPrefix + desc.id);
         if (parentFeature != null) {
         	childFeature.addDirectParent(parentFeature);
         }
      }      
   }
   
   /**
    * An empty set returns before the null checks, so null base or host versions pass in that case.
    * Feature versions with no parent yet are based on baseVersion, and all of them become direct
    * parents of the host; the set merges features that share an id.
    */
   private void createFeatureVersions(
      Version baseVersion, Version hostVersion, Set<Feature> features) 
   {
      if (features.size() == 0) {
         return;
      }
      
      if (hostVersion == null) {
         throw new RuntimeException("Feature versions need a base version");
      }
      if (baseVersion == null) {
         throw new RuntimeException("Feature versions need a non-null base version");
      }
      
      Set<Version> newDirectParents = new HashSet<Version>();
      for (Feature feature: features) {
         Version featureVersion = getFeatureVersion(feature);
         // Features with parent features already have those parents from getFeatureVersion, so
         // only root features are placed on the base version.
         if (featureVersion.getDirectParents().size() == 0) {
            featureVersion.addDirectParent(baseVersion);
         }
         newDirectParents.add(featureVersion);
      }
      
      for (Version featureParent: newDirectParents) {
         hostVersion.addDirectParent(featureParent);
      }
   }
   
   /**
    * Memoized by feature id. The version is cached and listed before its parent features are
    * resolved, so it comes before its parents in the synthetic list, and a parent chain that leads
    * back to it stops here instead of recursing without end.
    */
   private Version getFeatureVersion(Feature feature) {
      Version version = _localVersionMap.get(feature.id);
      if (version != null) {
         return version;
      }

      version = new Version(this, feature.id, Version.Kind.FEATURE);
      _localVersionMap.put(feature.id, version);
      _syntheticVersions.add(version);
      for (Feature parentFeature: feature.parents) {
         version.addDirectParent(getFeatureVersion(parentFeature));
      }

      return version;
   }

   private Map<String, Version> _localVersionMap = new HashMap<String, Version>();

   /**
    * Records the parent and then immediately links this meta version's versions under it.
    */
   public void addMetaParent(MetaVersion metaParent) {
      if (_namespace.equals(metaParent._namespace)) {
         throw new RuntimeException(
            "Invalid referral to the same namespace as a parent in " + _namespace + " meta-version");
      }
      _metaParents.add(metaParent);
      metaParent.adoptMetaChild(this);
   }
   
   public List<ReleaseVersions> getReleaseVersions() {
      return _releaseVersions;
   }

   /**
    * A branch that is listed twice keeps its later count.
    */
   private void setBreakingChanges(breakingChangesList l) {
      for (breakingChanges e : l.value()) {
         _breakingChanges.put(e.branch(), e.count());
      }
   }
   
   public Maturity getFeatureMaturity(String featureName) {
      Feature feature = _product != null ? _product.getFeature(featureName) : _features.get(featureName);
      return feature != null ? feature.maturity : null;
   }
   
   /**
    * Looks the name up in the global registry rather than in _localVersionMap, and marks the
    * version used so that pruneUnusedFeatures keeps it. An unknown name throws.
    */
   public Version getFeatureVersion(String featureName, Maturity level) {
      Version featureVersion = Versions.getVersion(_versionsPrefix + featureName);
      if (featureVersion == null) {
         throw new RuntimeException(
            "The feature version '" + featureName + "' is undefined in namespace " + _namespace.getName());
      }
      featureVersion.setUsed();
      return featureVersion;
   }

   /**
    * Walks backward so that removing index i leaves the entries not yet visited in place. Only
    * unused FEATURE versions are removed; tp, unstable and disabled always stay.
    */
   public Set<Version> pruneUnusedFeatures() {
      Set<Version> unusedFeatures = new HashSet<Version>(); 
      for (int i = _syntheticVersions.size() - 1; i >= 0; --i) {
         Version version = _syntheticVersions.get(i);
         if (version.getKind() == Version.Kind.FEATURE && !version.isUsed()) {
            unusedFeatures.add(version);
            _syntheticVersions.remove(i);
         }
      }
      return unusedFeatures;      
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

   public List<Version> getSyntheticVersions() {
      return _syntheticVersions;
   }
   
   public Version getDevVersion() {
      return _devVersion;
   }

   public Version getDisabledVersion() {
      return _disabledVersion;
   }

   public Version getLatestLtsVersion() {
      return _latestLtsVersion;
   }

   public Version getLatestTpVersion() {
      return _latestTpVersion;
   }

   private final List<MetaVersion> _metaParents = new ArrayList<MetaVersion>();
   private final List<Version> _syntheticVersions = new ArrayList<Version>();
   private Version _latestTpVersion;   // Product's LTS+TP feature+proposed versions
   private Version _devVersion;        // Product's TP feature+changing versions
   private Version _disabledVersion;   // synthetic version above the dev version
   private Version _latestLtsVersion;
   private Map<String, Feature> _features = null;
   private Map<String, Integer> _breakingChanges = new HashMap<String, Integer>();

   private final service _service;
   private final Namespace _namespace;
   private final nsConfig _nsConfig;
   private final Product _product;
   private final String _versionsPrefix;
   private String _wireNs;
   private List<ReleaseVersions> _releaseVersions;
}
