/*
 * A fault type extending InvalidAdapterConnectionSpec with one extra string, opaqueKey, set beside
 * the parent's key. It can be built empty and filled through setOpaqueKey, or built whole with key
 * and opaqueKey. toString then prints faultCause, faultMessage, key and opaqueKey as a braced
 * block of indented lines.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault that indicates that the given key is invalid.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultAdapterConnectionSpecOpaqueInvalidKey")
@propertyOrder(value={"opaqueKey"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.AdapterConnectionSpecOpaqueInvalidKey")
public class AdapterConnectionSpecOpaqueInvalidKey extends InvalidAdapterConnectionSpec {
  // Serialization version; keep it unchanged or earlier serialized copies will not read back.
  private static final long serialVersionUID = 1L;

  @versionClass(version0.class)
  private java.lang.String opaqueKey;

  public AdapterConnectionSpecOpaqueInvalidKey() {
    super();
  }

  // Order matters: the first argument is the parent's key and the second is opaqueKey. Swapping
  // them silently stores the wrong values, since both are strings.
  public AdapterConnectionSpecOpaqueInvalidKey(String key, String opaqueKey) {
    super(key);
    this.opaqueKey = opaqueKey;
  }

  @versionClass(version0.class)
  public java.lang.String getOpaqueKey() {
    return opaqueKey;
  }

  @versionClass(version0.class)
  public void setOpaqueKey(String opaqueKey) {
    this.opaqueKey = opaqueKey;
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(dr.storage.fault.AdapterConnectionSpecOpaqueInvalidKey) {\n");
    objString.append("   ");
    objString.append("faultCause").append(" = ");
    if (getFaultCause() == null) {
      objString.append("null");
    } else {
      // Only the cause is passed through StringUtil.indent with false; the message entries below
      // use true.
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
           // i < length-1 holds for every entry but the last, so with one message no comma is
           // written at all.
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
    objString.append(getOpaqueKey());
    objString.append("\n");
    objString.append("}");
    return objString.toString();
   }

}
