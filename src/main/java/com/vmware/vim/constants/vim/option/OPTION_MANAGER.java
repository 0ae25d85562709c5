package com.vmware.vim.constants.vim.option;

/**
 * All data properties of type OptionManager
 */
public final class OPTION_MANAGER
{
    /**
     * Constant for Vim25 type named "OptionManager"
     */
    public static final String NS_TYPE_ = "vim25:OptionManager";
    /**
     * Constant for Vim25 type named "OptionManager"
     */
    public static final String TYPE_ = "OptionManager";
    /**
     * These paths are static and have no prefix, so they start at the top level. For example,
     * SETTING_.KEY is "setting.key".
     */
    public static final String SUPPORTED_OPTION = "supportedOption";
    public static final String SUPPORTED_OPTION_LENGTH_ = "supportedOption._length";
    public static final String SUPPORTED_OPTION_LENGTH_PC = "supportedOption.length";
    public static final OPTION_DEF SUPPORTED_OPTION_ = new OPTION_DEF("supportedOption");
    public static final String SETTING = "setting";
    public static final String SETTING_LENGTH_ = "setting._length";
    public static final String SETTING_LENGTH_PC = "setting.length";
    public static final OPTION_VALUE SETTING_ = new OPTION_VALUE("setting");
}
