package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Details on the patch recalled.
 */
@versionClass(version1.class)
@wsdlName("PatchRecallDetailInfo")
@data
@propertyOrder({"affectedBaselines", "affectedHosts", "recalledIDs", "resolutions"})
public interface PatchRecallDetailInfo extends DynamicData
 {
    
    /**
     * 
     * All baselines which reference this recall
     * 
     * @return Affected baselines.
     */
    @list
    @versionClass(version1.class)
    public BaselineManager.UpdateBaselinesGroup[] getAffectedBaselines();    
    
    /**
     * 
     * All baselines which reference this recall
     * 
     * @param value List of affected baselines.
     */
    @list
    @versionClass(version1.class)       
    public void setAffectedBaselines(BaselineManager.UpdateBaselinesGroup[] value);
        
    /**
     * 
     * A map of all affected hosts and their corresponding apply errors
     * 
     * @return List of IDs of affected hosts in mapped with their respective apply error codes.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @map
    @versionClass(version1.class)
    public ManagedEntity[] getAffectedHosts();    
    
    /**
     * 
     * A map of all affected hosts and their corresponding apply errors
     * 
     * @param value List of IDs of affected hosts in mapped with their respective apply error codes.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @map
    @versionClass(version1.class)
    public void setAffectedHosts(ManagedEntity[] value);
        
    /**
     * 
     * These are the recalled IDs
     * 
     * @return Recalled patch ids.
     */
    @map
    @versionClass(version1.class)
    @optional
    public int[] getRecalledIDs();    
    
    /**
     * 
     * These are the recalled IDs
     * 
     * @param value Recalled patch ids.
     */
    @map
    @optional
    @versionClass(version1.class)       
    public void setRecalledIDs(int[] value);        
    
    /**
     * 
     * When recall is fixed by a new patch
     */
    @list
    @versionClass(version1.class)
    @optional
    public RecallFixDetail[] getResolutions();    
    
    /**
     * 
     * When recall is fixed by a new patch
     */
    @list
    @optional
    @versionClass(version1.class)       
    public void setResolutions(RecallFixDetail[] value);
}
