/*
 * Serializable bean describing one SAML authenticator choice: a value and label pair with optional
 * description, type, admin URL and metadata XML, plus escape and disabled flags.
 */
package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

public class SelectSamlAuthenticator implements Serializable {
   private String value;
   private String label;
   private String description;
   /**
    * Both flags default to false, so a choice built by either constructor is enabled and has
    * escape off.
    */
   private boolean escape = false;
   private boolean disabled = false;
   private String adminUrl;
   private String type;
   private String samlMetadataXml;

   public String getSamlMetadataXml() {
      return samlMetadataXml;
   }

   public void setSamlMetadataXml(String samlMetadataXml) {
      this.samlMetadataXml = samlMetadataXml;
   }

   public SelectSamlAuthenticator() {
   }

   /**
    * Sets only value and label; every other field stays null or false until its setter runs.
    */
   public SelectSamlAuthenticator(String value, String label) {
      this.value = value;
      this.label = label;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isEscape() {
      return escape;
   }

   public void setEscape(boolean escape) {
      this.escape = escape;
   }

   /**
    * getData and setData are a second name for value, so setData overwrites what setValue stored
    * and the reverse.
    */
   public String getData() {
      return value;
   }

   public void setData(String value) {
      this.value = value;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getType() {
      return type;
   }

   public void setAdminUrl(String adminUrl) {
      this.adminUrl = adminUrl;
   }

   public String getAdminUrl() {
      return adminUrl;
   }
}
