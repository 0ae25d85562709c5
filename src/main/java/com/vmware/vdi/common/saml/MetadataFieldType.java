package com.vmware.vdi.common.saml;

/** The part of an identity provider's metadata that was found missing. */
public enum MetadataFieldType {
   ENTITY_ID, SIGNING_KEY, ARTIFACT_RESOLUTION_SERVICE
}
