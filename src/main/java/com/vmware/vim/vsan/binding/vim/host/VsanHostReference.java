/*
 * Wraps a single required hostname as a DynamicData interface under the wire name
 * VsanHostReference, tagged version3, so a host is identified by name alone, with no
 * ManagedObjectReference.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@data
@wsdlName("VsanHostReference")
@propertyOrder( { "hostname" } )
@versionClass(version3.class)
public interface VsanHostReference extends DynamicData {
   @versionClass(version3.class)
   String           getHostname();

   @versionClass(version3.class)
   void              setHostname(String hostname);
}
