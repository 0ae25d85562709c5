/*
 * Declares an internal data type that describes a node by a UUID String and a witness flag.
 * VSANStretchedClusterHostInfo holds one of these as nodeInfo, its only property not marked
 * optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The witness flag is a primitive boolean, so it has no null state. The getter puts the is prefix
 * before the property name isWitness, which gives isIsWitness.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimHostVSANCmmdsNodeInfo")
@data
@propertyOrder({"nodeUuid", "isWitness"})
public interface VSANCmmdsNodeInfo extends DynamicData {

    /**
     * Node UUID
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    String getNodeUuid();

    /**
     * Node UUID
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setNodeUuid(String nodeUuid);

    /**
     * Indicates whether this node is a witness
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    boolean isIsWitness();

    /**
     * Indicates whether this node is a witness
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setIsWitness(boolean isWitness);
}
