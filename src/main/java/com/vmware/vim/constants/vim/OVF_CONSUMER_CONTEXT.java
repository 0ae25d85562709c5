/*
 * Builds the four property paths of an OvfConsumerContext under a given root; with root ctx,
 * SESSION_ID is ctx.sessionId and LOCALE is ctx.locale. Each instance computes its strings once,
 * in the constructor.
 */
package com.vmware.vim.constants.vim;

public final class OVF_CONSUMER_CONTEXT {

    public static final String NS_TYPE_ = "vim25:OvfConsumerContext";
    public static final String TYPE_ = "OvfConsumerContext";
    public final String DYNAMIC_TYPE;
    public final String SESSION_ID;
    public final String USER_NAME;
    public final String LOCALE;

    public OVF_CONSUMER_CONTEXT(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        SESSION_ID = path + ".sessionId";
        USER_NAME = path + ".userName";
        LOCALE = path + ".locale";
    }

}
