/*
 * Event data object for a host event that adds no fields of its own. Every constructor argument
 * passes straight to HostEvent, and toString only puts the fully qualified class name ahead of the
 * superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that an updated host agent is being restarted.
 */
@versionClass(version2.class)
@wsdlName("UpdatedAgentBeingRestartedEvent")
@data
public class UpdatedAgentBeingRestartedEvent extends HostEvent {

   /**
    * Serialization identifier; keeping it at 1L lets streams written earlier still match this
    * class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Inherited fields keep their default values until they are set elsewhere.
    */
   public UpdatedAgentBeingRestartedEvent() {
   }

   public UpdatedAgentBeingRestartedEvent(int key, int chainId,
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
                                               String changeTag) {
      // Thirteen arguments forwarded in HostEvent's order; key and chainId are both int, so
      // swapping them compiles but stores them wrongly.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }


   public String toString() {
      // A capacity of 0 only means the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.UpdatedAgentBeingRestartedEvent").append(":\n");
      // The header already ends in a newline, so this leading "\n" leaves one blank line before
      // "inherited from".
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
