/*
 * Builds paths for an import spec under a prefix and nests two builders, one imported from the
 * vApp package, each rooted at its own property path.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vApp.ENTITY_CONFIG_INFO;

public final class IMPORT_SPEC {
    public static final String NS_TYPE_ = "vim25:ImportSpec";
    public static final String TYPE_ = "ImportSpec";

    public final String DYNAMIC_TYPE;
    public final String ENTITY_CONFIG;
    public final ENTITY_CONFIG_INFO ENTITY_CONFIG_;
    public final String INSTANTIATION_OST;
    public final OVF_CONSUMER_OST_NODE INSTANTIATION_OST_;

    public IMPORT_SPEC(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        ENTITY_CONFIG = prefix + '.' + "entityConfig";
        // Built right after ENTITY_CONFIG is set, so with prefix "s" it is rooted at
        // "s.entityConfig".
        ENTITY_CONFIG_ = new ENTITY_CONFIG_INFO(ENTITY_CONFIG);
        INSTANTIATION_OST = prefix + '.' + "instantiationOst";
        INSTANTIATION_OST_ = new OVF_CONSUMER_OST_NODE(INSTANTIATION_OST);
	}
}
