/*
 * Represents a distributed-switch health-status change event that adds no state of its own. Both
 * constructors forward directly to DvsHealthStatusChangeEventImpl, which holds every value,
 * switchUuid and healthResult included. toString prints this class's name and then embeds the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.UplinkPortMtuSupportEvent
 */
public class UplinkPortMtuSupportEventImpl extends DvsHealthStatusChangeEventImpl 
      implements com.vmware.vim.binding.vim.event.UplinkPortMtuSupportEvent {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public UplinkPortMtuSupportEventImpl() {
      // Sets nothing here, so each inherited field keeps what the superclass's no-argument
      // constructor gives it.
      super();
   }

   /**
    * Constructor with parameters
    */
   public UplinkPortMtuSupportEventImpl(
            /* int  */ 
            int key, 
            /* int  */ 
            int chainId, 
            /* Calendar  */ 
            java.util.Calendar createdTime, 
            /* String  */ 
            java.lang.String userName, 
            /* DatacenterEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, 
            /* ComputeResourceEventArgument  */ 
            com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, 
            /* HostEventArgument  */ 
            com.vmware.vim.binding.vim.event.HostEventArgument host, 
            /* VmEventArgument  */ 
            com.vmware.vim.binding.vim.event.VmEventArgument vm, 
            /* DatastoreEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, 
            /* NetworkEventArgument  */ 
            com.vmware.vim.binding.vim.event.NetworkEventArgument net, 
            /* DvsEventArgument  */ 
            com.vmware.vim.binding.vim.event.DvsEventArgument dvs, 
            /* String  */ 
            java.lang.String fullFormattedMessage, 
            /* String  */ 
            java.lang.String changeTag, 
            /* String  */ 
            java.lang.String switchUuid, 
            /* HealthCheckResult  */ 
            com.vmware.vim.binding.vim.dvs.HostMember.HealthCheckResult healthResult) {
      // Passes all fifteen arguments through in the same order. Because the superclass takes them
      // by position, swapping two Strings such as changeTag and switchUuid would still compile.
      super(key, 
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
            changeTag, 
            switchUuid, 
            healthResult);
   }

   /**
    * Return a string representation of this object.
    */
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // A capacity of 0 only sizes the starting buffer; the builder grows as text is appended.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.UplinkPortMtuSupportEventImpl");
      objString.append(":\n");
      // Adds no characters, so the output starts with the class name, then ":\n\ninherited from ",
      // and then the parent text.
      objString.append("");
      objString.append("\n");
      objString.append("inherited from ");
      // All field values come from the superclass's toString, so changes there change this output
      // too.
      objString.append(super.toString());
      return objString.toString();
   }

}
