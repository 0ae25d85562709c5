package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.option.INT_OPTION;

/**
 * The String field SHARES_OPTION has the same name as this class; SHARES_OPTION_ nests an
 * INT_OPTION holder under it.
 */
public final class SHARES_OPTION {

    /**
     * The namespace qualified name of the {@code SharesOption} class.
     */
    public static final String NS_TYPE_          = "vim25:SharesOption";

    /**
     * The qualified name of the {@code SharesOption} class.
     */
    public static final String TYPE_             = "SharesOption";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SharesOption} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code sharesOption} property
     * of the {@code SharesOption} class.
     */
    public final        String SHARES_OPTION;

    /**
     * Used for extracting property paths for the inner properties of the <i>SHARES_OPTION</i> property
     * of the {@code SharesOption} class.
     */
    public final        INT_OPTION SHARES_OPTION_;

    /**
     * The property path pointing to the {@code defaultLevel} property
     * of the {@code SharesOption} class.
     */
    public final        String DEFAULT_LEVEL;

    /**
     * Here SHARES_OPTION names the String field, not the class, because Java resolves a bare name
     * in an expression to a variable first. SHARES_OPTION_ is rooted at the same ".sharesOption"
     * path.
     */
    public SHARES_OPTION(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        SHARES_OPTION = path + ".sharesOption";
        SHARES_OPTION_ = new INT_OPTION(path + ".sharesOption");
        DEFAULT_LEVEL = path + ".defaultLevel";
    }
}
