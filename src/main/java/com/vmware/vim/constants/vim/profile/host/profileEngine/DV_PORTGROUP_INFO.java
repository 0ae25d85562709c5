/*
 * Maps a prefix to the property paths of a portgroup info value: its dynamic type, a config path
 * with a nested portgroup config helper on that same path, and the portKeys array with two
 * length-path forms.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_INFO;

public final class DV_PORTGROUP_INFO {
    public static final String NS_TYPE_ = "vim25:ProfileHostProfileEngineDvPortgroupInfo";
    public static final String TYPE_ = "ProfileHostProfileEngineDvPortgroupInfo";

    public final String DYNAMIC_TYPE;

    public final String CONFIG;
    public final DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_INFO CONFIG_;

    public final String PORT_KEYS;
    public final String PORT_KEYS_LENGTH_;
    public final String PORT_KEYS_LENGTH_PC;

    public DV_PORTGROUP_INFO(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        CONFIG = base + ".config";
        CONFIG_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_INFO(base + ".config");
        PORT_KEYS = base + ".portKeys";
        // With base "p" these read "p.portKeys._length" and "p.portKeys.length".
        PORT_KEYS_LENGTH_ = base + ".portKeys._length";
        PORT_KEYS_LENGTH_PC = base + ".portKeys.length";
    }
}
