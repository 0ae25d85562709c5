/*
 * Represents the event for unlicensed VMs being found, adding a single int, available, to the
 * thirteen common values held by UnlicensedVirtualMachinesFoundEvent. The constructor forwards the
 * common values and stores available locally. The getter and setter give direct access to it, and
 * toString prints it ahead of the parent's output.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UnlicensedVirtualMachinesFoundEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class UnlicensedVirtualMachinesFoundEventImpl extends UnlicensedVirtualMachinesFoundEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The only added state; it defaults to 0 and accepts any int, negative values included.
    */
   private int available;


   /**
    * available stays 0 until setAvailable is called.
    */
   public UnlicensedVirtualMachinesFoundEventImpl() {
   }

   public UnlicensedVirtualMachinesFoundEventImpl(                int key,
                                                                  int chainId,
                                                  /* @Nullable */ Calendar createdTime,
                                                  /* @Nullable */ String userName,
                                                  /* @Nullable */ DatacenterEventArgument datacenter,
                                                  /* @Nullable */ ComputeResourceEventArgument computeResource,
                                                  /* @Nullable */ HostEventArgument host,
                                                  /* @Nullable */ VmEventArgument vm,
                                                  /* @Nullable */ DatastoreEventArgument ds,
                                                  /* @Nullable */ NetworkEventArgument net,
                                                  /* @Nullable */ DvsEventArgument dvs,
                                                  /* @Nullable */ String fullFormattedMessage,
                                                  /* @Nullable */ String changeTag,
                                                                 int available) {
      // available is the last argument and is the only one kept in this class; all the others
      // belong to the parent.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.available = available;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public int getAvailable() {
      return this.available;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setAvailable(int available) {
      // Replaces the count without validation.
      this.available = available;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // A capacity of 40 is only an initial size; appends grow it as needed.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.UnlicensedVirtualMachinesFoundEventImpl");
      objString.append(":\n");
      objString.append("available = ");
      // Appended as a decimal number; for example, 12 renders as "available = 12".
      objString.append(this.available);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
