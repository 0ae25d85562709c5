/*
 * Records a failed template upgrade: it extends TemplateUpgradeFailedEvent, whose constructor
 * takes fourteen values ending with legacyTemplate, and adds an Exception called reason. The
 * constructor forwards those fourteen arguments and keeps reason here. getReason and setReason
 * expose that reference directly. toString summarizes reason by its type and hash code, then
 * appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradeFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class TemplateUpgradeFailedEventImpl extends TemplateUpgradeFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Holds the failure cause as a plain reference to the Exception passed in; it is null when
    * unset.
    */
   private Exception reason;


   /**
    * reason stays null until setReason is called.
    */
   public TemplateUpgradeFailedEventImpl() {
   }

   public TemplateUpgradeFailedEventImpl(                int key,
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
                                         /* @Nullable */ String legacyTemplate,
                                         /* @Nullable */ Exception reason) {
      // legacyTemplate goes up with the shared values; only reason is stored at this level.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, legacyTemplate);
      this.reason = reason;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Exception getReason() {
      return this.reason;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setReason(Exception reason) {
      // Replaces the held reference, and null is accepted.
      this.reason = reason;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.TemplateUpgradeFailedEventImpl");
      objString.append(":\n");
      objString.append("reason = ");
      // The null case is printed explicitly because the else branch calls methods on reason and
      // would throw NullPointerException on null.
      if (this.reason == null) {
          objString.append("null");
      } else {
          // Prints the exception's class name and its hash code in hex, not its message; for
          // example, an IllegalStateException whose hashCode() is 255 appears as
          // "java.lang.IllegalStateException@ff".
          objString.append(this.reason.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.reason.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
