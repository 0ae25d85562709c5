package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The failed check that blocks io diagnostics run.
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsFailedCheck")
@data
@propertyOrder({ "unsupportedType",
      "reason" })
public interface IODiagnosticsFailedCheck extends DynamicData {

   // Required String holding an IODiagnosticsFailedCheckType name; reason carries the localized
   // text for it.
   @versionClass(version18.class)
   public String getUnsupportedType();

   // Neither field is @optional, so both must be set.
   @versionClass(version18.class)
   public void setUnsupportedType(String unsupportedType);

   /**
    * The localized reason of any failed check that blocks the IO diagnostics instance.
    */
   @versionClass(version18.class)
   public LocalizableMessage getReason();

   /**
    * The localized reason of any failed check that blocks the IO diagnostics instance.
    */
   @versionClass(version18.class)
   public void setReason(LocalizableMessage reason);
}
