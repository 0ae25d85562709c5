/*
 * Holds the data of a capability object schema as plain mutable beans. The outer class ties
 * together one vendor description, one namespace description and an array of per-category
 * metadata. Four nested classes carry the smaller pieces: a vendor id with its description, a
 * namespace with its version, a vendor-namespace pairing, and a resource type grouped with such
 * pairings. Each object is filled either by the all-field constructor or by the no-argument
 * constructor followed by setters, and the getters hand back exactly the stored references. Every
 * toString prints one line per field, then the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;

public class CapabilityObjectSchemaImpl extends DynamicDataImpl implements CapabilityObjectSchema{
   private static final long serialVersionUID = 1L;
   /**
    * Typed as the interface, so any VendorInfo implementation can be stored here, VendorInfoImpl
    * below being one.
    */
   private CapabilityObjectSchema.VendorInfo vendorInfo;
   private CapabilityObjectSchema.NamespaceInfo namespaceInfo;
   /**
    * One entry per sub-category; nothing here checks the value, so null and empty arrays are both
    * accepted.
    */
   private CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategory;
   /**
    * Leaves every field null until the setters fill them; toString handles those nulls.
    */
   public CapabilityObjectSchemaImpl(){
   }

   /**
    * Stores the three arguments as given; the array is not copied, so later changes to the
    * caller's array show through getCapabilityMetadataPerCategory.
    */
   public CapabilityObjectSchemaImpl(
      CapabilityObjectSchema.VendorInfo vendorInfo
      , CapabilityObjectSchema.NamespaceInfo namespaceInfo
      , CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategory
   ) {
     this.vendorInfo = vendorInfo;
     this.namespaceInfo = namespaceInfo;
     this.capabilityMetadataPerCategory = capabilityMetadataPerCategory;
   }

   public CapabilityObjectSchema.VendorInfo getVendorInfo() {
     return vendorInfo;
   }
   public void setVendorInfo(CapabilityObjectSchema.VendorInfo vendorInfo) {
     this.vendorInfo = vendorInfo;
   }

   public CapabilityObjectSchema.NamespaceInfo getNamespaceInfo() {
     return namespaceInfo;
   }
   public void setNamespaceInfo(CapabilityObjectSchema.NamespaceInfo namespaceInfo) {
     this.namespaceInfo = namespaceInfo;
   }

   public CapabilityObjectMetadataPerCategory[] getCapabilityMetadataPerCategory() {
     return capabilityMetadataPerCategory;
   }
   /**
    * Replaces the whole array reference: the old entries are dropped, not merged, and no copy is
    * made.
    */
   public void setCapabilityMetadataPerCategory(CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategory) {
     this.capabilityMetadataPerCategory = capabilityMetadataPerCategory;
   }

  /**
   * Builds a multi-line dump; 120 is only the builder's starting capacity, which grows as text is
   * added.
   */
  public String toString() {
    StringBuilder strb = new StringBuilder(120);
    strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl");
    strb.append(":\n");
    strb.append("vendorInfo = ");
    // Object fields are shown as class name plus hex hashCode rather than through their own
    // toString, so nested content is not expanded; a hashCode of 255 prints as ff.
    if (this.vendorInfo == null)  {
        strb.append("null");
    } else {
        strb.append(this.vendorInfo.getClass().getName());
        strb.append("@");
        strb.append(Integer.toHexString(this.vendorInfo.hashCode()));
    }
    strb.append(",\n");
    strb.append("namespaceInfo = ");
    if (this.namespaceInfo == null)  {
        strb.append("null");
    } else {
        strb.append(this.namespaceInfo.getClass().getName());
        strb.append("@");
        strb.append(Integer.toHexString(this.namespaceInfo.hashCode()));
    }
    strb.append(",\n");
    strb.append("capabilityMetadataPerCategory = ");
    // Appending an array goes through String.valueOf, which prints the array's type and hash
    // rather than its elements, and prints null for a null array.
    strb.append(this.capabilityMetadataPerCategory);
    strb.append("\ninherited from ");
    strb.append(super.toString());
    return strb.toString();
  }
   /**
    * Pairs one vendor description with one namespace description, using the same field types as
    * the outer class but without the per-category metadata.
    */
   public static class VendorNamespaceInfoImpl extends DynamicDataImpl implements CapabilityObjectSchema.VendorNamespaceInfo{
      private static final long serialVersionUID = 1L;
      private CapabilityObjectSchema.VendorInfo vendorInfo;
      private CapabilityObjectSchema.NamespaceInfo namespaceInfo;
      public VendorNamespaceInfoImpl(){
      }

      public VendorNamespaceInfoImpl(
         CapabilityObjectSchema.VendorInfo vendorInfo
         , CapabilityObjectSchema.NamespaceInfo namespaceInfo
      ) {
        this.vendorInfo = vendorInfo;
        this.namespaceInfo = namespaceInfo;
      }

      public CapabilityObjectSchema.VendorInfo getVendorInfo() {
        return vendorInfo;
      }
      public void setVendorInfo(CapabilityObjectSchema.VendorInfo vendorInfo) {
        this.vendorInfo = vendorInfo;
      }

      public CapabilityObjectSchema.NamespaceInfo getNamespaceInfo() {
        return namespaceInfo;
      }
      public void setNamespaceInfo(CapabilityObjectSchema.NamespaceInfo namespaceInfo) {
        this.namespaceInfo = namespaceInfo;
      }

     public String toString() {
       StringBuilder strb = new StringBuilder(80);
       strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl.VendorNamespaceInfoImpl");
       strb.append(":\n");
       strb.append("vendorInfo = ");
       if (this.vendorInfo == null)  {
           strb.append("null");
       } else {
           strb.append(this.vendorInfo.getClass().getName());
           strb.append("@");
           strb.append(Integer.toHexString(this.vendorInfo.hashCode()));
       }
       strb.append(",\n");
       strb.append("namespaceInfo = ");
       if (this.namespaceInfo == null)  {
           strb.append("null");
       } else {
           strb.append(this.namespaceInfo.getClass().getName());
           strb.append("@");
           strb.append(Integer.toHexString(this.namespaceInfo.hashCode()));
       }
       strb.append("\ninherited from ");
       strb.append(super.toString());
       return strb.toString();
     }
   }
   /**
    * Groups a resource type string with an array of vendor-namespace pairings such as
    * VendorNamespaceInfoImpl instances; neither value is checked.
    */
   public static class VendorResourceTypeInfoImpl extends DynamicDataImpl implements CapabilityObjectSchema.VendorResourceTypeInfo{
      private static final long serialVersionUID = 1L;
      private String resourceType;
      private CapabilityObjectSchema.VendorNamespaceInfo[] vendorNamespaceInfo;
      public VendorResourceTypeInfoImpl(){
      }

      public VendorResourceTypeInfoImpl(
         String resourceType
         , CapabilityObjectSchema.VendorNamespaceInfo[] vendorNamespaceInfo
      ) {
        this.resourceType = resourceType;
        this.vendorNamespaceInfo = vendorNamespaceInfo;
      }

      public String getResourceType() {
        return resourceType;
      }
      public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
      }

      public CapabilityObjectSchema.VendorNamespaceInfo[] getVendorNamespaceInfo() {
        return vendorNamespaceInfo;
      }
      public void setVendorNamespaceInfo(CapabilityObjectSchema.VendorNamespaceInfo[] vendorNamespaceInfo) {
        this.vendorNamespaceInfo = vendorNamespaceInfo;
      }

     public String toString() {
       StringBuilder strb = new StringBuilder(80);
       strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl.VendorResourceTypeInfoImpl");
       strb.append(":\n");
       strb.append("resourceType = ");
       // A null resourceType is printed as the text null, since StringBuilder.append writes null
       // strings that way.
       strb.append(this.resourceType);
       strb.append(",\n");
       strb.append("vendorNamespaceInfo = ");
       // As in the outer class, only the array's type and hash are printed, not the pairings
       // inside it.
       strb.append(this.vendorNamespaceInfo);
       strb.append("\ninherited from ");
       strb.append(super.toString());
       return strb.toString();
     }
   }
   /**
    * Holds a namespace string together with its version string; both are kept as free text and
    * neither is parsed or compared here.
    */
   public static class NamespaceInfoImpl extends DynamicDataImpl implements CapabilityObjectSchema.NamespaceInfo{
      private static final long serialVersionUID = 1L;
      private String version;
      private String namespace;
      public NamespaceInfoImpl(){
      }

      public NamespaceInfoImpl(
         String version
         , String namespace
      ) {
        this.version = version;
        this.namespace = namespace;
      }

      public String getVersion() {
        return version;
      }
      public void setVersion(String version) {
        this.version = version;
      }

      public String getNamespace() {
        return namespace;
      }
      public void setNamespace(String namespace) {
        this.namespace = namespace;
      }

     public String toString() {
       StringBuilder strb = new StringBuilder(80);
       strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl.NamespaceInfoImpl");
       strb.append(":\n");
       strb.append("version = ");
       strb.append(this.version);
       strb.append(",\n");
       strb.append("namespace = ");
       strb.append(this.namespace);
       strb.append("\ninherited from ");
       strb.append(super.toString());
       return strb.toString();
     }
   }
   /**
    * Identifies a vendor by a UUID string and carries its ExtendedElementDescription; the UUID is
    * stored as text and not validated.
    */
   public static class VendorInfoImpl extends DynamicDataImpl implements CapabilityObjectSchema.VendorInfo{
      private static final long serialVersionUID = 1L;
      private String vendorUuid;
      private ExtendedElementDescription info;
      public VendorInfoImpl(){
      }

      public VendorInfoImpl(
         String vendorUuid
         , ExtendedElementDescription info
      ) {
        this.vendorUuid = vendorUuid;
        this.info = info;
      }

      public String getVendorUuid() {
        return vendorUuid;
      }
      public void setVendorUuid(String vendorUuid) {
        this.vendorUuid = vendorUuid;
      }

      public ExtendedElementDescription getInfo() {
        return info;
      }
      public void setInfo(ExtendedElementDescription info) {
        this.info = info;
      }

     public String toString() {
       StringBuilder strb = new StringBuilder(80);
       strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl.VendorInfoImpl");
       strb.append(":\n");
       strb.append("vendorUuid = ");
       strb.append(this.vendorUuid);
       strb.append(",\n");
       strb.append("info = ");
       // Unlike vendorUuid, which is printed as its text, the description object is shown only as
       // class name and hex hash.
       if (this.info == null)  {
           strb.append("null");
       } else {
           strb.append(this.info.getClass().getName());
           strb.append("@");
           strb.append(Integer.toHexString(this.info.hashCode()));
       }
       strb.append("\ninherited from ");
       strb.append(super.toString());
       return strb.toString();
     }
   }
}
