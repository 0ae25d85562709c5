/*
 * Carries a policy-violation fault that adds one extra value, policyValue, to the four policy
 * fields kept by PolicyViolatedByValue and to the fault cause and message it inherits. The full
 * constructor hands the four inherited values to the superclass and keeps policyValue itself. The
 * empty constructor leaves every field for the setters to fill. toString reads all seven values
 * back through their getters and prints them in one fixed order, with the inherited fields first
 * and policyValue last.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(disabled.class)
@wsdlName("PolicyViolatedValueTooBig")
@propertyOrder({ "policyValue" })
@fullyQualifiedEvdatixName("vim.fault.PolicyViolatedValueTooBig")
public class PolicyViolatedValueTooBig extends PolicyViolatedByValue {
  // Fixed serialization version; changing it makes instances serialized earlier fail to
  // deserialize.
  private static final long serialVersionUID = 1L;

  /**
   * The actual policy value which violated the policy
   */
  @optional
  @versionClass(disabled.class)
  private Object policyValue;

  public PolicyViolatedValueTooBig() {
  }

  // Argument order matters because the first four go straight to the superclass constructor, so
  // swapping policyTarget and policyTargetProperty would silently store each in the other's place.
  public PolicyViolatedValueTooBig(String[] policyUrn, Object callerValue, String policyTarget, String policyTargetProperty, Object policyValue) {
    super(policyUrn, callerValue, policyTarget, policyTargetProperty);
    this.policyValue = policyValue;
  }

  /**
   * @return {@link #policyValue}
   */
  @optional
  @versionClass(disabled.class)
  public Object getPolicyValue() {
    return this.policyValue;
  }

  /**
   * @param policyValue {@link #policyValue}
   */
  @optional
  @versionClass(disabled.class)
  public void setPolicyValue(Object policyValue) {
    // Stores the reference as given, with no check; null is accepted and prints as null in
    // toString.
    this.policyValue = policyValue;
  }

  @Override
  public String toString() {
    // 280 is only the starting capacity; the builder grows if the text is longer.
    StringBuilder objString = new StringBuilder(280);
    objString.append("(vim.fault.PolicyViolatedValueTooBig) {\n");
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
      // Prints one message per line, with a comma after all but the last: with two messages the
      // first line ends in a comma and the second does not, and an empty array yields just the two
      // bracket lines.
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
    objString.append("policyUrn = ");
    if (getPolicyUrn() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [\n");
      for (int i = 0; i < getPolicyUrn().length; i++) {
        objString.append("      ");
        objString.append(getPolicyUrn()[i]);
        if (i < getPolicyUrn().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("callerValue = ");
    if (getCallerValue() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getCallerValue(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("policyTarget = ");
    // No null check is needed here, because StringBuilder.append writes the text null for a null
    // String.
    objString.append(getPolicyTarget());
    objString.append(",\n");
    objString.append("   ");
    objString.append("policyTargetProperty = ");
    objString.append(getPolicyTargetProperty());
    objString.append(",\n");
    objString.append("   ");
    objString.append("policyValue = ");
    if (getPolicyValue() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getPolicyValue(), false));
    }
    objString.append("\n}");
    return objString.toString();
  }
}
