/*
 * Pairs a host identifier string with an array of unicast address entries as a mutable data object
 * and renders it as indented text. The constructor, setter and getter all pass around the same
 * array object. As a result, changes a caller makes to that array after handing it over show up
 * here and in toString. toString prints the inherited dynamic properties first, then hostUuid,
 * then each address entry in array order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUnicastAddressInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ServerHostUnicastInfo;

public class ServerHostUnicastInfoImpl extends DynamicDataImpl implements ServerHostUnicastInfo {
   private static final long serialVersionUID = 1L;
   private String hostUuid;
   private VsanUnicastAddressInfo[] unicastSpec;

   public ServerHostUnicastInfoImpl() {
   }

   public ServerHostUnicastInfoImpl(String hostUuid, VsanUnicastAddressInfo[] unicastSpec) {
      this.hostUuid = hostUuid;
      // No copy is made; null and empty arrays are both accepted. They print differently: null
      // prints as the text null, and an empty array prints as an empty bracketed list.
      this.unicastSpec = unicastSpec;
   }

   @Override
   public String getHostUuid() {
      return this.hostUuid;
   }

   @Override
   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }

   @Override
   public VsanUnicastAddressInfo[] getUnicastSpec() {
      return this.unicastSpec;
   }

   @Override
   public void setUnicastSpec(VsanUnicastAddressInfo[] unicastSpec) {
      this.unicastSpec = unicastSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.ServerHostUnicastInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("hostUuid = ");
      // Appended directly; a null hostUuid prints as the text null through StringBuilder.append.
      objString.append(this.getHostUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unicastSpec = ");
      if (this.getUnicastSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanUnicastAddressInfo) [\n");
         // Each entry is turned into text with "" + entry, so a null element prints as null
         // instead of throwing. Commas separate the entries but none follows the last: three
         // entries give commas after indexes 0 and 1 only.
         for(int i = 0; i < this.getUnicastSpec().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getUnicastSpec()[i], true));
            if (i < this.getUnicastSpec().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
