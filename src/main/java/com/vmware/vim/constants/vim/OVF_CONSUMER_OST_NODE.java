/*
 * Builds the property paths of an OvfConsumerOstNode under a given root. The section array
 * elements get a nested OVF_CONSUMER_OVF_SECTION helper rooted at root.section.
 */
package com.vmware.vim.constants.vim;

public final class OVF_CONSUMER_OST_NODE {

    public static final String NS_TYPE_ = "vim25:OvfConsumerOstNode";
    /**
     * Unlike the sibling classes, the plain type name is held in TYPE__, and there is no TYPE_
     * here. TYPE holds the path of the node's type property instead.
     */
    public static final String TYPE__ = "OvfConsumerOstNode";
    public final String DYNAMIC_TYPE;
    public final String ID;
    public final String TYPE;
    public final String SECTION;
    public final String SECTION_LENGTH_;
    public final String SECTION_LENGTH_PC;
    public final OVF_CONSUMER_OVF_SECTION SECTION_;
    public final String ENTITY;

    public OVF_CONSUMER_OST_NODE(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        ID = path + ".id";
        TYPE = path + ".type";
        SECTION = path + ".section";
        SECTION_LENGTH_ = path + ".section._length";
        SECTION_LENGTH_PC = path + ".section.length";
        SECTION_ = new OVF_CONSUMER_OVF_SECTION(path + ".section");
        ENTITY = path + ".entity";
    }

}
