package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmBeingClonedEvent;

/**
 * Cloning of a virtual machine in progress.
 */
public class VmBeingClonedEventImpl extends VmBeingClonedEvent {
   /**
    * Fixed at 1; changing it breaks deserialization of instances already serialized.
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * destFolder, destName and destHost all stay null until their setters are called.
    */
   public VmBeingClonedEventImpl() {
   }
   
   public VmBeingClonedEventImpl(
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
       com.vmware.vim.binding.vim.event.FolderEventArgument destFolder,
       String destName,
       com.vmware.vim.binding.vim.event.HostEventArgument destHost
   ) {
      // VmCloneEventImpl receives only the common arguments and the template flag; the three
      // destination values are kept in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);

      // Each destination value is stored as given, with no null check.
      this.destFolder = destFolder;
      this.destName = destName;
      this.destHost = destHost;
   }
   
   private com.vmware.vim.binding.vim.event.FolderEventArgument destFolder;

   /**
    * Gets Destination folder for cloned virtual machine.
    *
    * @return OUT: Destination folder for cloned virtual machine.
    */
   @Override
   public com.vmware.vim.binding.vim.event.FolderEventArgument getDestFolder() {
      return destFolder;
   }
   
   /**
    * Sets Destination folder for cloned virtual machine.
    *
    * @param destFolder IN: Destination folder for cloned virtual machine.
    */
   @Override
   public void setDestFolder(com.vmware.vim.binding.vim.event.FolderEventArgument destFolder) {
      this.destFolder = destFolder;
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
      // Capacity 120 is a starting size for three fields; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmBeingClonedEventImpl").append(":\n");
      objString.append("destFolder = ");
      if (this.destFolder == null) {
         objString.append("null");
      } else {
         // Prints the argument's type and hash rather than its own toString, so nested objects are
         // not expanded. A hashCode of 4096 appears as "@1000".
         objString.append(this.destFolder.getClass().getName()).append("@").append(Integer.toHexString(this.destFolder.hashCode()));
      }
      // Fields are separated by ",\n"; only the last one ends with a plain "\n".
      objString.append(",\n");
      objString.append("destName = ");
      // A null destName is appended as the text "null".
      objString.append(this.destName);
      objString.append(",\n");
      objString.append("destHost = ");
      if (this.destHost == null) {
         objString.append("null");
      } else {
         // Printed in the same type@hash form as destFolder, and "null" when unset.
         objString.append(this.destHost.getClass().getName()).append("@").append(Integer.toHexString(this.destHost.hashCode()));
      }
      objString.append("\n");
      // Parent fields come after all three destination fields.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
