/*
 * Holds one long historyKey on top of whatever state NotFound carries. The key comes in through
 * the one-argument constructor or the setter and goes out through the getter. toString reads the
 * inherited faultCause and faultMessage through their getters and prints them, then prints
 * historyKey last, as an indented block wrapped in braces.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.NotFound;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrRecoveryFaultHistoryKeyNotFound")
@propertyOrder("historyKey")
@fullyQualifiedEvdatixName("dr.recovery.fault.HistoryKeyNotFound")
public class HistoryKeyNotFound extends NotFound {
  /**
   * Starts at 0 when the no-argument constructor is used, and no range check is made anywhere, so
   * negative keys are kept exactly as given.
   */
  @versionClass(version0.class)
  private long historyKey;

  /**
   * Leaves historyKey at 0, so a key of 0 here can't be told apart from a key that was never set.
   */
  public HistoryKeyNotFound() {
  }

  public HistoryKeyNotFound(
      long historyKey) {
    this.historyKey = historyKey;
  }

  @versionClass(version0.class)
  public long getHistoryKey() {
    return this.historyKey;
  }

  @versionClass(version0.class)
  public void setHistoryKey(final long historyKey) {
    this.historyKey = historyKey;
  }

  @Override
  public String toString() {
    // 120 is only the starting capacity, so a long cause or message list makes the builder grow
    // rather than cut off any text.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.recovery.fault.HistoryKeyNotFound) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
    // A null cause prints the word null and skips the indent call.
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
      // Each element goes on its own line, indented six spaces. For two elements a and b the
      // result is "[", "      a,", "      b", "   ]", and an empty array prints only "[" and "
      // ]".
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
    objString.append("historyKey = ");
    // append(long) writes the key in decimal, so -5 prints as -5.
    objString.append((this.getHistoryKey()));
    objString.append("\n}");
    return objString.toString();
  }
  /**
   * Java serialization compares this fixed value against the stream, so changing it stops older
   * serialized instances from loading.
   */
  private static final long serialVersionUID = 1L;
}
