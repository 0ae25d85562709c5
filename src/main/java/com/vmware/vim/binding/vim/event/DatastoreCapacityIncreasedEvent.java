/*
 * A data type for a datastore capacity increase: DatastoreEvent plus two long fields, oldCapacity
 * and newCapacity. The constructors forward fourteen inherited values, including datastore, to
 * DatastoreEvent. One constructor leaves both capacities at 0 and the other sets them. The
 * accessors read and write the same public fields, and toString prints both numbers before the
 * superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/** 
 * This event records that datastore capacity has increased.
 * 
**/
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("DatastoreCapacityIncreasedEvent")
@data
@propertyOrder({
    "oldCapacity",
    "newCapacity"
})
public class DatastoreCapacityIncreasedEvent extends DatastoreEvent {
   private static final long serialVersionUID = 1L;
   
   // A primitive long, so it defaults to 0 when not supplied. An unset value cannot be told apart
   // from a real zero.
   public long oldCapacity;
   // Nothing enforces that this exceeds oldCapacity, despite the event's meaning.
   public long newCapacity;

   public DatastoreCapacityIncreasedEvent() {
       super();
   }

   // Takes only the fields that DatastoreEvent holds: the form the Impl subclasses pass on.
   public DatastoreCapacityIncreasedEvent(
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
         String changeTag,
         DatastoreEventArgument datastore) {
      // Both capacities are left at their default of 0.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, datastore);
   }
   
   public DatastoreCapacityIncreasedEvent(int key, 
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
                                          DatastoreEventArgument datastore, 
                                          long oldCapacity, 
                                          long newCapacity) {
       // ds and datastore are both DatastoreEventArgument and sit in the same argument list, so
       // swapping them compiles. The order must match DatastoreEvent's constructor.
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
             changeTag, 
             datastore);
       // Capacities are stored after the super call, as given, with no range or ordering check.
       this.oldCapacity = oldCapacity;
       this.newCapacity = newCapacity;
   }
   
   /** 
    * Old capacity in bytes
   **/
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public long getOldCapacity() {
      return oldCapacity;
   }

   /** 
    * Old capacity in bytes
   **/
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setOldCapacity(long oldCapacity) {
      // Any long is accepted, including negatives.
      this.oldCapacity = oldCapacity;
   }

   /** 
    * New capacity in bytes
   **/
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public long getNewCapacity() {
      return newCapacity;
   }

   /** 
    * New capacity in bytes
   **/
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setNewCapacity(long newCapacity) {
      // No comparison with oldCapacity is made when setting this value.
      this.newCapacity = newCapacity;
   }
   
   @Override
   public String toString() {
       // The initial size is only a hint, and the builder resizes as needed.
       StringBuilder objString = new StringBuilder(80);
       objString.append("com.vmware.vim.binding.vim.event.DatastoreCapacityIncreasedEvent");
       objString.append(":\n");
       objString.append("oldCapacity = ");
       // append(long) writes plain decimal. With oldCapacity 1073741824 and newCapacity
       // 2147483648, the output is "oldCapacity = 1073741824,\nnewCapacity = 2147483648". The
       // second value is above int's maximum of 2147483647, which is why the fields are long.
       objString.append(oldCapacity);
       objString.append(",\n");
       objString.append("newCapacity = ");
       objString.append(newCapacity);
       // The superclass text follows after this line, so datastore and the other inherited values
       // appear below the capacities.
       objString.append("\ninherited from ");
       objString.append(super.toString());      
       return objString.toString();
   }
}
