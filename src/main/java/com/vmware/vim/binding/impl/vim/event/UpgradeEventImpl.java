/*
 * Models an upgrade event that carries one extra string, message, beside the thirteen common
 * values kept by UpgradeEvent. The constructor forwards those values to the parent and stores
 * message here. getMessage and setMessage read and replace it, and toString shows it before the
 * parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UpgradeEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class UpgradeEventImpl extends UpgradeEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Separate from the fullFormattedMessage handed to the parent; the two are stored
    * independently, and changing one leaves the other alone.
    */
   private String message;

   /**
    * message starts as null here.
    */
   public UpgradeEventImpl() {
   }

   public UpgradeEventImpl(                int key,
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
                            String message) {
      // Unlike the nullable parameters before it, message carries no nullable marker, but no null
      // check is made, so a null is stored as given.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.message = message;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getMessage() {
      return this.message;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setMessage(String message) {
      // Replaces the stored text; null is accepted.
      this.message = message;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // A capacity of 40 is a starting size that grows with longer messages.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.UpgradeEventImpl");
      objString.append(":\n");
      objString.append("message = ");
      // A null message appends as the text "null".
      objString.append(this.message);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
