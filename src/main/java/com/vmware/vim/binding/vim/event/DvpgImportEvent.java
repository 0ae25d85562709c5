/*
 * Carries one extra string, importType, on top of the DVPortgroupEvent fields, for an import on a
 * distributed portgroup. The string is stored as given through the constructor, the public field
 * or the setter, with no check against any fixed set of values and null allowed. toString prints
 * it before the inherited rendering.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a related import operation on a
 * vim.dvs.DistributedVirtualPortgroup.
 */
@versionClass(version8.class)
@wsdlName("DvpgImportEvent")
@data
@propertyOrder("importType")
public class DvpgImportEvent
   extends DVPortgroupEvent
{
   /**
    * Kept at 1; changing it breaks deserialization of instances serialized under the old value.
    */
   private static final long serialVersionUID = 1L;

   public String importType;
   /**
    * Leaves importType null; the inherited fields are set by DVPortgroupEvent's no-argument
    * constructor.
    */
   public DvpgImportEvent()
   {
   }

   // Takes only the fields that DVPortgroupEvent holds: the form the Impl subclasses pass on.
   public DvpgImportEvent(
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
    * Passes the first thirteen arguments to DVPortgroupEvent unchanged, then keeps importType
    * exactly as passed.
    */
   public DvpgImportEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,String importType)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.importType=importType;
   }

   /**
    * This indicates the importType that was applied during the import
    * operation.
    */
   @versionClass(version8.class)
   public String getImportType()
   {
      return this.importType;
   }

   /**
    * This indicates the importType that was applied during the import
    * operation.
    */
   @versionClass(version8.class)
   public void setImportType(String importType)
   {
      this.importType=importType;
   }

   /** @exclude */
   @Override
   public String toString() {
      // With a null importType the text is the class name and ":", then "importType = null" on the
      // next line, then "inherited from " followed by the base text.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.DvpgImportEvent");
      objString.append(":\n");
      objString.append("importType = ");
      objString.append(this.importType);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
