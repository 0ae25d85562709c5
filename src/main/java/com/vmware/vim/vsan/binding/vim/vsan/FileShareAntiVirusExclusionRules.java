/*
 * Data type holding antivirus exclusion rules as one optional array of file types, tagged
 * version19. FileShareAntiVirusOnDemandScanConfig and FileShareAntiVirusOnAccessScanConfig each
 * embed it as avScanExclusionRules.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Holds the exclusion rules for AntiVirus
 */
@versionClass(version19.class)
@wsdlName("VsanFileShareAntiVirusExclusionRules")
@data
@propertyOrder({"fileTypes"})
public interface FileShareAntiVirusExclusionRules extends DynamicData {

    /**
     * File types to be excluded from the protection
     */
    @optional
    @versionClass(version19.class)
    @map
    String[] getFileTypes();

    // File types are plain strings, and this interface places no limit on their matching syntax.
    @optional
    @versionClass(version19.class)
    @map
    void setFileTypes(String[] fileTypes);
}
