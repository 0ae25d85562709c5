/*
 * Builds the key and tags paths of an enum description under a prefix. It adds "._length" and
 * ".length" paths for the tags list and nests an element-description builder whose paths continue
 * from the tags path.
 */
package com.vmware.vim.constants.vim;

public final class ENUM_DESCRIPTION
{
    public final static String NS_TYPE_ = "vim25:EnumDescription";
    public final static String TYPE_ = "EnumDescription";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String TAGS;
    public final String TAGS_LENGTH_;
    public final String TAGS_LENGTH_PC;
    public final ELEMENT_DESCRIPTION TAGS_;

    public ENUM_DESCRIPTION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        TAGS = prefix + ".tags";
        TAGS_LENGTH_ = prefix + ".tags._length";
        TAGS_LENGTH_PC = prefix + ".tags.length";
        TAGS_ = new ELEMENT_DESCRIPTION(prefix + ".tags");
    }
}
