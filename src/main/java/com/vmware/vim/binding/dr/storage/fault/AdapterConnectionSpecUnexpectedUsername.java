/*
 * A fault subclass of InvalidAdapterConnectionSpec that stores nothing of its own; its
 * constructors pass through to the parent, optionally with a key. toString reads the inherited
 * faultCause, faultMessage and key and writes them in that fixed order as indented lines within
 * braces.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that provided connection description does not expect a username to be given, but a username was included.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecUnexpectedUsername")
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecUnexpectedUsername")
public class AdapterConnectionSpecUnexpectedUsername extends InvalidAdapterConnectionSpec {
  /**
   * Serialization identifier; keep it at 1L or earlier serialized copies fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  public AdapterConnectionSpecUnexpectedUsername() {
    super();
  }

  /**
   * Forwards the key unchanged; no check is made here.
   */
  public AdapterConnectionSpecUnexpectedUsername(String key) {
    super(key);
  }

  public String toString() {
    // This is only an initial capacity of 120; longer output makes the builder grow.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.storage.fault.AdapterConnectionSpecUnexpectedUsername) {\n");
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
      // One line per message; a null entry prints as null through String.valueOf.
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
    // getKey comes from the parent; a null key appears as the text null.
    objString.append(getKey());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
