/*
 * A fault type that extends InvalidAdapterConnectionSpec with one string, addressKey, kept beside
 * the key passed up to the parent. It is filled either by the empty constructor plus setAddressKey
 * or by the two-argument constructor. toString renders the inherited fault cause, fault messages
 * and key, then addressKey, as an indented text block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that the provided address key is invalid.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecAddressInvalidKey")
@propertyOrder(value={"addressKey"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecAddressInvalidKey")
public class AdapterConnectionSpecAddressInvalidKey extends InvalidAdapterConnectionSpec {
  // Fixed serialization version; changing it stops earlier serialized instances from
  // deserializing.
  private static final long serialVersionUID = 1L;

  @versionClass(version0.class)
  private java.lang.String addressKey;

  public AdapterConnectionSpecAddressInvalidKey() {
    super();
  }

  // The key goes to the parent constructor; addressKey is stored as given, null included.
  public AdapterConnectionSpecAddressInvalidKey(String key, String addressKey) {
    super(key);
    this.addressKey = addressKey;
  }

  @versionClass(version0.class)
  public java.lang.String getAddressKey() {
    return addressKey;
  }

  @versionClass(version0.class)
  public void setAddressKey(String addressKey) {
    this.addressKey = addressKey;
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(dr.storage.fault.AdapterConnectionSpecAddressInvalidKey) {\n");
    objString.append("   ");
    objString.append("faultCause").append(" = ");
    // A null cause prints as the word null; otherwise its own text is run through
    // StringUtil.indent.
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
      // Each message gets its own line, with a comma after all but the last. Two messages give one
      // line ending in a comma and one line with none; an empty array prints just the opening and
      // closing brackets.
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
    objString.append("addressKey").append(" = ");
    objString.append(getAddressKey());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
