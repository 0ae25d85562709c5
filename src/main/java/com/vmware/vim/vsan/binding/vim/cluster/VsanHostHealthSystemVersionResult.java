/*
 * Declares a per-host data record with a required hostname, an optional version string and an
 * optional Exception, in the order fixed by @propertyOrder. All accessors carry version9.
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
@wsdlName("VsanHostHealthSystemVersionResult")
@propertyOrder({"hostname","version","error"})
public interface VsanHostHealthSystemVersionResult
   extends DynamicData
{
    
    @versionClass(version9.class)
    String getHostname();
    
    @versionClass(version9.class)
    void setHostname(String hostname);
    
    // Unlike the status strings in the records nearby, version is marked @optional, so it may be
    // left unset.
    @optional
    @versionClass(version9.class)
    String getVersion();
    
    @optional
    @versionClass(version9.class)
    void setVersion(String version);
    
    // Because the type is Exception, any exception subclass can be stored in this optional field.
    @optional
    @versionClass(version9.class)
    Exception getError();
    
    @optional
    @versionClass(version9.class)
    void setError(Exception error);
    
}
