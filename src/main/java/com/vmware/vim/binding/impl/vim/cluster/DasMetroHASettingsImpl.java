/*
 * Holds a single nullable Boolean flag, enabled, on the DasMetroHASettings parent; the flag is set
 * by the constructor or setEnabled and printed by toString before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasMetroHASettings;

public class DasMetroHASettingsImpl
   extends DasMetroHASettings
{
   private static final long serialVersionUID = 1L;

   private Boolean enabled;

   public DasMetroHASettingsImpl() {
   }

   public DasMetroHASettingsImpl(
      Boolean enabled)
   {
      this.enabled = enabled;
   }

   /**
    * isEnabled and getEnabled return the same field. Both can return null, and a caller unboxing
    * that value to boolean would then get a NullPointerException.
    */
   public Boolean isEnabled() {
      return this.enabled;
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(DasMetroHASettingsImpl.class.getName());
      objString.append(":\n");
      objString.append("enabled = ");
      objString.append(this.enabled);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
