package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMaxRestartCountReached;

import java.util.Calendar;

/**
 * The VmMaxRestartCountReachedImpl data object implementation
 */
public class VmMaxRestartCountReachedImpl extends VmMaxRestartCountReached {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   

   /**
    * Default constructor
    */
   public VmMaxRestartCountReachedImpl() {
      // No fields of its own; all state lives in the superclass.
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
   public VmMaxRestartCountReachedImpl(final int key, final int chainId, 
         final Calendar createdTime, final String userName, 
         final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, 
         final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, 
         final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final boolean template) {
      // Java requires this call first; arguments pass through unchanged, in the superclass order.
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
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmMaxRestartCountReachedImpl");
      builder.append(":\n");
      // No own fields are printed, so this marker follows ":\n" and produces a blank line.
      builder.append("\ninherited from ");
      // Every field value shown comes from the superclass.
      builder.append(super.toString());
      return builder.toString();
   }
}
