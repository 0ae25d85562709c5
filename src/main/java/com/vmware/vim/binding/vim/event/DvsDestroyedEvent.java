/*
 * Marks the destruction of a distributed switch and adds no fields, so all of its data is held by
 * DvsEvent. The constructors only forward to the base class, and toString prefixes the inherited
 * rendering with this class name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the destruction of a
 * vim.DistributedVirtualSwitch.
 */
@versionClass(version5.class)
@wsdlName("DvsDestroyedEvent")
@data
public class DvsDestroyedEvent
   extends DvsEvent
{
   /**
    * Kept at 1 so serialized instances remain readable while it stays the same.
    */
   private static final long serialVersionUID = 1L;

   public DvsDestroyedEvent()
   {
   }

   /**
    * Hands all thirteen arguments to DvsEvent in order, with nothing stored here.
    */
   public DvsDestroyedEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
   }

   /** @exclude */
   @Override
   public String toString() {
      // Starts at capacity 0 and grows as needed. The ":\n" plus "\ninherited from " pair leaves a
      // blank line before the base text, because no own fields sit between them.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.DvsDestroyedEvent");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
