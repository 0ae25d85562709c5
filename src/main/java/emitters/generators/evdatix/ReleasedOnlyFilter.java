/*
 * Admits only items whose version kind is LTS; the API and parameter overloads pass their own
 * version to the Version check, so all three agree.
 */
package emitters.generators.evdatix;

import emitters.model.Parameter;
import emitters.model.Version;
import emitters.model.EvdatixApi;

/**
 * ReleasedOnlyFilter filters out all APIs that are not in a release.
 */
class ReleasedOnlyFilter implements ReemitFilter {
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
        Version.Kind kind = version.getKind();
        // Enum constants compare by identity, and every kind other than LTS yields false.
        return kind == Version.Kind.LTS;
    }
}
