/*
 * Mirrors its VmEvent sibling types: a fieldless subclass whose constructors hand the whole
 * argument list, template flag included, to VmEvent and whose toString labels the parent's
 * description with this class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a VM is violating a DRS rule.
 */
@versionClass(version6.class)
@wsdlName("DrsRuleViolationEvent")
@data
public class DrsRuleViolationEvent extends VmEvent {
   /**
    * Stable stream version; changing it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Field values come solely from VmEvent's no-argument constructor.
    */
   public DrsRuleViolationEvent() {
   }

   /**
    * Forwards all fourteen values, ending with template, to VmEvent without change or checks.
    */
   public DrsRuleViolationEvent(int key, int chainId, java.util.Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * @see java.lang.Object#toString
    */
   public String toString() {
      // Builds from zero capacity: class name, colon, blank line, "inherited from ", then the
      // parent's string.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.DrsRuleViolationEvent");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
