package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

import java.util.Calendar;

/**
 * Holds only static nested data classes and has no state of its own. Each nested class is built
 * without an outer instance.
 */
public class LicenseManager_Impl {
  /**
   * Base type for the server, local and evaluation sources below. It holds no fields, so its
   * toString contributes only a header before the superclass part.
   */
  public static class LicenseSourceImpl extends LicenseManager.LicenseSource {
    /**
     * The version id is fixed at 1, so serialized forms from a build with other fields are not
     * rejected on a version mismatch. Fields absent from the stream come back as null, 0 or false.
     */
    private static final long serialVersionUID = 1L;

    // Constructors

    public LicenseSourceImpl() {
    }

    // Public Methods
    public String toString() {
      // The capacity is only a starting size. The builder grows as text is appended, so 0 here and
      // 40, 120 or 360 elsewhere affect nothing but early resizing.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.LicenseSourceImpl");
      objString.append(":\n");
        // Each toString ends with "inherited from" and the superclass's toString, so the blocks
        // nest. For example, a LicenseServerImpl prints its header and licenseServer, then this
        // LicenseSourceImpl header, then the DynamicDataImpl output.
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * A license source named by one server string. The value is stored and printed exactly as given,
   * with no format check.
   */
  public static class LicenseServerImpl extends LicenseManager.LicenseServer {
    private static final long serialVersionUID = 1L;
  
    private String licenseServer;

    // Constructors

    public LicenseServerImpl() {
    }

    public LicenseServerImpl(
        String licenseServer) {
      this.licenseServer = licenseServer;
    }

    // Public Methods
    public String getLicenseServer() {
      return this.licenseServer;
    }

    public void setLicenseServer(String licenseServer) {
      this.licenseServer = licenseServer;
    }
    public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.LicenseServerImpl");
      objString.append(":\n");
      objString.append("licenseServer = ");
      objString.append(this.licenseServer);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * A license source holding its keys as one String. toString prints that string verbatim, so the
   * dump carries the full key text.
   */
  public static class LocalLicenseImpl extends LicenseManager.LocalLicense {
    private static final long serialVersionUID = 1L;
  
    private String licenseKeys;

    // Constructors

    public LocalLicenseImpl() {
    }

    public LocalLicenseImpl(
        String licenseKeys) {
      this.licenseKeys = licenseKeys;
    }

    // Public Methods
    public String getLicenseKeys() {
      return this.licenseKeys;
    }

    public void setLicenseKeys(String licenseKeys) {
      this.licenseKeys = licenseKeys;
    }
    public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.LocalLicenseImpl");
      objString.append(":\n");
      objString.append("licenseKeys = ");
      objString.append(this.licenseKeys);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * A license source whose only state is remainingHours.
   */
  public static class EvaluationLicenseImpl extends LicenseManager.EvaluationLicense {
    private static final long serialVersionUID = 1L;
  
    /**
     * remainingHours is a Long, so it may be null. toString then prints null, and unboxing it
     * throws NullPointerException.
     */
    private Long remainingHours;

    // Constructors

    public EvaluationLicenseImpl() {
    }

    public EvaluationLicenseImpl(
        Long remainingHours) {
      this.remainingHours = remainingHours;
    }

    // Public Methods
    public Long getRemainingHours() {
      return this.remainingHours;
    }

    public void setRemainingHours(Long remainingHours) {
      this.remainingHours = remainingHours;
    }
    public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.EvaluationLicenseImpl");
      objString.append(":\n");
      objString.append("remainingHours = ");
      objString.append(this.remainingHours);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * Every field is a reference type, so the no-arg constructor leaves all nine null and each
   * prints as null in toString.
   */
  public static class FeatureInfoImpl extends LicenseManager.FeatureInfo {
    private static final long serialVersionUID = 1L;
  
    private String key;
    private String featureName;
    private String featureDescription;
    private LicenseManager.FeatureInfo.State state;
    private String costUnit;
    private String sourceRestriction;
    private String[] dependentKey;
    private Boolean edition;
    private Calendar expiresOn;

    // Constructors

    public FeatureInfoImpl() {
    }

    /**
     * Every argument is stored as given, with no copy or check. The dependentKey array and the
     * expiresOn Calendar stay shared with the caller, so later changes the caller makes show
     * through this object.
     */
    public FeatureInfoImpl(
        String key,
        String featureName,
        String featureDescription,
        LicenseManager.FeatureInfo.State state,
        String costUnit,
        String sourceRestriction,
        String[] dependentKey,
        Boolean edition,
        Calendar expiresOn) {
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

    // Public Methods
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
    public LicenseManager.FeatureInfo.State getState() {
      return this.state;
    }

    public void setState(LicenseManager.FeatureInfo.State state) {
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

    public void setDependentKey(String[] dependentKey) {
      this.dependentKey = dependentKey;
    }
    /**
     * isEdition and getEdition read the same field and both return a Boolean. That Boolean is null
     * until set, so unboxing either result into a boolean throws NullPointerException.
     */
    public Boolean isEdition() {
      return this.edition;
    }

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
    public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.FeatureInfoImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("featureName = ");
      objString.append(this.featureName);
      objString.append(",\n");
      objString.append("featureDescription = ");
      objString.append(this.featureDescription);
      objString.append(",\n");
      objString.append("state = ");
      objString.append(this.state);
      objString.append(",\n");
      objString.append("costUnit = ");
      objString.append(this.costUnit);
      objString.append(",\n");
      objString.append("sourceRestriction = ");
      objString.append(this.sourceRestriction);
      objString.append(",\n");
      objString.append("dependentKey = ");
      // dependentKey is an array, so only its type and hash are printed, not the keys it holds.
      objString.append(this.dependentKey);
      objString.append(",\n");
      objString.append("edition = ");
      objString.append(this.edition);
      objString.append(",\n");
      objString.append("expiresOn = ");
      // A Calendar appends through its own toString, which lists its internal fields rather than a
      // formatted date. A null expiresOn prints null.
      objString.append(this.expiresOn);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * key and state are null after the no-arg constructor, while required is 0.
   */
  public static class ReservationInfoImpl extends LicenseManager.ReservationInfo {
    private static final long serialVersionUID = 1L;
  
    private String key;
    private LicenseManager.ReservationInfo.State state;
    /**
     * required is a primitive int and starts at 0 with the no-arg constructor; it is never null.
     */
    private int required;

    // Constructors

    public ReservationInfoImpl() {
    }

    public ReservationInfoImpl(
        String key,
        LicenseManager.ReservationInfo.State state,
        int required) {
      this.key = key;
      this.state = state;
      this.required = required;
    }

    // Public Methods
    public String getKey() {
      return this.key;
    }

    public void setKey(String key) {
      this.key = key;
    }
    public LicenseManager.ReservationInfo.State getState() {
      return this.state;
    }

    public void setState(LicenseManager.ReservationInfo.State state) {
      this.state = state;
    }
    public int getRequired() {
      return this.required;
    }

    public void setRequired(int required) {
      this.required = required;
    }
    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.ReservationInfoImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("state = ");
      objString.append(this.state);
      objString.append(",\n");
      objString.append("required = ");
      objString.append(this.required);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * Holds a reference to a FeatureInfo plus two counts; the feature object is shared, not copied.
   */
  public static class AvailabilityInfoImpl extends LicenseManager.AvailabilityInfo {
    private static final long serialVersionUID = 1L;
  
    private LicenseManager.FeatureInfo feature;
    /**
     * total and available are ints that start at 0. Neither the constructor nor the setters check
     * that available stays within total or above zero; any int is stored.
     */
    private int total;
    private int available;

    // Constructors

    public AvailabilityInfoImpl() {
    }

    public AvailabilityInfoImpl(
        LicenseManager.FeatureInfo feature,
        int total,
        int available) {
      this.feature = feature;
      this.total = total;
      this.available = available;
    }

    // Public Methods
    public LicenseManager.FeatureInfo getFeature() {
      return this.feature;
    }

    public void setFeature(LicenseManager.FeatureInfo feature) {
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
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.AvailabilityInfoImpl");
      objString.append(":\n");
      objString.append("feature = ");
      // The feature is printed only as its class name, "@" and its hashCode in hex, never through
      // its own toString. Its key, name and state therefore do not appear in this dump. A null
      // feature prints the word null.
      if (this.feature == null) {
        objString.append("null");
      } else {
        objString.append(this.feature.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.feature.hashCode()));
      }
      objString.append(",\n");
      objString.append("total = ");
      objString.append(this.total);
      objString.append(",\n");
      objString.append("available = ");
      objString.append(this.available);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * Calendars, Strings and the opState reference start as null; only sourceLatency starts at a
   * number.
   */
  public static class DiagnosticInfoImpl extends LicenseManager.DiagnosticInfo {
    private static final long serialVersionUID = 1L;
  
    private Calendar sourceLastChanged;
    private String sourceLost;
    /**
     * sourceLatency is a primitive float that starts at 0.0. toString prints it in Java float
     * form, e.g. 0.0 or 1.5.
     */
    private float sourceLatency;
    private String licenseRequests;
    private String licenseRequestFailures;
    private String licenseFeatureUnknowns;
    private LicenseManager.LicenseState opState;
    private Calendar lastStatusUpdate;
    private String opFailureMessage;

    // Constructors

    public DiagnosticInfoImpl() {
    }

    /**
     * Arguments are stored in parameter order without checks. Both Calendars are kept by
     * reference, not copied.
     */
    public DiagnosticInfoImpl(
        Calendar sourceLastChanged,
        String sourceLost,
        float sourceLatency,
        String licenseRequests,
        String licenseRequestFailures,
        String licenseFeatureUnknowns,
        LicenseManager.LicenseState opState,
        Calendar lastStatusUpdate,
        String opFailureMessage) {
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

    // Public Methods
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
    public LicenseManager.LicenseState getOpState() {
      return this.opState;
    }

    public void setOpState(LicenseManager.LicenseState opState) {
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
      StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.DiagnosticInfoImpl");
      objString.append(":\n");
      objString.append("sourceLastChanged = ");
      objString.append(this.sourceLastChanged);
      objString.append(",\n");
      objString.append("sourceLost = ");
      objString.append(this.sourceLost);
      objString.append(",\n");
      objString.append("sourceLatency = ");
      objString.append(this.sourceLatency);
      objString.append(",\n");
      objString.append("licenseRequests = ");
      objString.append(this.licenseRequests);
      objString.append(",\n");
      objString.append("licenseRequestFailures = ");
      objString.append(this.licenseRequestFailures);
      objString.append(",\n");
      objString.append("licenseFeatureUnknowns = ");
      objString.append(this.licenseFeatureUnknowns);
      objString.append(",\n");
      objString.append("opState = ");
      objString.append(this.opState);
      objString.append(",\n");
      objString.append("lastStatusUpdate = ");
      objString.append(this.lastStatusUpdate);
      objString.append(",\n");
      objString.append("opFailureMessage = ");
      objString.append(this.opFailureMessage);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  public static class LicenseUsageInfoImpl extends LicenseManager.LicenseUsageInfo {
    private static final long serialVersionUID = 1L;
  
    private LicenseManager.LicenseSource source;
    private boolean sourceAvailable;
    private LicenseManager.ReservationInfo[] reservationInfo;
    private LicenseManager.FeatureInfo[] featureInfo;

    // Constructors

    public LicenseUsageInfoImpl() {
    }

    /**
     * The arrays are kept by reference, so edits to them by the caller appear here.
     * sourceAvailable is a primitive and is false after the no-arg constructor.
     */
    public LicenseUsageInfoImpl(
        LicenseManager.LicenseSource source,
        boolean sourceAvailable,
        LicenseManager.ReservationInfo[] reservationInfo,
        LicenseManager.FeatureInfo[] featureInfo) {
      this.source = source;
      this.sourceAvailable = sourceAvailable;
      this.reservationInfo = reservationInfo;
      this.featureInfo = featureInfo;
    }

    // Public Methods
    public LicenseManager.LicenseSource getSource() {
      return this.source;
    }

    public void setSource(LicenseManager.LicenseSource source) {
      this.source = source;
    }
    public boolean isSourceAvailable() {
      return this.sourceAvailable;
    }

    public void setSourceAvailable(boolean sourceAvailable) {
      this.sourceAvailable = sourceAvailable;
    }
    public LicenseManager.ReservationInfo[] getReservationInfo() {
      return this.reservationInfo;
    }

    public void setReservationInfo(LicenseManager.ReservationInfo[] reservationInfo) {
      this.reservationInfo = reservationInfo;
    }
    public LicenseManager.FeatureInfo[] getFeatureInfo() {
      return this.featureInfo;
    }

    public void setFeatureInfo(LicenseManager.FeatureInfo[] featureInfo) {
      this.featureInfo = featureInfo;
    }
    public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.LicenseUsageInfoImpl");
      objString.append(":\n");
      objString.append("source = ");
      // The source uses the same short form as the feature field: class name, "@" and hashCode in
      // hex. The server string or keys held by a LicenseServerImpl or LocalLicenseImpl do not show
      // here. A null source prints null.
      if (this.source == null) {
        objString.append("null");
      } else {
        objString.append(this.source.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.source.hashCode()));
      }
      objString.append(",\n");
      objString.append("sourceAvailable = ");
      objString.append(this.sourceAvailable);
      objString.append(",\n");
      objString.append("reservationInfo = ");
      // Arrays are appended as plain objects, so this prints the array type and its hash, not the
      // entries. An empty array and a full one look alike; null prints null.
      objString.append(this.reservationInfo);
      objString.append(",\n");
      objString.append("featureInfo = ");
      objString.append(this.featureInfo);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * The properties array is stored and returned by reference, so callers that edit it change this
   * object.
   */
  public static class EvaluationInfoImpl extends LicenseManager.EvaluationInfo {
    private static final long serialVersionUID = 1L;
  
    private KeyAnyValue[] properties;

    // Constructors

    public EvaluationInfoImpl() {
    }

    public EvaluationInfoImpl(
        KeyAnyValue[] properties) {
      this.properties = properties;
    }

    // Public Methods
    public KeyAnyValue[] getProperties() {
      return this.properties;
    }

    public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
    }
    public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.EvaluationInfoImpl");
      objString.append(":\n");
      objString.append("properties = ");
      objString.append(this.properties);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * The resource array is stored and returned by reference, so callers that edit it change this
   * object.
   */
  public static class LicensableResourceInfoImpl extends LicenseManager.LicensableResourceInfo {
    private static final long serialVersionUID = 1L;
  
    private KeyAnyValue[] resource;

    // Constructors

    public LicensableResourceInfoImpl() {
    }

    public LicensableResourceInfoImpl(
        KeyAnyValue[] resource) {
      this.resource = resource;
    }

    // Public Methods
    public KeyAnyValue[] getResource() {
      return this.resource;
    }

    public void setResource(KeyAnyValue[] resource) {
      this.resource = resource;
    }
    public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.LicensableResourceInfoImpl");
      objString.append(":\n");
      objString.append("resource = ");
      objString.append(this.resource);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }

  /**
   * Both arrays are returned by the getters as the same references that were set.
   */
  public static class LicenseInfoImpl extends LicenseManager.LicenseInfo {
    private static final long serialVersionUID = 1L;
  
    private String licenseKey;
    private String editionKey;
    private String name;
    private int total;
    /**
     * used is an Integer and can stay null. total is an int, so after the no-arg constructor it is
     * 0 and cannot be told apart from an explicit 0.
     */
    private Integer used;
    private String costUnit;
    private KeyAnyValue[] properties;
    private KeyValue[] labels;

    // Constructors

    public LicenseInfoImpl() {
    }

    /**
     * The two arrays are stored by reference. used may be passed as null while total must be an
     * int.
     */
    public LicenseInfoImpl(
        String licenseKey,
        String editionKey,
        String name,
        int total,
        Integer used,
        String costUnit,
        KeyAnyValue[] properties,
        KeyValue[] labels) {
      this.licenseKey = licenseKey;
      this.editionKey = editionKey;
      this.name = name;
      this.total = total;
      this.used = used;
      this.costUnit = costUnit;
      this.properties = properties;
      this.labels = labels;
    }

    // Public Methods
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
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.impl.vim.LicenseManager_Impl.LicenseInfoImpl");
      objString.append(":\n");
      objString.append("licenseKey = ");
      objString.append(this.licenseKey);
      objString.append(",\n");
      objString.append("editionKey = ");
      objString.append(this.editionKey);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("total = ");
      objString.append(this.total);
      objString.append(",\n");
      objString.append("used = ");
      objString.append(this.used);
      objString.append(",\n");
      objString.append("costUnit = ");
      objString.append(this.costUnit);
      objString.append(",\n");
      objString.append("properties = ");
      // properties and labels are arrays, so each prints as a type and hash rather than its
      // key/value pairs.
      objString.append(this.properties);
      objString.append(",\n");
      objString.append("labels = ");
      objString.append(this.labels);
        objString.append("\ninherited from ");
        objString.append(super.toString());
      return objString.toString();
       }
  
  }
}
