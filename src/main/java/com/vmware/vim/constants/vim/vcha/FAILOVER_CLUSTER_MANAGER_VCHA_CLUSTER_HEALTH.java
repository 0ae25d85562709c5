/*
 * Builds property paths for a VchaClusterHealth under a parent prefix supplied to the constructor.
 * The runtimeInfo property is delegated to a VchaClusterRuntimeInfo helper seeded at its path. The
 * healthMessages and additionalInformation properties each get a plain path, two length paths
 * (._length and .length) and a LOCALIZABLE_MESSAGE helper rooted at that same path, without any
 * element index.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class FAILOVER_CLUSTER_MANAGER_VCHA_CLUSTER_HEALTH {

    public static final String NS_TYPE_ = "vim25:VchaClusterHealth";

    public static final String TYPE_ = "VchaClusterHealth";

    public final String DYNAMIC_TYPE;

    public final String RUNTIME_INFO;

    public final FAILOVER_CLUSTER_MANAGER_VCHA_CLUSTER_RUNTIME_INFO RUNTIME_INFO_;

    public final String HEALTH_MESSAGES;

    public final String HEALTH_MESSAGES_LENGTH_;

    public final String HEALTH_MESSAGES_LENGTH_PC;

    public final LOCALIZABLE_MESSAGE HEALTH_MESSAGES_;

    public final String ADDITIONAL_INFORMATION;

    public final String ADDITIONAL_INFORMATION_LENGTH_;

    public final String ADDITIONAL_INFORMATION_LENGTH_PC;

    public final LOCALIZABLE_MESSAGE ADDITIONAL_INFORMATION_;

    public FAILOVER_CLUSTER_MANAGER_VCHA_CLUSTER_HEALTH(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        RUNTIME_INFO = parent + ".runtimeInfo";
        RUNTIME_INFO_ =
                new FAILOVER_CLUSTER_MANAGER_VCHA_CLUSTER_RUNTIME_INFO(parent + ".runtimeInfo");
        HEALTH_MESSAGES = parent + ".healthMessages";
        // With parent "h", these give "h.healthMessages._length" and "h.healthMessages.length";
        // the two spellings differ only by the underscore.
        HEALTH_MESSAGES_LENGTH_ = parent + ".healthMessages._length";
        HEALTH_MESSAGES_LENGTH_PC = parent + ".healthMessages.length";
        HEALTH_MESSAGES_ = new LOCALIZABLE_MESSAGE(parent + ".healthMessages");
        ADDITIONAL_INFORMATION = parent + ".additionalInformation";
        ADDITIONAL_INFORMATION_LENGTH_ = parent + ".additionalInformation._length";
        ADDITIONAL_INFORMATION_LENGTH_PC = parent + ".additionalInformation.length";
        ADDITIONAL_INFORMATION_ = new LOCALIZABLE_MESSAGE(parent
                + ".additionalInformation");
    }
}
