/*
 * Marks a restore on a distributed portgroup and has no fields of its own, so all of its data
 * lives in DVPortgroupEvent. Both constructors only forward to the base class, and toString wraps
 * the base rendering under this class name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a related restore operation on a
 * vim.dvs.DistributedVirtualPortgroup.
 */
@versionClass(version8.class)
@wsdlName("DvpgRestoreEvent")
@data
public class DvpgRestoreEvent
   extends DVPortgroupEvent
{
   /**
    * Kept at 1 so serialized forms stay compatible while it is unchanged.
    */
   private static final long serialVersionUID = 1L;

   public DvpgRestoreEvent()
   {
   }

   /**
    * Forwards all thirteen arguments to DVPortgroupEvent in the same order and adds nothing.
    */
   public DvpgRestoreEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
   }

   /** @exclude */
   @Override
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows as text is added. Since there
      // are no own fields, ":\n" directly followed by "\ninherited from " leaves an empty line
      // between the class name and the inherited text.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.DvpgRestoreEvent");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
