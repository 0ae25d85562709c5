/*
 * A fault type with no fields beyond those of InvalidAdapterConnectionSpec; its two constructors
 * forward to the parent, one with a key. toString builds a text block headed by the dotted type
 * name, showing faultCause, faultMessage and key, each on its own line indented by three spaces.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that the provided connection description expects a password to be given, but no password was included.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecPasswordMissing")
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecPasswordMissing")
public class AdapterConnectionSpecPasswordMissing extends InvalidAdapterConnectionSpec {
  /**
   * Serialization version held at 1L; changing it breaks reading older serialized forms.
   */
  private static final long serialVersionUID = 1L;

  public AdapterConnectionSpecPasswordMissing() {
    super();
  }

  /**
   * The key is passed to the parent as given, without validation here.
   */
  public AdapterConnectionSpecPasswordMissing(String key) {
    super(key);
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.storage.fault.AdapterConnectionSpecPasswordMissing) {\n");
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
         // Six spaces put each message one level deeper than the three-space field lines.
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
    // The last field ends with a bare newline rather than a comma before the closing brace.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
