/*
 * Adds no fields to the inherited baseline info: the six-argument constructor passes spec, key,
 * versionNumber, lastUpdateTime, contentType and builtin to the superclass unchanged. Only the
 * implemented interface and the toString header differ from the superclass.
 */
package com.vmware.vim.binding.impl.integrity.va;

public class UpgradeBaselineInfoImpl extends com.vmware.vim.binding.impl.integrity.BaselineInfoImpl implements com.vmware.vim.binding.integrity.va.UpgradeBaselineInfo {

   private static final long serialVersionUID = 1L;


   public UpgradeBaselineInfoImpl() {
   }

   public UpgradeBaselineInfoImpl(com.vmware.vim.binding.integrity.BaselineSpec spec, int key, int versionNumber,
         java.util.Calendar lastUpdateTime, java.lang.String contentType, boolean builtin) {
      super(spec, key, versionNumber, lastUpdateTime, contentType, builtin);
   }

   @Override
   public java.lang.String toString() {
      // With no fields of its own, ":\n" is followed directly by "\ninherited from ", which leaves
      // a blank line in the output.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.integrity.va.UpgradeBaselineInfoImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
