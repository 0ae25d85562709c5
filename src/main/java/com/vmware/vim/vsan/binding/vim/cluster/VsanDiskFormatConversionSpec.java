package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Data specifying details for disk format conversion service.
 */
@wsdlName("VsanDiskFormatConversionSpec")
@versionClass(version10.class)
@data
@propertyOrder({ "dataEfficiencyConfig", "dataEncryptionConfig",
                "skipHostRemediation", "allowDataMovement" })
public interface VsanDiskFormatConversionSpec extends DynamicData {
   /**
    * Target data efficiency configuration.
    */
   @optional
   @versionClass(version10.class)
   DataEfficiencyConfig getDataEfficiencyConfig();

   /**
    * Target data efficiency configuration.
    */
   @optional
   @versionClass(version10.class)
   void setDataEfficiencyConfig(DataEfficiencyConfig _value);

   /**
    * Target encryption configuration.
    */
   @optional
   @versionClass(version3.class)
   DataEncryptionConfig getDataEncryptionConfig();

   /**
    * Target encryption configuration.
    */
   @optional
   @versionClass(version3.class)
   void setDataEncryptionConfig(DataEncryptionConfig _value);

   // Deprecated accessor. getSkipHostRemediation is the non-deprecated getter for this property.
   // It returns a Boolean rather than a boolean, so null means the option was not set.
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean isSkipHostRemediation();

   // Preferred getter. Null means unset, so check before unboxing to avoid a NullPointerException.
   @optional
   @versionClass(version3.class)
   Boolean getSkipHostRemediation();

   // Introduced in vsan version3, later than the spec's own version10, so it is absent when an
   // older API version is in use. Passing null leaves it unset.
   @optional
   @versionClass(version3.class)
   void setSkipHostRemediation(Boolean _value);

   /**
    * Boolean indicating if data is allowed to move during disk format
    * upgrade/downgrade.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   @Deprecated
   Boolean isAllowDataMovement();

   /**
    * Boolean indicating if data is allowed to move during disk format
    * upgrade/downgrade.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   Boolean getAllowDataMovement();

   /**
    * Boolean indicating if data is allowed to move during disk format
    * upgrade/downgrade.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   void setAllowDataMovement(Boolean _value);
}
