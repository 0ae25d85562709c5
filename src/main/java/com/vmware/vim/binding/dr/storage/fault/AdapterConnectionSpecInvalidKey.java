/*
 * A fault type that adds no fields to InvalidAdapterConnectionSpec: both constructors only forward
 * to the parent, the second with a key. Its toString shows the inherited faultCause, faultMessage
 * and key in a braced, multi-line block headed by its dotted type name.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that provided key is invalid.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecInvalidKey")
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecInvalidKey")
public class AdapterConnectionSpecInvalidKey extends InvalidAdapterConnectionSpec {
  /**
   * Fixed at 1L, so serialized instances stay readable as long as it is unchanged.
   */
  private static final long serialVersionUID = 1L;

  public AdapterConnectionSpecInvalidKey() {
    super();
  }

  public AdapterConnectionSpecInvalidKey(String key) {
    super(key);
  }

  public String toString() {
    // Starts at 120 characters, smaller than the 160 used by the fault types here that print a
    // fourth field; the builder grows as needed.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.storage.fault.AdapterConnectionSpecInvalidKey) {\n");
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
         objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true)); 
         // Commas go between messages only: with three messages, the first two lines end in a
         // comma and the third does not.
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
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
