/*
 * Holds two optional Boolean flags about an rbd-server deployment, whether the configuration API
 * is enabled and whether REST API hardening was applied, as a data object built on
 * DynamicDataImpl. Each flag has a plain getter, a deprecated is-prefixed getter that returns the
 * same field, and a setter, so all three paths share one field. Boxed Boolean types let a flag
 * stay null when it is unset, which is distinct from false.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Contains a configuration API and REST API hardening flag for a single rbd-server deployment.
 **/
@versionClass(v8_0_0_1.class)
@wsdlName("RbdCapabilities")
@data
@propertyOrder({"configurationApi", "restApiHardening"})
public class Capabilities extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;


   /**
    * Flag that indicates if Configuration API is enabled.
    **/
   public Boolean configurationApi;
   // Returns the same boxed value as getConfigurationApi, null included; unboxing the result into
   // a boolean throws NullPointerException when the flag is unset.
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated
   public Boolean isConfigurationApi() {
      return this.configurationApi;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getConfigurationApi() {
      return this.configurationApi;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setConfigurationApi(Boolean configurationApi) {
      this.configurationApi = configurationApi;
   }
   /**
    * Flag that indicates if rest-api-hardening feature was applied to rbd-server deployment
    **/
   public Boolean restApiHardening;
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated
   public Boolean isRestApiHardening() {
      return this.restApiHardening;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getRestApiHardening() {
      return this.restApiHardening;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setRestApiHardening(Boolean restApiHardening) {
      this.restApiHardening = restApiHardening;
   }


   public Capabilities() {
   }


   // Either argument may be null to leave that flag unset.
   public Capabilities(Boolean configurationApi, Boolean restApiHardening) {
      this.configurationApi = configurationApi;
      this.restApiHardening = restApiHardening;
   }


   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(rbd.Capabilities) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("configurationApi = ");
      // toString reads through the deprecated is-prefixed getters, which return the same fields as
      // the get-prefixed ones, and StringBuilder prints a null flag as null.
      objString.append(isConfigurationApi());
      objString.append(",\n");

      objString.append("   ");
      objString.append("restApiHardening = ");
      objString.append(isRestApiHardening());
      // The last property closes the object with a newline and brace rather than a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
