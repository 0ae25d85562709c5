/*
 * Carries a file-share create request with a soft quota and a list of network permissions, layered
 * on FileCreateSpecImpl, and prints them as an indented text block. The two-argument constructor
 * sets only these two fields and implicitly calls the superclass's no-argument constructor. Arrays
 * passed to the constructor or setter are stored by reference, not copied.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VSANFileCreateSpec;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;

public class VSANFileCreateSpecImpl extends FileCreateSpecImpl implements VSANFileCreateSpec {
  private static final long serialVersionUID = 1L;
  /**
   * Boxed Long, so the value can be null as well as 0. toString prints null when it is unset.
   */
  private Long softQuotaInMb;
  private FileShareNetPermission[] permission;

  public VSANFileCreateSpecImpl() {}

  public VSANFileCreateSpecImpl(Long softQuotaInMb, FileShareNetPermission[] permission) {
    this.softQuotaInMb = softQuotaInMb;
    this.permission = permission;
  }

  public Long getSoftQuotaInMb() {
    return this.softQuotaInMb;
  }

  public void setSoftQuotaInMb(Long softQuotaInMb) {
    this.softQuotaInMb = softQuotaInMb;
  }

  public FileShareNetPermission[] getPermission() {
    return this.permission;
  }

  public void setPermission(FileShareNetPermission[] permission) {
    this.permission = permission;
  }

  @Override
  public String toString() {
    // The output lists only dynamicType, dynamicProperty, softQuotaInMb and permission, so any
    // other state inherited from FileCreateSpecImpl does not appear here.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.cns.VSANFileCreateSpec) {\n");
    objString.append("   ")
      .append("dynamicType = ")
      .append(getDynamicType())
      .append(",\n");
    objString.append("   ")
      .append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
        objString.append("      ")
          .append(StringUtil.indent("" + getDynamicProperty()[i0], true));
        if (i0 < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ")
        .append("]");
    }
    objString.append(",\n");
    // softQuotaInMb goes through StringBuilder.append(Object), so a null quota prints as null and
    // 512 prints as 512.
    objString.append("   ")
      .append("softQuotaInMb = ")
      .append(getSoftQuotaInMb())
      .append(",\n");
    objString.append("   ")
      .append("permission = ");
    if (getPermission() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.vsan.FileShareNetPermission) [\n");
      // Each permission is printed on its own line with a comma after all but the last. An empty
      // array yields only the header and "   ]".
      for (int i0 = 0; i0 < getPermission().length; i0++) {
        objString.append("      ")
          .append(StringUtil.indent("" + getPermission()[i0], true));
        if (i0 < getPermission().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ")
        .append("]");
    }
    // permission is the last field, so the block closes with "\n}" instead of ",\n".
    objString.append("\n}");
    return objString.toString();
  }
}
