/*
 * A data type for a datacenter-creation event: DatacenterEvent plus one public FolderEventArgument
 * field, parent. One constructor forwards the thirteen inherited values and leaves parent null,
 * while the other also sets parent. The field is public and also reached through getParent and
 * setParent, so direct access and accessor calls read and write the same value. toString shows
 * parent only by class name and identity-style hash, then appends the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/** 
 * This event records the creation of a new datacenter.
 * 
**/
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("DatacenterCreatedEvent")
@data
@propertyOrder("parent")
public class DatacenterCreatedEvent extends DatacenterEvent {
   /**
    * Fixed serialization id. Changing it breaks reading instances that were serialized earlier.
    */
   private static final long serialVersionUID = 1L;
   
   public FolderEventArgument parent;

   public DatacenterCreatedEvent() {
       super();
   }

   // Takes only the fields that DatacenterEvent holds: the form the Impl subclasses pass on.
   public DatacenterCreatedEvent(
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
      // Parent is not assigned here, so it stays null until setParent is called or the field is
      // written directly.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   
   public DatacenterCreatedEvent(int key, 
                                 int chainId, 
                                 java.util.Calendar createdTime, 
                                 String userName, 
                                 DatacenterEventArgument datacenter, 
                                 ComputeResourceEventArgument computeResource, 
                                 HostEventArgument host, 
                                 VmEventArgument vm, 
                                 DatastoreEventArgument ds, 
                                 NetworkEventArgument net, 
                                 DvsEventArgument dvs, 
                                 String fullFormattedMessage, 
                                 String changeTag, 
                                 FolderEventArgument parent) {
       // The inherited values must follow the superclass parameter order. Java requires the super
       // call to come first, so parent is assigned afterwards.
       super(key, 
             chainId, 
             createdTime, 
             userName, 
             datacenter, 
             computeResource, 
             host, 
             vm, 
             ds, 
             net, 
             dvs, 
             fullFormattedMessage, 
             changeTag);
       // The parameter shadows the field, so "this." is needed. Without it the line would assign
       // the parameter to itself.
       this.parent = parent;
   }
   
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public FolderEventArgument getParent() {
      return parent;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setParent(FolderEventArgument parent) {
      // The same shadowing applies here. No null check is made, so null clears the parent.
      this.parent = parent;
   }
   
   @Override
   public String toString() {
       // 40 is just an initial size. The class name alone is 55 characters, so the builder grows
       // during the first append.
       StringBuilder objString = new StringBuilder(40);
       objString.append("com.vmware.vim.binding.vim.event.DatacenterCreatedEvent");
       objString.append(":\n");
       objString.append("parent = ");
       // The null check keeps getClass from throwing on an unset parent.
       if (parent == null) {
          objString.append("null");
       }
       else {
          // Prints class name, "@" and the hex hashCode instead of parent's own toString, so
          // parent's contents do not appear. For example, a hashCode of 255 gives "...@ff".
          objString.append(parent.getClass().getName() + "@" + java.lang.Integer.toHexString(parent.hashCode()));
       }
       objString.append("\ninherited from ");
       objString.append(super.toString());      
       return objString.toString();
   }
}
