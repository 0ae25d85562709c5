/*
 * A fault subclass of InvalidAdapterConnectionSpec with no state of its own; everything it prints
 * comes from inherited getters. Construction forwards straight to the parent, with or without a
 * key, and toString lays out faultCause, faultMessage and key one per indented line between
 * braces.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that the provided key has no matching value.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecMissing")
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecMissing")
public class AdapterConnectionSpecMissing extends InvalidAdapterConnectionSpec {
  private static final long serialVersionUID = 1L;

  /**
   * Leaves the inherited key as the parent's empty constructor sets it.
   */
  public AdapterConnectionSpecMissing() {
    super();
  }

  public AdapterConnectionSpecMissing(String key) {
    super(key);
  }

  public String toString() {
    // The starting capacity of 120 is only a size hint.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.storage.fault.AdapterConnectionSpecMissing) {\n");
    objString.append("   ");
    objString.append("faultCause").append(" = ");
    // Both the cause and the message array are null-checked, so an absent value prints as null
    // instead of throwing.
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
    // StringBuilder appends a null key as the text null.
    objString.append(getKey());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
