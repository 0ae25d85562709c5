package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Alarm event that carries one extra field, entity, on top of what AlarmEventImpl holds.
 */
public class AlarmReconfiguredEventImpl extends com.vmware.vim.binding.vim.event.AlarmReconfiguredEvent {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity;

   /**
    * Leaves entity null, which toString prints as "null".
    */
   public AlarmReconfiguredEventImpl(){}

   public AlarmReconfiguredEventImpl(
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
      // The first fourteen arguments go to the parent in this exact order, so parameters of the
      // same type must not be swapped.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity, null);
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
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmReconfiguredEventImpl").append(":\n");
      sb.append("entity").append(" = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         // Prints the type and hex hash rather than entity.toString(), e.g. "entity = SomeArg@1f",
         // so nested arguments are not expanded.
         sb.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      sb.append("\n").append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
