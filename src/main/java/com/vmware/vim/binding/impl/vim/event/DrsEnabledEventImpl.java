/*
 * Holds a DrsEnabledEvent with a behavior string of its own. The thirteen common values pass to
 * the superclass constructor, and behavior is stored in this class. toString prints behavior and
 * then the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsEnabledEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DrsEnabledEventImpl extends DrsEnabledEvent {
   private static final long serialVersionUID = 1L;
   private String behavior;

   /**
    * Leaves behavior null, so toString then prints "behavior = null".
    */
   public DrsEnabledEventImpl() {
   }

   public DrsEnabledEventImpl(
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
         String behavior) {
      // behavior is not passed to the superclass, so only this class holds it.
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
            changeTag
      );
      this.behavior = behavior;
   }

   public String getBehavior() {
      return this.behavior;
   }

   /**
    * Any string, including null, is stored without being checked against a fixed set of values.
    */
   public void setBehavior(String behavior) {
      this.behavior = behavior;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.DrsEnabledEventImpl");
      objString.append(":\n");

      objString.append("behavior");
      objString.append(" = ");
      // Appends the string as is; for example, the behavior "abc" gives "behavior = abc", followed
      // by the inherited text.
      objString.append(this.behavior);

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
