package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefRemovedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event for a removed custom field definition.
 */
public class CustomFieldDefRemovedEventImpl extends CustomFieldDefRemovedEvent {
   /**
    * This class adds no fields, so its text is the class name line, a blank line, then "inherited
    * from" followed by the CustomFieldDefEventImpl text carrying fieldKey and name.
    */
   @Override
   public String toString() {
      // This is only the initial capacity, and the builder grows as appends need.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomFieldDefRemovedEventImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
   /**
    * Changing this value stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * The inherited fieldKey stays 0 and name stays null until the setters run.
    */
   public CustomFieldDefRemovedEventImpl() {
   }
   
   public CustomFieldDefRemovedEventImpl(int key, int chainId, Calendar createdTime,
         	String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         	int fieldKey, String name) {
      // All fifteen arguments go unchanged and in order to CustomFieldDefEventImpl, and this class
      // stores nothing.
      super(key, chainId, createdTime,
         	userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
         	fieldKey, name);
   }
   
}
