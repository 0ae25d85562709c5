/*
 * Holds a CD-ROM entry's description on top of the device name and address given to the
 * superclass, settable by the full constructor or by setter after the empty one, and printed with
 * the inherited fields.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.CdromInfo;

/**
 * Adds a description to the target information held by TargetInfoImpl.
 */
public class CdromInfoImpl extends CdromInfo {
   
   private static final long serialVersionUID = 1L;
   /**
    * Stays null after the no-argument constructor until set; toString then prints "null".
    */
   private String description;

   public CdromInfoImpl() {
      super();
   }

   public CdromInfoImpl(
      String deviceName,
      String[] deviceAddress,
      String description) {
      // deviceName and deviceAddress are passed to TargetInfoImpl in that order.
      super(deviceName,deviceAddress);
      this.description = description;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String toString() {
      // 40 is only an initial capacity; the builder grows as needed.
      StringBuilder ret = new StringBuilder(40);
      ret.append("com.vmware.vim.binding.impl.vim.vm.CdromInfoImpl");
      ret.append(":\n");
      ret.append("description = ");
      ret.append(this.description);
      ret.append("\n");
      // The superclass text comes after this class's field.
      ret.append("inherited from ");
      ret.append(super.toString());
      return ret.toString();
   }

}
