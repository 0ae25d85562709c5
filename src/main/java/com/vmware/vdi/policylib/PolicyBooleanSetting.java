package com.vmware.vdi.policylib;

import java.util.Set;

public enum PolicyBooleanSetting {
    /**
     * The resulting setting is decided by the product of the values: any DENY
     * gives 0, only NOT_CONFIGURED values give 1, anything else is ALLOW.
     */
    DENY(0), NOT_CONFIGURED(1), ALLOW(2);

    private int val;

    private PolicyBooleanSetting(int val) {
        this.val = val;
    }

    /**
     * The set holds at most one ALLOW, so the product is only ever 0, 1 or 2. An empty set gives
     * 1, which is NOT_CONFIGURED.
     */
    public static PolicyBooleanSetting getResultingPolicy(
            Set<PolicyBooleanSetting> policies) {
        int val = 1;

        for (PolicyBooleanSetting policy : policies) {
            val *= policy.val;
        }

        if (val == DENY.val) {
            return DENY;
        } else if (val == NOT_CONFIGURED.val) {
            return NOT_CONFIGURED;
        } else {
            return ALLOW;
        }
    }
}
