/*
 * Holds a single optional enabled flag as a Boolean, exposed through two getters that return the
 * same field and one setter, with a toString that prints the flag.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Metro HA specific cluster settings.
**/
@versionClass(dev.class)
@wsdlName("ClusterDasMetroHASettings")
@data
@propertyOrder("enabled")
public class DasMetroHASettings extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Boolean rather than boolean, so null means the setting was not given, which is separate from
    * false.
    */
   public Boolean enabled;

   public DasMetroHASettings() {
   }

   public DasMetroHASettings(
      Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Gives the same result as getEnabled. Neither getter turns null into false, so unboxing in a
    * condition needs a null check.
    */
   @optional
   @versionClass(dev.class)
   @Deprecated
   public Boolean isEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(dev.class)
   public Boolean getEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(dev.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // An unset flag prints as null, so the text shows whether the value was ever given.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.cluster.DasMetroHASettings")
         .append(":\n")
         .append("enabled = ").append(this.enabled)
         .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
