/*
 * Declares a per-host data record of datastore usage. It holds a required hostname, an optional
 * Integer threshold, an optional Float current usage, an optional Boolean exceeded flag and an
 * optional Exception, all under version11.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@data
@wsdlName("VsanHostDatastoreUsageResult")
@propertyOrder({"hostname","configuredUsageThresholdOnHost","currentUsage","thresholdExceeded","error"})
public interface VsanHostDatastoreUsageResult
   extends DynamicData
{
    
    @versionClass(version11.class)
    String getHostname();
    
    @versionClass(version11.class)
    void setHostname(String hostname);
    
    // The Integer and Float wrappers let the threshold and the usage hold null; neither type names
    // a unit.
    @optional
    @versionClass(version11.class)
    Integer getConfiguredUsageThresholdOnHost();
    
    @optional
    @versionClass(version11.class)
    void setConfiguredUsageThresholdOnHost(Integer configuredUsageThresholdOnHost);
    
    @optional
    @versionClass(version11.class)
    Float getCurrentUsage();
    
    @optional
    @versionClass(version11.class)
    void setCurrentUsage(Float currentUsage);
    
    // The deprecated is-form draws compiler warnings; getThresholdExceeded reads the same property
    // without them.
    @optional
    @versionClass(version11.class)
    @Deprecated
    Boolean isThresholdExceeded();
    
    @optional
    @versionClass(version11.class)
    Boolean getThresholdExceeded();
    
    @optional
    @versionClass(version11.class)
    void setThresholdExceeded(Boolean thresholdExceeded);
    
    // Because the type is Exception, any exception subclass can be stored here.
    @optional
    @versionClass(version11.class)
    Exception getError();
    
    @optional
    @versionClass(version11.class)
    void setError(Exception error);
    
}
