/*
 * Carries a provider name as event data, beside the dynamic type and dynamic properties that
 * getDynamicType and getDynamicProperty supply from the superclass chain. The name comes from the
 * one-argument constructor, the setter or the public field. None of these checks it, so null is
 * kept as is. toString reads every value back through the getters and prints their current state.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version0.class)
@wsdlName("DrEventExReplicationProviderEvent")
@data
@propertyOrder({
    "providerName",
})
public class ReplicationProviderEvent extends Event {

    private static final long serialVersionUID = 1L;

    public String                                        providerName;

    public ReplicationProviderEvent() {
    }

    public ReplicationProviderEvent(
        String providerName
    ) {
        this.providerName = providerName;
    }

    @versionClass(version0.class)
    public String getProviderName() {
        return this.providerName;
    }

    @versionClass(version0.class)
    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(dr.eventEx.ReplicationProviderEvent) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null". An empty one prints the header and then "   ]" on the next
      // line.
      if (getDynamicProperty() == null)  {
      objString.append("null");
      } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
      objString.append("      ")
      .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
         // The comma goes after every element but the last. With two properties, element 0 ends in
         // "," and element 1 does not.
         if (i < getDynamicProperty().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("providerName = ").append(getProviderName()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
