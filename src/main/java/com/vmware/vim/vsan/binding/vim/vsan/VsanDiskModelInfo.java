package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The <code>VsanDiskModelInfo</code> data object type defines the specific
 * attributes of a disk model including the vendor name and the product
 * name.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanDiskModelInfo")
@data
@propertyOrder(value = {"productId", "vendor"})
public interface VsanDiskModelInfo extends DynamicData {
    /**
     * product ID/Model name of the disk
     *
     * @return the <code>productId</code> of the disk.
     */
    @versionClass(version18.class)
    String getProductId();

    /**
     * Sets the <code>productId</code> of the disk model.
     *
     * @param productId the new <code>productId</code> value.
     */
    @versionClass(version18.class)
    void setProductId(String productId);

    /**
     * Vendor of the disk
     *
     * @return the <code>vendor</code> of the disk.
     */
    @versionClass(version18.class)
    String getVendor();

    /**
     * Sets the <code>vendor</code> of the disk model.
     *
     * @param vendor the new <code>vendor</code> value.
     */
    @versionClass(version18.class)
    void setVendor(String vendor);
}
