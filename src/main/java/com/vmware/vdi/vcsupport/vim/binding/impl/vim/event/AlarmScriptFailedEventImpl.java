package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Failure counterpart carrying entity, script and the Exception given as reason.
 */
public class AlarmScriptFailedEventImpl extends com.vmware.vim.binding.vim.event.AlarmScriptFailedEvent {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity;

   private String script;

   /**
    * Held as a plain reference; nothing here reads its message or stack trace.
    */
   private Exception reason;

   public AlarmScriptFailedEventImpl(){}

   public AlarmScriptFailedEventImpl(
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
      String script, 
      Exception reason) {
      // The parent receives the first fourteen arguments. Entity, script and reason are kept here
      // in that order.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity, script, reason);
      this.entity = entity;
      this.script = script;
      this.reason = reason;
   }

   public com.vmware.vim.binding.vim.event.ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   public String getScript() {
      return this.script;
   }

   public void setScript(String script) {
      this.script = script;
   }

   public Exception getReason() {
      return this.reason;
   }

   /**
    * Replaces the stored exception without copying it. Passing null clears it.
    */
   public void setReason(Exception reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity only; longer output simply grows the buffer.
      StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmScriptFailedEventImpl").append(":\n");
      sb.append("entity").append(" = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         sb.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      sb.append(",\n");
      sb.append("script").append(" = ");
      sb.append(this.script);
      sb.append(",\n");
      sb.append("reason").append(" = ");
      if (this.reason == null) {
         sb.append("null");
      } else {
         // Only the exception's class and hex hash are printed, e.g. "reason =
         // java.io.IOException@1b6d", so its message does not appear in text built from toString.
         sb.append(this.reason.getClass().getName()).append("@").append(Integer.toHexString(this.reason.hashCode()));
      }
      sb.append("\n").append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
