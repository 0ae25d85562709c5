package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UpgradeEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * UpgradeEvent data object implementation
 *
 */
@SuppressWarnings("all")
public class UpgradeEventImpl extends UpgradeEvent {

   private static final long serialVersionUID = 1L;

   /**
    * May be null; neither the constructor nor the setter checks it, and toString then prints the
    * text "null".
    */
   private String message;

   /**
    * Default constructor
    *
    */
   public UpgradeEventImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public UpgradeEventImpl(int key, int chainId, Calendar createdTime, String userName,
                           DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg, DatastoreEventArgument datastoreArg,
                           NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag, String message) {
      // The arguments must stay in the order EventImpl's constructor declares them. message is the
      // one value this class stores itself.
      super(key, chainId, createdTime, userName, datacenterArg, computeResourceArg, hostArg, vmArg, datastoreArg, networkArg, dvsArg, fullFormattedMessage, changeTag, message);
      this.message = message;
   }

   /**
    * Get the message property value.
    *
    * @return String
    */
   public String getMessage() {
      return this.message;
   }

   /**
    * Set the message property value.
    *
    * @param message String value to set
    */
   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * {@inheritDoc}
    *
    */
   public String toString() {
      // Capacity 40 is only a starting size. The builder grows past it, so longer text is never
      // cut.
      StringBuilder sb = new StringBuilder(40);
      // Own fields come before the parent's block, so the text reads from this class down to
      // EventImpl.
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UpgradeEventImpl").append(":\n");

      // message
      sb.append("message = ").append(this.message);

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
