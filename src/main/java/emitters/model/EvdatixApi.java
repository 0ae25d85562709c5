package emitters.model;

/**
 * An interface for an element that has version metadata, can be marked
 * as undocumented etc.
 */
public interface EvdatixApi extends Locatable {
    String getEvdatixName();
    String getWsdlName();
    String getComment();

    /**
     * Property implements this interface, taking isUndocumented from its declaration.
     */
    Version getVersion();
    boolean isInternal();
    Version getInternalBefore();
    boolean isUndocumented();
}
