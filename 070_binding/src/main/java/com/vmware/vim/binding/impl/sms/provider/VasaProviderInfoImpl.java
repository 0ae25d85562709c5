/*
 * Describes a provider by adding connection, status and capability data to the uid, name,
 * description and version inherited from ProviderInfoImpl. Two static nested beans serve as
 * element types for two of its array properties. One holds an array id with active, manageable and
 * priority values; the other holds a vendor id with a model id. Every property is a field whose
 * constructor, setter and getter store and return the value or array reference unchanged, with no
 * checks. toString chains three levels: this class's fields, then the ProviderInfoImpl block, then
 * DynamicDataImpl's text.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;

/**
 * Because it extends ProviderInfoImpl, an instance works wherever the parent type is expected. The
 * inherited getters return the four values that the full constructor passes to super.
 */
public
class VasaProviderInfoImpl
   extends    ProviderInfoImpl
   implements VasaProviderInfo
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Stateful: RelatedStorageArrayImpl details
   //
   public static
   class RelatedStorageArrayImpl
      extends    DynamicDataImpl
      implements VasaProviderInfo.RelatedStorageArray
   {
      //
      // Serial version UID
      //
      private static final long serialVersionUID = 1L;

      //
      // Property declaration section
      //
      private String  arrayId;
      /**
       * The primitive flags default to false when the no-argument constructor is used. The String
       * field, by contrast, defaults to null.
       */
      private boolean active;
      private boolean manageable;
      /**
       * The priority field is a plain int. It defaults to 0 and accepts any int value through the
       * constructor or setter, negative ones included, since no range is enforced here.
       */
      private int priority;

      //
      // Constructor section
      //
      public
      RelatedStorageArrayImpl()
      {
      }

      /**
       * Stores the four values in the given order. As a static nested class it needs no enclosing
       * VasaProviderInfoImpl, so it can be built on its own and then placed in a
       * relatedStorageArray array.
       */
      public
      RelatedStorageArrayImpl(
         final String arrayId,
         final boolean active,
         final boolean manageable,
         final int priority
         )
      {
         this.arrayId    = arrayId;
         this.active     = active;
         this.manageable = manageable;
         this.priority   = priority;
      }

      //
      // Property Access section
      //
      @Override
      public String
      getArrayId()
      {
         // Returns the stored id unchanged, or null if it was never set.
         return this.arrayId;
      }

      @Override
      public void
      setArrayId(
         final String arrayId
         )
      {
         this.arrayId = arrayId;
      }

      @Override
      public boolean
      isActive()
      {
         return this.active;
      }

      @Override
      public void
      setActive(
         final boolean active
         )
      {
         this.active = active;
      }

      @Override
      public boolean
      isManageable()
      {
         return this.manageable;
      }

      @Override
      public void
      setManageable(
         final boolean manageable
         )
      {
         this.manageable = manageable;
      }

      @Override
      public int
      getPriority()
      {
         return this.priority;
      }

      @Override
      public void
      setPriority(
         final int priority
         )
      {
         this.priority = priority;
      }

      /**
       * Build string for <code>RelatedStorageArrayImpl</code> properties.
       */
      @Override
      public String
      toString()
      {
         final StringBuilder
            objString = new StringBuilder(160);

         // The label uses the dotted nested-class path, not the dollar-sign form that
         // getClass().getName() would give for this class.
         objString.append("com.vmware.vim.binding.impl.sms.provider.VasaProviderInfoImpl.RelatedStorageArrayImpl");
         objString.append(":\n");
         objString.append("arrayId = ");
         objString.append(this.arrayId);
         objString.append(",\n");
         objString.append("active = ");
         // Booleans are written as true or false and the int priority as decimal digits. For
         // example, an active, non-manageable array of priority 3 shows active = true, manageable
         // = false and priority = 3.
         objString.append(this.active);
         objString.append(",\n");
         objString.append("manageable = ");
         objString.append(this.manageable);
         objString.append(",\n");
         objString.append("priority = ");
         objString.append(this.priority);
         objString.append("\ninherited from ");
         // This nested class extends DynamicDataImpl directly, not ProviderInfoImpl, so only
         // DynamicDataImpl's text follows here.
         objString.append(super.toString());

         return objString.toString();
      }
   }

   //
   // Stateful: SupportedVendorModelMappingImpl details
   //
   public static
   class SupportedVendorModelMappingImpl
      extends    DynamicDataImpl
      implements VasaProviderInfo.SupportedVendorModelMapping 
   {
      //
      // Serial version UID
      //
      private static final long serialVersionUID = 1L;

      //
      // Property declaration section
      //
      private String vendorId;
      private String modelId;

      //
      // Constructor section
      //
      public
      SupportedVendorModelMappingImpl()
      {
      }

      /**
       * Stores both ids unchanged, with null allowed. The no-argument constructor instead leaves
       * both null until the setters run.
       */
      public
      SupportedVendorModelMappingImpl(
         final String vendorId,
         final String modelId
         )
      {
         this.vendorId = vendorId;
         this.modelId  = modelId;
      }

      //
      // Property Access section
      //
      @Override
      public String
      getVendorId()
      {
         return this.vendorId;
      }

      @Override
      public void
      setVendorId(
         final String vendorId
         )
      {
         this.vendorId = vendorId;
      }

      @Override
      public String
      getModelId()
      {
         return this.modelId;
      }

      @Override
      public void
      setModelId(
         final String modelId
         )
      {
         this.modelId = modelId;
      }

      /**
       * Build string for <code>SupportedVendorModelMappingImpl</code> properties.
       */
      @Override
      public String
      toString()
      {
         // 80 is only the initial buffer size, smaller than in the outer class because there are
         // just two fields. The builder grows when the text is longer.
         final StringBuilder
            objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.sms.provider.VasaProviderInfoImpl.SupportedVendorModelMappingImpl");
         objString.append(":\n");
         objString.append("vendorId = ");
         objString.append(this.vendorId);
         objString.append(",\n");
         objString.append("modelId = ");
         objString.append(this.modelId);
         objString.append("\ninherited from ");
         // As in the other nested bean, this appends DynamicDataImpl's text, since that is the
         // direct superclass.
         objString.append(super.toString());

         return objString.toString();
      }
   }

   //
   // Property declaration section
   //
   private String                               url;
   private String                               certificate;
   private String                               status;
   private String                               vasaVersion;
   private String                               namespace;
   /**
    * The sync time is kept as a String, so no date parsing or format check takes place in this
    * class.
    */
   private String                               lastSyncTime;
   /**
    * Each array-typed property holds the caller's array reference itself. The constructor, setters
    * and getters assign and return it without copying, so changing an element through one
    * reference is visible through every other holder of that array.
    */
   private SupportedVendorModelMapping[]        supportedVendorModelMapping;
   private String[]                             supportedProfile;
   private String[]                             supportedProviderProfile;
   private RelatedStorageArray[]                relatedStorageArray;
   /**
    * This id is a separate string from the inherited uid; this class does not derive either one
    * from the other.
    */
   private String                               providerId;

   //
   // Constructor section
   //
   public
   VasaProviderInfoImpl()
   {
   }

   /**
    * Passes the first four arguments to ProviderInfoImpl and stores the remaining eleven here
    * unchanged. Arrays are kept by reference and nulls are accepted for every parameter.
    */
   public
   VasaProviderInfoImpl(
      final String                           uid,
      final String                           name,
      final String                           description,
      final String                           version,
      final String                           url,
      final String                           certificate,
      final String                           status,
      final String                           vasaVersion,
      final String                           namespace,
      final String                           lastSyncTime,
      final SupportedVendorModelMapping[]    supportedVendorModelMapping,
      final String[]                         supportedProfile,
      final String[]                         supportedProviderProfile,
      final RelatedStorageArray[]            relatedStorageArray,
      final String                           providerId
      )
   {
      // Java requires the super call to come first; it fills the inherited uid, name, description
      // and version before this class's own fields are assigned.
      super(uid, name, description, version);
      this.url                         = url;
      this.certificate                 = certificate;
      this.status                      = status;
      this.vasaVersion                 = vasaVersion;
      this.namespace                   = namespace;
      this.lastSyncTime                = lastSyncTime;
      this.supportedVendorModelMapping = supportedVendorModelMapping;
      this.supportedProfile            = supportedProfile;
      this.supportedProviderProfile    = supportedProviderProfile;
      this.relatedStorageArray         = relatedStorageArray;
      this.providerId                  = providerId;
   }

   //
   // Property Access section
   //
   @Override
   public String
   getUrl()
   {
      // Returns the stored url unchanged; this class never checks or parses it.
      return this.url;
   }

   @Override
   public void
   setUrl(
      final String url
      )
   {
      this.url = url;
   }

   @Override
   public String
   getCertificate()
   {
      return this.certificate;
   }

   @Override
   public void
   setCertificate(
      final String certificate
      )
   {
      this.certificate = certificate;
   }

   @Override
   public String
   getStatus()
   {
      return this.status;
   }

   @Override
   public void
   setStatus(
      final String status
      )
   {
      this.status = status;
   }

   @Override
   public String
   getVasaVersion()
   {
      return this.vasaVersion;
   }

   @Override
   public void
   setVasaVersion(
      final String vasaVersion
      )
   {
      this.vasaVersion = vasaVersion;
   }

   @Override
   public String
   getNamespace()
   {
      return this.namespace;
   }

   @Override
   public void
   setNamespace(
      final String serNamespace
      )
   {
      // The parameter has a different name from the field, but its value is stored unchanged into
      // namespace.
      this.namespace = serNamespace;
   }

   @Override
   public String
   getLastSyncTime()
   {
      return this.lastSyncTime;
   }

   @Override
   public void
   setLastSyncTime(
      final String lastSyncTime
      )
   {
      this.lastSyncTime = lastSyncTime;
   }

   // SupportedVendorModelMapping[]
   @Override
   public SupportedVendorModelMapping[]
   getSupportedVendorModelMapping()
   {
      // Returns the same array object last given to the constructor or setter, so a caller that
      // edits its elements also changes what this object reports.
      return this.supportedVendorModelMapping;
   }

   @Override
   public void
   setSupportedVendorModelMapping(
      final SupportedVendorModelMapping[] sVendorModMap
      )
   {
      // Keeps the passed array reference. A later change to that array by the caller shows through
      // the getter, because nothing is copied here.
      this.supportedVendorModelMapping = sVendorModMap;
   }

   // String[]
   @Override
   public String[]
   getSupportedProfile()
   {
      return this.supportedProfile;
   }

   @Override
   public void
   setSupportedProfile(
      final String[] supportedProfile
      )
   {
      this.supportedProfile = supportedProfile;
   }

   // String[]
   @Override
   public String[]
   getSupportedProviderProfile()
   {
      return this.supportedProviderProfile;
   }

   @Override
   public void
   setSupportedProviderProfile(
      final String[] supportedProviderProfile
      )
   {
      this.supportedProviderProfile = supportedProviderProfile;
   }

   // RelatedStorageArray[]
   @Override
   public RelatedStorageArray[]
   getRelatedStorageArray()
   {
      // Returns the stored array itself. A null array and an empty one stay distinct states,
      // because nothing here converts one into the other.
      return this.relatedStorageArray;
   }

   @Override
   public void
   setRelatedStorageArray(
      final RelatedStorageArray[] relatedStorageArray
      )
   {
      this.relatedStorageArray = relatedStorageArray;
   }

   @Override
   public String
   getProviderId()
   {
      return this.providerId;
   }

   @Override
   public void
   setProviderId(
      final String providerId
      )
   {
      this.providerId = providerId;
   }

   /**
    * Build string for <code>VasaProviderInfoImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      // 440 only sizes the first buffer for the eleven labelled fields; the builder grows if the
      // text runs longer.
      final StringBuilder
         objString = new StringBuilder(440);

      objString.append("com.vmware.vim.binding.impl.sms.provider.VasaProviderInfoImpl");
      objString.append(":\n");
      objString.append("url = ");
      objString.append(this.url);
      objString.append(",\n");
      objString.append("certificate = ");
      objString.append(this.certificate);
      objString.append(",\n");
      objString.append("status = ");
      objString.append(this.status);
      objString.append(",\n");
      objString.append("vasaVersion = ");
      objString.append(this.vasaVersion);
      objString.append(",\n");
      objString.append("namespace = ");
      objString.append(this.namespace);
      objString.append(",\n");
      objString.append("lastSyncTime = ");
      objString.append(this.lastSyncTime);
      objString.append(",\n");
      objString.append("supportedVendorModelMapping = ");
      // Arrays go through String.valueOf(Object), so the text shows the array's type and identity
      // hash rather than its elements. A null array prints as null.
      objString.append(this.supportedVendorModelMapping);
      objString.append(",\n");
      objString.append("supportedProfile = ");
      objString.append(this.supportedProfile);
      objString.append(",\n");
      objString.append("supportedProviderProfile = ");
      objString.append(this.supportedProviderProfile);
      objString.append(",\n");
      objString.append("relatedStorageArray = ");
      objString.append(this.relatedStorageArray);
      objString.append(",\n");
      objString.append("providerId = ");
      objString.append(this.providerId);
      objString.append("\ninherited from ");
      // Calls ProviderInfoImpl.toString(), which adds the four inherited fields and then
      // DynamicDataImpl's text. The result therefore nests two inherited from sections, one after
      // the other.
      objString.append(super.toString());

      return objString.toString();
   }
}
