/*
 * Models an event recording that a datastore's I/O resource management configuration changed. It
 * adds no instance fields of its own: every constructor argument goes to DatastoreEvent, and
 * toString prefixes the parent's text with this type's qualified name. The annotations link the
 * class to a version marker and a WSDL type name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that the I/O resource management configuration of a
 * datastore was changed.
 */
@versionClass(version6.class)
@wsdlName("DatastoreIORMReconfiguredEvent")
@data
public class DatastoreIORMReconfiguredEvent extends DatastoreEvent {
   private static final long serialVersionUID = 1L;
   public DatastoreIORMReconfiguredEvent() {
   }

   public DatastoreIORMReconfiguredEvent(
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
      // Arguments are forwarded positionally, so their order must match the DatastoreEvent
      // constructor exactly.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, datastore);
   }

   public String toString() {
      // An initial capacity of zero only starts the builder empty; it grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.DatastoreIORMReconfiguredEvent");
      objString.append(":\n");
      // The blank line stands where this class's own fields would be listed; it has none, so the
      // inherited text follows directly.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
