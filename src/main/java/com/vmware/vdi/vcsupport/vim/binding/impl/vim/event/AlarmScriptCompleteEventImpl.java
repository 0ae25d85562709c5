package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Adds the script text to the entity field. Neither is checked for null.
 */
public class AlarmScriptCompleteEventImpl extends com.vmware.vim.binding.vim.event.AlarmScriptCompleteEvent {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity;

   private String script;

   public AlarmScriptCompleteEventImpl(){}

   /**
    * Parameters end with entity, then script. The leading fourteen are passed straight to the
    * parent.
    */
   public AlarmScriptCompleteEventImpl(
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
      String script) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm, entity, script);
      this.entity = entity;
      this.script = script;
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

   @Override
   public String toString() {
      // Capacity is only a starting size; the builder grows when the class name and parent text
      // exceed it.
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlarmScriptCompleteEventImpl").append(":\n");
      sb.append("entity").append(" = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         sb.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      // Entries are separated by ",\n". The last one before the parent block ends with a bare
      // "\n".
      sb.append(",\n");
      sb.append("script").append(" = ");
      // Appended as is, so a null script shows as the text "null".
      sb.append(this.script);
      sb.append("\n").append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
