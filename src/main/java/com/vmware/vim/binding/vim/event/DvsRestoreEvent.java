/*
 * Event data object that adds no fields to DvsEvent, so the event's type alone carries its
 * meaning; both constructors only forward to the base class.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version8.class)
@wsdlName("DvsRestoreEvent")
@data
public class DvsRestoreEvent
  extends DvsEvent {
   private static final long serialVersionUID = 1L;
   
   public DvsRestoreEvent() {
      super();
   }
   
   public DvsRestoreEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   
   /**
    * With no own fields, the dump is the qualified class name and a colon, a blank line made by
    * the leading newline of the next literal, then "inherited from " and the base dump.
    */
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.DvsRestoreEvent");
      objString.append(":\n");
      
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
}
