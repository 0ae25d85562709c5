package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmBeingClonedNoFolderEvent;

/**
 * Cloning of a virtual machine in progress.
 */
public class VmBeingClonedNoFolderEventImpl extends VmBeingClonedNoFolderEvent {
   /**
    * Fixed at 1; changing it breaks deserialization of instances already serialized.
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * destName and destHost stay null until their setters are called.
    */
   public VmBeingClonedNoFolderEventImpl() {
   }
   
   public VmBeingClonedNoFolderEventImpl(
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
       boolean template,
       String destName,
       com.vmware.vim.binding.vim.event.HostEventArgument destHost
   ) {
      // VmCloneEventImpl receives only the common arguments and the template flag. Unlike
      // VmBeingClonedEventImpl, there is no destination folder.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);

      // Both values are stored as given, with no null check.
      this.destName = destName;
      this.destHost = destHost;
   }
   
   private String destName;

   /**
    * Gets Name of the cloned virtual machine.
    *
    * @return OUT: Name of the cloned virtual machine.
    */
   @Override
   public String getDestName() {
      return destName;
   }
   
   /**
    * Sets Name of the cloned virtual machine.
    *
    * @param destName IN: Name of the cloned virtual machine.
    */
   @Override
   public void setDestName(String destName) {
      this.destName = destName;
   }
   
   private com.vmware.vim.binding.vim.event.HostEventArgument destHost;

   /**
    * Gets Host of the cloned virtual machine.
    *
    * @return OUT: Host of the cloned virtual machine.
    */
   @Override
   public com.vmware.vim.binding.vim.event.HostEventArgument getDestHost() {
      return destHost;
   }
   
   /**
    * Sets Host of the cloned virtual machine.
    *
    * @param destHost IN: Host of the cloned virtual machine.
    */
   @Override
   public void setDestHost(com.vmware.vim.binding.vim.event.HostEventArgument destHost) {
      this.destHost = destHost;
   }
   
   @Override
   public String toString() {
      // Capacity 80 is a starting size for two fields; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmBeingClonedNoFolderEventImpl").append(":\n");
      objString.append("destName = ");
      // A null destName is appended as the text "null".
      objString.append(this.destName);
      // Fields are separated by ",\n"; the last one ends with a plain "\n".
      objString.append(",\n");
      objString.append("destHost = ");
      if (this.destHost == null) {
         objString.append("null");
      } else {
         // Prints the argument's type and hash rather than its own toString. A hashCode of 16
         // appears as "@10".
         objString.append(this.destHost.getClass().getName()).append("@").append(Integer.toHexString(this.destHost.hashCode()));
      }
      objString.append("\n");
      // Parent fields come after both destination fields.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
