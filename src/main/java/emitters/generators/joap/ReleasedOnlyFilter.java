/*
 * Lets through only JOAP entities whose version is of kind LTS; APIs and fields are judged by
 * their own version through the Version overload.
 */
package emitters.generators.joap;

import emitters.model.Field;
import emitters.model.Version;
import emitters.model.EvdatixApi;

/**
 * ReleasedOnlyFilter filters out all APIs that are not in a release.
 */
class ReleasedOnlyFilter implements OpenApiFilter {
    @Override
    public boolean shouldEmit(EvdatixApi api) {
        return shouldEmit(api.getVersion());
    }

    @Override
    public boolean shouldEmit(Field param) {
        return shouldEmit(param.getVersion());
    }

    @Override
    public boolean shouldEmit(Version version) {
        Version.Kind kind = version.getKind();
        // Every kind other than LTS returns false.
        return kind == Version.Kind.LTS;
    }
}
