/*
 * Extends the clone settings inherited from CloneSpec with a name and a keep-after-delete flag.
 * The constructor passes the other four values (backing spec, profiles, consolidate, disk crypto)
 * up to the superclass and keeps only its own two fields. toString reads every value through the
 * getters and lists the inherited fields first and these two last, so all six appear in one block.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vslm.CloneSpec;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CloneSpecImpl extends CloneSpec {

  private static final long serialVersionUID = 1L;

  private String name;
  /**
   * Boxed Boolean, so null is a third state distinct from true and false, and it is null after the
   * no-argument constructor.
   */
  private Boolean keepAfterDeleteVm;

  public CloneSpecImpl() {
  }

  public CloneSpecImpl(
    CreateSpec.BackingSpec backingSpec,
    ProfileSpec[] profile,
    Boolean consolidate,
    DiskCryptoSpec disksCrypto,
    String name,
    Boolean keepAfterDeleteVm) {

    // The four inherited values are handed to the superclass constructor, which Java requires to
    // run before this class assigns its own two fields.
    super(
      backingSpec,
      profile,
      consolidate,
      disksCrypto);

    this.name = name;
    this.keepAfterDeleteVm = keepAfterDeleteVm;
  }

  @Override
  public String getName() { return name; }
  @Override
  public void setName(String name) { this.name = name; }

  /**
   * isKeepAfterDeleteVm and getKeepAfterDeleteVm both return the same field, so a value set
   * through the setter is seen by either.
   */
  @Override
  public Boolean isKeepAfterDeleteVm() { return keepAfterDeleteVm; }
  @Override
  public Boolean getKeepAfterDeleteVm() { return keepAfterDeleteVm; }
  @Override
  public void setKeepAfterDeleteVm(Boolean keepAfterDeleteVm) { this.keepAfterDeleteVm = keepAfterDeleteVm; }

  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(320);
    objString.append("(vim.vslm.CloneSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      objString.append("(evdatix.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append((i < getDynamicProperty().length-1) ? "," : "").append("\n"); } objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("backingSpec = ");
    if (getBackingSpec() == null) {
      objString.append("null");
    }
    else {
      objString.append(StringUtil.indent("" + getBackingSpec(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("profile = ");
    if (getProfile() == null) {
      objString.append("null");
    }
    else {
      // Profiles print one per line with a comma after all but the last; an empty array prints
      // only the two bracket lines.
      objString.append("(vim.vm.ProfileSpec) [\n"); for (int i = 0; i < getProfile().length; i++) { objString.append("      ").append(StringUtil.indent("" + getProfile()[i], true)).append((i < getProfile().length-1) ? "," : "").append("\n"); } objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("consolidate = ").append(isConsolidate()).append(",\n");
    objString.append("   ").append("disksCrypto = ");
    if (getDisksCrypto() == null) {
      objString.append("null");
    }
    else {
      objString.append(StringUtil.indent("" + getDisksCrypto(), false));
    }
    objString.append(",\n");
    // Name and keepAfterDeleteVm are appended with no null branch; StringBuilder.append writes the
    // text null for a null String or Boolean, so the output matches the explicit null branches
    // elsewhere.
    objString.append("   ").append("name = ").append(getName()).append(",\n");
    objString.append("   ").append("keepAfterDeleteVm = ").append(isKeepAfterDeleteVm()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
