/*
 * Holds one property, containerId, an @optional String array of container ids tagged version5.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Spec for filtering storage containers by container id.
 */
@versionClass(version5.class)
@wsdlName("StorageContainerSpec")
@data
@propertyOrder("containerId")
public interface StorageContainerSpec extends DynamicData {

    /**
     * The getter and setter carry the same three annotations; keep them identical when editing
     * either one.
     */
    @versionClass(version5.class)
    @map
    @optional
    public String[] getContainerId();

    @versionClass(version5.class)
    @map
    @optional
    public void setContainerId(String[] containerId);
}
