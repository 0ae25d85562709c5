/*
 * Reports one host's ioinsight result as a DynamicData interface under the wire name
 * VsanHostIoInsightInfo, with every property tagged version12. The host is a required
 * ManagedObjectReference typed as HostSystem. The world id, fault message and nested
 * VsanIoInsightInternal are optional, so a result can carry a fault message without the other two.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@wsdlName("VsanHostIoInsightInfo")
@propertyOrder( {
      "host",
      "ioinsightWorldId",
      "faultMessage",
      "ioinsightInternal"
})
@versionClass(version12.class)
public interface VsanHostIoInsightInfo extends DynamicData {
   @versionClass(version12.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference   getHost();

   @versionClass(version12.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void              setHost(ManagedObjectReference host);

   // The world id is a boxed Long, so an unset value can be null, unlike a primitive long.
   @versionClass(version12.class)
   @optional()
   Long             getIoinsightWorldId();

   @versionClass(version12.class)
   @optional()
   void              setIoinsightWorldId(Long ioinsightWorldId);

   /** The fault message for the io insight error case. */
   @versionClass(version12.class)
   @optional()
   String           getFaultMessage();

   @versionClass(version12.class)
   @optional()
   void              setFaultMessage(String faultMessage);

   // Nests a VsanIoInsightInternal object, which carries the state string and the monitored VM
   // references.
   @versionClass(version12.class)
   @optional()
   VsanIoInsightInternal getIoinsightInternal();

   @versionClass(version12.class)
   @optional()
   void              setIoinsightInternal(VsanIoInsightInternal ioinsightInternal);
}
