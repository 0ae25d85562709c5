package com.vmware.vdi.common.saml;

/** An identity provider's metadata lacks a field the broker needs. */
public class MissingSamlMetadataException extends SamlException {
   private static final long serialVersionUID = 1L;

   private final MetadataFieldType fieldType;
   private final String metadataUrl;

   public MissingSamlMetadataException(String msg, MetadataFieldType fieldType, String metadataUrl) {
      super(msg + " (metadata at " + metadataUrl + ")");
      this.fieldType = fieldType;
      this.metadataUrl = metadataUrl;
   }

   public MetadataFieldType getFieldType() {
      return fieldType;
   }

   public String getMetadataUrl() {
      return metadataUrl;
   }
}
