/*
 * Holds an unlicensed-VM event as two ints, unlicensed and available, on top of the thirteen
 * common event values kept by UnlicensedVirtualMachinesEvent. The constructor forwards the common
 * values to the parent and stores both counts here. Each count has its own getter and setter.
 * toString prints both counts before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UnlicensedVirtualMachinesEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class UnlicensedVirtualMachinesEventImpl extends UnlicensedVirtualMachinesEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Stored exactly as given, with no range check, so zero and negative values are kept, and no
    * relation to available is enforced.
    */
   private int unlicensed;
   /**
    * Independent of unlicensed: setting one never changes the other.
    */
   private int available;

   /**
    * Both counts start at the int default of 0, so a value of 0 cannot be told apart from one that
    * was never set.
    */
   public UnlicensedVirtualMachinesEventImpl() {
   }

   public UnlicensedVirtualMachinesEventImpl(                int key,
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
                                                            int unlicensed,
                                                            int available) {
      // The parent is built first, then both ints are stored; the parameters come in the order
      // unlicensed, then available, so swapping them at a call site quietly exchanges the values.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.unlicensed = unlicensed;
      this.available = available;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public int getUnlicensed() {
      return this.unlicensed;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setUnlicensed(int unlicensed) {
      // Overwrites the count as is, with no bounds check.
      this.unlicensed = unlicensed;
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
      this.available = available;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // A capacity of 80 is sized for two fields; longer output just grows the buffer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.UnlicensedVirtualMachinesEventImpl");
      objString.append(":\n");
      objString.append("unlicensed = ");
      objString.append(this.unlicensed);
      // A comma and newline separate the two own fields; for example, unlicensed 3 and available 5
      // render as "unlicensed = 3,\navailable = 5", followed by "\ninherited from " and the
      // parent's text.
      objString.append(",\n");
      objString.append("available = ");
      objString.append(this.available);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
