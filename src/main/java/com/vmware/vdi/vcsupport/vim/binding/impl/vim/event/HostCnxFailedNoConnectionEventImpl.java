package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNoConnectionEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Declares no fields of its own; every value it carries is passed up to HostEventImpl, and only
 * the class type marks this kind of failure.
 */
public class HostCnxFailedNoConnectionEventImpl extends HostCnxFailedNoConnectionEvent {


   /**
    * Changing this value breaks deserialization of instances written before the change.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Constructor
    */
   public HostCnxFailedNoConnectionEventImpl() {
   }

   /**
    * Constructor
    */
   public HostCnxFailedNoConnectionEventImpl(int key,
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
                                             String changeTag)
   {
      // Keep the superclass's declared order: key and chainId are both int and several arguments
      // are String, so a swap still compiles.
      super(key,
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
   }


   /**
    * @return object in string format
    */
   public String toString()
   {

      StringBuilder buf = new StringBuilder(0);
      // This is a literal, so renaming or moving the class leaves the text unchanged.
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostCnxFailedNoConnectionEventImpl");
      buf.append(":\n");
      // With no fields of its own, the output has a blank line here, as in "Name:\n\ninherited
      // from ...".
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
