/*
 * Carries one authentication token string as a data object, and prints it without revealing the
 * token. The token is set through the constructor or setAuthToken and read back unchanged by
 * getAuthToken. toString reports only whether a token is present.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MetricProfile;

public
class      MetricProfileImpl
      extends DynamicDataImpl
   implements MetricProfile
{

   private static final long             serialVersionUID                = 1L;
   /**
    * Stored exactly as given, with no check for null or format.
    */
   private              String                  authToken;

   public
   MetricProfileImpl() {
   }

   public
   MetricProfileImpl(
      String                     authToken
   ) {
      super(
      );
      this.authToken = authToken;
   }

   @Override
   public
   String
   getAuthToken() {
      return this.authToken;
   }

   @Override
   public
   void
   setAuthToken(
      String authToken
   ) {
      this.authToken = authToken;
   }

   @Override
   public
   String
   toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.MetricProfile) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         // The inherited dynamicProperty list uses the shared layout: each entry goes through
         // StringUtil.indent, and a comma follows all but the last.
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] , true));
            if (i < this.getDynamicProperty().length - 1
                  
               ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("authToken");
      objString.append(" = ");
      // Only null versus non-null reaches the output. Any set token prints as the fixed text (not
      // shown), so none of the token's characters appear in the string.
      if (this.getAuthToken() == null) {
         objString.append("null");
      }
      else {
         objString.append("(not shown)");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
