/*
 * An event value object that adds one field, reason, to the thirteen common event arguments it
 * forwards to its parent. The full constructor passes those arguments up first and only then
 * stores reason. The getter and setter read and replace that field directly. toString prints
 * reason in short form and then appends the parent's rendering.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsResourceConfigureFailedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DrsResourceConfigureFailedEventImpl
   extends DrsResourceConfigureFailedEvent {
   
   private static final long serialVersionUID = 1L;

      /**
       * May be null, because neither the constructor nor the setter checks it, and toString
       * handles the null case.
       */
      private Exception reason;

   // -- Value Object Constructors --

   public DrsResourceConfigureFailedEventImpl() {}
   
   public DrsResourceConfigureFailedEventImpl(
      int key,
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
      Exception        reason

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
      
            // The reference is kept as given, so getReason returns the very Exception object that
            // was passed in.
            this.reason                = reason;      
   }

            @Override
            public Exception getReason() {
            return this.reason;
      }
   
            @Override
            public void setReason(Exception reason) {
         this.reason = reason;
      }
   
   @Override
   public String toString() {
      // Forty is only the initial capacity, and longer output simply grows the buffer.
      StringBuilder objString       = new StringBuilder(40);
      
      objString.append("com.vmware.vim.binding.impl.vim.event.DrsResourceConfigureFailedEventImpl").append(":\n");

                        objString.append("reason = ");
      // A null reason prints the word "null" rather than throwing.
      if(reason == null)
         objString.append("null");
      else {
         // The exception's message is not shown, only its identity: an IllegalStateException whose
         // hashCode is 255 prints as "java.lang.IllegalStateException@ff".
         objString.append(reason.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(reason.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      
      return objString.toString();
   }
}
