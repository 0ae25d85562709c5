package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Carries entity plus an Exception as reason. Unlike the script failure event, it has no script
 * field.
 */
public class AlarmSnmpFailedEventImpl extends com.vmware.vim.binding.vim.event.AlarmSnmpFailedEvent {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity;

   private Exception reason;

   public AlarmSnmpFailedEventImpl(){}

   public AlarmSnmpFailedEventImpl(
      int key, 
      int chainId, 
      java.util.Calendar createdTime, 
      String userName, 
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, 
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      String fullFormattedMessage, 
      String changeTag, 
      com.vmware.vim.binding.vim.event.AlarmEventArgument alarm, 
      com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity, 
      Exception reason) {
      // The first fourteen arguments go to AlarmEventImpl. Entity and reason are the two stored
      // locally.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity, reason);
      this.entity = entity;
      this.reason = reason;
   }

   public com.vmware.vim.binding.vim.event.ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   public Exception getReason() {
      return this.reason;
   }

   public void setReason(Exception reason) {
      // Stored by reference. Null is accepted and later printed as "null".
      this.reason = reason;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmSnmpFailedEventImpl").append(":\n");
      sb.append("entity").append(" = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         sb.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      // The output reads header, entity, reason, then the parent block.
      sb.append(",\n");
      sb.append("reason").append(" = ");
      if (this.reason == null) {
         sb.append("null");
      } else {
         // Printed the same way as entity, class name plus hex hash, so the exception message is
         // left out.
         sb.append(this.reason.getClass().getName()).append("@").append(Integer.toHexString(this.reason.hashCode()));
      }
      sb.append("\n").append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
