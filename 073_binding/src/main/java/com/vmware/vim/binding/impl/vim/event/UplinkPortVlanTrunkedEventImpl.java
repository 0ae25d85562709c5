/*
 * Models a distributed-switch health-status change event with no fields of its own. Each
 * constructor hands its arguments directly to DvsHealthStatusChangeEventImpl, which owns all the
 * state, including switchUuid and healthResult. toString names this class and then nests the
 * superclass's description.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.UplinkPortVlanTrunkedEvent
 */
public class UplinkPortVlanTrunkedEventImpl extends DvsHealthStatusChangeEventImpl 
      implements com.vmware.vim.binding.vim.event.UplinkPortVlanTrunkedEvent {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public UplinkPortVlanTrunkedEventImpl() {
      // Sets nothing here; every inherited value stays as the superclass's no-argument constructor
      // leaves it.
      super();
   }

   /**
    * Constructor with parameters
    */
   public UplinkPortVlanTrunkedEventImpl(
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
      // Forwards all fifteen values unchanged and positionally. Reordering two same-typed
      // arguments, for example two Strings, would compile without error.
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
      // The initial capacity of 0 is a sizing hint only; appending longer text makes the buffer
      // grow.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.UplinkPortVlanTrunkedEventImpl");
      objString.append(":\n");
      // Appends nothing, so the header ":\n" is directly followed by "\n", which leaves an empty
      // line before "inherited from ".
      objString.append("");
      objString.append("\n");
      objString.append("inherited from ");
      // Every field value shown comes from the superclass's toString.
      objString.append(super.toString());
      return objString.toString();
   }

}
