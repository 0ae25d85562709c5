/*
 * Holds data-in-transit encryption settings, an optional enabled flag and an optional rekey
 * interval, exchanged as VsanDataInTransitEncryptionConfig.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanDataInTransitEncryptionConfig")
@data
@propertyOrder(
    value = {
        "enabled",
        "rekeyInterval"
    }
)
public interface DataInTransitEncryptionConfig extends DynamicData {

    // The enabled property has both the @Deprecated isEnabled and getEnabled. Each returns the
    // same Boolean property that setEnabled writes.
    @optional
	 @versionClass(version15.class)
     @Deprecated
	 java.lang.Boolean isEnabled();

    @optional
    @versionClass(version15.class)
    java.lang.Boolean getEnabled();

     @optional
	 @versionClass(version15.class)
	 void setEnabled(java.lang.Boolean enabled);


    // The interval is an Integer with no unit stated in the type, and null leaves it unset.
    @optional
	 @versionClass(version15.class)
	 java.lang.Integer getRekeyInterval();


    @optional
	 @versionClass(version15.class)
	 void setRekeyInterval(java.lang.Integer rekeyInterval);
}
