/*
 * Reports a problem with usage-entry collection through one text reason, which toString prints
 * before MethodFault's own text.
 */
package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Problems with UsageEntry collection in license system.
 */
@versionClass(version1.class)
@wsdlName("LicenseUsageFault")
@propertyOrder("reason")
@SuppressWarnings("all")
public class LicenseUsageFault extends MethodFault {

private static final long serialVersionUID = 1L;
@versionClass(version1.class)
private java.lang.String reason;

public LicenseUsageFault() {
}

/**
 * Stores the reason as given; the no-argument constructor leaves it null.
 */
public LicenseUsageFault(
      java.lang.String reason) {
   this.reason = reason;
}
/**
 * Lists dataTampered and other as named reasons, yet reason is an unchecked String, so any text,
 * or null, can be stored.
 */
@versionClass(version1.class)
@wsdlName("LicenseUsageFaultReasonType")
public enum ReasonType {dataTampered,
  other
};


@versionClass(version1.class)
public java.lang.String getReason() { return reason; }

@versionClass(version1.class)
public void setReason(java.lang.String reason) { this.reason = reason; }

public String toString() {
   // 40 is only a starting capacity; a longer reason simply grows the builder.
   StringBuilder objString = new StringBuilder(20 * 2);
   objString.append("com.vmware.vim.binding.license.fault.LicenseUsageFault");
   objString.append(":\n");

   objString.append("reason");
   objString.append(" = ");
   objString.append(this.reason);
   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
