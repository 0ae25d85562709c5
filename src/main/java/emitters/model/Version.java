package emitters.model;

import java.util.HashSet;
import java.util.Set;

import evdatix.service;
import evdatix.supportsManagedObjectsOf;

/**
 * This class defines one version of some namespace.
 * It could be either externally visible (LTS/TP), or for internal use only.
 */
public class Version implements Comparable<Version> {
    
    /**
     * LTS and TP versions are externally visible. The remaining kinds are internal.
     */
    public enum Kind {LTS, TP, DEV, MILESTONE, FEATURE, DISABLED}
    
    /**
     * Construct a version using the given MetaVersion as the context.
     * @param simpleName e.g. "7" or "7.0" or "7.1"
     */
    public Version(MetaVersion metaVersion, String simpleName, Kind kind) {
        this(metaVersion.getVersionsPrefix() + simpleName, 
             metaVersion.getService(), 
             kind);
        setWireNs(metaVersion.getWireNs());
        // The display name uses the namespace derived by the delegated constructor.
        setDisplayName(_namespace + " " + simpleName + " version");
    }
    
    public Version(String evdatixName, service svc, Kind kind) {
        _evdatixName  = evdatixName;
        _service = svc;
        _kind = kind;
        // For example, "a.b.version.x" gives package "a.b.version", namespace "a.b" and simple
        // name "x". A name with no dot gives an empty package and namespace, and the whole name as
        // simple name.
        int pos = _evdatixName.lastIndexOf('.');
        _package = pos != -1 ? _evdatixName.substring(0, pos) : "";
        if (_package.endsWith(VERSION_SUFFIX)) {
            int versionPos = _package.length() - VERSION_SUFFIX.length();
            _namespace = _package.substring(0, versionPos);
        }
        else {
            _namespace = _package;
        }
        _simpleName = _evdatixName.substring(pos+1);
    }

    public void setWireNs(String wireNs) {
        // A null wire namespace is stored as an empty string.
        _wireNs = wireNs != null ? wireNs : "";
    }

    /**
     * Set wireId field unless the given value is empty
     * @return always false
     */
    public boolean setWireId(String wireId) {
       // Null clears the id. An empty string leaves the current id in place.
       if (wireId == null || wireId.length() > 0) {
          _wireId = wireId;
       }
       return false;
    }

    public void setDisplayName(String displayName) {
        _displayName = displayName;
    }

    public void setSupportedMO(supportsManagedObjectsOf supportedMO) {
        _supportedMO = supportedMO;
    }
    
    /**
     * Links both directions, so parent and child sets stay mirrored.
     */
    public void addDirectParent(Version parentVersion) {
        _directParents.add(parentVersion);
        parentVersion._directChildren.add(this);
    }
    
    /**
     * _allParents and _allChildren stay null until set. isAncestor and pruneUnusedParents require
     * them.
     */
    public void setAllParents(Set<Version> allParents) {
        _allParents = allParents;
    }
    
    public void setAllChildren(Set<Version> allChildren) {
        _allChildren = allChildren;
    }
    
    public void setUsed() {
        _isUsed = true;
    }
    
    public void setIsLegacy() {
        _isLegacy = true;
    }
    
    /**
     * Prune the given prunedFeatureVersions from all of this version's related lists.
     */
    public void pruneUnusedParents(Set<Version> prunedFeatureVersions) {
        for (Version prunedVersion : prunedFeatureVersions) {
            if (_directParents.remove(prunedVersion))
                addToDirectParents(prunedVersion._directParents, prunedFeatureVersions);
        }
        _directChildren.removeAll(prunedFeatureVersions);
        _allParents.removeAll(prunedFeatureVersions);
        _allChildren.removeAll(prunedFeatureVersions);
    }
    
    /**
     * Try to add the given grandParents into current registered directParents, 
     * excluding any prunedFeatureVersions
     */
    private void addToDirectParents(Set<Version> parents, Set<Version> prunedFeatureVersions) {
        for (Version parent : parents) {
            // Only FEATURE versions are passed through. A pruned version of another kind is linked
            // back as a direct parent.
            if (parent._kind == Kind.FEATURE && prunedFeatureVersions.contains(parent))
                addToDirectParents(parent._directParents, prunedFeatureVersions); // upward transitive
            else {
                _directParents.add(parent);
                parent._directChildren.add(this);
            }
        }
    }
    
