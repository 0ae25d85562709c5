/*
 * Declares the emit decision a filter makes for an API, a parameter or a version.
 */
package emitters.generators.evdatix;

import emitters.model.Parameter;
import emitters.model.Version;
import emitters.model.EvdatixApi;

public interface ReemitFilter {
    public boolean shouldEmit(EvdatixApi api);
    public boolean shouldEmit(Parameter param);
    public boolean shouldEmit(Version version);
}
