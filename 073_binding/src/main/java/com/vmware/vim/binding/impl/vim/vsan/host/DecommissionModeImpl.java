/*
 * Wraps a single objectAction string in a mutable bean that is either built empty and filled by
 * setObjectAction or built with the value; nothing checks the string against any allowed set.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;

/**
 * Represents the different decommission mode
 */
public class DecommissionModeImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DecommissionMode {
   private static final long serialVersionUID = 1L;

   /**
    * The only field; null until set.
    */
   private String objectAction;

   public DecommissionModeImpl() {
   }

   public DecommissionModeImpl(String objectAction) {
      this.objectAction = objectAction;
   }

   // Property accessors
   @Override
   public String getObjectAction() {
      return this.objectAction;
   }

   @Override
   public void setObjectAction(String objectAction) {
      this.objectAction = objectAction;
   }

   @Override
   public String toString() {
      // The value prints as it is, so an unset action reads objectAction = null, followed by the
      // inherited toString.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.DecommissionModeImpl:\n");
      objString.append("objectAction = ");
      objString.append(objectAction);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
