package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Software update properties.
 */
@versionClass(version1.class)
@wsdlName("SoftwareUpdate")
@data
@propertyOrder({"info", "detail"})
public interface SoftwareUpdate extends DynamicData
 {
    
    /**
     * Brief Software update properties.
     * 
     * @return Brief update properties.
     */
    @versionClass(version1.class)
    public SoftwareUpdateInfo getInfo();    
    
    /**
     * Brief Software update properties.
     * 
     * @param value Brief update properties.
     */
    @versionClass(version1.class)       
    public void setInfo(SoftwareUpdateInfo value);
        
    /**
     * Detailed Software update properties.
     * 
     * @return Detailed update properties.
     */
    @versionClass(version1.class)
    public SoftwareUpdateDetail getDetail();    
    
    /**
     * Detailed Software update properties.
     * 
     * @param value Detailed update properties.
     */
    @versionClass(version1.class)       
    public void setDetail(SoftwareUpdateDetail value);
}
