/*
 * Concrete event for a completed exit from standby mode; it declares no fields. The full
 * constructor hands all thirteen event values to the superclass unchanged, and toString adds a
 * class-name header before the superclass output.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.ExitedStandbyModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ExitedStandbyModeEventImpl extends ExitedStandbyModeEvent {

   private static final long serialVersionUID = 1L;

   public ExitedStandbyModeEventImpl() {
   }

   public ExitedStandbyModeEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag) {
      // Order must match the superclass parameters exactly: int key and chainId, and the three
      // String values, would compile even if swapped but end up in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // Starting capacity 0; the builder resizes as text is added.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ExitedStandbyModeEventImpl");
      buf.append(':').append('\n');
      // Because the previous line already ends in a newline, this leading newline leaves a blank
      // line before the inherited text.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
