package com.vmware.vim.constants.vim.vApp;

import com.vmware.vim.constants.vim.RESOURCE_CONFIG_SPEC;

/**
 *
 * <br>Description: The VAppCloneSpecResourceMap data object type contains
 * specifications used to describe how to clone the virtual machines
 * in the vApp
 * <p>It allows cloners to configure the CPU and memory resources of the cloned
 * virtual machine</p>
 */
public final class CLONE_SPEC_RESOURCE_MAP {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>source</b> - Data type: MANAGED_OBJECT_REFERENCE, Name of the element:
     * source or?/
     */
    final public String SOURCE;

    /**
     * <p><b>parent</b> - Data type: MANAGED_OBJECT_REFERENCE, Name of the element:
     * parent or?/
     */
    final public String PARENT;

    /**
     * <p><b>resourceSpec</b> - Data type: RESOURCE_CONFIG_SPEC, Name of the element:
     * resourceSpec or?/
     */
    final public String RESOURCE_SPEC;

    /**
     * <p><b>ResourceSpec</b> all members are not equals null by default - Data type: RESOURCE_CONFIG_SPEC, Name of the element:
     * resourceSpec or?/
     */
    final public RESOURCE_CONFIG_SPEC RESOURCE_SPEC_;

    final public String LOCATION;

    final public static  String NS_TYPE_ = "vim25:VAppCloneSpecResourceMap";
    final public static  String TYPE_  = "VAppCloneSpecResourceMap";

    /**
     * With prefix "spec.resourceMapping", SOURCE becomes "spec.resourceMapping.source" and PARENT
     * becomes "spec.resourceMapping.parent".
     */
    public CLONE_SPEC_RESOURCE_MAP(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        SOURCE = genericPath+".source";
        PARENT = genericPath+".parent";
        RESOURCE_SPEC = genericPath+".resourceSpec";
        // This nested spec is separate from CLONE_SPEC.RESOURCE_SPEC_. Built under CLONE_SPEC, its
        // paths start with "<prefix>.resourceMapping.resourceSpec" rather than
        // "<prefix>.resourceSpec".
        RESOURCE_SPEC_ = new RESOURCE_CONFIG_SPEC(genericPath+".resourceSpec");
        LOCATION = genericPath+".location";
    }
}
