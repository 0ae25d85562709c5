/*
 * Records one more value, newName, for a renamed custom field definition. The full constructor
 * sends the thirteen common event values plus the field key and name to the parent and keeps only
 * newName here. toString prints newName and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefRenamedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event for a renamed custom field definition.
 */
public class CustomFieldDefRenamedEventImpl extends CustomFieldDefRenamedEvent {
   /**
    * Held apart from the name passed to the parent constructor. It is null under the no-argument
    * constructor until setNewName runs.
    */
   private String newName;
   
   public String getNewName() {
      return this.newName;
   }
   
   public void setNewName(String newNewName) {
      this.newName = newNewName;
   }
   
   @Override
   public String toString() {
      // 40 is just an initial capacity, and the builder expands past it when needed.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomFieldDefRenamedEventImpl");
      objString.append(":\n");
      // A null newName prints as "null".
      objString.append("newName = ");      objString.append(this.newName);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
   private static final long serialVersionUID = 1L;
   
   public CustomFieldDefRenamedEventImpl() {
   }
   
   public CustomFieldDefRenamedEventImpl(int key, int chainId, Calendar createdTime,
         	String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         	int fieldKey, String name, String newName) {
      // fieldKey and name follow the thirteen common values in the parent call. Reordering them
      // would silently mismatch, since the Strings name and changeTag have the same type.
      super(key, chainId, createdTime,
         	userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
         	fieldKey, name);
      this.newName = newName;
   }
   
}
