package com.vmware.vim.binding.integrity.va;

import com.vmware.vim.binding.integrity.SoftwareUpdate;
import com.vmware.vim.binding.integrity.UpgradeProductManager;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The UpgradeProduct data object represents an upgrade product and its software updates
 */
@versionClass(version1.class)
@wsdlName("VaUpgradeProduct")
@data
@propertyOrder({
    "productId",
    "updates",
    "severity",
    "containsNewSecurityUpdate",
    "releaseDate",
})
public interface UpgradeProduct extends UpgradeProductManager.UpgradeProduct {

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
   * Get software update.
   *
   * @return The software update
   */
  @optional
  @list
  @versionClass(version1.class)
  public SoftwareUpdate[] getUpdates();

  /**
   * Set software update.
   *
   * <p>The software update is optional property.
   *
   * @param softwareUpdate the software update
   */
  @optional
  @list
  @versionClass(version1.class)
  public void setUpdates(SoftwareUpdate[] softwareUpdate);

  /**
   * Get severity.
   *
   * @return The severity
   */
  @optional
  @versionClass(version1.class)
  public String getSeverity();

  /**
   * Set severity.
   *
   * <p>The severity is optional property.
   *
   * @param severity the severity
   */
  @optional
  @versionClass(version1.class)
  public void setSeverity(String severity);

  /**
   * Get contain new security update.
   *
   * @return The contain new security update
   */
  @optional
  @versionClass(version1.class)
  @Deprecated
  public Boolean isContainsNewSecurityUpdate();

  /**
   * Get contain new security update.
   *
   * @return The contain new security update
   */
  @optional
  @versionClass(version1.class)
  public Boolean getContainsNewSecurityUpdate();

  /**
   * Set contain new security update.
   *
   * <p>The contain new security update is optional property.
   *
   * @param containsNewSecurityUpdate the contain new security update to set
   */
  @optional
  @versionClass(version1.class)
  public void setContainsNewSecurityUpdate(Boolean containsNewSecurityUpdate);

  /**
   * Get release date.
   *
   * @return The release date
   */
  @optional
  @versionClass(version1.class)
  public Calendar getReleaseDate();

  /**
   * Set release date.
   *
   * <p>The release date is optional property.
   *
   * @param releaseDate the release date
   */
  @optional
  @versionClass(version1.class)
  public void setReleaseDate(Calendar releaseDate);

}
