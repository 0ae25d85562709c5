package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Details on how a recall is resolved.
 */
@versionClass(version1.class)
@wsdlName("RecallFixDetail")
@data
@propertyOrder({"recallID", "recallResolutions"})
public interface RecallFixDetail extends DynamicData
 {
    
    /**
     * 
     * The initial recall ID
     * 
     * @return Recall id addressed by patch.
     */
    @optional
    @versionClass(version1.class)
    public Integer getRecallID();    
    
    /**
     * 
     * The initial recall ID
     * 
     * @param value Recall id addressed by patch.
     */
    @optional
    @versionClass(version1.class)       
    public void setRecallID(Integer value);
        
    /**
     * 
     * The list of IDs of the latest recalls from previous chain
     * 
     * @return The latest recalls from previous chain and their respective apply error codes.
     */
    @map
    @versionClass(version1.class)
    @optional
    public int[] getRecallResolutions();    
    
    /**
     * 
     * The list of IDs of the latest recalls from previous chain
     * 
     * @param value The latest recalls from previous chain and their respective apply error codes.
     */
    @map
    @optional
    @versionClass(version1.class)       
    public void setRecallResolutions(int[] value);
}
