/*
 * Builds label, summary and key paths for one element description; ENUM_DESCRIPTION creates one
 * with prefix + ".tags", so prefix "e" gives "e.tags.label".
 */
package com.vmware.vim.constants.vim;

public final class ELEMENT_DESCRIPTION
{
    public final static String NS_TYPE_ = "vim25:ElementDescription";
    public final static String TYPE_ = "ElementDescription";

    public final String DYNAMIC_TYPE;
    public final String LABEL;
    public final String SUMMARY;
    public final String KEY;

    public ELEMENT_DESCRIPTION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        LABEL = prefix + ".label";
        SUMMARY = prefix + ".summary";
        KEY = prefix + ".key";
    }
}
