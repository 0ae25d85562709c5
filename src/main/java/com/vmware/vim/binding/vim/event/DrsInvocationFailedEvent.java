/*
 * Subclasses ClusterEvent directly, adding no fields or behaviour, so the type itself is what sets
 * this event apart; constructors forward to the parent and toString wraps the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This events is used to report DRS invocation failed.
 */
@versionClass(version5.class)
@wsdlName("DrsInvocationFailedEvent")
@data
public class DrsInvocationFailedEvent extends ClusterEvent {
   /**
    * Fixed serialization version; a differing value in a stream makes Java reject it.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Inherited fields take the defaults the parent's no-argument constructor leaves.
    */
   public DrsInvocationFailedEvent() {
   }

   /**
    * Forwards all thirteen arguments to ClusterEvent unchanged and in order; nothing is stored
    * here.
    */
   public DrsInvocationFailedEvent(int key, int chainId, java.util.Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * @see java.lang.Object#toString
    */
   public String toString() {
      // Builds "name:\n\ninherited from " then the parent's toString, so the parent's fields
      // appear after a blank line.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.DrsInvocationFailedEvent");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
