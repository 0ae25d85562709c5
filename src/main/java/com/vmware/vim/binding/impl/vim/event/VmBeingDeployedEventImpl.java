/*
 * Event object that adds a VmEventArgument named srcTemplate to the fourteen values its parent
 * event takes. The full constructor passes the shared values to the parent in its declared order
 * and then stores srcTemplate. The no-argument constructor leaves srcTemplate null until
 * setSrcTemplate fills it. toString lists srcTemplate and then appends the parent's own text after
 * an "inherited from " label.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public
class VmBeingDeployedEventImpl extends com.vmware.vim.binding.vim.event.VmBeingDeployedEvent {
   /**
    * Java serialization uses this as the class version, so changing it breaks reading streams
    * written with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored and returned as the same reference, with no copy or validation, so null is allowed.
    */
   private com.vmware.vim.binding.vim.event.VmEventArgument _srcTemplate;

   public
   VmBeingDeployedEventImpl() {
   }

   public
   VmBeingDeployedEventImpl(final int key,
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
      final com.vmware.vim.binding.vim.event.VmEventArgument srcTemplate) {
      // The argument order must match the parent constructor exactly, because swapping two
      // arguments of the same type, such as key and chainId, would still compile.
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
      this._srcTemplate = srcTemplate;
   }

   public
   com.vmware.vim.binding.vim.event.VmEventArgument getSrcTemplate() {
      return this._srcTemplate;
   }

   public
   void setSrcTemplate(final com.vmware.vim.binding.vim.event.VmEventArgument srcTemplate) {
      this._srcTemplate = srcTemplate;
   }

   public
   String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.event.VmBeingDeployedEventImpl");
      sb.append(":\n");
      sb.append("srcTemplate = ");
      if(this._srcTemplate == null) {
         sb.append("null");
      }
      else {
         // Shows the class name and the hex of hashCode rather than the argument's contents, so a
         // hashCode of 4096 gives "...@1000".
         sb.append(this._srcTemplate.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._srcTemplate.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      // The parent's text goes after this class's field, so the output reads from the most
      // specific part to the most general.
      sb.append(super.toString());
      return sb.toString();
   }
}
