/*
 * Extends the basic load-balancer record with a URL, a thumbprint and a public key, all plain
 * strings stored without checks. The four-argument constructor hands hostUuid to the parent
 * constructor and sets its own three fields; the no-argument constructor leaves all four null. Its
 * toString replaces the parent's, printing hostUuid through the inherited getter and then the
 * three added strings. Any field added to the parent must therefore be added here by hand to
 * appear in the output.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancerDetailedInfo;

public class DataProtectionLoadBalancerDetailedInfoImpl extends DataProtectionLoadBalancerBasicInfoImpl implements DataProtectionLoadBalancerDetailedInfo  {
   private static final long serialVersionUID = 1L;
   private String url;
   private String thumbprint;
   private String publicKey;

   public DataProtectionLoadBalancerDetailedInfoImpl() {
   }

   public DataProtectionLoadBalancerDetailedInfoImpl(String hostUuid,
                                                     String url,
                                                     String thumbprint,
                                                     String publicKey) {
      // Must be the first statement; hostUuid is private to the parent and set only there.
      super(hostUuid);

      this.url = url;
      this.thumbprint = thumbprint;
      this.publicKey = publicKey;
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getThumbprint() {
      return this.thumbprint;
   }

   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   public String getPublicKey() {
      return this.publicKey;
   }

   public void setPublicKey(String publicKey) {
      this.publicKey = publicKey;
   }

   /**
    * Writes the inherited dynamicType and dynamicProperty, then hostUuid, url, thumbprint and
    * publicKey in that order. Every field line but the last ends with a comma, and a null string
    * prints as null.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.DataProtectionLoadBalancerDetailedInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty)");
         objString.append(" [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostUuid");
      objString.append(" = ");
      // Read through the getter because the field is private in the parent class.
      objString.append(getHostUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("url");
      objString.append(" = ");
      objString.append(getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprint");
      objString.append(" = ");
      objString.append(getThumbprint());
      objString.append(",\n");
      objString.append("   ");
      objString.append("publicKey");
      objString.append(" = ");
      objString.append(getPublicKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
