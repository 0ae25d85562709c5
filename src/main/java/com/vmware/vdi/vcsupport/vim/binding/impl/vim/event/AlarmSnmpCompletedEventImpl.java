package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Alarm event with the parent's fields and an entity reference, nothing else.
 */
public class AlarmSnmpCompletedEventImpl extends com.vmware.vim.binding.vim.event.AlarmSnmpCompletedEvent {

   /**
    * Changing this value stops streams written with 1L from deserializing into this class.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity;

   public AlarmSnmpCompletedEventImpl(){}

   public AlarmSnmpCompletedEventImpl(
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
      com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity) {
      // Same positional order as the other alarm events; entity is the only extra argument.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity);
      this.entity = entity;
   }

   public com.vmware.vim.binding.vim.event.ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmSnmpCompletedEventImpl").append(":\n");
      sb.append("entity").append(" = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         // Gives e.g. "entity = SomeArg@2a". A null entity prints "null" instead, and no call
         // reaches the argument's own toString.
         sb.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      // The parent's text follows after a newline and the prefix "inherited from ".
      sb.append("\n").append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
