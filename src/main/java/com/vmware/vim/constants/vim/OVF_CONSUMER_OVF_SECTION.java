/*
 * Builds the lineNumber, xml and dynamicType paths of an OvfConsumerOvfSection under a given root.
 * It creates no nested helpers, which ends the chain that starts in OVF_CONSUMER_OST_NODE.
 */
package com.vmware.vim.constants.vim;

public final class OVF_CONSUMER_OVF_SECTION {

    public static final String NS_TYPE_ = "vim25:OvfConsumerOvfSection";
    public static final String TYPE_ = "OvfConsumerOvfSection";
    public final String DYNAMIC_TYPE;
    public final String LINE_NUMBER;
    public final String XML;

    public OVF_CONSUMER_OVF_SECTION(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        LINE_NUMBER = path + ".lineNumber";
        XML = path + ".xml";
    }

}
