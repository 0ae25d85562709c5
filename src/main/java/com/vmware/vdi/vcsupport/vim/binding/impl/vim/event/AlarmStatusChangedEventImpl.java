package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Carries two entity references, source and entity, and the strings from and to.
 */
public class AlarmStatusChangedEventImpl extends com.vmware.vim.binding.vim.event.AlarmStatusChangedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Same type as entity below, so the two are told apart only by constructor position and
    * accessor name.
    */
   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument source;

   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity;

   private String from;

   private String to;

   public AlarmStatusChangedEventImpl(){}

   public AlarmStatusChangedEventImpl(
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
      com.vmware.vim.binding.vim.event.ManagedEntityEventArgument source, 
      com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity, 
      String from, 
      String to) {
      // The parent gets the first fourteen arguments; the last four are source, entity, from, to.
      // Swapping source with entity, or from with to, still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, source, entity, from, to);
      this.source = source;
      this.entity = entity;
      this.from = from;
      this.to = to;
   }

   public com.vmware.vim.binding.vim.event.ManagedEntityEventArgument getSource() {
      return this.source;
   }

   public void setSource(com.vmware.vim.binding.vim.event.ManagedEntityEventArgument source) {
      this.source = source;
   }

   public com.vmware.vim.binding.vim.event.ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   public String getFrom() {
      return this.from;
   }

   public void setFrom(String from) {
      this.from = from;
   }

   public String getTo() {
      return this.to;
   }

   public void setTo(String to) {
      this.to = to;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity for four entries plus the parent text.
      StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmStatusChangedEventImpl").append(":\n");
      // Output order is source, entity, from, to, with each entry after the first preceded by
      // ",\n".
      sb.append("source").append(" = ");
      if (this.source == null) {
         sb.append("null");
      } else {
         sb.append(this.source.getClass().getName()).append("@").append(Integer.toHexString(this.source.hashCode()));
      }
      sb.append(",\n");
      sb.append("entity").append(" = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         sb.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      sb.append(",\n");
      sb.append("from").append(" = ");
      // Plain string, appended as is, so null becomes "null".
      sb.append(this.from);
      sb.append(",\n");
      sb.append("to").append(" = ");
      sb.append(this.to);
      sb.append("\n").append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
