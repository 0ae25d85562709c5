/*
 * Holds a single optional cryptoMode string for a cluster as a data object, with a getter, a
 * setter and a text dump. The nested CryptoMode enum lists onDemand and forceEnable, but nothing
 * in this class reads it, and the setter stores any string as given.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("ClusterCryptoConfigInfo")
@versionClass(v7_0.class)
@data
@propertyOrder({
    "cryptoMode" 
})
public class CryptoConfigInfo extends DynamicDataImpl {
   // A String rather than the CryptoMode enum, so any value, including null, can be stored.
   public String cryptoMode;

   public CryptoConfigInfo() {
   }

   public CryptoConfigInfo(
      String cryptoMode) {
      this.cryptoMode = cryptoMode;
   }

   // Its two constants can be turned into strings with name() when filling cryptoMode.
   @wsdlName("ClusterCryptoConfigInfoCryptoMode")
   @versionClass(v7_0.class)
   public static enum CryptoMode {
      onDemand,
      forceEnable;
   }

   @optional
   @versionClass(v7_0.class)
   public String getCryptoMode() {
      return this.cryptoMode;
   }

   @optional
   @versionClass(v7_0.class)
   public void setCryptoMode(String cryptoMode) {
      this.cryptoMode = cryptoMode;
   }

   @Override
   public String toString() {
      // A capacity of 120 covers the short dump of this one-field type; the builder grows if the
      // dynamic properties print longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.CryptoConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null cryptoMode prints as null. The last field ends with "\n}" and no comma.
      objString.append("   ").append("cryptoMode = ").append(this.getCryptoMode());
      objString.append("\n}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
}
