package com.vmware.vim.binding.integrity.va;

import com.vmware.vim.binding.integrity.EulaManager;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Defines various pieces of information of an Upgrade product
 */
@versionClass(version1.class)
@wsdlName("VaVAUpgradeInfo")
@data
@propertyOrder({
    "key",
    "productId",
    "vendorName",
    "productName",
    "version",
    "versionString",
    "releaseDate",
    "summary",
    "contact",
    "changeLog",
    "eulaStatus",
})
public interface VAUpgradeInfo extends DynamicData {
  /**
   * Get key.
   *
   * @return The key
   */
  @versionClass(version1.class)
  public int getKey();

  /**
   * Set key.
   *
   * <p>The key is required property.
   *
   * @param key the key to set
   */
  @versionClass(version1.class)
  public void setKey(int key);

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
   * Get vendor name.
   *
   * @return The vendor name
   */
  @versionClass(version1.class)
  public String getVendorName();

  /**
   * Set vendor name.
   *
   * <p>The vendor name is required property.
   *
   * @param vendorName the vendor name to set
   */
  @versionClass(version1.class)
  public void setVendorName(String vendorName);

  /**
   * Get product name.
   *
   * @return The product name
   */
  @versionClass(version1.class)
  public String getProductName();

  /**
   * Set product name.
   *
   * <p>The product name is required property.
   *
   * @param productName the product name to set
   */
  @versionClass(version1.class)
  public void setProductName(String productName);

  /**
   * Get version.
   *
   * @return The version
   */
  @versionClass(version1.class)
  public String getVersion();

  /**
   * Set version.
   *
   * <p>The version is required property.
   *
   * @param version the version to set
   */
  @versionClass(version1.class)
  public void setVersion(String version);

  /**
   * Get version string.
   *
   * @return The version string
   */
  @versionClass(version1.class)
  public String getVersionString();

  /**
   * Set version string.
   *
   * <p>The version string is required property.
   *
   * @param versionString the version string to set
   */
  @versionClass(version1.class)
  public void setVersionString(String versionString);

  /**
   * Get release date.
   *
   * @return The release date
   */
  @versionClass(version1.class)
  public Calendar getReleaseDate();

  /**
   * Set release date.
   *
   * <p>The release date is required property.
   *
   * @param releaseDate the release date to set
   */
  @versionClass(version1.class)
  public void setReleaseDate(Calendar releaseDate);

  /**
   * Get summary.
   *
   * @return The summary
   */
  @versionClass(version1.class)
  public String getSummary();

  /**
   * Set summary.
   *
   * <p>The summary is required property.
   *
   * @param summary the summary to set
   */
  @versionClass(version1.class)
  public void setSummary(String summary);

  /**
   * Get contact.
   *
   * @return The contact
   */
  @optional
  @versionClass(version1.class)
  public String getContact();

  /**
   * Set contact.
   *
   * <p>The contact is optional property.
   *
   * @param contact the contact
   */
  @optional
  @versionClass(version1.class)
  public void setContact(String contact);

  /**
   * Get change log.
   *
   * @return The change log
   */
  @optional
  @list
  @versionClass(version1.class)
  public VAChangelog[] getChangeLog();

  /**
   * Set change log.
   *
   * <p>The change log is optional property.
   *
   * @param changeLog the change log
   */
  @optional
  @list
  @versionClass(version1.class)
  public void setChangeLog(VAChangelog[] changeLog);

  /**
   * Get EULA status.
   *
   * @return The EULA status
   */
  @versionClass(version1.class)
  public EulaManager.EulaStatus getEulaStatus();

  /**
   * Set EULA status.
   *
   * <p>The EULA status is required property.
   *
   * @param eulaStatus the EULA status to set
   */
  @versionClass(version1.class)
  public void setEulaStatus(EulaManager.EulaStatus eulaStatus);

}
