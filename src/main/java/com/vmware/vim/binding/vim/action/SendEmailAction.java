package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class specifying the details of email to send.
 */
@versionClass(version1.class)
@wsdlName("SendEmailAction")
@data
@propertyOrder({
  "toList", // version1
  "ccList", // version1
  "subject", // version1
  "body", // version1
})
public class SendEmailAction extends Action {

  // Fixed at 1L, like the other action types, so adding a field does not change the serialization
  // id.
  private static final long serialVersionUID = 1L;

  /**
   * Recipient list.
   */
  public String toList; // version1

  /**
   * Carbon-copy list.
   */
  public String ccList; // version1

  /**
   * Subject of the email.
   */
  public String subject; // version1

  /**
   * Body of the email.
   */
  public String body; // version1

  /**
   * Default constructor for SendEmailAction
   */
  public SendEmailAction() {
    /* Defaults should be set at declaration */
  }

  /**
   * Creates a SendEmailAction with the given recipients, subject and body.
   */
  public SendEmailAction(
      final String toList,
      final String ccList,
      final String subject,
      final String body
  ) {
    // All four parameters are Strings, so passing them in the wrong order still compiles. The
    // order is toList, ccList, subject, body, matching @propertyOrder.
    this.toList = toList;
    this.ccList = ccList;
    this.subject = subject;
    this.body = body;
  }

  /**
   * Gets the recipient list.
   *
   * @return the property value
   */
  @versionClass(version1.class)
  public String getToList() {
    return this.toList;
  }

  /**
   * Sets the recipient list.
   *
   * @param toList The value for String SendEmailAction.toList
   */
  @versionClass(version1.class)
  public void setToList(final String toList) {
    this.toList = toList;
  }

  /**
   * Gets the carbon-copy list.
   *
   * @return the property value
   */
  @versionClass(version1.class)
  public String getCcList() {
    return this.ccList;
  }

  /**
   * Sets the carbon-copy list.
   *
   * @param ccList The value for String SendEmailAction.ccList
   */
  @versionClass(version1.class)
  public void setCcList(final String ccList) {
    this.ccList = ccList;
  }

  /**
   * Gets the subject of the email.
   *
   * @return the property value
   */
  @versionClass(version1.class)
  public String getSubject() {
    return this.subject;
  }

  /**
   * Sets the subject of the email.
   *
   * @param subject The value for String SendEmailAction.subject
   */
  @versionClass(version1.class)
  public void setSubject(final String subject) {
    this.subject = subject;
  }

  /**
   * Gets the body of the email.
   *
   * @return the property value
   */
  @versionClass(version1.class)
  public String getBody() {
    return this.body;
  }

  /**
   * Sets the body of the email.
   *
   * @param body The value for String SendEmailAction.body
   */
  @versionClass(version1.class)
  public void setBody(final String body) {
    this.body = body;
  }

  @Override
  public String toString() {
      StringBuilder objString = new StringBuilder(240);
      // Fields print in @propertyOrder sequence: toList, ccList, subject, body. Each except body
      // ends with a comma.
      objString.append("(vim.action.SendEmailAction) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; ++i) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("toList = ");
      // Null recipients print as the text "null" rather than being left out.
      objString.append(this.getToList());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("ccList = ");
      objString.append(this.getCcList());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("subject = ");
      objString.append(this.getSubject());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("body = ");
      // The body is appended raw. Line breaks inside it are not indented, so multi-line bodies
      // lose the three-space nesting.
      objString.append(this.getBody());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
  }

}
