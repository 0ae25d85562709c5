/*
 * Describes one update source address together with a description, a type string and two flags
 * that say whether the entry is system defined and whether it is enabled. It is a mutable holder
 * with no validation: the five-argument constructor or the setters fill it, and the getters return
 * the stored values. toString prints the five fields and then the superclass description.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.SoftwareUpdateURL;

@SuppressWarnings("all")
public class SoftwareUpdateURLImpl extends DynamicDataImpl implements SoftwareUpdateURL {

   private static final long serialVersionUID = 1L;

   private String url;

   private String description;

   /**
    * Primitive, so it reads false after the no-argument constructor.
    */
   private boolean systemDefined;

   private String urlType;

   /**
    * Also false by default, so an entry built with the no-argument constructor stays disabled
    * until setEnabled(true) is called.
    */
   private boolean enabled;

   public SoftwareUpdateURLImpl() {
   }

   /**
    * Copies each argument into its field as given; null url, description or urlType are accepted.
    */
   public SoftwareUpdateURLImpl(
      final String url,
      final String description,
      final boolean systemDefined,
      final String urlType,
      final boolean enabled) {
      this.url = url;
      this.description = description;
      this.systemDefined = systemDefined;
      this.urlType = urlType;
      this.enabled = enabled;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isSystemDefined() {
      return systemDefined;
   }

   public void setSystemDefined(boolean systemDefined) {
      this.systemDefined = systemDefined;
   }

   public String getUrlType() {
      return urlType;
   }

   public void setUrlType(String urlType) {
      this.urlType = urlType;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // For url "u", description null, systemDefined false, urlType "t" and enabled true, the
      // output starts with the class name and ":", then "url = u,", "description = null,",
      // "systemDefined = false,", "urlType = t," and "enabled = true" on separate lines.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.integrity.SoftwareUpdateURLImpl");
      objString.append(":\n");
      objString.append("url = ");
      objString.append(url);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(description);
      objString.append(",\n");
      objString.append("systemDefined = ");
      objString.append(systemDefined);
      objString.append(",\n");
      objString.append("urlType = ");
      objString.append(urlType);
      objString.append(",\n");
      objString.append("enabled = ");
      objString.append(enabled);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
