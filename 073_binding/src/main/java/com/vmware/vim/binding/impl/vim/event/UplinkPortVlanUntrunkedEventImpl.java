/*
 * Describes a distributed-switch health-status change event that keeps no state beyond its
 * superclass. Both constructors delegate straight to DvsHealthStatusChangeEventImpl, where
 * switchUuid, healthResult and the common event values are stored. toString emits this class name
 * and appends the superclass's text beneath it.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.UplinkPortVlanUntrunkedEvent
 */
public class UplinkPortVlanUntrunkedEventImpl extends DvsHealthStatusChangeEventImpl 
      implements com.vmware.vim.binding.vim.event.UplinkPortVlanUntrunkedEvent {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public UplinkPortVlanUntrunkedEventImpl() {
      // Assigns nothing here, so inherited values are whatever the superclass's no-argument
      // constructor sets.
      super();
   }

   /**
    * Constructor with parameters
    */
   public UplinkPortVlanUntrunkedEventImpl(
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
      // Hands over all fifteen arguments in declaration order. The superclass binds them by
      // position, so swapped String arguments would pass compilation unnoticed.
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
      // Capacity 0 is only the starting buffer size; the builder expands as appends add text.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.UplinkPortVlanUntrunkedEventImpl");
      objString.append(":\n");
      // Contributes no characters, so the output reads class name, ":\n\ninherited from ", and
      // then the parent text.
      objString.append("");
      objString.append("\n");
      objString.append("inherited from ");
      // The superclass's toString supplies all field values in this output.
      objString.append(super.toString());
      return objString.toString();
   }

}
