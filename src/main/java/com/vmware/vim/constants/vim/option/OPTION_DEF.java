package com.vmware.vim.constants.vim.option;

/**
 * All data properties of type OptionDef
 */
public final class OPTION_DEF
{
    /**
     * Constant for Vim25 type named "OptionDef"
     */
    public static final String NS_TYPE_ = "vim25:OptionDef";
    /**
     * Constant for Vim25 type named "OptionDef"
     */
    public static final String TYPE_ = "OptionDef";
    public final String DYNAMIC_TYPE;
    public final String LABEL;
    public final String SUMMARY;
    public final String KEY;
    public final String OPTION_TYPE;
    public final OPTION_TYPE OPTION_TYPE_;
    
    public OPTION_DEF(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        LABEL = prefix + ".label";
        SUMMARY = prefix + ".summary";
        KEY = prefix + ".key";
        OPTION_TYPE = prefix + ".optionType";
        // OPTION_TYPE and OPTION_TYPE_ share the ".optionType" root. The nested builder reaches
        // only the fields declared on OPTION_TYPE itself.
        OPTION_TYPE_ = new OPTION_TYPE(prefix + ".optionType");
    }        
}
