/*
 * Reports a misconfigured locker together with the datastore it refers to, as an Event subclass
 * with one extra field, datastore. The full constructor passes the thirteen common event fields to
 * Event and then stores datastore; the other constructors leave it null until setDatastore is
 * called. toString prints the class name and a short identity-style form of datastore, then the
 * superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Reports a misconfigured locker and the datastore it refers to.
 */
@versionClass(version2.class)
@wsdlName("LockerMisconfiguredEvent")
@data
@propertyOrder( {
"datastore"
})
public class LockerMisconfiguredEvent extends Event {
private static final long serialVersionUID = 1L;
public LockerMisconfiguredEvent()
 {
 }

// Takes only the fields that Event holds: the form the Impl subclasses pass on.
public LockerMisconfiguredEvent(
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
   // Forwards the common fields only, leaving datastore null.
   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
      fullFormattedMessage, changeTag);
}
 
 
 public LockerMisconfiguredEvent(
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
    DatastoreEventArgument datastore)
 {
    super(
       key,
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
    // Kept apart from the inherited ds argument; both can be set and can differ.
    this.datastore = datastore;
 }
 
 // Public as well as exposed through getDatastore and setDatastore; null is allowed and toString
 // handles it.
 public DatastoreEventArgument datastore;
 
 @versionClass(version2.class)
 public DatastoreEventArgument getDatastore()
 {
    return this.datastore;
 }
 
 @versionClass(version2.class)
 public void setDatastore(DatastoreEventArgument datastore)
 {
    this.datastore=datastore;
 }
 
 @Override
 public String toString()
 {
    StringBuilder objString = new StringBuilder(
       40);
    objString.append("com.vmware.vim.binding.vim.event.LockerMisconfiguredEvent");
    objString.append(":\n");
    objString.append("datastore = ");
    // The null check is needed because the else branch calls getClass and hashCode, which would
    // throw NullPointerException on null.
    if (this.datastore==null) {
    objString.append("null");
    } else {
    // Prints the class name and the hash code in hex rather than the argument's own toString: a
    // hash code of 255 shows as "@ff".
    objString.append(this.datastore.getClass().getName()).append("@").append(Integer.toHexString(this.datastore.hashCode()));
    }
 
    objString.append("\ninherited from ").append(super.toString());
 
    return objString.toString();
 }
 
 ;
}
