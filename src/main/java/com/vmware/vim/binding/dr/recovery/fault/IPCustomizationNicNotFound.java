/*
 * Carries one int deviceKey for a network device, on top of the state inherited from DrFault. The
 * key goes in through the constructor or setter and comes out through the getter. toString prints
 * the inherited faultCause and faultMessage, then deviceKey.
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
  * NIC device was not found.
  */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultIPCustomizationNicNotFound")
@propertyOrder("deviceKey")
@fullyQualifiedEvdatixName("dr.recovery.fault.IPCustomizationNicNotFound")
public class IPCustomizationNicNotFound extends DrFault {

  /**
    * Network Device.
    */
  @versionClass(version0.class)
  private int deviceKey;

  /**
   * deviceKey stays 0 after this constructor.
   */
  public IPCustomizationNicNotFound() {
  }

  public IPCustomizationNicNotFound(
      int deviceKey) {
    // Any int is accepted, with no lookup or bounds check.
    this.deviceKey = deviceKey;
  }

  /**
    * Network Device.
    */
  @versionClass(version0.class)
  public int getDeviceKey() {
    // It returns the stored int unchanged, and 0 can't be told apart from unset.
    return this.deviceKey;
  }

  /**
    * Network Device.
    */
  @versionClass(version0.class)
  public void setDeviceKey(final int deviceKey) {
    // Each call replaces the key, and no validation is made.
    this.deviceKey = deviceKey;
  }

  @Override
  public String toString() {
    // The capacity is a starting size only.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.recovery.fault.IPCustomizationNicNotFound) {\n");
    objString.append("   ");
    objString.append("faultCause = ");
    // A null cause prints the word null and isn't indented.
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
      // For messages a, b, c, commas follow a and b only, and the bracket closes on its own line.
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
    objString.append("deviceKey = ");
    // The key prints in decimal through append(int).
    objString.append((this.getDeviceKey()));
    objString.append("\n}");
    return objString.toString();
  }
  /**
   * This is the fixed serialization version, and changing it breaks loading earlier serialized
   * instances.
   */
  private static final long serialVersionUID = 1L;
}
