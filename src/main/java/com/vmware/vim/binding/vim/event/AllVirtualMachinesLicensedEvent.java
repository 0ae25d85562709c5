/*
 * Defines a license event that adds no data of its own to LicenseEvent and only names itself in
 * its text form. Both constructors defer wholly to LicenseEvent, so all stored values live in the
 * parent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when license covers all the virtual machines in a host.
 */
@versionClass(version2.class)
@wsdlName("AllVirtualMachinesLicensedEvent")
@data
public class AllVirtualMachinesLicensedEvent
   extends LicenseEvent
{
   /**
    * Fixed serialization version; changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   public AllVirtualMachinesLicensedEvent() {
   }

   public AllVirtualMachinesLicensedEvent(
       int key,
       int chainId,
       Calendar createdTime,
       String userName,
       DatacenterEventArgument datacenter,
       ComputeResourceEventArgument computeResource,
       HostEventArgument host,
       VmEventArgument vm,
       DatastoreEventArgument ds,
       NetworkEventArgument net,
       DvsEventArgument dvs,
       String fullFormattedMessage,
       String changeTag
   ) {
      // Passes all thirteen arguments through in the same order, because this class has no state
      // of its own to set.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }


   public String toString() {
      // Capacity zero is only a starting size and the buffer grows on append; the output is the
      // class name, a colon line, then the parent's text after "inherited from".
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.AllVirtualMachinesLicensedEvent");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
