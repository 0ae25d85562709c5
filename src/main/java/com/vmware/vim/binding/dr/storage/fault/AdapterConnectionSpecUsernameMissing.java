/*
 * A fault type that adds no fields to InvalidAdapterConnectionSpec and differs from the other
 * fault types here without fields only in its type name and annotations. Both constructors
 * delegate to the parent. toString prints faultCause, faultMessage and key in a braced block, one
 * indented line each.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that the provided connection description expects a username to be given, but no username was included.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecUsernameMissing")
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecUsernameMissing")
public class AdapterConnectionSpecUsernameMissing extends InvalidAdapterConnectionSpec {
  /**
   * Fixed serialization version of 1L; altering it breaks deserializing older instances.
   */
  private static final long serialVersionUID = 1L;

  public AdapterConnectionSpecUsernameMissing() {
    super();
  }

  public AdapterConnectionSpecUsernameMissing(String key) {
    super(key);
  }

  /**
   * Output shape with no cause, no messages and key k: the type header, then lines for faultCause
   * = null, faultMessage = null and key = k, then a closing brace.
   */
  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.storage.fault.AdapterConnectionSpecUsernameMissing) {\n");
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
         if (i < getFaultMessage().length-1) {
           // Skips the comma after the final message.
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
    // The key line comes last, so it ends with a newline only.
    objString.append(getKey());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
