package emitters.generators.joap;

import emitters.model.Field;
import emitters.model.Version;
import emitters.model.EvdatixApi;

/**
 * Interface for filtering JOAP entites based on including them in the output or not
 */
public interface OpenApiFilter {
    /**
     * True keeps the entity in the output and false drops it.
     */
    public boolean shouldEmit(EvdatixApi api);
    public boolean shouldEmit(Field param);
    public boolean shouldEmit(Version version);
}
