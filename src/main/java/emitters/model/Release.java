/*
 * Holds one release's LTS and tech-preview feature sets, its two ids, and whether its type is
 * OptOut.
 */
package emitters.model;

import java.util.Set;

import evdatix.release;

public class Release {
    Release(Set<Feature> ltsFeatures, Set<Feature> tpFeatures, String ltsId,
            String tpId, release.Type type) {
        this.ltsFeatures = ltsFeatures;
        this.tpFeatures = tpFeatures;
        // An empty id is stored as null, so callers test for null rather than empty.
        this.ltsId = ltsId.isEmpty() ? null : ltsId;
        this.tpId = tpId.isEmpty() ? null : tpId;
        this.isOptOut = type.equals(release.Type.OptOut);
    }

    public final Set<Feature> ltsFeatures;
    public final Set<Feature> tpFeatures;
    public final String ltsId;
    public final String tpId;
    public final boolean isOptOut;
}
