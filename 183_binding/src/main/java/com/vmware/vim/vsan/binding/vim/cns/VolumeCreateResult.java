/*
 * Reports the outcome of creating one volume: it adds the volume's name to the volume id and fault
 * it inherits from VolumeOperationResult.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * A {@link VolumeCreateResult} contains an outcome of a create volume request.
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeCreateResult")
@data
@propertyOrder({
   "name",
}
)
public interface VolumeCreateResult
   extends
      VolumeOperationResult
{

   // The name is marked optional, so a result may carry none. propertyOrder lists only name
   // because the inherited properties are declared on the parent.
   @optional
   @versionClass(
      version11.class)
   java.lang.String getName();

   @optional
   @versionClass(
      version11.class)
   void setName(
      java.lang.String name);

}
