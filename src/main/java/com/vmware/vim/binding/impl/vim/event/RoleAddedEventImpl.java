/*
 * Represents an event for a newly added role by adding an array of privilege names to the fields
 * of the inherited role event. The full constructor passes every shared field to the superclass
 * and keeps the array itself. toString puts the class name and array field before the superclass
 * text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RoleAddedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 *
 * This event records when a privilege role was added.
 *
 */
public class RoleAddedEventImpl extends RoleAddedEvent
{
   
   private static final long serialVersionUID = 1L;
   /**
    * The array is stored as given and may be null; the getter and setter share the same reference
    * with callers.
    */
   private String[] privilegeList;
   
   /**
    * Leaves privilegeList null until setPrivilegeList is called.
    */
   public RoleAddedEventImpl() {}

   public RoleAddedEventImpl(int key, int
      chainId, Calendar createdTime, String
      userName, DatacenterEventArgument
      datacenter, ComputeResourceEventArgument
      computeResource, HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument
      datastore, NetworkEventArgument network,
      DvsEventArgument dvs, String
      fullFormattedMessage, String changeTag,
      RoleEventArgument roleArgument, String[]
      privilegeList)
   {
      // Arguments follow the superclass constructor's order; several are Strings, so swapping them
      // would still compile.
      super(key, chainId, createdTime, userName, datacenter,
         computeResource, host, vm, datastore, network, dvs,
         fullFormattedMessage, changeTag, roleArgument);
      this.privilegeList = privilegeList;
   }

   /**
    * List of privileges in the added privilege role.
    */
   public String[] getPrivilegeList()
   {
      return this.privilegeList;
   }
   
   public void setPrivilegeList(String[] privilegeList)
   {
      this.privilegeList = privilegeList;
   }
   
   public String toString()
   {
      // 40 is only the starting capacity; the builder grows as text is appended.
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.impl.vim.event.RoleAddedEventImpl:\n");
      buf.append("privilegeList = ").append(privilegeList).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
