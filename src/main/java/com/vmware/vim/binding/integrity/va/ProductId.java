package com.vmware.vim.binding.integrity.va;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Product Id, made of a vendor uuid and a product rid.
 */
@versionClass(version1.class)
@wsdlName("VaProductId")
@data
@propertyOrder({
    "vendorUuid",
    "productRid",
})
public interface ProductId extends DynamicData {
  /**
   * Get vendor uuid.
   *
   * @return The vendor uuid
   */
  @versionClass(version1.class)
  public String getVendorUuid();

  /**
   * Set vendor uuid.
   *
   * <p>The vendor uuid is required property.
   *
   * @param vendorUuid the vendor uuid to set
   */
  @versionClass(version1.class)
  public void setVendorUuid(String vendorUuid);

  /**
   * Get product rid.
   *
   * @return The product rid
   */
  @versionClass(version1.class)
  public String getProductRid();

  /**
   * Set product rid.
   *
   * <p>The product rid is required property.
   *
   * @param productRid the product rid to set
   */
  @versionClass(version1.class)
  public void setProductRid(String productRid);

}
