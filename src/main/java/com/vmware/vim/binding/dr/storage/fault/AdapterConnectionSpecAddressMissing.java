/*
 * Another InvalidAdapterConnectionSpec subclass, holding a single extra string, addressKey,
 * alongside the key handed to the parent. Callers set it through the two-argument constructor, or
 * through setAddressKey after the empty one. toString lists faultCause, faultMessage, key and
 * addressKey in that order, one per line, inside braces headed by the dotted type name.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that the given address key is missing.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecAddressMissing")
@propertyOrder(value={"addressKey"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecAddressMissing")
public class AdapterConnectionSpecAddressMissing extends InvalidAdapterConnectionSpec {
  // Kept at 1L; Java serialization compares it on read, so altering it breaks reading older
  // serialized forms.
  private static final long serialVersionUID = 1L;

  @versionClass(version0.class)
  private java.lang.String addressKey;

  // addressKey starts null here and appears as null in toString until it is set.
  public AdapterConnectionSpecAddressMissing() {
    super();
  }

  public AdapterConnectionSpecAddressMissing(String key, String addressKey) {
    super(key);
    this.addressKey = addressKey;
  }

  @versionClass(version0.class)
  public java.lang.String getAddressKey() {
    return addressKey;
  }

  @versionClass(version0.class)
  public void setAddressKey(String addressKey) {
    // No validation: any string, null or empty, replaces the previous value.
    this.addressKey = addressKey;
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(dr.storage.fault.AdapterConnectionSpecAddressMissing) {\n");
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
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i=0; i<getFaultMessage().length; ++i) {
         objString.append("      ");
         // The true flag here differs from the false passed for the fault cause, so the messages
         // and the cause go through StringUtil.indent with different options.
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
    objString.append("addressKey").append(" = ");
    // StringBuilder.append writes a null addressKey as the four letters null rather than failing.
    objString.append(getAddressKey());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
