/*
 * Declares a per-host data record with a required hostname, a required state string and an
 * optional fault, in the order fixed by @propertyOrder. All accessors carry version9.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@data
@wsdlName("VsanHostCreateVmHealthTestResult")
@propertyOrder({"hostname","state","fault"})
public interface VsanHostCreateVmHealthTestResult
   extends DynamicData
{
    
    @versionClass(version9.class)
    String getHostname();
    
    @versionClass(version9.class)
    void setHostname(String hostname);
    
    // state is a plain String; the interface itself limits it to no fixed set of values.
    @versionClass(version9.class)
    String getState();
    
    @versionClass(version9.class)
    void setState(String state);
    
    // The fault is typed as Exception, so any exception subclass can be stored here.
    @optional
    @versionClass(version9.class)
    Exception getFault();
    
    @optional
    @versionClass(version9.class)
    void setFault(Exception fault);
    
}
