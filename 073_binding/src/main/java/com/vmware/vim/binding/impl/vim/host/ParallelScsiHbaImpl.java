/*
 * Marks a host bus adapter as the parallel SCSI kind without adding any fields. All state and
 * accessors come from the parent adapter class, and toString only puts this class name in front of
 * the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

public class ParallelScsiHbaImpl extends com.vmware.vim.binding.impl.vim.host.HostBusAdapterImpl
   implements com.vmware.vim.binding.vim.host.ParallelScsiHba {
   private static final long serialVersionUID = 1L;


   public ParallelScsiHbaImpl() { }

   public ParallelScsiHbaImpl(java.lang.String key, java.lang.String device, int bus, java.lang.String status,
      java.lang.String model, java.lang.String driver, java.lang.String pci)
   {
      // Passes all seven values straight to the parent constructor, in the same order.
      super(key, device, bus, status, model, driver, pci);
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.host.ParallelScsiHbaImpl");
      objString.append(":\n");
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
