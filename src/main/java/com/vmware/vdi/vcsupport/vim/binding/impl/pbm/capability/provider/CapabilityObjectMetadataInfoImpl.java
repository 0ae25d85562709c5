/*
 * Bundles a resource type string with the capability schemas listed for it, as a mutable bean
 * filled by the constructor or by the setters. The getters return the stored references, and
 * toString lists both fields before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataInfo;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;

public class CapabilityObjectMetadataInfoImpl extends DynamicDataImpl implements CapabilityObjectMetadataInfo{
   private static final long serialVersionUID = 1L;
   private String resourceType;
   /**
    * Holds schemas such as CapabilityObjectSchemaImpl instances; the array is stored and returned
    * without copying, so callers share it.
    */
   private CapabilityObjectSchema[] capabilitySchema;
   public CapabilityObjectMetadataInfoImpl(){
   }

   public CapabilityObjectMetadataInfoImpl(
      String resourceType
      , CapabilityObjectSchema[] capabilitySchema
   ) {
     this.resourceType = resourceType;
     this.capabilitySchema = capabilitySchema;
   }

   public String getResourceType() {
     return resourceType;
   }
   public void setResourceType(String resourceType) {
     this.resourceType = resourceType;
   }

   public CapabilityObjectSchema[] getCapabilitySchema() {
     return capabilitySchema;
   }
   /**
    * Replaces the reference outright; null is accepted and later prints as null.
    */
   public void setCapabilitySchema(CapabilityObjectSchema[] capabilitySchema) {
     this.capabilitySchema = capabilitySchema;
   }

  public String toString() {
    StringBuilder strb = new StringBuilder(80);
    strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider.CapabilityObjectMetadataInfoImpl");
    strb.append(":\n");
    strb.append("resourceType = ");
    strb.append(this.resourceType);
    strb.append(",\n");
    strb.append("capabilitySchema = ");
    // Prints the array's type and hash, or null, but not the schemas inside it.
    strb.append(this.capabilitySchema);
    strb.append("\ninherited from ");
    strb.append(super.toString());
    return strb.toString();
  }
}
