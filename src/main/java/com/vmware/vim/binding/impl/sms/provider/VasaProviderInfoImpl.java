/*
 * Holds the reported state of a VASA storage provider: identity fields through the superclass,
 * then connection, certificate, status, capability and failover data held here, each exposed
 * through a plain getter and setter. Two nested value types fill the array fields: one pairs a
 * vendor id with a model id, and one describes a related storage array by id, active and
 * manageable flags and a priority. Nothing is validated or derived, so every field holds exactly
 * what the constructor or the last setter put there. toString walks all fields in a fixed order
 * and calls each array element's own toString, so the output nests blocks inside blocks.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * uid, name, description and version live in ProviderInfoImpl; they are set through super and read
 * back by toString through the inherited getters.
 */
public class VasaProviderInfoImpl extends ProviderInfoImpl implements VasaProviderInfo {

   private static final long serialVersionUID = 1L;

   private String url;
   private String certificate;
   /**
    * status is free text and statusFault holds an exception object as data that is never thrown
    * here; the two are set independently, so neither implies the other.
    */
   private String status;
   private Exception statusFault;
   private String vasaVersion;
   private String namespace;
   /**
    * lastSyncTime, like certificateExpiryDate, is a plain string; this class neither parses it nor
    * checks its format.
    */
   private String lastSyncTime;
   private SupportedVendorModelMapping[] supportedVendorModelMapping;
   private String[] supportedProfile;
   private String[] supportedProviderProfile;
   private RelatedStorageArray[] relatedStorageArray;
   /**
    * providerId is kept apart from the inherited uid, and nothing here relates the two.
    */
   private String providerId;
   private String certificateExpiryDate;
   private String certificateStatus;
   private String serviceLocation;
   /**
    * The three Boolean fields are three-valued: true, false, or null for unset. Each has both an
    * is and a get accessor reading the same field.
    */
   private Boolean needsExplicitActivation;
   private Long maxBatchSize;
   private Boolean retainVasaProviderCertificate;
   private Boolean arrayIndependentProvider;
   /**
    * type is free text and no logic in this class reads it.
    */
   private String type;
   /**
    * This priority is a nullable Integer, while the nested related-array priority is a primitive
    * int that defaults to 0.
    */
   private Integer priority;
   private String failoverGroupId;

   /**
    * Every field, including the Boolean, Long and Integer ones, starts null here, so callers must
    * allow for null rather than false or zero.
    */
   public VasaProviderInfoImpl() { }

   /**
    * Parameters follow the field order after the four identity values. With 26 positions, several
    * of them adjacent Strings or Booleans, a swapped pair still compiles, so argument order must
    * be checked by hand.
    */
   public VasaProviderInfoImpl(final String uid, final String name, final String description,
                               final String version, final String url, final String certificate, final String status,
                               final Exception statusFault, final String vasaVersion, final String namespace,
                               final String lastSyncTime, final SupportedVendorModelMapping[] supportedVendorModelMapping,
                               final String[] supportedProfile, final String[] supportedProviderProfile,
                               final RelatedStorageArray[] relatedStorageArray, final String providerId,
                               final String certificateExpiryDate, final String certificateStatus,
                               final String serviceLocation, final Boolean needsExplicitActivation,
                               final Long maxBatchSize, final Boolean retainVasaProviderCertificate,
                               final Boolean arrayIndependentProvider, final String type, final Integer priority, final String failoverGroupId) {
      super(uid, name, description, version);
      this.url = url;
      this.certificate = certificate;
      this.status = status;
      this.statusFault = statusFault;
      this.vasaVersion = vasaVersion;
      this.namespace = namespace;
      this.lastSyncTime = lastSyncTime;
      // Arrays are kept by reference, not copied, so later writes into the caller's array show
      // through this object and its toString.
      this.supportedVendorModelMapping = supportedVendorModelMapping;
      this.supportedProfile = supportedProfile;
      this.supportedProviderProfile = supportedProviderProfile;
      this.relatedStorageArray = relatedStorageArray;
      this.providerId = providerId;
      this.certificateExpiryDate = certificateExpiryDate;
      this.certificateStatus = certificateStatus;
      this.serviceLocation = serviceLocation;
      this.needsExplicitActivation = needsExplicitActivation;
      this.maxBatchSize = maxBatchSize;
      this.retainVasaProviderCertificate = retainVasaProviderCertificate;
      this.arrayIndependentProvider = arrayIndependentProvider;
      this.type = type;
      this.priority = priority;
      this.failoverGroupId = failoverGroupId;
   }

