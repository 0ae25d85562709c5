package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Declares no fields of its own; every value it carries is passed up to HostEventImpl.
 */
public class HostCnxFailedEventImpl extends HostCnxFailedEvent {

   /**
    * Changing this value breaks deserialization of instances written before the change.
    */
   private static final long serialVersionUID = 1L;

   public HostCnxFailedEventImpl() {

   }

   /**
    * The final modifiers only stop reassignment inside this constructor; they do not make the
    * stored values immutable.
    */
   public HostCnxFailedEventImpl(final int key,
                                 final int chainId,
                                 final Calendar createdTime,
                                 final String userName,
                                 final DatacenterEventArgument dc,
                                 final ComputeResourceEventArgument computeRes,
                                 final HostEventArgument host,
                                 final VmEventArgument vm,
                                 final DatastoreEventArgument ds,
                                 final NetworkEventArgument net,
                                 final DvsEventArgument dvs,
                                 final String fullFormattedMessage,
                                 final String changeTag)
   {
      // Keep the superclass's declared order: key and chainId are both int and several arguments
      // are String, so a swap still compiles.
      super(key,
          chainId,
          createdTime,
          userName,
          dc,
          computeRes,
          host,
          vm,
          ds,
          net,
          dvs,
          fullFormattedMessage,
          changeTag);
   }

   /**
    * @return object in string format
    */
   public String toString() {

      // Capacity 0 is only a starting size; the builder grows on the first append.
      final StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostCnxFailedEventImpl");
      buf.append(":\n");
      // With no fields of its own, the output has a blank line here, as in "Name:\n\ninherited
      // from ...".
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
