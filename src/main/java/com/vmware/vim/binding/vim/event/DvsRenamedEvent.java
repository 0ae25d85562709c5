/*
 * Event data object that records a distributed virtual switch's name before and after a rename, on
 * top of the common DvsEvent fields. Both names are plain strings, supplied through the full
 * constructor, the public fields or the setters. Nothing checks that they differ or that either is
 * non-null. The annotation orders oldName before newName, the same order used by the field
 * declarations and by toString.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("DvsRenamedEvent")
@data
@propertyOrder({"oldName" , "newName"})
public class DvsRenamedEvent
  extends DvsEvent {
   // Java serialization matches this value when loading a stored instance; changing it breaks
   // loading of earlier written ones.
   private static final long serialVersionUID = 1L;
   public String oldName;
   public String newName;
   
   public DvsRenamedEvent() {
      super();
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsRenamedEvent(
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
   
   // Base values go to DvsEvent first, then both names are stored as given. The last two
   // parameters are both String, so swapping them compiles and silently records the rename
   // backwards.
   public DvsRenamedEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
            String oldName, String newName) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.oldName = oldName;
      this.newName = newName;
   }

   /**
    * Old name of the distributed virtual switch
    * @return String
    */
   @versionClass(version5.class)
   public String getOldName() {
      return this.oldName;
   }
   
   @versionClass(version5.class)
   public void setOldName(String oldName) {
      this.oldName = oldName;
   }
   
   /**
    * New name of the distributed virtual switch
    * @return String
    */
   @versionClass(version5.class)
   public String getNewName() {
      return this.newName;
   }
   
   @versionClass(version5.class)
   public void setNewName(String newName) {
      this.newName = newName;
   }
   
   // With oldName "dvs-a" and newName "dvs-b", the body reads "oldName = dvs-a,\nnewName =
   // dvs-b\n". It sits between the class-name header and the "inherited from " base dump, and a
   // comma follows each field except the last.
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.event.DvsRenamedEvent");
      objString.append(":\n");
      
      objString.append("oldName");
      objString.append(" = ");
      objString.append(this.oldName);
      objString.append(",\n");
      
      objString.append("newName");
      objString.append(" = ");
      objString.append(this.newName);
      objString.append("\n");
      
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
}
