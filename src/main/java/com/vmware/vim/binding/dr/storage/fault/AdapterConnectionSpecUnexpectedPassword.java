/*
 * A subclass of InvalidAdapterConnectionSpec with no fields of its own: its constructors only call
 * the parent. Its toString renders the inherited faultCause, faultMessage and key as a multi-line
 * block inside braces labelled with the dotted type name.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that the provided connection description does not expect a password to be given, but a password was included.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecUnexpectedPassword")
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecUnexpectedPassword")
public class AdapterConnectionSpecUnexpectedPassword extends InvalidAdapterConnectionSpec {
  /**
   * Fixed at 1L; Java serialization checks it, so changing it stops older serialized instances
   * from loading.
   */
  private static final long serialVersionUID = 1L;

  /**
   * No key is set here; whatever the parent's empty constructor leaves is what toString later
   * prints.
   */
  public AdapterConnectionSpecUnexpectedPassword() {
    super();
  }

  public AdapterConnectionSpecUnexpectedPassword(String key) {
    super(key);
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.storage.fault.AdapterConnectionSpecUnexpectedPassword) {\n");
    objString.append("   ");
    objString.append("faultCause").append(" = ");
    if (getFaultCause() == null) {
      objString.append("null");
    } else {
      // The empty-string concatenation around String.valueOf yields only the cause's toString
      // text, which then goes through StringUtil.indent.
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
           // Example: with messages m0 and m1, the list reads m0 followed by a comma, then m1 with
           // none.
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
