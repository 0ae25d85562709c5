package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describe compliance results specific to a baseline
 */
@versionClass(version1.class)
@wsdlName("BasicComplianceStatus")
@data
@propertyOrder({"key", "status", "reason"})
public interface BasicComplianceStatus extends DynamicData {

    /**
     * The ID of the baseline
     */
    @versionClass(version1.class)
    int getKey();

    /**
     * The ID of the baseline
     */
    @versionClass(version1.class)
    void setKey(int key);

    /**
     * The compliance status for the identified baseline
     */
    @versionClass(version1.class)
    String getStatus();

    /**
     * The compliance status for the identified baseline
     */
    @versionClass(version1.class)
    void setStatus(String status);

    /**
     * The reasons for the compliance status
     */
    @map
    @optional
    @versionClass(version1.class)
    LocalizableMessage[] getReason();

    /**
     * The reasons for the compliance status
     */
    @map
    @optional
    @versionClass(version1.class)
    void setReason(LocalizableMessage[] reason);

}
