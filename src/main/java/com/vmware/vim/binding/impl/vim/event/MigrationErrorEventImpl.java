package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationErrorEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. The fault is held by MigrationEventImpl and template is passed on to
 * VmEventImpl, so only the type marks this as an error.
 */
public class MigrationErrorEventImpl extends MigrationErrorEvent
{
   private static final long serialVersionUID = 1L;

   public MigrationErrorEventImpl() {
   }

   public MigrationErrorEventImpl(int key,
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
                                  boolean template,
                                  Exception fault) {
      // All fifteen arguments pass through in order. fault is stored by MigrationEventImpl and
      // template is forwarded further to VmEventImpl.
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
            changeTag,
            template,
            fault);
   }

   /**
    * Output is the class name line followed by the MigrationEventImpl text.
    */
   public String toString() {
      StringBuilder objString =
         new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.MigrationErrorEventImpl:\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
