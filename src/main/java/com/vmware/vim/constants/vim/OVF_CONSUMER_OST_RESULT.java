/*
 * Builds the property paths of an OvfConsumerOstResult under a given root. The tree property gets
 * an OVF_CONSUMER_OST_NODE helper, which in turn builds an OVF_CONSUMER_OVF_SECTION helper, so
 * constructing one result creates three objects, and the chain stops there. With root r,
 * TREE_.SECTION_.XML is r.tree.section.xml.
 */
package com.vmware.vim.constants.vim;

public final class OVF_CONSUMER_OST_RESULT {

    public static final String NS_TYPE_ = "vim25:OvfConsumerOstResult";
    public static final String TYPE_ = "OvfConsumerOstResult";
    public final String DYNAMIC_TYPE;
    public final String ERROR;
    public final String ERROR_LENGTH_;
    public final String ERROR_LENGTH_PC;
    public final String WARNING;
    public final String WARNING_LENGTH_;
    public final String WARNING_LENGTH_PC;
    public final String TREE;
    public final OVF_CONSUMER_OST_NODE TREE_;

    public OVF_CONSUMER_OST_RESULT(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        ERROR = path + ".error";
        ERROR_LENGTH_ = path + ".error._length";
        ERROR_LENGTH_PC = path + ".error.length";
        WARNING = path + ".warning";
        WARNING_LENGTH_ = path + ".warning._length";
        WARNING_LENGTH_PC = path + ".warning.length";
        TREE = path + ".tree";
        TREE_ = new OVF_CONSUMER_OST_NODE(path + ".tree");
    }

}
