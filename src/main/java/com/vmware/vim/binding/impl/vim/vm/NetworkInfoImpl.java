/*
 * Extends NetworkInfo with one extra field, a Network.Summary, and renders the whole object as a
 * braced text block in the same layout as the namespace manager value types. The inherited name
 * and configuration tags print between the dynamic properties and the summary.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.vm.NetworkInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetworkInfoImpl extends NetworkInfo {
   private static final long serialVersionUID = 1L;

   private Network.Summary network;

   public NetworkInfoImpl() {
   }

   /**
    * Name and configuration tags are handed to the superclass constructor; toString reads them
    * back through the inherited getName and getConfigurationTag.
    */
   public NetworkInfoImpl(String name, String[] configurationTag,
         Network.Summary network) {
      super(name, configurationTag);
      this.network = network;
   }

   public Network.Summary getNetwork() {
      return this.network;
   }

   public void setNetwork(Network.Summary network) {
      this.network = network;
   }

   public String toString() {
      StringBuilder out = new StringBuilder(200);
      out.append("(vim.vm.NetworkInfo) {\n");
      out.append("   ");
      out.append("dynamicType = ");
      out.append(this.getDynamicType());
      out.append(",\n");
      out.append("   ");
      out.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         out.append("null");
      } else {
         out.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            out.append("      ");
            out.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                  true));
            if (i < this.getDynamicProperty().length - 1) {
               out.append(",");
            }
            out.append("\n");
         }
         out.append("   ");
         out.append("]");
      }
      out.append(",\n");
      out.append("   ");
      out.append("name = ");
      out.append(this.getName());
      out.append(",\n");
      out.append("   ");
      out.append("configurationTag = ");
      if (this.getConfigurationTag() == null) {
         out.append("null");
      } else {
         out.append("(STRING) [\n");
         // Tags are appended raw, one per line, with a comma after all but the last. For a single
         // tag x, the section is (STRING) [, then x, then ] with no comma.
         for (int i = 0; i < this.getConfigurationTag().length; ++i) {
            out.append("      ");
            out.append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               out.append(",");
            }
            out.append("\n");
         }
         out.append("   ");
         out.append("]");
      }
      out.append(",\n");
      out.append("   ");
      out.append("network = ");
      if (this.getNetwork() == null) {
         out.append("null");
      } else {
         // The summary's toString text is passed through StringUtil.indent with the flag false; a
         // null summary prints as null.
         out.append(StringUtil.indent("" + this.getNetwork(), false));
      }
      out.append("\n");
      out.append("}");
      return out.toString();
   }
}
