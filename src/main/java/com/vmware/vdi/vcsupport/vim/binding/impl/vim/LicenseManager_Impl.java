package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

import java.util.Calendar;

/**
 * Holder for the license data types as static nested classes; it has no fields or methods of its
 * own, so each nested type can be created without an outer instance.
 */
public class LicenseManager_Impl {

/**
 * License source that carries its key string directly. Its toString lists licenseKeys, then the
 * LicenseSourceImpl and DynamicDataImpl text below it.
 */
public static class LocalLicenseImpl extends com.vmware.vim.binding.vim.LicenseManager.LocalLicense {

   /**
    * Serialization compatibility is fixed to this value. Changing it makes instances serialized
    * earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String licenseKeys;

   public LocalLicenseImpl() {
   }

   /**
    * The key string is stored as given, including null; nothing here checks it.
    */
   public LocalLicenseImpl(String licenseKeys) {
      this.licenseKeys = licenseKeys;
   }

   public String getLicenseKeys() {
      return this.licenseKeys;
   }

   public void setLicenseKeys(String licenseKeys) {
      this.licenseKeys = licenseKeys;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.LocalLicenseImpl");
      buf.append(":").append(nl);

      buf.append("licenseKeys = ").append(this.licenseKeys).append(nlClose);

      // The parent text is appended last, so the subclass fields always come before the inherited
      // part.
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class LocalLicenseImpl

/**
 * License source named by a server string. It is printed the same way as LocalLicenseImpl.
 */
public static class LicenseServerImpl extends com.vmware.vim.binding.vim.LicenseManager.LicenseServer {

   private static final long serialVersionUID = 1L;

   private String licenseServer;

   public LicenseServerImpl() {
   }

   public LicenseServerImpl(String licenseServer) {
      this.licenseServer = licenseServer;
   }

   public String getLicenseServer() {
      return this.licenseServer;
   }

   public void setLicenseServer(String licenseServer) {
      this.licenseServer = licenseServer;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.LicenseServerImpl");
      buf.append(":").append(nl);

      buf.append("licenseServer = ").append(this.licenseServer).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class LicenseServerImpl

/**
 * Common base of the three license source kinds shown here. It adds no fields of its own, so its
 * toString only adds a header line before the DynamicDataImpl text.
 */
public static class LicenseSourceImpl extends com.vmware.vim.binding.vim.LicenseManager.LicenseSource {

   private static final long serialVersionUID = 1L;

   public LicenseSourceImpl() {
   }

   public String toString() {
      // Capacity 0 is only a sizing hint; the builder grows as the class name is appended, so the
      // output is unchanged.
      StringBuilder buf = new StringBuilder(0);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.LicenseSourceImpl");
      buf.append(":").append(nl);

      // With no fields to list, this blank line sits between the header and the inherited text.
      // Subclasses prepend their own block, so a LocalLicenseImpl with key K prints its header,
      // "licenseKeys = K", then "inherited from" this header, an empty line, and "inherited from"
      // the DynamicDataImpl text.
      buf.append(nlClose).append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class LicenseSourceImpl

/**
 * License source described by its remaining hours. A null value prints as the word null.
 */
public static class EvaluationLicenseImpl extends com.vmware.vim.binding.vim.LicenseManager.EvaluationLicense {

   private static final long serialVersionUID = 1L;

   /**
    * Long, so "not set" (null) can be told apart from zero hours. The no-arg constructor leaves it
    * null.
    */
   private Long remainingHours;

   public EvaluationLicenseImpl() {
   }

   public EvaluationLicenseImpl(Long remainingHours) {
      this.remainingHours = remainingHours;
   }

   public Long getRemainingHours() {
      return this.remainingHours;
   }

   public void setRemainingHours(Long remainingHours) {
      this.remainingHours = remainingHours;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.EvaluationLicenseImpl");
      buf.append(":").append(nl);

      buf.append("remainingHours = ").append(this.remainingHours).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class EvaluationLicenseImpl

/**
 * Plain holder for one feature entry. Every field may be null; the no-arg constructor leaves them
 * all unset.
 */
public static class FeatureInfoImpl extends com.vmware.vim.binding.vim.LicenseManager.FeatureInfo {

   private static final long serialVersionUID = 1L;

   private String key;

   private String featureName;

   private String featureDescription;

   private com.vmware.vim.binding.vim.LicenseManager.FeatureInfo.State state;

   private String costUnit;

   private String sourceRestriction;

   private String[] dependentKey;

   private Boolean edition;

   private Calendar expiresOn;

   public FeatureInfoImpl() {
   }

   public FeatureInfoImpl(String key, String featureName, String featureDescription, com.vmware.vim.binding.vim.LicenseManager.FeatureInfo.State state, String costUnit, String sourceRestriction, String[] dependentKey, Boolean edition, Calendar expiresOn) {
      this.key = key;
      this.featureName = featureName;
      this.featureDescription = featureDescription;
      this.state = state;
      this.costUnit = costUnit;
      this.sourceRestriction = sourceRestriction;
      this.dependentKey = dependentKey;
      this.edition = edition;
      this.expiresOn = expiresOn;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getFeatureName() {
      return this.featureName;
   }

   public void setFeatureName(String featureName) {
      this.featureName = featureName;
   }

   public String getFeatureDescription() {
      return this.featureDescription;
   }

   public void setFeatureDescription(String featureDescription) {
      this.featureDescription = featureDescription;
   }

   public com.vmware.vim.binding.vim.LicenseManager.FeatureInfo.State getState() {
      return this.state;
   }

   public void setState(com.vmware.vim.binding.vim.LicenseManager.FeatureInfo.State state) {
      this.state = state;
   }

   public String getCostUnit() {
      return this.costUnit;
   }

   public void setCostUnit(String costUnit) {
      this.costUnit = costUnit;
   }

   public String getSourceRestriction() {
      return this.sourceRestriction;
   }

   public void setSourceRestriction(String sourceRestriction) {
      this.sourceRestriction = sourceRestriction;
   }

   public String[] getDependentKey() {
      return this.dependentKey;
   }

   /**
    * The caller's array is kept as is, so later writes through either reference are seen by both.
    */
   public void setDependentKey(String[] dependentKey) {
      this.dependentKey = dependentKey;
   }

   /**
    * Returns the same nullable field as getEdition. Unboxing the result into a boolean throws
    * NullPointerException when edition was never set.
    */
   public Boolean isEdition() {
      return this.edition;
   }

   /**
    * Same value as isEdition; both read one field, so setting either view changes both.
    */
   public Boolean getEdition() {
      return this.edition;
   }

   public void setEdition(Boolean edition) {
      this.edition = edition;
   }

   public Calendar getExpiresOn() {
      return this.expiresOn;
   }

   public void setExpiresOn(Calendar expiresOn) {
      this.expiresOn = expiresOn;
   }

   /**
    * Each field is printed as "name = value", followed by a comma except the last one. The text is
    * then joined to the parent toString after "inherited from".
    */
   public String toString() {
      // 360 is only an initial capacity hint; longer output makes the builder grow and is not cut
      // off.
      StringBuilder buf = new StringBuilder(360);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.FeatureInfoImpl");
      buf.append(":").append(nl);

      buf.append("key = ").append(this.key).append(",").append(nlClose);

      buf.append("featureName = ").append(this.featureName).append(",").append(nlClose);

      buf.append("featureDescription = ").append(this.featureDescription).append(",").append(nlClose);

      buf.append("state = ").append(this.state).append(",").append(nlClose);

      buf.append("costUnit = ").append(this.costUnit).append(",").append(nlClose);

      buf.append("sourceRestriction = ").append(this.sourceRestriction).append(",").append(nlClose);

      // Like every array field in these types, this prints as "[Ljava.lang.String;@" followed by a
      // hex hash, not the keys it holds. A null array prints null.
      buf.append("dependentKey = ").append(this.dependentKey).append(",").append(nlClose);

      buf.append("edition = ").append(this.edition).append(",").append(nlClose);

      // Calendar.toString dumps every internal field, so this entry is much longer than the
      // others. It is last in the list, so it has no trailing comma.
      buf.append("expiresOn = ").append(this.expiresOn).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class FeatureInfoImpl

public static class ReservationInfoImpl extends com.vmware.vim.binding.vim.LicenseManager.ReservationInfo {

   private static final long serialVersionUID = 1L;

   private String key;

   private com.vmware.vim.binding.vim.LicenseManager.ReservationInfo.State state;

   /**
    * Primitive int, so an instance made with the no-arg constructor reports 0 here, not null.
    */
   private int required;

   public ReservationInfoImpl() {
   }

   public ReservationInfoImpl(String key, com.vmware.vim.binding.vim.LicenseManager.ReservationInfo.State state, int required) {
      this.key = key;
      this.state = state;
      this.required = required;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public com.vmware.vim.binding.vim.LicenseManager.ReservationInfo.State getState() {
      return this.state;
   }

   public void setState(com.vmware.vim.binding.vim.LicenseManager.ReservationInfo.State state) {
      this.state = state;
   }

   public int getRequired() {
      return this.required;
   }

   public void setRequired(int required) {
      this.required = required;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(120);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.ReservationInfoImpl");
      buf.append(":").append(nl);

      buf.append("key = ").append(this.key).append(",").append(nlClose);

      buf.append("state = ").append(this.state).append(",").append(nlClose);

      buf.append("required = ").append(this.required).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class ReservationInfoImpl

public static class AvailabilityInfoImpl extends com.vmware.vim.binding.vim.LicenseManager.AvailabilityInfo {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.LicenseManager.FeatureInfo feature;

   /**
    * total and available are primitives and default to 0. This class does not check that available
    * is at most total, or that either is non-negative.
    */
   private int total;

   private int available;

   public AvailabilityInfoImpl() {
   }

   public AvailabilityInfoImpl(com.vmware.vim.binding.vim.LicenseManager.FeatureInfo feature, int total, int available) {
      this.feature = feature;
      this.total = total;
      this.available = available;
   }

   public com.vmware.vim.binding.vim.LicenseManager.FeatureInfo getFeature() {
      return this.feature;
   }

   public void setFeature(com.vmware.vim.binding.vim.LicenseManager.FeatureInfo feature) {
      this.feature = feature;
   }

   public int getTotal() {
      return this.total;
   }

   public void setTotal(int total) {
      this.total = total;
   }

   public int getAvailable() {
      return this.available;
   }

   public void setAvailable(int available) {
      this.available = available;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(120);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.AvailabilityInfoImpl");
      buf.append(":").append(nl);

      buf.append("feature = ");
      // The feature is printed only as class name @ hex hashCode, not through its own toString, so
      // this dump never expands the nested FeatureInfo. A null feature prints the word null.
      if (this.feature == null) {
         buf.append("null");
      }
      else {
         buf.append(this.feature.getClass().getName());
         buf.append("@");
         // This uses hashCode(), not the identity hash, so if the feature type overrides hashCode,
         // the hex shown follows that override.
         buf.append(Integer.toHexString(this.feature.hashCode()));
      }
      buf.append(",").append(nlClose);

      buf.append("total = ").append(this.total).append(",").append(nlClose);

      buf.append("available = ").append(this.available).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class AvailabilityInfoImpl

/**
 * Holder for diagnostic values about a license source. Every field except sourceLatency is an
 * object and may be null.
 */
public static class DiagnosticInfoImpl extends com.vmware.vim.binding.vim.LicenseManager.DiagnosticInfo {

   private static final long serialVersionUID = 1L;

   private Calendar sourceLastChanged;

   private String sourceLost;

   private float sourceLatency;

   private String licenseRequests;

   private String licenseRequestFailures;

   private String licenseFeatureUnknowns;

   private com.vmware.vim.binding.vim.LicenseManager.LicenseState opState;

   private Calendar lastStatusUpdate;

   private String opFailureMessage;

   public DiagnosticInfoImpl() {
   }

   public DiagnosticInfoImpl(Calendar sourceLastChanged, String sourceLost, float sourceLatency, String licenseRequests, String licenseRequestFailures, String licenseFeatureUnknowns, com.vmware.vim.binding.vim.LicenseManager.LicenseState opState, Calendar lastStatusUpdate, String opFailureMessage) {
      this.sourceLastChanged = sourceLastChanged;
      this.sourceLost = sourceLost;
      this.sourceLatency = sourceLatency;
      this.licenseRequests = licenseRequests;
      this.licenseRequestFailures = licenseRequestFailures;
      this.licenseFeatureUnknowns = licenseFeatureUnknowns;
      this.opState = opState;
      this.lastStatusUpdate = lastStatusUpdate;
      this.opFailureMessage = opFailureMessage;
   }

   public Calendar getSourceLastChanged() {
      return this.sourceLastChanged;
   }

   public void setSourceLastChanged(Calendar sourceLastChanged) {
      this.sourceLastChanged = sourceLastChanged;
   }

   public String getSourceLost() {
      return this.sourceLost;
   }

   public void setSourceLost(String sourceLost) {
      this.sourceLost = sourceLost;
   }

   public float getSourceLatency() {
      return this.sourceLatency;
   }

   public void setSourceLatency(float sourceLatency) {
      this.sourceLatency = sourceLatency;
   }

   public String getLicenseRequests() {
      return this.licenseRequests;
   }

   public void setLicenseRequests(String licenseRequests) {
      this.licenseRequests = licenseRequests;
   }

   public String getLicenseRequestFailures() {
      return this.licenseRequestFailures;
   }

   public void setLicenseRequestFailures(String licenseRequestFailures) {
      this.licenseRequestFailures = licenseRequestFailures;
   }

   public String getLicenseFeatureUnknowns() {
      return this.licenseFeatureUnknowns;
   }

   public void setLicenseFeatureUnknowns(String licenseFeatureUnknowns) {
      this.licenseFeatureUnknowns = licenseFeatureUnknowns;
   }

   public com.vmware.vim.binding.vim.LicenseManager.LicenseState getOpState() {
      return this.opState;
   }

   public void setOpState(com.vmware.vim.binding.vim.LicenseManager.LicenseState opState) {
      this.opState = opState;
   }

   public Calendar getLastStatusUpdate() {
      return this.lastStatusUpdate;
   }

   public void setLastStatusUpdate(Calendar lastStatusUpdate) {
      this.lastStatusUpdate = lastStatusUpdate;
   }

   public String getOpFailureMessage() {
      return this.opFailureMessage;
   }

   public void setOpFailureMessage(String opFailureMessage) {
      this.opFailureMessage = opFailureMessage;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(360);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.DiagnosticInfoImpl");
      buf.append(":").append(nl);

      buf.append("sourceLastChanged = ").append(this.sourceLastChanged).append(",").append(nlClose);

      buf.append("sourceLost = ").append(this.sourceLost).append(",").append(nlClose);

      // The float is written in its Java form, so an unset latency shows as 0.0, not null. The
      // other fields here are objects and show null when unset.
      buf.append("sourceLatency = ").append(this.sourceLatency).append(",").append(nlClose);

      buf.append("licenseRequests = ").append(this.licenseRequests).append(",").append(nlClose);

      buf.append("licenseRequestFailures = ").append(this.licenseRequestFailures).append(",").append(nlClose);

      buf.append("licenseFeatureUnknowns = ").append(this.licenseFeatureUnknowns).append(",").append(nlClose);

      buf.append("opState = ").append(this.opState).append(",").append(nlClose);

      buf.append("lastStatusUpdate = ").append(this.lastStatusUpdate).append(",").append(nlClose);

      buf.append("opFailureMessage = ").append(this.opFailureMessage).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class DiagnosticInfoImpl

/**
 * Joins a license source with its reservation and feature arrays. Any of the three may be null,
 * and the arrays are kept by reference.
 */
public static class LicenseUsageInfoImpl extends com.vmware.vim.binding.vim.LicenseManager.LicenseUsageInfo {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.LicenseManager.LicenseSource source;

   /**
    * Primitive boolean; it defaults to false when built with the no-arg constructor.
    */
   private boolean sourceAvailable;

   private com.vmware.vim.binding.vim.LicenseManager.ReservationInfo[] reservationInfo;

   private com.vmware.vim.binding.vim.LicenseManager.FeatureInfo[] featureInfo;

   public LicenseUsageInfoImpl() {
   }

   public LicenseUsageInfoImpl(com.vmware.vim.binding.vim.LicenseManager.LicenseSource source, boolean sourceAvailable, com.vmware.vim.binding.vim.LicenseManager.ReservationInfo[] reservationInfo, com.vmware.vim.binding.vim.LicenseManager.FeatureInfo[] featureInfo) {
      this.source = source;
      this.sourceAvailable = sourceAvailable;
      this.reservationInfo = reservationInfo;
      this.featureInfo = featureInfo;
   }

   public com.vmware.vim.binding.vim.LicenseManager.LicenseSource getSource() {
      return this.source;
   }

   public void setSource(com.vmware.vim.binding.vim.LicenseManager.LicenseSource source) {
      this.source = source;
   }

   public boolean isSourceAvailable() {
      return this.sourceAvailable;
   }

   public void setSourceAvailable(boolean sourceAvailable) {
      this.sourceAvailable = sourceAvailable;
   }

   public com.vmware.vim.binding.vim.LicenseManager.ReservationInfo[] getReservationInfo() {
      return this.reservationInfo;
   }

   public void setReservationInfo(com.vmware.vim.binding.vim.LicenseManager.ReservationInfo[] reservationInfo) {
      this.reservationInfo = reservationInfo;
   }

   public com.vmware.vim.binding.vim.LicenseManager.FeatureInfo[] getFeatureInfo() {
      return this.featureInfo;
   }

   public void setFeatureInfo(com.vmware.vim.binding.vim.LicenseManager.FeatureInfo[] featureInfo) {
      this.featureInfo = featureInfo;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(160);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.LicenseUsageInfoImpl");
      buf.append(":").append(nl);

      // The source is shortened the same way as the feature in AvailabilityInfoImpl: class name @
      // hex hashCode, or null. Its licenseKeys or licenseServer value does not appear here.
      buf.append("source = ");
      if (this.source == null) {
         buf.append("null");
      }
      else {
         buf.append(this.source.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.source.hashCode()));
      }
      buf.append(",").append(nlClose);

      buf.append("sourceAvailable = ").append(this.sourceAvailable).append(",").append(nlClose);

      // Arrays go through StringBuilder.append(Object), which prints the array type and hash, for
      // example "[Lcom...ReservationInfo;@1b6d3586", not the elements. An empty array and a filled
      // one look alike apart from the hash.
      buf.append("reservationInfo = ").append(this.reservationInfo).append(",").append(nlClose);

      buf.append("featureInfo = ").append(this.featureInfo).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class LicenseUsageInfoImpl

public static class EvaluationInfoImpl extends com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Key/value pairs are held as the array passed in; it is not checked for null, for null
    * elements or for duplicate keys.
    */
   private KeyAnyValue[] properties;

   public EvaluationInfoImpl() {
   }

   public EvaluationInfoImpl(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   public KeyAnyValue[] getProperties() {
      return this.properties;
   }

   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.EvaluationInfoImpl");
      buf.append(":").append(nl);

      buf.append("properties = ").append(this.properties).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class EvaluationInfoImpl

public static class LicensableResourceInfoImpl extends com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Held as given. Like other arrays here, toString prints only the array identity, not the
    * pairs.
    */
   private KeyAnyValue[] resource;

   public LicensableResourceInfoImpl() {
   }

   public LicensableResourceInfoImpl(KeyAnyValue[] resource) {
      this.resource = resource;
   }

   public KeyAnyValue[] getResource() {
      return this.resource;
   }

   public void setResource(KeyAnyValue[] resource) {
      this.resource = resource;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.LicensableResourceInfoImpl");
      buf.append(":").append(nl);

      buf.append("resource = ").append(this.resource).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class LicensableResourceInfoImpl

public static class LicenseInfoImpl extends com.vmware.vim.binding.vim.LicenseManager.LicenseInfo {

   private static final long serialVersionUID = 1L;

   private String licenseKey;

   private String editionKey;

   private String name;

   /**
    * total is a primitive and reads 0 when never set, while used is an Integer and stays null.
    * Code that compares them must check used for null first.
    */
   private int total;

   /**
    * Null means no usage value was given. Unboxing it into an int throws NullPointerException.
    */
   private Integer used;

   private String costUnit;

   private KeyAnyValue[] properties;

   private KeyValue[] labels;

   public LicenseInfoImpl() {
   }

   /**
    * Arrays and other objects are stored by reference, not copied. A caller that later changes the
    * passed array also changes what this instance returns and prints.
    */
   public LicenseInfoImpl(String licenseKey, String editionKey, String name, int total, Integer used, String costUnit, KeyAnyValue[] properties, KeyValue[] labels) {
      this.licenseKey = licenseKey;
      this.editionKey = editionKey;
      this.name = name;
      this.total = total;
      this.used = used;
      this.costUnit = costUnit;
      this.properties = properties;
      this.labels = labels;
   }

   public String getLicenseKey() {
      return this.licenseKey;
   }

   public void setLicenseKey(String licenseKey) {
      this.licenseKey = licenseKey;
   }

   public String getEditionKey() {
      return this.editionKey;
   }

   public void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getTotal() {
      return this.total;
   }

   public void setTotal(int total) {
      this.total = total;
   }

   public Integer getUsed() {
      return this.used;
   }

   public void setUsed(Integer used) {
      this.used = used;
   }

   public String getCostUnit() {
      return this.costUnit;
   }

   public void setCostUnit(String costUnit) {
      this.costUnit = costUnit;
   }

   public KeyAnyValue[] getProperties() {
      return this.properties;
   }

   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   public KeyValue[] getLabels() {
      return this.labels;
   }

   public void setLabels(KeyValue[] labels) {
      this.labels = labels;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(320);

      String nl = "\n";
      String nlClose = "\n";

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseManager_Impl.LicenseInfoImpl");
      buf.append(":").append(nl);

      buf.append("licenseKey = ").append(this.licenseKey).append(",").append(nlClose);

      buf.append("editionKey = ").append(this.editionKey).append(",").append(nlClose);

      buf.append("name = ").append(this.name).append(",").append(nlClose);

      buf.append("total = ").append(this.total).append(",").append(nlClose);

      buf.append("used = ").append(this.used).append(",").append(nlClose);

      buf.append("costUnit = ").append(this.costUnit).append(",").append(nlClose);

      // properties and labels print as array type @ hash, so two instances with equal pairs print
      // differently.
      buf.append("properties = ").append(this.properties).append(",").append(nlClose);

      buf.append("labels = ").append(this.labels).append(nlClose);

      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
} // end of static class LicenseInfoImpl

} // end of class LicenseManager_Impl
