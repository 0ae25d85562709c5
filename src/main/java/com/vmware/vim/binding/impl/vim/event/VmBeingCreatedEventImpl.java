/*
 * Event object that adds one ConfigSpec reference to the fourteen values its parent event takes,
 * with a getter, a setter and a text dump. The full constructor hands the shared values to the
 * parent first and then stores the spec. The no-argument constructor leaves the spec null until
 * setConfigSpec is called. toString prints this class's field before the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public
class VmBeingCreatedEventImpl extends com.vmware.vim.binding.vim.event.VmBeingCreatedEvent {
   /**
    * Java serialization uses this as the class version, so changing it makes streams written with
    * the old value fail to read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds the reference exactly as given, with no checks, so null is allowed and toString prints
    * it as "null".
    */
   private com.vmware.vim.binding.vim.vm.ConfigSpec _configSpec;

   public
   VmBeingCreatedEventImpl() {
   }

   public
   VmBeingCreatedEventImpl(final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      final com.vmware.vim.binding.vim.event.HostEventArgument host,
      final com.vmware.vim.binding.vim.event.VmEventArgument vm,
      final com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore,
      final com.vmware.vim.binding.vim.event.NetworkEventArgument network,
      final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final boolean vm2,
      final com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
      // The inherited values must keep this order to line up with the parent constructor's
      // parameters, and vm2 is passed through unchanged.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            datastore,
            network,
            dvs,
            fullFormattedMessage,
            changeTag,
            vm2);
      this._configSpec = configSpec;
   }

   public
   com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
      return this._configSpec;
   }

   public
   void setConfigSpec(final com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
      this._configSpec = configSpec;
   }

   public
   String toString() {
      // 40 is only a starting capacity; the builder grows as the parent's text is appended.
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.event.VmBeingCreatedEventImpl");
      sb.append(":\n");
      sb.append("configSpec = ");
      if(this._configSpec == null) {
         sb.append("null");
      }
      else {
         // Prints the class name and hex hash instead of the spec's own toString, so a hashCode of
         // 255 shows as the class name followed by "@ff".
         sb.append(this._configSpec.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._configSpec.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      // The parent's text comes last, after the "inherited from " label, so this class's field
      // always heads the output.
      sb.append(super.toString());
      return sb.toString();
   }
}
