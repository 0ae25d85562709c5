package com.vmware.vim.binding.integrity.va;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Define selectors for an upgrade baseline
 */
@data
@wsdlName("VaUpgradeBaselineSelector")
@versionClass(version1.class)
@propertyOrder({
    "productId",
    "action",
    "vendorName",
    "productName",
    "version",
    "typeConstraints",
})
public interface UpgradeBaselineSelector extends DynamicData {
  /**
   * Get product id.
   *
   * @return The product id
   */
  @versionClass(version1.class)
  public ProductId getProductId();

  /**
   * Set product id.
   *
   * <p>The product id is required property.
   *
   * @param productId the product id to set
   */
  @versionClass(version1.class)
  public void setProductId(ProductId productId);

  /**
   * Get action.
   *
   * @return The action
   */
  @versionClass(version1.class)
  public String getAction();

  /**
   * Set action.
   *
   * <p>The action is required property.
   *
   * @param action the action to set
   */
  @versionClass(version1.class)
  public void setAction(String action);

  /**
   * Get vendor name.
   *
   * @return The vendor name
   */
  @optional
  @versionClass(version1.class)
  public String getVendorName();

  /**
   * Set vendor name.
   *
   * <p>The vendor name is optional property.
   *
   * @param vendorName the vendor name
   */
  @optional
  @versionClass(version1.class)
  public void setVendorName(String vendorName);

  /**
   * Get product name.
   *
   * @return The product name
   */
  @optional
  @versionClass(version1.class)
  public String getProductName();

  /**
   * Set product name.
   *
   * <p>The product name is optional property.
   *
   * @param productName the product name
   */
  @optional
  @versionClass(version1.class)
  public void setProductName(String productName);

  /**
   * Get version as a string.
   *
   * @return The version as a string
   */
  @optional
  @versionClass(version1.class)
  public String getVersion();

  /**
   * Set version as a string.
   *
   * <p>The version as a string is optional property.
   *
   * @param version the version as a string to set
   */
  @optional
  @versionClass(version1.class)
  public void setVersion(String version);

  /**
   * Get type constraints.
   *
   * @return The type constraints
   */
  @optional
  @map
  @versionClass(version1.class)
  public String[] getTypeConstraints();

  /**
   * Set type constraints.
   *
   * <p>The type constraints is optional property.
   *
   * @param typeConstraints the type constraints to set
   */
  @optional
  @map
  @versionClass(version1.class)
  public void setTypeConstraints(String[] typeConstraints);

  /**
   * Upgrade action enum of a baseline selector
   */
  @versionClass(version1.class)
  @wsdlName("VaUpgradeBaselineSelectorUpgradeAction")
  public static enum UpgradeAction {
    /**
     * The action property is a plain String, so this type does not hold it to these constants.
     * Enum.valueOf matches the declared spelling exactly, case included. It throws
     * IllegalArgumentException for any other string and NullPointerException for null, so renaming
     * a constant stops already stored action strings from converting.
     */
    DontUpgrade, 
    Latest, 
    /**
     * These three constants reuse the names Moderate, Important and Critical from
     * VAChangelog.SeverityType. There is no LatestLow, and neither enum refers to the other, so
     * any change to one set has to be mirrored in the other by hand.
     */
    LatestModerate, 
    LatestImportant, 
    LatestCritical, 
    SpecificVersion
  }
}
