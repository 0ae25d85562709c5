package com.vmware.vim.binding.integrity.va;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VAChangelog data object describes the change introduced in
 * the upgrade
 */
@versionClass(version1.class)
@wsdlName("VaVAChangelog")
@data
@propertyOrder({
    "description",
    "category",
    "severity",
    "introducedVersion",
    "referenceType",
    "referenceId",
    "referenceUrl",
    "affectedVersions",
})
public interface VAChangelog extends DynamicData {
  /**
   * Get description.
   *
   * @return The description
   */
  @versionClass(version1.class)
  public String getDescription();

  /**
   * Set description.
   *
   * <p>The description is required property.
   *
   * @param description the description to set
   */
  @versionClass(version1.class)
  public void setDescription(String description);

  /**
   * Get category.
   *
   * @return The category
   */
  @versionClass(version1.class)
  public String getCategory();

  /**
   * Set category.
   *
   * <p>The category is required property.
   *
   * @param category the category to set
   */
  @versionClass(version1.class)
  public void setCategory(String category);

  /**
   * Get severity.
   *
   * @return The severity
   */
  @versionClass(version1.class)
  public String getSeverity();

  /**
   * Set severity.
   *
   * <p>The severity is required property.
   *
   * @param severity the severity to set
   */
  @versionClass(version1.class)
  public void setSeverity(String severity);

  /**
   * Get introduced version.
   *
   * @return The introduced version
   */
  @optional
  @versionClass(version1.class)
  public String getIntroducedVersion();

  /**
   * Set introduced version.
   *
   * <p>The introduced version is optional property.
   *
   * @param introducedVersion the introduced version
   */
  @optional
  @versionClass(version1.class)
  public void setIntroducedVersion(String introducedVersion);

  /**
   * Get reference type.
   *
   * @return The reference type
   */
  @versionClass(version1.class)
  public String getReferenceType();

  /**
   * Set reference type.
   *
   * <p>The reference type is required property.
   *
   * @param referenceType the reference type to set
   */
  @versionClass(version1.class)
  public void setReferenceType(String referenceType);

  /**
   * Get reference id.
   *
   * @return The reference id
   */
  @versionClass(version1.class)
  public String getReferenceId();

  /**
   * Set reference id.
   *
   * <p>The reference id is required property.
   *
   * @param referenceId the reference id to set
   */
  @versionClass(version1.class)
  public void setReferenceId(String referenceId);

  /**
   * Get reference url.
   *
   * @return The reference url
   */
  @optional
  @versionClass(version1.class)
  public String getReferenceUrl();

  /**
   * Set reference url.
   *
   * <p>The reference url is optional property.
   *
   * @param referenceUrl the reference url
   */
  @optional
  @versionClass(version1.class)
  public void setReferenceUrl(String referenceUrl);

  /**
   * Get affected versions.
   *
   * @return The affected versions
   */
  @optional
  @versionClass(version1.class)
  public String getAffectedVersions();

  /**
   * Set affected versions.
   *
   * <p>The affected versions is optional property.
   *
   * @param affectedVersions the affected versions
   */
  @optional
  @versionClass(version1.class)
  public void setAffectedVersions(String affectedVersions);

  /**
   * VA change log Category type enum
   */
  @versionClass(version1.class)
  @wsdlName("VaVAChangelogCategoryType")
  public static enum CategoryType {
    /**
     * The category and severity properties are required Strings, not these enum types, so a value
     * outside the declared constants can still be set. Enum.valueOf throws
     * IllegalArgumentException for such a value and NullPointerException for null.
     */
    Feature, 
    Security, 
    Fix
  }

  /**
   * VA change log Severity type enum
   */
  @versionClass(version1.class)
  @wsdlName("VaVAChangelogSeverityType")
  public static enum SeverityType {
    /**
     * Constants are declared from Low to Critical, so ordinal() and compareTo() rank them in that
     * order, with Low as 0 and Critical as 3. Inserting or reordering a constant shifts those
     * numbers and any comparison built on them. UpgradeProduct.severity is an optional String and
     * may be null, while this severity is a required property.
     */
    Low, 
    Moderate, 
    Important, 
    Critical
  }
}
