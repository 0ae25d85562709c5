/*
 * A fault type carrying a single text reason, which toString prints ahead of the text from
 * MethodFault's own toString.
 */
package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.license.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data representation failure of asset-bearing calls.
 */
@versionClass(version2.class)
@wsdlName("LicenseAssetPropertyFault")
@propertyOrder("reason")
@SuppressWarnings("all")
public class LicenseAssetPropertyFault extends MethodFault {

private static final long serialVersionUID = 1L;
@versionClass(version2.class)
private java.lang.String reason;

public LicenseAssetPropertyFault() {
}

/**
 * The reason is stored as given; a null reason prints as "null", as it does after the no-argument
 * constructor.
 */
public LicenseAssetPropertyFault(
      java.lang.String reason) {
   this.reason = reason;
}
/**
 * The enum names two reasons, dataTampered and other, but the reason field is a plain String, so
 * nothing here ties a stored value to these constants. The enum is marked version1, while the
 * class and its reason accessors are marked version2.
 */
@versionClass(version1.class)
@wsdlName("LicenseAssetPropertyFaultReasonType")
public enum ReasonType {dataTampered,
  other
};


@versionClass(version2.class)
public java.lang.String getReason() { return reason; }

@versionClass(version2.class)
public void setReason(java.lang.String reason) { this.reason = reason; }

public String toString() {
   StringBuilder objString = new StringBuilder(20 * 2);
   objString.append("com.vmware.vim.binding.license.fault.LicenseAssetPropertyFault");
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
