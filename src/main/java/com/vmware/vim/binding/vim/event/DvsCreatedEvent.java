/*
 * Records a newly created distributed switch, adding one field, the parent folder argument, on top
 * of DvsEvent's fields. The folder is held by reference as given, null included, through the
 * constructor, the public field or the setter. toString identifies the folder only by its class
 * and hash, not its contents, and then appends the DvsEvent rendering.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the creation of a
 * vim.DistributedVirtualSwitch.
 */
@versionClass(version5.class)
@wsdlName("DvsCreatedEvent")
@data
@propertyOrder("parent")
public class DvsCreatedEvent
   extends DvsEvent
{
   /**
    * Kept at 1; a different value would make previously serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   public FolderEventArgument parent;
   /**
    * Leaves parent null until it is set through the field or the setter.
    */
   public DvsCreatedEvent()
   {
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsCreatedEvent(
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
    * The first thirteen arguments go to DvsEvent in order; parent is then stored as the same
    * object, not a copy.
    */
   public DvsCreatedEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,FolderEventArgument parent)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.parent=parent;
   }

   /**
    * The parent folder of the new switch.
    */
   @versionClass(version5.class)
   public FolderEventArgument getParent()
   {
      return this.parent;
   }

   /**
    * The parent folder of the new switch.
    */
   @versionClass(version5.class)
   public void setParent(FolderEventArgument parent)
   {
      this.parent=parent;
   }

   /** @exclude */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.DvsCreatedEvent");
      objString.append(":\n");
      objString.append("parent = ");
      // A null parent prints "null". Otherwise only the class name and the hex hashCode appear, so
      // the folder's own toString is never called here. For example, a hashCode of 255 prints as
      // "@ff", and -1 as "@ffffffff".
      if (this.parent == null) {
        objString.append("null");
      } else {
        objString.append(this.parent.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.parent.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
