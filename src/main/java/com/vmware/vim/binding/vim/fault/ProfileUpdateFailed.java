/*
 * Reports that updating a profile failed, holding a required list of failures and an optional list
 * of warnings. Each entry is an UpdateFailure that pairs a profile property path with a
 * localizable message. The outer fault stores both arrays as passed and prints them as bracketed
 * lists, one entry per line, after the inherited fault cause and message. Each list entry prints
 * itself through UpdateFailure.toString, so the outer text nests the inner records, and each of
 * those lists its dynamic type and properties before its path and message.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The field, getter and setter of each property repeat the same annotations; only warnings is
 * marked optional, and it carries a different version class than failure.
 */
@versionClass(version5.class)
@wsdlName("ProfileUpdateFailed")
@propertyOrder({ "failure", "warnings" })
@fullyQualifiedEvdatixName("vim.fault.ProfileUpdateFailed")
public class ProfileUpdateFailed extends VimFault {
  private static final long serialVersionUID = 1L;

  /**
   * List of failures
   */
  @list
  @versionClass(version5.class)
  private UpdateFailure[] failure;

  /**
   * List of warnings
   */
  @list
  @optional
  @versionClass(version12.class)
  private UpdateFailure[] warnings;

  public ProfileUpdateFailed() {
  }

  // Both arrays are kept by reference, not copied; null for either array prints as null in
  // toString.
  public ProfileUpdateFailed(UpdateFailure[] failure, UpdateFailure[] warnings) {
    this.failure = failure;
    this.warnings = warnings;
  }

  /**
   * @return {@link #failure}
   */
  @list
  @versionClass(version5.class)
  public UpdateFailure[] getFailure() {
    return this.failure;
  }

  /**
   * @param failure {@link #failure}
   */
  @list
  @versionClass(version5.class)
  public void setFailure(UpdateFailure[] failure) {
    this.failure = failure;
  }

  /**
   * @return {@link #warnings}
   */
  @list
  @optional
  @versionClass(version12.class)
  public UpdateFailure[] getWarnings() {
    return this.warnings;
  }

  /**
   * @param warnings {@link #warnings}
   */
  @list
  @optional
  @versionClass(version12.class)
  public void setWarnings(UpdateFailure[] warnings) {
    this.warnings = warnings;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.ProfileUpdateFailed) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
    if (getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getFaultCause(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("faultMessage = ");
    if (getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < getFaultMessage().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
        if (i < getFaultMessage().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("failure = ");
    if (getFailure() == null) {
      objString.append("null");
    } else {
      // Each failure goes on its own line between brackets: with two entries the first ends in a
      // comma and the second does not, and an empty array prints the brackets alone.
      objString.append("(vim.fault.UpdateFailure) [\n");
      for (int i = 0; i < getFailure().length; i++) {
        objString.append("      ");
        // Each entry's own toString output is nested through StringUtil.indent; a null element
        // prints as null because concatenating it with an empty string turns null into that text.
        objString.append(StringUtil.indent("" + getFailure()[i], true));
        if (i < getFailure().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("warnings = ");
    if (getWarnings() == null) {
      objString.append("null");
    } else {
      // warnings uses the same list layout as failure, so both lists read alike in the output.
      objString.append("(vim.fault.UpdateFailure) [\n");
      for (int i = 0; i < getWarnings().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + getWarnings()[i], true));
        if (i < getWarnings().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append("\n}");
    return objString.toString();
  }

  // Plain record of one update problem; its fields are public and also reachable through the
  // getters and setters, which read and write those same fields.
  @versionClass(version5.class)
  @wsdlName("ProfileUpdateFailedUpdateFailure")
  @data
  @propertyOrder({ "profilePath", "errMsg", })
  public static class UpdateFailure extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Path of the failing profile
     */
    public ProfilePropertyPath profilePath;

    /**
     * Localized message for the update failure
     */
    public LocalizableMessage errMsg;

    // Leaves profilePath and errMsg null; toString prints them as null until they are set.
    public UpdateFailure() {
    }

    // Stores both values as given, without checks.
    public UpdateFailure(ProfilePropertyPath profilePath, LocalizableMessage errMsg) {
      this.profilePath = profilePath;
      this.errMsg = errMsg;
    }

    /**
     * @return {@link #profilePath}
     */
    @versionClass(version5.class)
    public ProfilePropertyPath getProfilePath() {
      return this.profilePath;
    }

    /**
     * @param profilePath {@link #profilePath}
     */
    @versionClass(version5.class)
    public void setProfilePath(ProfilePropertyPath profilePath) {
      this.profilePath = profilePath;
    }

    /**
     * @return {@link #errMsg}
     */
    @versionClass(version5.class)
    public LocalizableMessage getErrMsg() {
      return this.errMsg;
    }

    /**
     * @param errMsg {@link #errMsg}
     */
    @versionClass(version5.class)
    public void setErrMsg(LocalizableMessage errMsg) {
      this.errMsg = errMsg;
    }

    @Override
    public String toString() {
      // Prints the inherited dynamicType and dynamicProperty first, then profilePath and errMsg in
      // the order propertyOrder gives for the last two.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.UpdateFailure) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // Appended without a null check, because StringBuilder.append writes null text for a null
      // value.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // Dynamic properties print one per line with commas between them; an empty array prints
        // only the brackets.
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("profilePath = ");
      if (getProfilePath() == null) {
        objString.append("null");
      } else {
        // profilePath's own text is passed through StringUtil.indent before being added.
        objString.append(StringUtil.indent("" + getProfilePath(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("errMsg = ");
      if (getErrMsg() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getErrMsg(), false));
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
}
