/*
 * Holds the property names of an option manager as static constants for supported options and
 * settings. Each has a plain name, two length forms and a nested builder seeded with that name.
 */
package com.vmware.vim.constants.dr;

import com.vmware.vim.constants.vim.option.OPTION_DEF;
import com.vmware.vim.constants.vim.option.OPTION_VALUE;

public final class OPTION_MANAGER {
    public static final String NS_TYPE_ = "dr0:DrOptionManager";

    public static final String TYPE_ = "DrOptionManager";

    public static final String SUPPORTED_OPTION = "supportedOption";

    public static final String SUPPORTED_OPTION_LENGTH_ = "supportedOption._length";

    public static final String SUPPORTED_OPTION_LENGTH_PC = "supportedOption.length";

    public static final OPTION_DEF SUPPORTED_OPTION_ = new OPTION_DEF("supportedOption");

    public static final String SETTING = "setting";

    public static final String SETTING_LENGTH_ = "setting._length";

    public static final String SETTING_LENGTH_PC = "setting.length";

    /**
     * SETTING_ roots its paths at "setting", as SETTING does.
     */
    public static final OPTION_VALUE SETTING_ = new OPTION_VALUE("setting");
}
