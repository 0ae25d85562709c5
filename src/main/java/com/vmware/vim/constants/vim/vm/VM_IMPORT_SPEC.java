/*
 * Builds the property paths of a VirtualMachineImportSpec record under a caller-given prefix. Two
 * of its properties are nested records, so besides the path string each also gets a constants
 * object rooted at the same path, which extends the paths further.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.OVF_CONSUMER_OST_NODE;
import com.vmware.vim.constants.vim.vApp.ENTITY_CONFIG_INFO;

public final class VM_IMPORT_SPEC {
    public final static String NS_TYPE_ = "vim25:VirtualMachineImportSpec";

    public final static String TYPE_ = "VirtualMachineImportSpec";

    public final String DYNAMIC_TYPE;
    public final String ENTITY_CONFIG;
    public final ENTITY_CONFIG_INFO ENTITY_CONFIG_;
    public final String INSTANTIATION_OST;
    public final OVF_CONSUMER_OST_NODE INSTANTIATION_OST_;
    public final String CONFIG_SPEC;
    /**
     * CONFIG_SPEC is not imported here, so the type resolves from this same package; the String
     * field of that name holds the path.
     */
    public final CONFIG_SPEC CONFIG_SPEC_;
    /**
     * resPoolEntity has only a path string, with no nested constants object.
     */
    public final String RES_POOL_ENTITY;


    public VM_IMPORT_SPEC(String prefix) {
        DYNAMIC_TYPE=prefix+".dynamicType";
        ENTITY_CONFIG=prefix+".entityConfig";
        ENTITY_CONFIG_=new ENTITY_CONFIG_INFO(prefix+".entityConfig");
        INSTANTIATION_OST=prefix+".instantiationOst";
        INSTANTIATION_OST_=new OVF_CONSUMER_OST_NODE(prefix+".instantiationOst");
        CONFIG_SPEC=prefix+".configSpec";
        CONFIG_SPEC_=new CONFIG_SPEC(prefix+".configSpec");
        RES_POOL_ENTITY=prefix+".resPoolEntity";
    }


}
