package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GlobalMessageChangedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Session event with a message string held here. Unlike the general events, the message is not
 * stored in the superclass.
 */
public class GlobalMessageChangedEventImpl extends GlobalMessageChangedEvent {

   /**
    * Fixed stream version. Changing it breaks deserialization of instances serialized before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   public GlobalMessageChangedEventImpl() {
   }

   /**
    * All-args constructor
    */
   public GlobalMessageChangedEventImpl(int key, int chainId,
                                        Calendar createdTime, String userName,
                                        DatacenterEventArgument datacenter,
                                        ComputeResourceEventArgument computeResource,
                                        HostEventArgument host, VmEventArgument vm,
                                        DatastoreEventArgument ds,
                                        NetworkEventArgument net,
                                        DvsEventArgument dvs, String fullFormattedMessage,
                                        String changeTag, String message) {
      // The message is not passed up, because the superclass constructor takes only the common
      // event fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message, null);
      this.message = message;
   }

   /**
    * Null after the no-arg constructor until the setter is called.
    */
   private String message;

   @Override
   public String getMessage() {
      return this.message;
   }

   @Override
   public void setMessage(String message) {
      this.message = message;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GlobalMessageChangedEventImpl");
      buf.append(":\n");
      buf.append("message = ");
      // A null message is printed as "null".
      buf.append(this.message);
      buf.append("\ninherited from ");
      // Superclass fields print after the message, so the most specific data comes first.
      buf.append(super.toString());
      return buf.toString();
   }

}