   /**
    * Flags and priority are primitives, so the no-argument constructor yields false, false and 0
    * rather than unset values, and toString always prints a value for them.
    */
   public static class RelatedStorageArrayImpl extends DynamicDataImpl
                                               implements RelatedStorageArray {

      private static final long serialVersionUID = 1L;

      private String arrayId;
      private boolean active;
      private boolean manageable;
      private int priority;

      public RelatedStorageArrayImpl() { }

      /**
       * Arguments map one to one onto the fields in declaration order.
       */
      public RelatedStorageArrayImpl(final String arrayId, final boolean active, final boolean manageable,
                                     final int priority) {
         this.arrayId = arrayId;
         this.active = active;
         this.manageable = manageable;
         this.priority = priority;
      }

      @Override
      public String getArrayId() {
         return arrayId;
      }

      @Override
      public void setArrayId(final String arrayId) {
         this.arrayId = arrayId;
      }

      @Override
      public boolean isActive() {
         return active;
      }

      @Override
      public void setActive(final boolean active) {
         this.active = active;
      }

      @Override
      public boolean isManageable() {
         return manageable;
      }

      @Override
      public void setManageable(final boolean manageable) {
         this.manageable = manageable;
      }

      @Override
      public int getPriority() {
         return priority;
      }

      @Override
      public void setPriority(final int priority) {
         this.priority = priority;
      }

      @Override
      public String toString() {
         // 240 is only a starting capacity; the builder grows past it when needed.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(sms.provider.RelatedStorageArray) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // Uses the same dynamic-property layout as the outer toString: null prints null,
         // otherwise each indented element goes on its own line with commas between elements.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("arrayId = ");
         objString.append(this.getArrayId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("active = ");
         // Primitive values append directly as true, false or a number; only arrayId can print
         // null.
         objString.append(this.isActive());
         objString.append(",\n");
         objString.append("   ");
         objString.append("manageable = ");
         objString.append(this.isManageable());
         objString.append(",\n");
         objString.append("   ");
         objString.append("priority = ");
         objString.append(this.getPriority());
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }

   }

   /**
    * Both ids are stored as given with no check; either may be null, and it then prints as null.
    */
   public static class SupportedVendorModelMappingImpl extends DynamicDataImpl
                                                       implements SupportedVendorModelMapping {

      private static final long serialVersionUID = 1L;

      private String vendorId;
      private String modelId;

      public SupportedVendorModelMappingImpl() { }

      public SupportedVendorModelMappingImpl(final String vendorId, final String modelId) {
         this.vendorId = vendorId;
         this.modelId = modelId;
      }

      @Override
      public String getVendorId() {
         return vendorId;
      }

      @Override
      public void setVendorId(final String vendorId) {
         this.vendorId = vendorId;
      }

      @Override
      public String getModelId() {
         return modelId;
      }

      @Override
      public void setModelId(final String modelId) {
         this.modelId = modelId;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(sms.provider.SupportedVendorModelMapping) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vendorId = ");
         objString.append(this.getVendorId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modelId = ");
         // modelId is the last line, so it ends with a newline and no comma.
         objString.append(this.getModelId());
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }

   }

   @Override
   public String getUrl() {
      return this.url;
   }

   @Override
   public void setUrl(final String url) {
      this.url = url;
   }

   @Override
   public String getCertificate() {
      return this.certificate;
   }

   @Override
   public void setCertificate(final String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String getStatus() {
      return this.status;
   }

   @Override
   public void setStatus(final String status) {
      this.status = status;
   }

   @Override
   public Exception getStatusFault() {
      return this.statusFault;
   }

   @Override
   public void setStatusFault(final Exception statusFault) {
      this.statusFault = statusFault;
   }

   @Override
   public String getVasaVersion() {
      return this.vasaVersion;
   }

   @Override
   public void setVasaVersion(final String vasaVersion) {
      this.vasaVersion = vasaVersion;
   }

   @Override
   public String getNamespace() {
      return this.namespace;
   }

   @Override
   public void setNamespace(final String namespace) {
      this.namespace = namespace;
   }

   @Override
   public String getLastSyncTime() {
      return this.lastSyncTime;
   }

   @Override
   public void setLastSyncTime(final String lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
   }

   @Override
   public SupportedVendorModelMapping[] getSupportedVendorModelMapping() {
      // Returns the stored array itself, so modifying its elements changes this object.
      return this.supportedVendorModelMapping;
   }

   @Override
   public void setSupportedVendorModelMapping(final SupportedVendorModelMapping[] supportedVendorModelMapping) {
      this.supportedVendorModelMapping = supportedVendorModelMapping;
   }

   @Override
   public String[] getSupportedProfile() {
      return this.supportedProfile;
   }

   @Override
   public void setSupportedProfile(final String[] supportedProfile) {
      this.supportedProfile = supportedProfile;
   }

   @Override
   public String[] getSupportedProviderProfile() {
      return this.supportedProviderProfile;
   }

   @Override
   public void setSupportedProviderProfile(final String[] supportedProviderProfile) {
      this.supportedProviderProfile = supportedProviderProfile;
   }

   @Override
   public RelatedStorageArray[] getRelatedStorageArray() {
      return this.relatedStorageArray;
   }

   @Override
   public void setRelatedStorageArray(final RelatedStorageArray[] relatedStorageArray) {
      this.relatedStorageArray = relatedStorageArray;
   }

   @Override
   public String getProviderId() {
      return this.providerId;
   }

   @Override
   public void setProviderId(final String providerId) {
      this.providerId = providerId;
   }

   @Override
   public String getCertificateExpiryDate() {
      return this.certificateExpiryDate;
   }

   @Override
   public void setCertificateExpiryDate(final String certificateExpiryDate) {
      this.certificateExpiryDate = certificateExpiryDate;
   }

   @Override
   public String getCertificateStatus() {
      return this.certificateStatus;
   }

   @Override
   public void setCertificateStatus(final String certificateStatus) {
      this.certificateStatus = certificateStatus;
   }

   @Override
   public String getServiceLocation() {
      return this.serviceLocation;
   }

   @Override
   public void setServiceLocation(final String serviceLocation) {
      this.serviceLocation = serviceLocation;
   }

   /**
    * isNeedsExplicitActivation and getNeedsExplicitActivation return the same Boolean, null
    * included, so either can be used; toString reads the is form.
    */
   @Override
   public Boolean isNeedsExplicitActivation() {
      return this.needsExplicitActivation;
   }

   @Override
   public Boolean getNeedsExplicitActivation() {
      return this.needsExplicitActivation;
   }

   @Override
   public void setNeedsExplicitActivation(final Boolean needsExplicitActivation) {
      this.needsExplicitActivation = needsExplicitActivation;
   }

   @Override
   public Long getMaxBatchSize() {
      return this.maxBatchSize;
   }

   @Override
   public void setMaxBatchSize(final Long maxBatchSize) {
      this.maxBatchSize = maxBatchSize;
   }

   /**
    * Same pairing as above: both accessors read retainVasaProviderCertificate and may return null.
    */
   @Override
   public Boolean isRetainVasaProviderCertificate() {
      return this.retainVasaProviderCertificate;
   }

   @Override
   public Boolean getRetainVasaProviderCertificate() {
      return this.retainVasaProviderCertificate;
   }

   @Override
   public void setRetainVasaProviderCertificate(final Boolean retainVasaProviderCertificate) {
      this.retainVasaProviderCertificate = retainVasaProviderCertificate;
   }

   /**
    * Same pairing again for arrayIndependentProvider; toString uses this is form.
    */
   @Override
   public Boolean isArrayIndependentProvider() {
      return this.arrayIndependentProvider;
   }

   @Override
   public Boolean getArrayIndependentProvider() { return this.arrayIndependentProvider; }

   @Override
   public void setArrayIndependentProvider(final Boolean arrayIndependentProvider) {
      this.arrayIndependentProvider = arrayIndependentProvider;
   }

   @Override
	public String getType() {
	  return this.type;
   }

   @Override
   public void setType(final String type) {
      this.type = type;
   }

   @Override
   public Integer getPriority() {
      return this.priority;
   }

   @Override
   public void setPriority(final Integer priority) {
      this.priority = priority;
   }

   @Override
   public String getFailoverGroupId() {
      return this.failoverGroupId;
   }

   @Override
   public void setFailoverGroupId(final String failoverGroupId) {
      this.failoverGroupId = failoverGroupId;
   }


   @Override
   public String toString() {
      // 1120 is only an initial capacity; nested arrays and long certificate text can push the
      // output past it, and the builder then grows.
      final StringBuilder objString = new StringBuilder(1120);
      objString.append("(sms.provider.VasaProviderInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // An empty dynamicProperty array is not null, so it prints just the opening bracket line
      // followed by three spaces and the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      // Identity fields print before the locally held ones, in the same order as the constructor's
      // arguments.
      objString.append("   ");
      objString.append("uid = ");
      objString.append(this.getUid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(this.getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("certificate = ");
      // The certificate string is appended whole, however long it is.
      objString.append(this.getCertificate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("statusFault = ");
      // A non-null fault is passed through StringUtil.indent with false, whereas array elements
      // pass true; a null fault prints null.
      if (this.getStatusFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStatusFault(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vasaVersion = ");
      objString.append(this.getVasaVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("namespace = ");
      objString.append(this.getNamespace());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lastSyncTime = ");
      objString.append(this.getLastSyncTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedVendorModelMapping = ");
      // Each mapping element is rendered by its own toString and indented as a nested block; a
      // null element prints null because of the empty-string concatenation.
      if (this.getSupportedVendorModelMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.provider.SupportedVendorModelMapping) [\n");
         for (int i = 0; i < this.getSupportedVendorModelMapping().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getSupportedVendorModelMapping()[i], true));
            if (i < this.getSupportedVendorModelMapping().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedProfile = ");
      // String arrays append their elements raw, without indent. For example, {"a","b"} gives four
      // lines: the "(STRING) [" header, six spaces and "a,", six spaces and "b", then three spaces
      // and "]". A null element prints as null.
      if (this.getSupportedProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getSupportedProfile().length; ++i) {
            objString.append("      ");
            objString.append(this.getSupportedProfile()[i]);
            if (i < this.getSupportedProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedProviderProfile = ");
      if (this.getSupportedProviderProfile() == null) {
         objString.append("null");
      } else {
         // Uses the same raw layout as supportedProfile.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getSupportedProviderProfile().length; ++i) {
            objString.append("      ");
            objString.append(this.getSupportedProviderProfile()[i]);
            if (i < this.getSupportedProviderProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("relatedStorageArray = ");
      // Related arrays nest the way the mappings do, with each element's own toString supplying
      // the inner block.
      if (this.getRelatedStorageArray() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.provider.RelatedStorageArray) [\n");
         for (int i = 0; i < this.getRelatedStorageArray().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getRelatedStorageArray()[i], true));
            if (i < this.getRelatedStorageArray().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("providerId = ");
      objString.append(this.getProviderId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("certificateExpiryDate = ");
      objString.append(this.getCertificateExpiryDate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("certificateStatus = ");
      objString.append(this.getCertificateStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serviceLocation = ");
      objString.append(this.getServiceLocation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("needsExplicitActivation = ");
      // Boxed values append through String.valueOf, so an unset Boolean, Long or Integer prints
      // null rather than false or 0.
      objString.append(this.isNeedsExplicitActivation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxBatchSize = ");
      // No range is enforced, so a zero or negative batch size prints as stored.
      objString.append(this.getMaxBatchSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("retainVasaProviderCertificate = ");
      objString.append(this.isRetainVasaProviderCertificate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayIndependentProvider = ");
      objString.append(this.isArrayIndependentProvider());
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("priority = ");
      objString.append(this.getPriority());
      objString.append(",\n");
      objString.append("   ");
      objString.append("failoverGroupId = ");
      // failoverGroupId is last and gets no trailing comma; a field appended after it must add the
      // comma here.
      objString.append(this.getFailoverGroupId());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
