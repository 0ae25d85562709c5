/*
 * Carries two primitive boolean flags, manualVmotionRequired and rollingRequired, serialized in
 * that order. Because both are primitives, neither can be absent from the object.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanVibInstallPreflightStatus")
@data
@propertyOrder({
    "manualVmotionRequired",
    "rollingRequired"
})
public interface VsanVibInstallPreflightStatus
    extends DynamicData
{
    // manualVmotionRequired is read through the is-prefixed accessor used for primitive booleans.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    boolean isManualVmotionRequired();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setManualVmotionRequired(boolean manualVmotionRequired);

    // rollingRequired is also a primitive boolean and is independent of the flag above.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    boolean isRollingRequired();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setRollingRequired(boolean rollingRequired);
}
