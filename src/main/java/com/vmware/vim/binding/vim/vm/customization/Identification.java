/*
 * Carries the workgroup and domain-join settings used when customizing a guest: a workgroup name,
 * a domain name, a domain administrator name and password, and a domain OU. Every accessor pair is
 * marked optional, and nothing here limits which of workgroup or domain is filled, so any mix of
 * nulls is accepted. The constructors and setters only store references. toString prints each
 * value in the declared property order, after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.VC_GuestCustomization_domainOU;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CustomizationIdentification")
@data
@propertyOrder({"joinWorkgroup","joinDomain","domainAdmin","domainAdminPassword","domainOU"})
public class Identification extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  public String joinWorkgroup;
  public String joinDomain;
  public String domainAdmin;
  // The administrator password is a separate Password object, not a string, and it is shared by
  // reference with whoever set it.
  public Password domainAdminPassword;
  // The accessors of this field carry the VC_GuestCustomization_domainOU version class rather than
  // the version1 tag used by the other fields.
  public String domainOU;

  public Identification()
  {
  }

  // Assigns the five fields in the declared property order without checking any of them, so a
  // workgroup and a domain can both be set here.
  public Identification(
        String joinWorkgroup,
        String joinDomain,
        String domainAdmin,
        Password domainAdminPassword,
        String domainOU)
  {
    this.joinWorkgroup = joinWorkgroup;
    this.joinDomain = joinDomain;
    this.domainAdmin = domainAdmin;
    this.domainAdminPassword = domainAdminPassword;
    this.domainOU = domainOU;
  }

  @optional
  @versionClass(version1.class)
  public String getJoinWorkgroup()
  {
    return this.joinWorkgroup;
  }

  @optional
  @versionClass(version1.class)
  public void setJoinWorkgroup(String joinWorkgroup)
  {
    this.joinWorkgroup = joinWorkgroup;
  }

  @optional
  @versionClass(version1.class)
  public String getJoinDomain()
  {
    return this.joinDomain;
  }

  @optional
  @versionClass(version1.class)
  public void setJoinDomain(String joinDomain)
  {
    this.joinDomain = joinDomain;
  }

  @optional
  @versionClass(version1.class)
  public String getDomainAdmin()
  {
    return this.domainAdmin;
  }

  @optional
  @versionClass(version1.class)
  public void setDomainAdmin(String domainAdmin)
  {
    this.domainAdmin = domainAdmin;
  }

  @optional
  @versionClass(version1.class)
  public Password getDomainAdminPassword()
  {
    return this.domainAdminPassword;
  }

  @optional
  @versionClass(version1.class)
  public void setDomainAdminPassword(Password domainAdminPassword)
  {
    this.domainAdminPassword = domainAdminPassword;
  }

  @optional
  @versionClass(VC_GuestCustomization_domainOU.class)
  public String getDomainOU()
  {
    return this.domainOU;
  }

  @optional
  @versionClass(VC_GuestCustomization_domainOU.class)
  public void setDomainOU(String domainOU)
  {
    this.domainOU = domainOU;
  }

  public String toString()
  {
    // 280 is only an initial capacity hint; the builder grows if the values are longer.
    StringBuilder objString = new StringBuilder(280);
    objString.append("(vim.vm.customization.Identification) {\n");
    objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   " + "dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [").append("\n");
      for (int i=0; i< getDynamicProperty().length; i++) {
        objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

        if (i < (getDynamicProperty().length - 1)) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // Plain string fields rely on StringBuilder writing null for a missing value, so an unset
    // joinWorkgroup prints as null.
    objString.append("   " + "joinWorkgroup = ").append(getJoinWorkgroup()).append(",\n");
    objString.append("   " + "joinDomain = ").append(getJoinDomain()).append(",\n");
    objString.append("   " + "domainAdmin = ").append(getDomainAdmin()).append(",\n");
    objString.append("   " + "domainAdminPassword = ");
    if (getDomainAdminPassword() == null) {
      objString.append("null");
    } else {
      // The password object prints through its own toString, indented with false so its lines sit
      // under this field.
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDomainAdminPassword(),false));
    }
    objString.append(",\n");
    // domainOU is the last field, so it ends with a bare newline instead of a comma.
    objString.append("   " + "domainOU = ").append(getDomainOU()).append("\n");
    objString.append("}");

    return objString.toString();
  }
}
