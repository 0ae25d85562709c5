package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VMware HA subsystem encountered an error while processing this request
 *
 *
 */
@versionClass(version2.class)
@wsdlName("DasConfigFault")
@propertyOrder({ "reason", "output", "event", })
public class DasConfigFault extends VimFault {
   // Java serialization checks this value. Changing it breaks deserialization of instances written
   // under the old value.
   private static final long serialVersionUID = 1L;

    /**
     * Operation that failed on the VMware HA subsystem
     */
   @optional
   @versionClass(version5.class)
   private String reason;


    /**
     * Debugging details
     */
   @optional
   @versionClass(version5.class)
   private String output;


    /**
     * Event that caused this fault
     * @see Event
     */
   @map
   @optional
   @versionClass(version5.class)
   private Event[] event;


   /**
    * Default constructor
    */
   public DasConfigFault() { }

   // The class is tagged version2, while all three fields are tagged version5 and @optional. Null
   // is a normal value for each, and the default constructor leaves all three null.
   public DasConfigFault(
        String reason,
        String output,
        Event[] event
   )
   {
      // reason is a plain String. Nothing here checks it against the DasConfigFaultReason
      // constants, so comparisons must match a constant name such as "HostMisconfiguration"
      // exactly.
      this.reason = reason;
      this.output = output;
      // The array is stored by reference, not copied. A null array is accepted because the field
      // is @optional.
      this.event = event;
   }

    /**
     * Get operation that failed on the VMware HA subsystem
     *
     * @return value operation that failed on the VMware HA subsystem
     */
   @optional
   @versionClass(version5.class)
   public String getReason()
   {
      return this.reason;
   }

    /**
     * Set operation that failed on the VMware HA subsystem
     *
     * @param reason the new value
     */
   @optional
   @versionClass(version5.class)
   public void setReason(
      String reason
   )
   {
      this.reason = reason;
   }


    /**
     * Get debugging details
     *
     * @return value debugging details
     */
   @optional
   @versionClass(version5.class)
   public String getOutput()
   {
      return this.output;
   }

    /**
     * Set debugging details
     *
     * @param output the new value
     */
   @optional
   @versionClass(version5.class)
   public void setOutput(
      String output
   )
   {
      this.output = output;
   }


    /**
     * Get event that caused this fault
     *
     * @return value event that caused this fault
     * @see Event
     */
   @map
   @optional
   @versionClass(version5.class)
   public Event[] getEvent()
   {
      // Returns the stored array itself, so writes to its elements change this fault.
      return this.event;
   }

    /**
     * Set the event that caused this fault
     *
     * @param event the new value
     * @see Event
     */
   @map
   @optional
   @versionClass(version5.class)
   public void setEvent(
      Event[] event
   )
   {
      this.event = event;
   }

   /**
    * Returns a string representation of this structural object.
    * @return A string representation of this structural object.
    */
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder(120);
      // The event array prints as its type and identity hash, not as the events it holds. Null
      // fields print "null", and the superclass text follows "inherited from".
      buf
        .append("com.vmware.vim.binding.vim.fault.DasConfigFault")
        .append(":\n")
      .append("reason = ")
        .append(this.reason)
        .append(",\n")
      .append("output = ")
        .append(this.output)
        .append(",\n")
      .append("event = ")
        .append(this.event)
      .append("\ninherited from ")
      .append(super.toString());
      return buf.toString();
  }

    /**
     * Fault while processing parameters passed in VMware HA API.
     * 
     *     <p>
     *     <br>Causes for this fault are
     *     <ul>
     *     <li>Host network mis-configured (no PortGroups)</li>
     *     <li>Host does not have access to certain datastore</li>
     *     <li>Did not have VMWare HA privileges</li>
     *     <li>Agents unable to exchange packets</li>
     *     <li>Failed Agent on host</li>
     *     </ul>
     * 
     * 
     * @see VmConfigFault
     */
   @versionClass(version5.class)
   @wsdlName("DasConfigFaultDasConfigFaultReason")
   public enum DasConfigFaultReason
   {
       /**
        * VMWare HA subsystem reported an error during pre config
        */
      HostNetworkMisconfiguration,
       /**
        * VMware HA subsystem reported an error during pre config This error is
        * to be used only when one or more hosts have an issue. This error
        * should not be used when the entire cluster is in bad state. The
        * details about the entire cluster should be filled in reasonCode.
        */
      HostMisconfiguration,
       /**
        * VMware HA subsystem reported an error which suggests that, the
        * required attributes/policy is not correctly established in the host
        */
      InsufficientPrivileges,
       /**
        * All primary agents in the VMware HA cluster are inaccessible
        */
      NoPrimaryAgentAvailable,
       /**
        * VMware HA subsystem reported an error otherthan listed above.
        */
      Other,
       /**
        * Refers to datastores used for VMWare HA. TBD : A different fault.
        */
      NoDatastoresConfigured,
       /**
        * Partition of local storage by DRS is not supported by VMware Virtual
        * SAN. But it is used on this host.TBD : Should have separate fault for
        * this one.
        */
      VSanNotSupportedOnHost
   }

}
