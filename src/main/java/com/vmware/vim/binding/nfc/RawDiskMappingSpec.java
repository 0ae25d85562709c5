package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RawDiskMappingSpec")
@data
@propertyOrder({"deviceName", "passthrough"})
public interface RawDiskMappingSpec extends VirtualDiskSpec {

    // Required, since it carries no @optional.
    @versionClass(version1.class)
    public String getDeviceName();

    @versionClass(version1.class)
    public void setDeviceName(String deviceName);

    /**
     * The passthrough property specifies the disk compatibility mode. If passthrough is true, compatibilityMode is physical.
     * <p>
     * If passthrough is false, compatibilityMode is virtual. This property is required.
     */
    @versionClass(version1.class)
    public boolean isPassthrough();

    // A primitive boolean, so it always holds true or false and cannot be left unset.
    @versionClass(version1.class)
    public void setPassthrough(boolean passthrough);
}
