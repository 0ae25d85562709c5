/*
 * Declares a data type, tagged with the version15 version class and the WSDL name
 * VsanIperfClientSpec, that holds one boolean Reverse flag, read by isReverse and written by
 * setReverse.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@data
@propertyOrder({ "Reverse" })
@versionClass(version15.class)
@wsdlName("VsanIperfClientSpec")
public interface VsanIperfClientSpec extends  com.vmware.vim.binding.evdatix.DynamicData {

    /**
     * @return:
     *         Flag to indicate if it is reverse mode
     */
    @versionClass(version15.class)
    public boolean isReverse();

    // The flag is a primitive boolean without @optional, so it always holds true or false and is
    // never null.
    @versionClass(version15.class)
    public void setReverse(boolean newValue);
}
