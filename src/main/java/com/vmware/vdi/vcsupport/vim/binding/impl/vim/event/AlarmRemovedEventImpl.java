package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Same shape as the reconfigured variant: the parent's fields plus a single entity reference.
 */
public class AlarmRemovedEventImpl extends com.vmware.vim.binding.vim.event.AlarmRemovedEvent {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity;

   public AlarmRemovedEventImpl(){}

   public AlarmRemovedEventImpl(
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
      // Positional hand-off to AlarmEventImpl. Several neighbours share a type, such as the
      // strings, so a swapped order still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity);
      this.entity = entity;
   }

   public com.vmware.vim.binding.vim.event.ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity) {
      // Stores the reference as given, null included, and makes no copy.
      this.entity = entity;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmRemovedEventImpl").append(":\n");
      sb.append("entity").append(" = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         // Identity-style text keeps the dump short; the argument's own toString is never called
         // here.
         sb.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      sb.append("\n").append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
