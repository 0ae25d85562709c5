/*
 * A data object holding a host's TDX state as a string and a count of TDX private key IDs, with
 * getters, setters and a multi-line toString. The nested TdxState enum lists named state values,
 * but the field is a plain String, so the setter accepts any text. The property order annotation
 * lists tdxState before numTDXPrivateKeyIDs, and toString prints them in that order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v9_0_0_0.class)
@wsdlName("HostTdxInfo")
@data
@propertyOrder(value = {
    "tdxState",
    "numTDXPrivateKeyIDs",
})
public class TdxInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Public, so callers can change it without going through setTdxState.
   public String tdxState;
   // Stays 0 when the no-argument constructor is used.
   public int numTDXPrivateKeyIDs;

   // Leaves tdxState null and the count 0 until the setters fill them.
   public TdxInfo() {

   }

   public TdxInfo(String tdxState, int numTDXPrivateKeyIDs) {
      super();

      this.tdxState = tdxState;
      this.numTDXPrivateKeyIDs = numTDXPrivateKeyIDs;
   }

   @versionClass(v9_0_0_0.class)
   @wsdlName("HostTdxInfoTdxState")
   public static enum TdxState {

      initializing,

      initialized,

      configured,

      ready,

      disabledBios;
   }

   @versionClass(v9_0_0_0.class)
   public String getTdxState() {
      return this.tdxState;
   }

   @versionClass(v9_0_0_0.class)
   public void setTdxState(final String tdxState) {
      this.tdxState = tdxState;
   }

   @versionClass(v9_0_0_0.class)
   public int getNumTDXPrivateKeyIDs() {
      return this.numTDXPrivateKeyIDs;
   }

   @versionClass(v9_0_0_0.class)
   public void setNumTDXPrivateKeyIDs(final int numTDXPrivateKeyIDs) {
      this.numTDXPrivateKeyIDs = numTDXPrivateKeyIDs;
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows when the text is longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.TdxInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(
            this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every entry except the last, so two properties print as "a," then "b"
         // on separate indented lines.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null state is printed as "null".
      objString.append("   ").append("tdxState = ").append(this.getTdxState()).append(",\n");
      objString.append("   ").append("numTDXPrivateKeyIDs = ").append(
            this.getNumTDXPrivateKeyIDs()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
