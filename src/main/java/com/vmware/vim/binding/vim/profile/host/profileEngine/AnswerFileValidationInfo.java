package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Outcome of validating a host answer file.
 */
@data
@versionClass(version12.class)
@wsdlName("AnswerFileValidationInfo")
@propertyOrder({ "status", "result", })
@internal
public class AnswerFileValidationInfo extends DynamicDataImpl
{
  // Only the serialization version is declared. The class adds no custom serialization logic of
  // its own.
  private static final long serialVersionUID = 1L;
  /*
   * Status indicates if the validation was successful.
   */
  @versionClass(version12.class)
  @wsdlName("AnswerFileValidationInfoStatus")
  public enum Status
  {
     /**
      * The constant names are the intended status strings. The status field is a plain String, so
      * nothing in this class ties it to these constants.
      */
     success,
     failed,
     failed_defaults
  }
  /*
   * Status of the validation, one of the Status values.
   *
   * @see #getStatus
   */
  public String status;
  /*
   * Detailed result of the validation.
   *
   * @see #getResult
   */
  public ExecuteResult result;


  public AnswerFileValidationInfo() {
  }

  public AnswerFileValidationInfo(
      final String status,
      final ExecuteResult result) {
    this.status = status;
    this.result = result;
  }

  /*
   * Gets the status of the validation.
   */
  @versionClass(version12.class)
  public String getStatus() {
    return status;
  }

  /*
   * Sets the status of the validation.
   *
   * @param status The new status to be set on this instance.
   *
   * @see #getStatus
   */
  @versionClass(version12.class)
  public void setStatus(final String status) {
    // Any string is stored, including null or a value that matches no Status constant. No check is
    // made here.
    this.status = status;
  }

  /*
   * Gets the result of the validation.
   */
  @versionClass(version12.class)
  public ExecuteResult getResult() {
    return result;
  }

  /*
   * Sets the result of the validation.
   *
   * @param result The new result to be set on this instance.
   *
   * @see #getResult
   */
  @versionClass(version12.class)
  public void setResult(final ExecuteResult result) {
    this.result = result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // 160 is only the starting capacity; the builder grows when the text is longer.
    final StringBuilder objString = new StringBuilder(160);
    objString.append(
      "(vim.profile.host.profileEngine.AnswerFileValidationInfo) {\n"
    );
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ")
    .append(getDynamicProperty() == null ? "null" :
      "(" + "evdatix.DynamicProperty" + ") [\n");
    // When dynamicProperty is null, only the word null is written and this block is skipped. An
    // empty array prints the opening bracket line and then a closing bracket.
    if (getDynamicProperty() != null) {
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // The comma goes after every element except the last, so the list never ends with a
            // stray separator.
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
    }
    // This separator is written whether or not the list was printed, so the next field always
    // starts on its own line.
    objString.append(",\n");
    // A null status prints as the text null, because StringBuilder.append writes null that way.
    objString.append("   ").append("status = ").
      append(getStatus()).append(",\n");
    objString.append("   ").append("result = ");
    // Result is the last field, so no comma follows it. A field added after it must add ",\n"
    // here.
    objString.append(getResult() == null ? "null" : StringUtil.indent(getResult() + "", false));
    objString.append("\n}");
    return objString.toString();
  }

}
