/*
 * Adds one property, the service pack id, to the fields inherited from the software update detail.
 * It is named in the property order and, as a primitive int, cannot be null.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Software update detail for a service pack.
 */
@versionClass(version1.class)
@wsdlName("ServicePackDetail")
@data
@propertyOrder("spId")
public interface ServicePackDetail extends SoftwareUpdateDetail
 {
    
    @versionClass(version1.class)
    public int getSpId();    
    
    @versionClass(version1.class)       
    public void setSpId(int value);
}
