/*
 * A result object carrying two strings, url and thumbprint, on top of DynamicDataImpl, filled in
 * by the two-argument constructor or the setters. toString prints the inherited dynamic type and
 * properties and then both strings verbatim, one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrRetrieveFileResult;

public class VsanFlrRetrieveFileResultImpl extends DynamicDataImpl implements VsanFlrRetrieveFileResult {

   private static final long serialVersionUID = 1L;

   /**
    * Stored as plain text; nothing here parses or validates either value, and both stay null after
    * the no-argument constructor until they are set.
    */
   private String url;
   private String thumbprint;

   public VsanFlrRetrieveFileResultImpl() {
   }

   public VsanFlrRetrieveFileResultImpl(String url, String thumbprint) {
      this.url = url;
      this.thumbprint = thumbprint;
   }

   // Property: url
   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   // Property: thumbprint
   public String getThumbprint() {
      return this.thumbprint;
   }

   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   @Override
   public String toString() {
      // 0xA0 is 160 characters, a starting size only; a long url makes the builder grow.
      StringBuilder objString = new StringBuilder(0xA0);
      objString.append("(vim.cluster.VsanFlrRetrieveFileResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("url = ").append(getUrl()).append(",\n");
      // This is the last property, so it has no trailing comma; a null thumbprint prints as the
      // word null.
      objString.append("   ").append("thumbprint = ").append(getThumbprint());
      objString.append("\n}");
      return objString.toString();
   }

}
