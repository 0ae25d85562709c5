/*
 * Resolves a release id's LTS and tech-preview version names to Version objects through
 * Versions.getVersion.
 */
package emitters.model;

import emitters.Versions;

/**
 * Provide the LTS and TP versions for the given release id.
 */
public class ReleaseVersions {
    public ReleaseVersions(String id, String ltsVerName, String tpVerName) {
        _id = id;
        _ltsVersion = Versions.getVersion(ltsVerName);
        _tpVersion = Versions.getVersion(tpVerName);
        // Either version may be null, but a release where both lookups give null fails at
        // construction.
        if (_ltsVersion == null && _tpVersion == null)
            throw new RuntimeException("Release '" + _id +
                                       "' need at least one version");
    }

    public String id() { return _id; }
    public Version ltsVersion() { return _ltsVersion; }
    public Version tpVersion() { return _tpVersion; }

    private final String _id;
    private final Version _ltsVersion;
    private final Version _tpVersion;
}
