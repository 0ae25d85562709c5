/*
 * Describes one capability schema and the vendor and namespace data around it, using mutable data
 * objects that each extend DynamicDataImpl. The outer object joins a vendor description, a
 * namespace description, a line of service and an array of per-category metadata. The nested
 * VendorNamespaceInfoImpl pairs a vendor with a namespace, and VendorResourceTypeInfoImpl gathers
 * such pairs under one resource type. Each object only stores what its constructor or setters hand
 * it, in any order, and the no-argument constructors leave every field null. Every toString prints
 * its own fields and delegates to the children's toString, so printing the outer object yields one
 * nested, indented tree.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.capability.provider.LineOfServiceInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Sits between CapabilityObjectMetadataInfoImpl, which holds an array of these schemas, and
 * CapabilityObjectMetadataPerCategoryImpl, which this class holds in an array.
 */
public class CapabilityObjectSchemaImpl extends DynamicDataImpl
                                        implements CapabilityObjectSchema {

   private static final long serialVersionUID = 1L;

   /**
    * The four fields keep references exactly as passed in, with no copying or validation, so a
    * null value or a shared array stays as given.
    */
   private VendorInfo                                vendorInfo;
   private NamespaceInfo                             namespaceInfo;
   private LineOfServiceInfo                         lineOfService;
   private CapabilityObjectMetadataPerCategory[]     capabilityMetadataPerCategory;

   // CapabilityObjectSchema part begins
   @Override
   public VendorInfo getVendorInfo() {
      return this.vendorInfo;
   }

   @Override
   public void setVendorInfo(VendorInfo newVendorInfo) {
      this.vendorInfo = newVendorInfo;
   }

   @Override
   public NamespaceInfo getNamespaceInfo() {
      return this.namespaceInfo;
   }

   @Override
   public void setNamespaceInfo(NamespaceInfo newNamespaceInfo) {
      this.namespaceInfo = newNamespaceInfo;
   }

   @Override
   public LineOfServiceInfo getLineOfService() {
      return this.lineOfService;
   }

   @Override
   public void setLineOfService(LineOfServiceInfo newLineOfService) {
      this.lineOfService = newLineOfService;
   }

   @Override
   public CapabilityObjectMetadataPerCategory[] getCapabilityMetadataPerCategory() {
      // Returns the stored array itself, so edits a caller makes to its elements appear in this
      // object and in its printed form.
      return this.capabilityMetadataPerCategory;
   }

   @Override
   public void setCapabilityMetadataPerCategory(
         CapabilityObjectMetadataPerCategory[] newCapabilityMetadataPerCategory) {
      this.capabilityMetadataPerCategory = newCapabilityMetadataPerCategory;
   }

   // CapabilityObjectSchema part ends

   public CapabilityObjectSchemaImpl() {
   }

   /**
    * Assigns all four fields at once in declaration order. This matches calling the four setters
    * after the no-argument constructor.
    */
   public CapabilityObjectSchemaImpl(
         VendorInfo newVendorInfo,
         NamespaceInfo newNamespaceInfo,
         LineOfServiceInfo newLineOfService,
         CapabilityObjectMetadataPerCategory[] newCapabilityMetadataPerCategory) {
      this.vendorInfo = newVendorInfo;
      this.namespaceInfo = newNamespaceInfo;
      this.lineOfService = newLineOfService;
      this.capabilityMetadataPerCategory = newCapabilityMetadataPerCategory;
   }

   /**
    * Holds a vendor identifier string and an ExtendedElementDescription. Neither value is checked
    * on the way in, and toString prints either one as "null" when it is unset.
    */
   public static class VendorInfoImpl extends DynamicDataImpl
                                        implements VendorInfo {

      private static final long serialVersionUID = 1L;


      /**
       * Both fields start null until the constructor or a setter assigns them.
       */
      private String                    vendorUuid;
      private ExtendedElementDescription     info;

      // VendorInfo part begins
      @Override
      public String getVendorUuid() {
         return this.vendorUuid;
      }

      @Override
      public void setVendorUuid(String newVendorUuid) {
         this.vendorUuid = newVendorUuid;
      }

      @Override
      public ExtendedElementDescription getInfo() {
         return this.info;
      }

      @Override
      public void setInfo(ExtendedElementDescription newInfo) {
         this.info = newInfo;
      }

      // VendorInfo part ends

      public VendorInfoImpl() {
      }

      /**
       * Takes the identifier first and the description second, the same order toString prints
       * them.
       */
      public VendorInfoImpl(
            String newVendorUuid,
            ExtendedElementDescription newInfo) {
         this.vendorUuid = newVendorUuid;
         this.info = newInfo;
      }

      /**
       * Follows the same header-and-fields layout as the outer toString. vendorUuid goes straight
       * through StringBuilder.append, which writes "null" when it is unset. info is checked for
       * null first, and only a present value passes through StringUtil.indent.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);

         objString.append("(pbm.capability.provider.VendorInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType());

         objString.append(",\n").append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }

         objString.append(",\n").append("   ").append("vendorUuid = ").append(this.getVendorUuid());

         objString.append(",\n").append("   ").append("info = ");
         if (this.getInfo() == null) {
            objString.append("null");
         } else {
            // A single nested object goes through StringUtil.indent with the flag false and
            // without the six-space prefix. Array elements elsewhere use the flag true after that
            // prefix.
            objString.append(StringUtil.indent("" + this.getInfo(), false));
         }

         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Describes a namespace with four values: version, namespace and owner strings plus an
    * ExtendedElementDescription.
    */
   public static class NamespaceInfoImpl extends DynamicDataImpl
                                        implements NamespaceInfo {

      private static final long serialVersionUID = 1L;


      /**
       * The three strings print directly, and only info needs its own null branch in toString.
       */
      private String                    version;
      private String                    namespace;
      private ExtendedElementDescription     info;
      private String                    owner;

      // NamespaceInfo part begins
      @Override
      public String getVersion() {
         return this.version;
      }

      @Override
      public void setVersion(String newVersion) {
         this.version = newVersion;
      }

      @Override
      public String getNamespace() {
         return this.namespace;
      }

      @Override
      public void setNamespace(String newNamespace) {
         this.namespace = newNamespace;
      }

      @Override
      public ExtendedElementDescription getInfo() {
         return this.info;
      }

      @Override
      public void setInfo(ExtendedElementDescription newInfo) {
         this.info = newInfo;
      }

      @Override
      public String getOwner() {
         return this.owner;
      }

      @Override
      public void setOwner(String newOwner) {
         this.owner = newOwner;
      }

      // NamespaceInfo part ends

      public NamespaceInfoImpl() {
      }

      /**
       * Arguments map one-to-one onto the four fields, in the same order toString prints them.
       */
      public NamespaceInfoImpl(
            String newVersion,
            String newNamespace,
            ExtendedElementDescription newInfo,
            String newOwner) {
         this.version = newVersion;
         this.namespace = newNamespace;
         this.info = newInfo;
         this.owner = newOwner;
      }

      public String toString() {
         // 240 characters is only the starting capacity; the StringBuilder grows past it when the
         // nested info text is longer.
         final StringBuilder objString = new StringBuilder(240);

         objString.append("(pbm.capability.provider.NamespaceInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType());

         objString.append(",\n").append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }

         // Version and namespace come first, then info, then owner, which matches the
         // constructor's argument order.
         objString.append(",\n").append("   ").append("version = ").append(this.getVersion());

         objString.append(",\n").append("   ").append("namespace = ").append(this.getNamespace());

         objString.append(",\n").append("   ").append("info = ");
         if (this.getInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getInfo(), false));
         }

         objString.append(",\n").append("   ").append("owner = ").append(this.getOwner());

         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Groups an array of vendor-and-namespace pairs under one resource type string. The array is
    * stored and returned by reference, not copied.
    */
   public static class VendorResourceTypeInfoImpl extends DynamicDataImpl
                                        implements VendorResourceTypeInfo {

      private static final long serialVersionUID = 1L;


      /**
       * A null vendorNamespaceInfo and a zero-length one print differently: "null" versus an empty
       * bracket pair.
       */
      private String                    resourceType;
      private VendorNamespaceInfo[]     vendorNamespaceInfo;

      // VendorResourceTypeInfo part begins
      @Override
      public String getResourceType() {
         return this.resourceType;
      }

      @Override
      public void setResourceType(String newResourceType) {
         this.resourceType = newResourceType;
      }

      @Override
      public VendorNamespaceInfo[] getVendorNamespaceInfo() {
         return this.vendorNamespaceInfo;
      }

      @Override
      public void setVendorNamespaceInfo(VendorNamespaceInfo[] newVendorNamespaceInfo) {
         this.vendorNamespaceInfo = newVendorNamespaceInfo;
      }

      // VendorResourceTypeInfo part ends

      public VendorResourceTypeInfoImpl() {
      }

      /**
       * Stores both arguments as given, so the caller's array stays shared with this object.
       */
      public VendorResourceTypeInfoImpl(
            String newResourceType,
            VendorNamespaceInfo[] newVendorNamespaceInfo) {
         this.resourceType = newResourceType;
         this.vendorNamespaceInfo = newVendorNamespaceInfo;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(160);

         objString.append("(pbm.capability.provider.VendorResourceTypeInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType());

         objString.append(",\n").append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }

         objString.append(",\n").append("   ").append("resourceType = ").append(this.getResourceType());

         objString.append(",\n").append("   ").append("vendorNamespaceInfo = ");
         if (this.getVendorNamespaceInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(pbm.capability.provider.VendorNamespaceInfo) [\n"); 
            // Each VendorNamespaceInfo element prints through its own toString, which in turn
            // prints its vendor and namespace objects. Vendor and namespace blocks therefore
            // appear nested inside each bracketed element.
            for (int i = 0; i < this.getVendorNamespaceInfo().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getVendorNamespaceInfo()[i], true));
               if (i < this.getVendorNamespaceInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }

         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Pairs one VendorInfo with one NamespaceInfo. VendorResourceTypeInfoImpl keeps arrays of these
    * pairs.
    */
   public static class VendorNamespaceInfoImpl extends DynamicDataImpl
                                        implements VendorNamespaceInfo {

      private static final long serialVersionUID = 1L;


      /**
       * These two fields have the same types as the outer schema's vendorInfo and namespaceInfo,
       * and they print the same way.
       */
      private VendorInfo                      vendorInfo;
      private NamespaceInfo                   namespaceInfo;

      // VendorNamespaceInfo part begins
      @Override
      public VendorInfo getVendorInfo() {
         return this.vendorInfo;
      }

      @Override
      public void setVendorInfo(VendorInfo newVendorInfo) {
         this.vendorInfo = newVendorInfo;
      }

      @Override
      public NamespaceInfo getNamespaceInfo() {
         return this.namespaceInfo;
      }

      @Override
      public void setNamespaceInfo(NamespaceInfo newNamespaceInfo) {
         this.namespaceInfo = newNamespaceInfo;
      }

      // VendorNamespaceInfo part ends

      public VendorNamespaceInfoImpl() {
      }

      /**
       * Either argument may be null as far as this class goes, because toString checks both before
       * using them.
       */
      public VendorNamespaceInfoImpl(
            VendorInfo newVendorInfo,
            NamespaceInfo newNamespaceInfo) {
         this.vendorInfo = newVendorInfo;
         this.namespaceInfo = newNamespaceInfo;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(160);

         objString.append("(pbm.capability.provider.VendorNamespaceInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType());

         objString.append(",\n").append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }

         // Both references print as single nested objects rather than lists, and each is checked
         // for null before StringUtil.indent is called.
         objString.append(",\n").append("   ").append("vendorInfo = ");
         if (this.getVendorInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVendorInfo(), false));
         }

         objString.append(",\n").append("   ").append("namespaceInfo = ");
         if (this.getNamespaceInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getNamespaceInfo(), false));
         }

         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Produces the outer text form: the header, the inherited dynamicType and dynamicProperty, then
    * vendorInfo, namespaceInfo and lineOfService as indented single objects.
    * capabilityMetadataPerCategory comes last as a bracketed list.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);

      objString.append("(pbm.capability.provider.CapabilityObjectSchema) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType());

      objString.append(",\n").append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); 
         // With three properties, indices 0 and 1 get a trailing comma and all three end in a
         // newline, so the last one has no comma. An empty array prints "[" and "]" on consecutive
         // lines with nothing between them.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n").append("   ").append("vendorInfo = ");
      if (this.getVendorInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVendorInfo(), false));
      }

      objString.append(",\n").append("   ").append("namespaceInfo = ");
      if (this.getNamespaceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNamespaceInfo(), false));
      }

      objString.append(",\n").append("   ").append("lineOfService = ");
      if (this.getLineOfService() == null) {
         objString.append("null");
      } else {
         // lineOfService is printed like vendorInfo and namespaceInfo: "null" when unset,
         // otherwise its own toString text indented with the flag false.
         objString.append(StringUtil.indent("" + this.getLineOfService(), false));
      }

      objString.append(",\n").append("   ").append("capabilityMetadataPerCategory = ");
      if (this.getCapabilityMetadataPerCategory() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.capability.provider.CapabilityObjectMetadataPerCategory) [\n"); 
         for (int i = 0; i < this.getCapabilityMetadataPerCategory().length; i++) {
            // Each per-category entry becomes text through "" + entry, so a null slot prints
            // "null" instead of throwing. A present entry's own output, including its
            // CapabilityMetadata list, is indented under the bracket.
            objString.append("      ").append(StringUtil.indent("" + this.getCapabilityMetadataPerCategory()[i], true));
            if (i < this.getCapabilityMetadataPerCategory().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }

}
