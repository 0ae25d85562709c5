/*
 * Reports data-in-transit encryption settings: whether it is enabled, the rekey interval and a
 * transition state string, with all three properties marked optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanInTransitEncryptionInfo")
@data
@propertyOrder({"enabled", "rekeyInterval", "transitionState" })
public interface DataInTransitEncryptionInfo
         extends DynamicData {
   // Deprecated is-style accessor declared next to getEnabled for the same optional property; a
   // Boolean return may be null, so unboxing it directly in a condition can throw
   // NullPointerException.
   @Deprecated
   @optional
   @versionClass(version15.class)
   public Boolean isEnabled();

   @optional
   @versionClass(version15.class)
   public Boolean getEnabled();

   @optional
   @versionClass(version15.class)
   public void setEnabled(Boolean enabled);

   // Boxed Integer with no unit given in this code; it may be null when the property is unset.
   @optional
   @versionClass(version15.class)
   public Integer getRekeyInterval();

   @optional
   @versionClass(version15.class)
   public void setRekeyInterval(Integer rekeyInterval);

   @optional
   @versionClass(version15.class)
   public String getTransitionState();

   @optional
   @versionClass(version15.class)
   public void setTransitionState(String transitionState);
}
