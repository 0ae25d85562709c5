/*
 * Passes a command line, its output and a timeout in seconds up to CalloutTimeout, and adds no
 * state of its own. toString prints faultCause and faultMessage, then the three inherited values
 * read through their getters. Each value is separated by a comma and newline.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * IP customization timeout.
  */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultIPCustomizationTimeout")
@fullyQualifiedEvdatixName("dr.recovery.fault.IPCustomizationTimeout")
public class IPCustomizationTimeout extends CalloutTimeout {

  /**
   * Passes nothing up, so all three inherited values keep the superclass defaults.
   */
  public IPCustomizationTimeout() {
  }

  public IPCustomizationTimeout(
      String commandLine,
      String output,
      long timeOutInseconds) {
    // Arguments go up in the order commandLine, output, timeOutInseconds. The two strings share a
    // type, so swapping them compiles without any warning.
    super(commandLine, output, timeOutInseconds);
  }

  @Override
  public String toString() {
    // 200 is a larger starting capacity to match the three extra properties, but the builder still
    // grows past it.
    final StringBuilder objString = new StringBuilder(200);
    objString.append("(dr.recovery.fault.IPCustomizationTimeout) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
    if (this.getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + (this.getFaultCause()), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("faultMessage = ");
    if (this.getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      // Each message is indented six spaces, and every element but the last is followed by a
      // comma.
      for (int i = 0; i < this.getFaultMessage().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + (this.getFaultMessage()[i]), true));
        if (i < this.getFaultMessage().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("commandLine = ");
    // commandLine and output aren't null-checked, because StringBuilder prints a null value as
    // null.
    objString.append((this.getCommandLine()));
    objString.append(",\n");
    objString.append("   ");
    objString.append("output = ");
    objString.append((this.getOutput()));
    objString.append(",\n");
    objString.append("   ");
    objString.append("timeOutInseconds = ");
    // The timeout is the last property, so no comma follows it before the closing brace.
    objString.append((this.getTimeOutInseconds()));
    objString.append("\n}");
    return objString.toString();
  }
  /**
   * This serialization version is held fixed so saved instances stay readable.
   */
  private static final long serialVersionUID = 1L;
}
