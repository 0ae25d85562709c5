/*
 * Records a service endpoint's instance name, URL and an AboutInfo value as a plain data object
 * built on DynamicDataImpl, filled through the three-argument constructor or the setters. toString
 * renders the inherited dynamic fields followed by the three values in a brace-delimited block.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vpx.vmprov.ServiceEndpointState;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Capture the state of the service endpoint.
 */
@SuppressWarnings("all")
public class ServiceEndpointStateImpl extends DynamicDataImpl
      implements ServiceEndpointState {

   private static final long serialVersionUID = 1L;

   /**
    * Captures the instance name of the service endpoint.
    */
   private String instanceName;

   /**
    * The URL of the service endpoint
    */
   private String url;

   /**
    * The new version and build of the service endpoint.
    */
   private AboutInfo about;

   /**
    * Leaves all three fields null, and toString handles each null without throwing.
    */
   public ServiceEndpointStateImpl() {
   }

   /**
    * Stores the url exactly as given; it is not parsed or checked as a URL here.
    */
   public ServiceEndpointStateImpl(String instanceName, String url, AboutInfo about) {
      this.instanceName = instanceName;
      this.url = url;
      this.about = about;
   }

   /**
    * Captures the instance name of the service endpoint.
    */
   public String getInstanceName() {
      return this.instanceName;
   }

   public void setInstanceName(String instanceName) {
      this.instanceName = instanceName;
   }

   /**
    * The URL of the service endpoint
    */
   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * The new version and build of the service endpoint.
    */
   public AboutInfo getAbout() {
      return this.about;
   }

   /**
    * Replaces the AboutInfo reference outright; no copy is taken, so the same object is shared
    * with the caller.
    */
   public void setAbout(AboutInfo about) {
      this.about = about;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vpx.vmprov.ServiceEndpointState) {\n");

      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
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
      // instanceName and url are appended as plain strings, so a null value prints as null without
      // an explicit test.
      objString.append(",\n"); objString.append("   "); objString.append("instanceName = "); objString.append(getInstanceName()); objString.append(",\n");
      objString.append("   "); objString.append("url = "); objString.append(getUrl()); objString.append(",\n");
      // about is the only nested object here. It is null-checked, then its text goes through
      // StringUtil.indent with false, and as the last field it ends with a newline instead of a
      // comma.
      objString.append("   "); objString.append("about = "); if (getAbout() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAbout(), false)); }objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
