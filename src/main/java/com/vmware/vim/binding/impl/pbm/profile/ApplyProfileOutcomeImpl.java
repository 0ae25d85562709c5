/*
 * Records the result of applying one profile: the profile id, an array of reconfiguration outcomes
 * and an optional exception, on top of the inherited dynamic type and property list. All three are
 * set through the constructor or the setters and read back unchanged. toString prints them in that
 * order and expands the outcome array one element per line.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class ApplyProfileOutcomeImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.profile.ApplyProfileOutcome {
  private static final long serialVersionUID = 1L;

  private com.vmware.vim.binding.pbm.profile.ProfileId profileId;

  /**
   * The array is held by reference: getReconfigOutcome returns this same array and
   * setReconfigOutcome stores the caller's array, so element edits on either side are shared.
   */
  private com.vmware.vim.binding.pbm.profile.ReconfigOutcome[] reconfigOutcome;

  /**
   * Typed as a plain Exception, so any exception subtype may be stored; it is null after the
   * no-argument constructor.
   */
  private Exception fault;

  public ApplyProfileOutcomeImpl() {
  }

  public ApplyProfileOutcomeImpl(com.vmware.vim.binding.pbm.profile.ProfileId profileId, com.vmware.vim.binding.pbm.profile.ReconfigOutcome[] reconfigOutcome, Exception fault) {
    this.profileId = profileId;
    this.reconfigOutcome = reconfigOutcome;
    this.fault = fault;
  }

  @Override
  public com.vmware.vim.binding.pbm.profile.ProfileId getProfileId() {
    return profileId;
  }

  @Override
  public void setProfileId(com.vmware.vim.binding.pbm.profile.ProfileId profileId) {
    this.profileId = profileId;
  }

  @Override
  public com.vmware.vim.binding.pbm.profile.ReconfigOutcome[] getReconfigOutcome() {
    return reconfigOutcome;
  }

  @Override
  public void setReconfigOutcome(
      com.vmware.vim.binding.pbm.profile.ReconfigOutcome[] reconfigOutcome) {
    this.reconfigOutcome = reconfigOutcome;
  }

  @Override
  public Exception getFault() {
    return fault;
  }

  @Override
  public void setFault(Exception fault) {
    this.fault = fault;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(200);
    objString.append("(pbm.profile.ApplyProfileOutcome) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n").append("   ").append("profileId = ");
    if (this.getProfileId() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getProfileId(), false));
    }
    objString.append(",\n").append("   ").append("reconfigOutcome = ");
    if (this.getReconfigOutcome() == null) {
      objString.append("null");
    } else {
      // Two outcomes print as a type-tag line with an opening bracket, then two six-space-indented
      // lines with a comma after the first only, then a closing bracket; an empty array prints
      // just the two bracket lines.
      objString.append("(pbm.profile.ReconfigOutcome) [\n");
      for (int i = 0; i < this.getReconfigOutcome().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + this.getReconfigOutcome()[i], true));
        if (i < this.getReconfigOutcome().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n").append("   ").append("fault = ");
    // A stored exception is printed through Throwable's toString, which gives the class name plus
    // any message, and is then indented.
    if (this.getFault() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getFault(), false));
    }
    objString.append("\n").append("}");
    return objString.toString();
  }
}
