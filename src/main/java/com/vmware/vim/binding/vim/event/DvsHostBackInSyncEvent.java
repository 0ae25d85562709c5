/*
 * Records that a host has regained configuration sync with a distributed switch, adding one
 * HostEventArgument on top of DvsEvent's fields. This field is separate from the host argument
 * passed to the base class, and the constructors make no link between the two, so each must be set
 * on its own. toString prints the field only by class and hash, before the DvsEvent rendering.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a vim.DistributedVirtualSwitch
 * regained configuration synchronization with its connected vim.HostSystem.
 */
@versionClass(version5.class)
@wsdlName("DvsHostBackInSyncEvent")
@data
@propertyOrder("hostBackInSync")
public class DvsHostBackInSyncEvent
   extends DvsEvent
{
   /**
    * Kept at 1; changing it stops earlier serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Independent of the inherited host argument: the full constructor takes both and stores them
    * in different places, even when the same object is passed twice.
    */
   public HostEventArgument hostBackInSync;
   /**
    * Leaves hostBackInSync null until the field or the setter fills it.
    */
   public DvsHostBackInSyncEvent()
   {
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsHostBackInSyncEvent(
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
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Forwards the thirteen base arguments to DvsEvent unchanged, then stores hostBackInSync by
    * reference.
    */
   public DvsHostBackInSyncEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,HostEventArgument hostBackInSync)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.hostBackInSync=hostBackInSync;
   }

   /**
    * The vim.HostSystem that is back in sync with the distributed virtual switch.
    */
   @versionClass(version5.class)
   public HostEventArgument getHostBackInSync()
   {
      return this.hostBackInSync;
   }

   /**
    * The vim.HostSystem that is back in sync with the distributed virtual switch.
    */
   @versionClass(version5.class)
   public void setHostBackInSync(HostEventArgument hostBackInSync)
   {
      this.hostBackInSync=hostBackInSync;
   }

   /** @exclude */
   @Override
   public String toString() {
      // 40 is only a starting capacity; the builder grows for longer class names and base text.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.DvsHostBackInSyncEvent");
      objString.append(":\n");
      objString.append("hostBackInSync = ");
      // Null prints "null". Otherwise the argument appears as its class name, "@" and hex
      // hashCode, for example "@1f" for a hashCode of 31, and its own fields are not shown.
      if (this.hostBackInSync == null) {
        objString.append("null");
      } else {
        objString.append(this.hostBackInSync.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.hostBackInSync.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
