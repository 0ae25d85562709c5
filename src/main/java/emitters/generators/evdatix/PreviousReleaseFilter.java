package emitters.generators.evdatix;

import emitters.Versions;
import emitters.model.MetaVersion;
import emitters.model.Parameter;
import emitters.model.ReleaseVersions;
import emitters.model.Version;
import emitters.model.EvdatixApi;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * PreviousReleaseFilter filters out all APIs that are not in a previous release.
 */
class PreviousReleaseFilter implements ReemitFilter {
    /**
     * Maps a service name to the versions treated as previously released, filled once by the
     * constructor.
     */
    private Map<String, Set<Version>> _releasedVersions = new HashMap<>();

    @Override
    public boolean shouldEmit(EvdatixApi api) {
        return shouldEmit(api.getVersion());
    }

    @Override
    public boolean shouldEmit(Parameter param) {
        return shouldEmit(param.getVersion());
    }

    @Override
    public boolean shouldEmit(Version version) {
        String serviceName = version.getService().name();
        Set<Version> prevReleased = _releasedVersions.get(serviceName);
        if (prevReleased != null) {
            return prevReleased.contains(version);
        } else {
            // If the service is not in the any previous release yet, just emit
            Version.Kind kind = version.getKind();
            // Unlisted services are expected to be LTS. This check runs only with assertions
            // enabled.
            assert(kind == Version.Kind.LTS);
            return true;
        }
    }

    PreviousReleaseFilter() {
        for (MetaVersion metaVersion : Versions.getMetaVersions()) {
            String serviceName = metaVersion.getService().name();
            Set<Version> prevReleased = new HashSet<>();
            boolean isLatest = true; // This iteration corresponds to the latest release.
            boolean ltsSet = false, tpSet = false;
            // Releases are walked latest first. LTS and TP each stop at the first release that
            // supplies one. For example, a latest release with only TP sends the LTS search to
            // older releases, and that older LTS is included itself.
            for (ReleaseVersions releaseVersions : metaVersion.getReleaseVersions()) {
                if (! ltsSet) {
                    Version ltsVersion = releaseVersions.ltsVersion();
                    ltsSet = addParents(ltsVersion, isLatest, prevReleased);
                }
                if (! tpSet) {
                    Version tpVersion = releaseVersions.tpVersion();
                    tpSet = addParents(tpVersion, isLatest, prevReleased);
                }
                isLatest = false; // Only the first iteration corresponds to the latest release.
                if (ltsSet && tpSet) {
                    break;
                }
            }
            _releasedVersions.put(serviceName, prevReleased);
        }
    }

    /**
     * Null means this release lacks that kind, so false keeps the search going in older releases.
     */
    private boolean addParents(Version version, boolean isLatest, Set<Version> set) {
        if (version == null) {
            return false;
        }
        set.addAll(version.getAllParents());
        if (!isLatest) {
            // The latest release's own version is not included, only its parents.
            set.add(version);
        }
        return true;
    }
}
