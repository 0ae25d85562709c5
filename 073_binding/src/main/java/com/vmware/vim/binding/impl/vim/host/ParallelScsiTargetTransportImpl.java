/*
 * Tags a target transport as parallel SCSI with no state of its own. Its implicit no-argument
 * constructor and the inherited members do all the work.
 */
package com.vmware.vim.binding.impl.vim.host;

public class ParallelScsiTargetTransportImpl extends com.vmware.vim.binding.impl.vim.host.TargetTransportImpl
   implements com.vmware.vim.binding.vim.host.ParallelScsiTargetTransport {
   private static final long serialVersionUID = 1L;


   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.host.ParallelScsiTargetTransportImpl");
      objString.append(":\n");
      // The bare newline takes the place of the field list that classes with fields print at this
      // point.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
