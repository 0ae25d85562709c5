/*
 * Holds a namespace's name, its product and its release versions, keyed by release id in the order
 * the description lists them. Release entries are built once from the description, and an empty
 * LTS or TP version string is stored as null. The lookup methods answer per release id and return
 * null for an unknown id. A MetaVersion is attached once through setMetaVersion.
 */
package emitters.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import evdatix.nsDescription;
import evdatix.releaseVersions;
import evdatix.releaseVersionsList;

public class Namespace {
   public Namespace(String name, nsDescription description, Product product) {
      _name = name;
      _product = product;
      _releaseVersions = initReleaseVersions(description.releases());
   }

   private Map<String, ReleaseVersions> 
   initReleaseVersions(releaseVersionsList versionList) {
      // LinkedHashMap keeps the description's order, which getReleaseVersionsList and
      // MetaVersion.init depend on. A repeated id replaces the earlier value but keeps its first
      // position.
      Map<String, ReleaseVersions> rvMap = 
         new LinkedHashMap<String, ReleaseVersions>(versionList.value().length);
      for (releaseVersions rv: versionList.value()) {
         String id = rv.id();
         String ltsVersion = rv.ltsVersion().isEmpty() ? null : rv.ltsVersion();
         String tpVersion = rv.tpVersion().isEmpty() ? null : rv.tpVersion();
         rvMap.put(id, new ReleaseVersions(id, ltsVersion, tpVersion));
      }
      return rvMap;
   }

   public Collection<ReleaseVersions> getReleaseVersions() {
      return _releaseVersions.values();
   }
   
   /**
    * Returns a new list in map order, so changing the list leaves the map untouched.
    */
   public List<ReleaseVersions> getReleaseVersionsList() {
      ArrayList<ReleaseVersions> list = 
         new ArrayList<ReleaseVersions>(_releaseVersions.size());
      for (Map.Entry<String, ReleaseVersions> entry: _releaseVersions.entrySet()) {
         list.add(entry.getValue());
      }
      return list;
   }
   
   /**
    * Returns the live map, not a copy.
    */
   public Map<String, ReleaseVersions> getReleaseVersionsMap() {
      return _releaseVersions;
   }

   /**
    * Prefers the LTS version and falls back to TP. Returns null for an unknown id or when both
    * versions are absent.
    */
   public Version lookupRelease(String release) {
      ReleaseVersions releaseVersions = _releaseVersions.get(release);
      if (releaseVersions == null) {
         return null;
      }
      return (releaseVersions.ltsVersion() != null) 
         ? releaseVersions.ltsVersion() : releaseVersions.tpVersion();
   }
   public Version getLtsVersion(String releaseName) {
      ReleaseVersions releaseVersions = _releaseVersions.get(releaseName);
      return (releaseVersions != null) ? releaseVersions.ltsVersion() : null;
   }
   public Version getTpVersion(String releaseName) {
      ReleaseVersions releaseVersions = _releaseVersions.get(releaseName);
      return (releaseVersions != null) ? releaseVersions.tpVersion() : null;
   }

   public void setMetaVersion(MetaVersion metaVersion) {
      // This is only an assert, so with assertions disabled a second call replaces the earlier
      // meta version.
      assert(_metaVersion == null);
      _metaVersion = metaVersion;
   }

   public MetaVersion getMetaVersion() {
      return _metaVersion;
   }

   /**
    * @return true if the product lists the releases that the JSON protocol supports.
    */
   public boolean supportsViJson() {
      // Any release listed by the product makes this true; only an empty list gives false.
      return !_product.getReleases().isEmpty();
   }

   public String  getName() { return _name; }
   public Product getProduct() { return _product; }
   
   private final String _name;
   private final Product _product;
   private final Map<String, ReleaseVersions> _releaseVersions;
   private MetaVersion _metaVersion;
   
}
