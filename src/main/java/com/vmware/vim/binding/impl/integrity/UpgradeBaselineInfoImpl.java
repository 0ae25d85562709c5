/*
 * Upgrade baseline information built entirely on BaselineInfoImpl. It adds no fields of its own,
 * its constructor forwards all six values to the superclass, and its toString wraps the superclass
 * text under its own class name.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * Upgrade baseline information.
 * @see com.vmware.vim.binding.integrity.UpgradeBaselineInfo
 */
public class UpgradeBaselineInfoImpl extends com.vmware.vim.binding.impl.integrity.BaselineInfoImpl implements com.vmware.vim.binding.integrity.UpgradeBaselineInfo {
   private static final long serialVersionUID = 1L;

   public UpgradeBaselineInfoImpl() {

   }

   /**
    * Passes spec, key, versionNumber, lastUpdateTime, contentType and builtin to BaselineInfoImpl
    * unchanged and unchecked.
    */
   public UpgradeBaselineInfoImpl(
         com.vmware.vim.binding.integrity.BaselineSpec spec,
         int key,
         int versionNumber,
         java.util.Calendar lastUpdateTime,
         String contentType,
         boolean builtin) {
      super(
            spec,
            key,
            versionNumber,
            lastUpdateTime,
            contentType,
            builtin);
   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size, and the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.integrity.UpgradeBaselineInfoImpl");
      objString.append(":\n");

      // With no fields of its own, the output is the class name line, an empty line from the
      // leading newline, then "inherited from" and the superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
