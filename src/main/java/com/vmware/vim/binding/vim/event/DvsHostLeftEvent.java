/*
 * Records a host leaving a distributed switch, adding one HostEventArgument, hostLeft, on top of
 * DvsEvent's fields. It is held apart from the inherited host argument and is stored as given,
 * null included, through the constructor, the public field or the setter. toString lists hostLeft
 * only by class and hash, then appends the DvsEvent rendering.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the departure of a vim.HostSystem from a
 * vim.DistributedVirtualSwitch.
 */
@versionClass(version5.class)
@wsdlName("DvsHostLeftEvent")
@data
@propertyOrder("hostLeft")
public class DvsHostLeftEvent
   extends DvsEvent
{
   /**
    * Kept at 1; a new value would make earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Not tied to the inherited host argument; the two can refer to different objects or be null
    * independently.
    */
   public HostEventArgument hostLeft;
   /**
    * Leaves hostLeft null until it is assigned.
    */
   public DvsHostLeftEvent()
   {
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsHostLeftEvent(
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
    * Passes the first thirteen arguments straight to DvsEvent, then stores hostLeft by reference.
    */
   public DvsHostLeftEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,HostEventArgument hostLeft)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.hostLeft=hostLeft;
   }

   /**
    * The vim.HostSystem that left the distributed virtual switch.
    */
   @versionClass(version5.class)
   public HostEventArgument getHostLeft()
   {
      return this.hostLeft;
   }

   /**
    * The vim.HostSystem that left the distributed virtual switch.
    */
   @versionClass(version5.class)
   public void setHostLeft(HostEventArgument hostLeft)
   {
      this.hostLeft=hostLeft;
   }

   /** @exclude */
   @Override
   public String toString() {
      // 40 is a starting capacity only, and the builder grows as needed.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.DvsHostLeftEvent");
      objString.append(":\n");
      objString.append("hostLeft = ");
      // Null prints "null". Otherwise the class name, "@" and the hex hashCode are printed, so a
      // hashCode of 16 appears as "@10", and the argument's contents are not expanded.
      if (this.hostLeft == null) {
        objString.append("null");
      } else {
        objString.append(this.hostLeft.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.hostLeft.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
