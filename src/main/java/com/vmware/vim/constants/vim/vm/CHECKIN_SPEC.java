package com.vmware.vim.constants.vim.vm;

/**
 * The <code>VirtualMachineCheckinSpec</code> data object specifies operational
 * details to apply when a virtual
 * machine is converted to a template.
 * 
 */
public final class CHECKIN_SPEC {
    /**
     *
     * Data object type
     * 
     */
    public static final String TYPE_ = "VirtualMachineCheckinSpec";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;
    public final String DYNAMIC_TYPE;
    public final String SNAPSHOT_NAME;
    public final String SNAPSHOT_DESCRIPTION;
    public final String CONTENT_LIB_ITEM_INFO;
    public final CONTENT_LIBRARY_ITEM_INFO CONTENT_LIB_ITEM_INFO_;
    public final String PREVIOUS_TEMPLATE;
    /**
     *
     * During the check-in process the source VM first converts to a template
     * with the name specified by {@link #CURRENT_TEMPLATE_NAME}.
     * The optional {@link #PREVIOUS_TEMPLATE_NEW_NAME}
     * enables you to rename the previous template with specified name prior to
     * the check-in.
     * 
     */
    public final String PREVIOUS_TEMPLATE_NEW_NAME;
    /**
     *
     * During the check-in process the source VM first converts to a template
     * with the name specified by {@link #CURRENT_TEMPLATE_NAME}.
     * 
     */
    public final String CURRENT_TEMPLATE_NAME;

    /**
     * All paths are computed once from fieldPath and kept in final fields, so a different prefix
     * needs a new instance. The nested object is created here as well.
     */
    public CHECKIN_SPEC(String fieldPath) {
        this.DYNAMIC_TYPE = (fieldPath + ".dynamicType");
        this.SNAPSHOT_NAME = (fieldPath + ".snapshotName");
        this.SNAPSHOT_DESCRIPTION = (fieldPath + ".snapshotDescription");
        this.CONTENT_LIB_ITEM_INFO = (fieldPath + ".contentLibItemInfo");
        // This object gets the same prefix as CONTENT_LIB_ITEM_INFO. Its paths therefore extend
        // that string, for example "spec.contentLibItemInfo" followed by a further property. Both
        // lines must keep the same suffix.
        this.CONTENT_LIB_ITEM_INFO_ = new CONTENT_LIBRARY_ITEM_INFO(fieldPath + ".contentLibItemInfo");
        this.PREVIOUS_TEMPLATE = (fieldPath + ".previousTemplate");
        this.PREVIOUS_TEMPLATE_NEW_NAME = (fieldPath + ".previousTemplateNewName");
        this.CURRENT_TEMPLATE_NAME = (fieldPath + ".currentTemplateName");
    }
}
