/*
 * Data object for performance service settings: a required enabled flag, an optional storage
 * policy profile, and optional diagnostic and verbose switches added under the later vsan version9
 * and version11 classes.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@data
@versionClass(version7.class)
@propertyOrder(value = {"enabled",
   "profile",
   "diagnosticMode",
   "verboseMode",
})
@wsdlName("VsanPerfsvcConfig")
public interface VsanPerfsvcConfig extends DynamicData {

   // A primitive boolean with no optional mark, so unlike the other flags it can never be null.
   @versionClass(version7.class)
   public boolean isEnabled();

   @versionClass(version7.class)
   public void setEnabled(boolean enabled);

   @optional
   @versionClass(version7.class)
   public ProfileSpec getProfile();

   @optional
   @versionClass(version7.class)
   public void setProfile(ProfileSpec profile);

   /**
    * Diagnostic mode for the VSAN cluster
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isDiagnosticMode();

   /**
    * Diagnostic mode for the VSAN cluster
    */
   @optional
   @versionClass(version9.class)
   public Boolean getDiagnosticMode();

   /**
    * Diagnostic mode for the VSAN cluster
    */
   @optional
   @versionClass(version9.class)
   public void setDiagnosticMode(Boolean diagnosticMode);

   // Both isVerboseMode and getVerboseMode exist, and the is form is deprecated, so new code
   // should call getVerboseMode, as with the diagnostic mode pair above.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isVerboseMode();

   @optional
   @versionClass(version11.class)
   public Boolean getVerboseMode();

   @optional
   @versionClass(version11.class)
   public void setVerboseMode(Boolean verboseMode);
}
