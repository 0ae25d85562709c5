/*
 * Records a host joining a distributed switch, adding one HostEventArgument, hostJoined, on top of
 * DvsEvent's fields. The field is distinct from the inherited host argument, and nothing here
 * copies one into the other. Values are stored as given, null included, and toString shows the
 * joined host only by class and hash, followed by the DvsEvent text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the joining of a vim.HostSystem to a
 * vim.DistributedVirtualSwitch.
 */
@versionClass(version5.class)
@wsdlName("DvsHostJoinedEvent")
@data
@propertyOrder("hostJoined")
public class DvsHostJoinedEvent
   extends DvsEvent
{
   /**
    * Kept at 1 so serialized forms match while it stays unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Separate from the host argument held by DvsEvent; setting one leaves the other untouched.
    */
   public HostEventArgument hostJoined;
   /**
    * Leaves hostJoined null; the inherited fields come from DvsEvent's no-argument constructor.
    */
   public DvsHostJoinedEvent()
   {
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsHostJoinedEvent(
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
    * The thirteen leading arguments go to DvsEvent in order; hostJoined is kept as the same object
    * passed in.
    */
   public DvsHostJoinedEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,HostEventArgument hostJoined)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.hostJoined=hostJoined;
   }

   /**
    * The vim.HostSystem that joined the distributed virtual switch.
    */
   @versionClass(version5.class)
   public HostEventArgument getHostJoined()
   {
      return this.hostJoined;
   }

   /**
    * The vim.HostSystem that joined the distributed virtual switch.
    */
   @versionClass(version5.class)
   public void setHostJoined(HostEventArgument hostJoined)
   {
      this.hostJoined=hostJoined;
   }

   /** @exclude */
   @Override
   public String toString() {
      // With a null hostJoined the text reads the class name and ":", then "hostJoined = null",
      // then "inherited from " with the base rendering.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.DvsHostJoinedEvent");
      objString.append(":\n");
      objString.append("hostJoined = ");
      // Avoids calling the argument's own toString; a non-null value shows only its class name and
      // hex hashCode.
      if (this.hostJoined == null) {
        objString.append("null");
      } else {
        objString.append(this.hostJoined.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.hostJoined.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
