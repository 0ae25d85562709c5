/*
 * A data type for a datacenter rename: DatacenterEvent plus two public String fields, oldName and
 * newName, in that property order. One constructor forwards only the inherited values and leaves
 * both names null. The other also sets both names. The getters and setters work on the same public
 * fields, and toString prints both names before the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/** 
 * This event records the renaming of a datacenter.
 * 
**/
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("DatacenterRenamedEvent")
@data
@propertyOrder({
    "oldName",
    "newName"
})
public class DatacenterRenamedEvent extends DatacenterEvent {
   private static final long serialVersionUID = 1L;
   
   // Public and nullable. It is null unless the full constructor, the setter or a direct write
   // supplies it.
   public String oldName;
   public String newName;

   public DatacenterRenamedEvent() {
       super();
   }

   // Takes only the fields that DatacenterEvent holds: the form the Impl subclasses pass on.
   public DatacenterRenamedEvent(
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
      // Neither name is set here, so both remain null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   
   public DatacenterRenamedEvent(int key, 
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
                                 String oldName, 
                                 String newName) {
       // The inherited arguments must keep DatacenterEvent's parameter order. The two names are
       // assigned after the super call.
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
       // The assignment is taken as given, with no check that the names differ or are non-null.
       // Passing them in reverse order would silently swap old and new.
       this.oldName = oldName;
       this.newName = newName;
   }
   
   /** 
    * The original name of the datacenter.
   **/
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getOldName() {
      return oldName;
   }

   /** 
    * The original name of the datacenter.
   **/
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setOldName(String oldName) {
      // Overwrites without validation. Null is accepted.
      this.oldName = oldName;
   }

   /** 
    * The new name of the datacenter.
   **/
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getNewName() {
      return newName;
   }

   /** 
    * The new name of the datacenter.
   **/
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setNewName(String newName) {
      // Same as setOldName, with no checks on the value.
      this.newName = newName;
   }
   
   @Override
   public String toString() {
       // 80 is a starting size, and the builder grows past it for long names.
       StringBuilder objString = new StringBuilder(80);
       objString.append("com.vmware.vim.binding.vim.event.DatacenterRenamedEvent");
       objString.append(":\n");
       objString.append("oldName = ");
       // StringBuilder appends a null String as the text "null", so unset names print without
       // error. For example, "dc1" renamed to "dc2" prints "oldName = dc1,\nnewName = dc2" before
       // "inherited from".
       objString.append(oldName);
       objString.append(",\n");
       objString.append("newName = ");
       objString.append(newName);
       objString.append("\ninherited from ");
       objString.append(super.toString());      
       return objString.toString();
   }
}
