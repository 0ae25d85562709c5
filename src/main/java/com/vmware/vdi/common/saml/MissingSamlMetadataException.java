package com.vmware.vdi.common.saml;

/** An identity provider's metadata lacks a field the broker needs. */
public class MissingSamlMetadataException extends SamlException {
   private static final long serialVersionUID = 1L;

   private final MetadataFieldType missingField;

   public MissingSamlMetadataException(String msg, MetadataFieldType fieldType, String metadataUrl) {
      super(msg + " (metadata at " + metadataUrl + ")");
      this.missingField = fieldType;
   }

   public MetadataFieldType getMissingField() {
      return missingField;
   }
}