    /**
     * Searches level by level through same-namespace ancestors only. Parents in other namespaces
     * are not followed. On the first pass grandParents is null, so the direct parents are only
     * checked, then scanned again while their parents are collected. Returns null when no LTS
     * ancestor is found. If one level holds several LTS parents, set order picks the result.
     */
    public Version getNsLtsParent() {
        Set<Version> parents = _directParents;
        Set<Version> grandParents = null;
        do {
            for (Version parent : parents) {
                if (isSameNamespace(parent)) {
                    if (parent._kind == Kind.LTS)
                        return parent;
                    else if (grandParents != null)
                        grandParents.addAll(parent._directParents);
                }
            }
            if (grandParents != null)
                parents = grandParents;
            grandParents = new HashSet<Version>();
        } while (parents != null && !parents.isEmpty()); // until no parents to add or found LTS
        return null;
    }
    
    /**
     * Whether 'this' is descendant of 'version', including same version 
     */
    public boolean isAncestor(Version version) {
        // True for this version itself. Null gives false.
        return (version == this) || (version != null && _allParents.contains(version));
    }
    
    public boolean isSameNamespace(Version version) {
        return _namespace.equals(version._namespace);    
    }

    public String getEvdatixName() { return _evdatixName; }
    public String getPackage() { return _package; }
    public String getNamespace() { return _namespace; }
    public String getSimpleName() { return _simpleName; }
    public service getService() { return _service; }
    public Kind getKind() { return _kind; }
    public String getWireNs() { return _wireNs; }
    public String getWireId() { return _wireId; }
    public String getPrintableWireId() { return _wireId != null ? _wireId : ""; }
    /**
     * A non-LTS version without a wire id falls back to its simple name. An LTS version without
     * one gives null.
     */
    public String getUniqueWireId() { return _wireId == null && _kind != Kind.LTS ? _simpleName : _wireId; }
    public String getDisplayName() { return _displayName; }
    public supportsManagedObjectsOf getSupportedMO() { return _supportedMO; }
    public Set<Version> getDirectParents() { return _directParents; }
    public Set<Version> getDirectChildren() { return _directChildren; }
    public Set<Version> getAllParents() { return _allParents; }
    public Set<Version> getAllChildren() { return _allChildren; }
    public boolean isUsed() { return _isUsed; }
    public String getViJsonRelease() { return _viJsonRelease; }

    public void setViJsonRelease(String viJsonRelease) {
        _viJsonRelease = viJsonRelease;
    }

    /**
     * Orders versions by evdatix name.
     */
    @Override
    public int compareTo(Version other) {
        return _evdatixName.compareTo(other._evdatixName);
    }

    @Override
    public String toString() {
        return _evdatixName;
    }

    //
    // Digest of the API content of a version. Only synthetic versions, whose wire id is computed
    // from their content, record anything; the others ignore it.
    //
    public void enqueueDigestPartOf(EvdatixApi evdatixApi) {}
    public void enqueueDigestObject(EvdatixObject object) {}
    public void enqueueDigestBaseObject(EvdatixObject object) {}
    public void enqueueDigestMethod(Method method) {}
    public void enqueueDigestFault(DataObject fault) {}
    public void enqueueDigestTypeFlag(String flagId) {}
    public void enqueueDigestTypeId(String typeId) {}
    public void enqueueDigestObjectRef(EvdatixObject object) {}
    public void enqueueDigestField(Field field) {}
    public void enqueueDigestEnum(String value) {}
    public void enqueueDigestWsdlName(EvdatixApi evdatixApi) {}
    public boolean isLegacy() { return _isLegacy; }
    
    protected String _evdatixName;
    protected final String _package;
    protected final String _namespace;
    private final service _service;
    protected final Kind _kind;
    private String _simpleName;
    private String _wireNs;
    protected String _wireId;
    private String _displayName;
    private String _viJsonRelease;
    private supportsManagedObjectsOf _supportedMO;
    protected final Set<Version> _directParents = new HashSet<Version>();
    private final Set<Version> _directChildren = new HashSet<Version>();
    private Set<Version> _allParents;
    private Set<Version> _allChildren;
    private boolean _isUsed;
    private boolean _isLegacy;
    
    static final String VERSION_SUFFIX = ".version";
}
