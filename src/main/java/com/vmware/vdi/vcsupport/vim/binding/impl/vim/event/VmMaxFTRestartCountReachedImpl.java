package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMaxFTRestartCountReached;

import java.util.Calendar;

/**
 * The VmMaxFTRestartCountReachedImpl data object implementation
 */
public class VmMaxFTRestartCountReachedImpl extends VmMaxFTRestartCountReached {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   

   /**
    * Default constructor
    */
   public VmMaxFTRestartCountReachedImpl() {
      // This class has no fields of its own; all state lives in the superclass.
      super();
   }

   /**
    * Constructor with all arguments
    * 
    * @param key Event key
    * @param chainId Event chainId
    * @param createdTime Event createdTime
    * @param userName Event userName
    * @param datacenter Event datacenter
    * @param computeResource Event computeResource
    * @param host Event host
    * @param vm Event vm
    * @param ds Event ds
    * @param net Event net
    * @param dvs Event dvs
    * @param fullFormattedMessage Event fullFormattedMessage
    * @param changeTag Event changeTag
    * @param template Event template
    */
   public VmMaxFTRestartCountReachedImpl(final int key, final int chainId, 
         final Calendar createdTime, final String userName, 
         final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, 
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, 
         final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final boolean template) {
      // Java requires this call first; every argument is passed through unchanged in the
      // superclass order, with template last.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host,
            vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // A capacity of 0 is legal; the builder grows on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmMaxFTRestartCountReachedImpl");
      builder.append(":\n");
      // With no fields to list, ":\n" is followed directly by this text, which leaves an empty
      // line in the output.
      builder.append("\ninherited from ");
      // All field values come from the superclass section.
      builder.append(super.toString());
      return builder.toString();
   }
}
