package com.vmware.vim.constants.vim.vslm;

/**
 * VClock info.
 * @see VCLOCK_INFO.TYPE_
 * @see VCLOCK_INFO.NS_TYPE_
 */
public final class VCLOCK_INFO {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:vslmVClockInfo";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "vslmVClockInfo";

    /**
     * The VClockInfo instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The VClockInfo instance's time.
     */
    public final String V_CLOCK_TIME;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VCLOCK_INFO(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        // The suffix starts with a lower-case v and a capital C: baseName "c" gives
        // "c.vClockTime", unlike the all lower-case "vclock" segment used by holders of this
        // class.
        V_CLOCK_TIME = baseName + ".vClockTime";
    }
}
