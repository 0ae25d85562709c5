/*
 * Host-specific subtype of an upgrade baseline info value that adds no fields, forwarding every
 * constructor argument to the superclass and heading the superclass's text form with its own class
 * name.
 */
package com.vmware.vim.binding.impl.integrity;

public class HostUpgradeBaselineInfoImpl extends com.vmware.vim.binding.impl.integrity.UpgradeBaselineInfoImpl implements
   com.vmware.vim.binding.integrity.HostUpgradeBaselineInfo {

   private static final long serialVersionUID = 1L;

   public HostUpgradeBaselineInfoImpl() {
   }

   public HostUpgradeBaselineInfoImpl(
      com.vmware.vim.binding.integrity.BaselineSpec spec,
      int key,
      int version,
      java.util.Calendar lastUpdateTime,
      java.lang.String contentType,
      boolean builtin
   ) {
      // All six values are stored by the superclass; this class keeps nothing itself.
      super(spec, key, version, lastUpdateTime, contentType, builtin);
   }

   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.integrity.HostUpgradeBaselineInfoImpl");
      objString.append(":\n");
      // With no own fields, an empty line follows the header before the inherited section.
      objString.append('\n');
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
