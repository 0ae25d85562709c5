/*
 * Defines a fault that extends InvalidAdapterConnectionSpec by one string field, opaqueKey, stored
 * next to the key forwarded to the parent. Values come in through the two-argument constructor or
 * setOpaqueKey. toString is the only computed output, writing each inherited field and then
 * opaqueKey in a fixed order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that no matching opaque data exists for the given key.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecOpaqueMissing")
@propertyOrder(value={"opaqueKey"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecOpaqueMissing")
public class AdapterConnectionSpecOpaqueMissing extends InvalidAdapterConnectionSpec {
  // Pinned to 1L; changing it makes Java serialization reject older serialized instances.
  private static final long serialVersionUID = 1L;

  @versionClass(version0.class)
  private java.lang.String opaqueKey;

  // opaqueKey is null after this constructor until setOpaqueKey is called.
  public AdapterConnectionSpecOpaqueMissing() {
    super();
  }

  public AdapterConnectionSpecOpaqueMissing(String key, String opaqueKey) {
    super(key);
    this.opaqueKey = opaqueKey;
  }

  @versionClass(version0.class)
  public java.lang.String getOpaqueKey() {
    return opaqueKey;
  }

  @versionClass(version0.class)
  public void setOpaqueKey(String opaqueKey) {
    // Overwrites any earlier value without checks.
    this.opaqueKey = opaqueKey;
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(dr.storage.fault.AdapterConnectionSpecOpaqueMissing) {\n");
    objString.append("   ");
    objString.append("faultCause").append(" = ");
    if (getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false)); 
   }
    objString.append(",\n");
    objString.append("   ");
    objString.append("faultMessage").append(" = ");
    if (getFaultMessage() == null) {
      objString.append("null");
    } else {
      // A non-null message array always opens a bracketed list with this type label, even when it
      // is empty. An empty array prints the label, an opening bracket, a new line and a closing
      // bracket.
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i=0; i<getFaultMessage().length; ++i) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true)); 
         if (i < getFaultMessage().length-1) {
           objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("key").append(" = ");
    objString.append(getKey());
    objString.append(",\n");
    objString.append("   ");
    objString.append("opaqueKey").append(" = ");
    // Printed last, just before the closing brace, with no trailing comma.
    objString.append(getOpaqueKey());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
