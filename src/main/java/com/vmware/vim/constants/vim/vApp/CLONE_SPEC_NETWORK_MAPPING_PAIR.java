package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The VAppCloneSpecNetworkMappingPair data object type contains
 * a pair of entities: a source and a
 * destination.
 */
public final class CLONE_SPEC_NETWORK_MAPPING_PAIR {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>source</b> - Data type: MANAGED_OBJECT_REFERENCE, Name of the element:
     * source or?/
     */
    final public String SOURCE;

    /**
     * <p><b>destination</b> - Data type: MANAGED_OBJECT_REFERENCE, Name of the element:
     * destination or?/
     */
    final public String DESTINATION;

    final public static  String NS_TYPE_ = "vim25:VAppCloneSpecNetworkMappingPair";
    final public static  String TYPE_  = "VAppCloneSpecNetworkMappingPair";

    /**
     * The constructor adds no element index, so any index must already be part of genericPath. For
     * example, "spec.networkMapping" gives DESTINATION "spec.networkMapping.destination".
     */
    public CLONE_SPEC_NETWORK_MAPPING_PAIR(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        SOURCE = genericPath+".source";
        DESTINATION = genericPath+".destination";
    }
}
