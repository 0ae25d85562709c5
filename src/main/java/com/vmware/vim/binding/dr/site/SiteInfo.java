/*
 * Holds descriptive strings about one VC: name, version, URL, UUID, build number and an SDDC id.
 * All six fields are public and marked @optional, and the getters and setters read and write them
 * directly. The @versionClass tags show when each field was added: vcName at version0, vcVersion,
 * vcUrl and vcUuid at version17, vcBuildNumber at version20 and sddcId at version21. toString
 * lists the inherited dynamic data first, then the fields in @propertyOrder sequence.
 */
package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.dr.version.version20;
import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Bag of information about a VC.
 *
 */
@versionClass(version0.class)
@wsdlName("DrSiteSiteInfo")
@data
@propertyOrder({ "vcName", "vcVersion", "vcUrl", "vcUuid", "vcBuildNumber", "sddcId" })
public class SiteInfo extends DynamicDataImpl {

  // Fixed at 1, so changing it makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 1L;
  public String vcName;
  public String vcVersion;
  public String vcUrl;
  public String vcUuid;
  public String vcBuildNumber;
  public String sddcId;

  // All six fields stay null until they are set.
  public SiteInfo() {
  }

  // The parameters follow the @propertyOrder sequence, and since all six are Strings, swapping two
  // positions still compiles.
  public SiteInfo(
      final String vcName,
      final String vcVersion,
      final String vcUrl,
      final String vcUuid,
      final String vcBuildNumber,
      final String sddcId) {
    this.vcName = vcName;
    this.vcVersion = vcVersion;
    this.vcUrl = vcUrl;
    this.vcUuid = vcUuid;
    this.vcBuildNumber = vcBuildNumber;
    this.sddcId = sddcId;
  }

  /**
   * VC display name.
   *
   */
  @optional
  @versionClass(version0.class)
  public String getVcName() {
    return vcName;
  }

  /**
   * VC display name.
   *
   */
  @optional
  @versionClass(version0.class)
  public void setVcName(final String vcName) {
    this.vcName = vcName;
  }

  /**
   * VC version.
   *
   */
  @optional
  @versionClass(version17.class)
  public String getVcVersion() {
    // Tagged version17, later than vcName, so older data may lack it and leave it null.
    return vcVersion;
  }

  /**
   * VC version.
   *
   */
  @optional
  @versionClass(version17.class)
  public void setVcVersion(final String vcVersion) {
    this.vcVersion = vcVersion;
  }

  /**
   * VC URL.
   *
   */
  @optional
  @versionClass(version17.class)
  public String getVcUrl() {
    return vcUrl;
  }

  /**
   * VC URL.
   *
   */
  @optional
  @versionClass(version17.class)
  public void setVcUrl(final String vcUrl) {
    this.vcUrl = vcUrl;
  }

  /**
   * VC UUID.
   *
   */
  @optional
  @versionClass(version17.class)
  public String getVcUuid() {
    return vcUuid;
  }

  /**
   * VC UUID.
   *
   */
  @optional
  @versionClass(version17.class)
  public void setVcUuid(final String vcUuid) {
    this.vcUuid = vcUuid;
  }

  /**
   * VC build number.
   *
   */
  @optional
  @versionClass(version20.class)
  public String getVcBuildNumber() {
    // Tagged version20, so data from before that version may leave it null.
    return vcBuildNumber;
  }

  /**
   * VC build number.
   *
   */
  @optional
  @versionClass(version20.class)
  public void setVcBuildNumber(final String vcBuildNumber) {
    this.vcBuildNumber = vcBuildNumber;
  }

  /**
   * SDDC ID
   */
  @optional
  @versionClass(version21.class)
  public String getSddcId() {
    // Tagged version21, the newest version class used by any field here.
    return sddcId;
  }

  /**
   * SDDC ID
   */
  @optional
  @versionClass(version21.class)
  public void setSddcId(final String sddcId) {
    this.sddcId = sddcId;
  }

  @Override
  public String toString() {
    // 320 is only an initial capacity; the builder grows when the text is longer.
    StringBuilder objString = new StringBuilder(320);
    objString.append("(dr.site.SiteInfo) {\n");
    objString.append("   ").append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ").append("dynamicProperty = ");
    // A null array prints as the word null rather than an empty bracket list.
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        objString.append("      ").append(
          StringUtil.indent(
            "" + getDynamicProperty()[i],
            true));
        // Each element gets a trailing comma except the last, so with two entries only element 0
        // gets one.
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");

    objString.append("   ").append("vcName = ");
    // StringBuilder.append writes a null String as "null", so unset fields print without throwing.
    objString.append(getVcName());
    objString.append(",\n");

    objString.append("   ").append("vcVersion = ");
    objString.append(getVcVersion());
    objString.append(",\n");

    objString.append("   ").append("vcUrl = ");
    objString.append(getVcUrl());
    objString.append(",\n");

    objString.append("   ").append("vcUuid = ");
    objString.append(getVcUuid());
    objString.append(",\n");

    objString.append("   ").append("vcBuildNumber = ");
    objString.append(getVcBuildNumber());
    objString.append(",\n");

    objString.append("   ").append("sddcId = ");
    objString.append(getSddcId());
    // sddcId is the last field, so it closes the block without a trailing comma.
    objString.append("\n}");
    return objString.toString();
  }
}
