/*
 * Declares a per-host data record with a required hostname, a required status string and an
 * optional Exception, in the order fixed by @propertyOrder. All accessors carry version11.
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
@wsdlName("VsanHostDpdLivenessResult")
@propertyOrder({"hostname","dpdStatus","error"})
public interface VsanHostDpdLivenessResult
   extends DynamicData
{
    
    @versionClass(version11.class)
    String getHostname();
    
    @versionClass(version11.class)
    void setHostname(String hostname);
    
    // The status is a plain String; the interface itself limits it to no fixed set of values.
    @versionClass(version11.class)
    String getDpdStatus();
    
    @versionClass(version11.class)
    void setDpdStatus(String dpdStatus);
    
    // Because the type is Exception, any exception subclass can be stored in this optional field.
    @optional
    @versionClass(version11.class)
    Exception getError();
    
    @optional
    @versionClass(version11.class)
    void setError(Exception error);
    
}
