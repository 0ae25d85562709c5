/*
 * Admits entities whose version kind is declared before DEV in Version.Kind; APIs and fields reuse
 * the Version check.
 */
package emitters.generators.joap;

import emitters.model.Field;
import emitters.model.Version;
import emitters.model.EvdatixApi;

/**
 * StableEvdatixFilter filters out DEV APIs and any kinds ordered after DEV.
 */
class StableEvdatixFilter implements OpenApiFilter {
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
        // Relies on enum declaration order, so DEV and every constant after it fail and earlier
        // ones pass.
        return kind.ordinal() < Version.Kind.DEV.ordinal();
    }
}
