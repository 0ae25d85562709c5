package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LocalTSMEnabledEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/** 
 * The implementing class for vim.event.LocalTSMEnabledEvent.
 */
public class LocalTSMEnabledEventImpl extends LocalTSMEnabledEvent {

   private static final long serialVersionUID = 1L;



   public LocalTSMEnabledEventImpl() {
   }
   
   /**
    * Adds no fields, so the constructor only forwards all thirteen values to HostEventImpl.
    */
   public LocalTSMEnabledEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag
   ) {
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
   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows on each append.
      final StringBuilder sb = new StringBuilder(0);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.LocalTSMEnabledEventImpl");
      sb.append(":\n");

      // This blank line stands in for the field list, which is empty, so the layout matches
      // sibling classes that have fields.
      sb.append("\n");

      // The HostEventImpl section follows, carrying every value this class was built with.
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
