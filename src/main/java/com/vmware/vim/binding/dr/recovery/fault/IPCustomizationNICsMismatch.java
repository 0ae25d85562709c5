/*
 * Records two NIC counts on top of DrFault, one detected in the VM and one the plan expects, as
 * the field docs say. The two-argument constructor sets both at once, and separate setters change
 * each one. Nothing compares the counts or requires them to differ, so equal values can be held.
 * toString prints them after faultCause and faultMessage, in the order given by @propertyOrder.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
  * Mismatch guest NICs count mismatch.
  */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultIPCustomizationNICsMismatch")
@propertyOrder({"numNICsVm", "numNICsPlan"})
@fullyQualifiedEvdatixName("dr.recovery.fault.IPCustomizationNICsMismatch")
public class IPCustomizationNICsMismatch extends DrFault {

  /**
    * Number of detected NICs in the VM.
    */
  @versionClass(version0.class)
  private int numNICsVm;
  /**
    * Number of expected NICs by the protection plan.
    */
  @versionClass(version0.class)
  private int numNICsPlan;

  // Both counts start at 0.
  public IPCustomizationNICsMismatch() {
  }

  public IPCustomizationNICsMismatch(
      int numNICsVm,
      int numNICsPlan) {
    // Argument order matters. The first int is the VM count and the second is the plan count, and
    // swapping them still compiles because both are int. new IPCustomizationNICsMismatch(2, 3)
    // gives numNICsVm = 2 and numNICsPlan = 3.
    this.numNICsVm = numNICsVm;
    this.numNICsPlan = numNICsPlan;
  }

  /**
    * Number of detected NICs in the VM.
    */
  @versionClass(version0.class)
  public int getNumNICsVm() {
    return this.numNICsVm;
  }

  /**
    * Number of detected NICs in the VM.
    */
  @versionClass(version0.class)
  public void setNumNICsVm(final int numNICsVm) {
    // No range check is made, so a negative count is stored as given.
    this.numNICsVm = numNICsVm;
  }

  /**
    * Number of expected NICs by the protection plan.
    */
  @versionClass(version0.class)
  public int getNumNICsPlan() {
    return this.numNICsPlan;
  }

  /**
    * Number of expected NICs by the protection plan.
    */
  @versionClass(version0.class)
  public void setNumNICsPlan(final int numNICsPlan) {
    // The plan count can be changed on its own without touching the VM count, so the pair can
    // drift apart from whatever values were passed to the constructor.
    this.numNICsPlan = numNICsPlan;
  }

  @Override
  public String toString() {
    // The starting capacity here is larger than in the one-field siblings, but the builder still
    // grows when the text runs longer.
    final StringBuilder objString = new StringBuilder(160);
    objString.append("(dr.recovery.fault.IPCustomizationNICsMismatch) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
    // A missing cause prints null, and a present one is turned into text and indented.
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
      // Elements are written one per line with six leading spaces, and only those before the last
      // get a comma.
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
    objString.append("numNICsVm = ");
    objString.append((this.getNumNICsVm()));
    // A comma and newline separate the two counts, and the last one closes with a bare newline and
    // brace. For counts 2 and 3 the tail reads "numNICsVm = 2,", "   numNICsPlan = 3", "}".
    objString.append(",\n");
    objString.append("   ");
    objString.append("numNICsPlan = ");
    objString.append((this.getNumNICsPlan()));
    objString.append("\n}");
    return objString.toString();
  }
  // This is the serialization version, and it must stay fixed for stored instances to load.
  private static final long serialVersionUID = 1L;
}
