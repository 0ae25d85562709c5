/*
 * Declares a license-management managed object. Nested data classes and enums describe license
 * sources, features, reservations, usage, diagnostics and license keys, and the interface methods
 * read properties or run operations. Each property and operation appears twice: once as a blocking
 * method that returns its value, and once as a void overload that takes a Future to receive it.
 * Every data class extends DynamicDataImpl, keeps its state in public fields mirrored by getters
 * and setters, and builds a multi-line toString that nests children through StringUtil.indent.
 * Annotations such as @wsdlName, @versionClass, @privilege and @faults attach names, version
 * classes, privilege strings and fault names to members.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.CannotAccessLocalSource;
import com.vmware.vim.binding.vim.fault.InvalidLicense;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LicenseServerUnavailable;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@fullyQualifiedEvdatixName("vim.LicenseManager")
@managed
@versionClass(version1.class)
@wsdlName("LicenseManager")
public interface LicenseManager extends ManagedObject {
   /**
    * Used as the type of DiagnosticInfo.opState. The constant names are also their text form
    * through name() and toString(), so DiagnosticInfo.toString prints, for example, opState =
    * marginal. Renaming a constant changes that output and the strings valueOf accepts, and
    * reordering the constants changes their ordinal() values.
    */
   @versionClass(version2.class)
   @wsdlName("LicenseManagerState")
   @Deprecated
   enum LicenseState {
      initializing,
      normal,
      marginal,
      fault,
   }
   /**
    * Feature keys elsewhere in this interface travel as plain Strings, such as FeatureInfo.key and
    * the featureKey parameters, not as this enum. LicenseKey.valueOf converts such a string to a
    * constant only on an exact, case-sensitive name match, for example "vmotion". It throws
    * IllegalArgumentException otherwise, so "VMotion" fails.
    */
   @versionClass(version1.class)
   @wsdlName("LicenseManagerLicenseKey")
   @Deprecated
   enum LicenseKey {
      esxFull,
      esxVmtn,
      esxExpress,
      san,
      iscsi,
      nas,
      vsmp,
      backup,
      vc,
      vcExpress,
      esxHost,
      gsxHost,
      serverHost,
      drsPower,
      vmotion,
      drs,
      das,
   }
   /**
    * Base of the three source kinds LicenseServer, LocalLicense and EvaluationLicense. It is also
    * the declared type of LicenseUsageInfo.source and of the configureSource parameter, so any
    * subclass fits there. As an interface member it is implicitly public and static even without
    * those modifiers. It adds no fields, so its toString closes the dynamicProperty entry with a
    * bare newline, where each subclass writes a comma and then its own field.
    */
   @versionClass(version1.class)
   @wsdlName("LicenseSource")
   @Deprecated
   @data
   class LicenseSource extends DynamicDataImpl {
      /**
       * Builds the layout every data class in this interface shares: a type header, then
       * dynamicType, then dynamicProperty, each on its own line indented by three spaces. A null
       * dynamicProperty array prints the word null. An empty array prints the header line followed
       * directly by the closing bracket, so the two cases stay distinguishable. The 80 passed to
       * StringBuilder only sizes its first buffer; longer output grows it automatically.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.LicenseSource) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is prefixed by six spaces and passed through StringUtil.indent. A comma
            // is added only while i is below length minus one: with three elements, indexes 0 and
            // 1 get commas and index 2 does not. The "" + concatenation turns a null element into
            // the text null instead of throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
      /**
       * Serialization version marker, set to 1L in every data class here. Java serialization reads
       * it only if the class is Serializable through its supertype. In that case, changing it
       * makes streams written with the old value fail to load.
       */
      private static final long serialVersionUID = 1L;
   }
   /**
    * Source that names a license server in a single String. The no-argument constructor leaves
    * licenseServer null. The one-argument constructor only assigns the value without any check, so
    * an empty or null name is stored as given.
    */
   @versionClass(version1.class)
   @wsdlName("LicenseServerSource")
   @Deprecated
   @data
   @propertyOrder("licenseServer")
   public static class LicenseServer extends LicenseSource {
      public String licenseServer;
      public LicenseServer() { }
      public LicenseServer(
         String licenseServer
      ) {
         this.licenseServer = licenseServer;
      }
      @versionClass(version1.class)
      @Deprecated
      public String getLicenseServer() {
         return this.licenseServer;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setLicenseServer(String licenseServer) {
         this.licenseServer = licenseServer;
      }
      /**
       * Writes the shared part through the superclass accessors, then adds licenseServer. For new
       * LicenseServer("srv1") with no dynamic properties, the result is the header
       * (vim.LicenseServer) {, then dynamicType = followed by getDynamicType(), then
       * dynamicProperty = null, then licenseServer = srv1, then the closing brace. Each entry sits
       * on its own line, and every entry but the last ends in a comma.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.LicenseServer) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("licenseServer = ").append(getLicenseServer()).append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   /**
    * Source whose license keys are held in one String field, not an array. Nothing in this class
    * splits or validates that text; it is stored and printed exactly as set.
    */
   @versionClass(version1.class)
   @wsdlName("LocalLicenseSource")
   @Deprecated
   @data
   @propertyOrder("licenseKeys")
   public static class LocalLicense extends LicenseSource {
      public String licenseKeys;
      public LocalLicense() { }
      public LocalLicense(
         String licenseKeys
      ) {
         this.licenseKeys = licenseKeys;
      }
      @versionClass(version1.class)
      @Deprecated
      public String getLicenseKeys() {
         return this.licenseKeys;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setLicenseKeys(String licenseKeys) {
         this.licenseKeys = licenseKeys;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.LocalLicense) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("licenseKeys = ").append(getLicenseKeys()).append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   /**
    * Source carrying remainingHours as a boxed Long, so null is possible and distinct from 0.
    * Auto-unboxing it, as in long h = src.getRemainingHours(), throws NullPointerException when
    * the value is null. toString avoids that and prints remainingHours = null. Unlike its two
    * sibling sources, it is tagged version2.
    */
   @versionClass(version2.class)
   @wsdlName("EvaluationLicenseSource")
   @Deprecated
   @data
   @propertyOrder("remainingHours")
   public static class EvaluationLicense extends LicenseSource {
      public Long remainingHours;
      public EvaluationLicense() { }
      public EvaluationLicense(
         Long remainingHours
      ) {
         this.remainingHours = remainingHours;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Long getRemainingHours() {
         return this.remainingHours;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setRemainingHours(Long remainingHours) {
         this.remainingHours = remainingHours;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.EvaluationLicense) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("remainingHours = ").append(getRemainingHours()).append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   @versionClass(version1.class)
   @wsdlName("LicenseFeatureInfo")
   @Deprecated
   @data
   @propertyOrder({"key", "featureName", "featureDescription", "state", "costUnit", "sourceRestriction", "dependentKey", "edition", "expiresOn"})
   public static class FeatureInfo extends DynamicDataImpl {
      // Names the cost units, but the costUnit field is a plain String, so nothing limits it to
      // these names. CostUnit.valueOf(info.getCostUnit()) converts a matching value such as
      // "cpuPackage". It throws IllegalArgumentException for any other text and
      // NullPointerException when the field is null.
      @versionClass(version1.class)
      @wsdlName("LicenseFeatureInfoUnit")
      public enum CostUnit {
         host,
         cpuCore,
         cpuPackage,
         server,
         vm,
      }
      // The only one of the three nested enums that FeatureInfo stores in typed form, through the
      // state field. The field stays null after the no-argument constructor. A switch on
      // getState() therefore needs a null check first, because switching on a null enum throws
      // NullPointerException.
      @versionClass(version1.class)
      @wsdlName("LicenseFeatureInfoState")
      public enum State {
         enabled,
         disabled,
         optional,
      }
      // Same arrangement as CostUnit: sourceRestriction is held as a String. Any conversion to
      // these constants happens in the code that reads it, and SourceRestriction.valueOf throws
      // for text that matches no name.
      @versionClass(version2.class)
      @wsdlName("LicenseFeatureInfoSourceRestriction")
      public enum SourceRestriction {
         unrestricted,
         served,
         file,
      }
      public String key;
      public String featureName;
      public String featureDescription;
      public State state;
      public String costUnit;
      public String sourceRestriction;
      // The constructor and setDependentKey store the caller's array itself, not a copy, and
      // getDependentKey hands that same array back. Writing into the array later therefore changes
      // what this object holds and prints.
      public String[] dependentKey;
      public Boolean edition;
      // Calendar is mutable and is also stored by reference. Calling set or add on the instance
      // passed in, or on the one returned by getExpiresOn, alters this object's value.
      public Calendar expiresOn;
      public FeatureInfo() { }
      public FeatureInfo(
         String key,
         String featureName,
         String featureDescription,
         State state,
         String costUnit,
         String sourceRestriction,
         String[] dependentKey,
         Boolean edition,
         Calendar expiresOn
      ) {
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
      @versionClass(version1.class)
      @Deprecated
      public String getKey() {
         return this.key;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setKey(String key) {
         this.key = key;
      }
      @versionClass(version1.class)
      @Deprecated
      @localizable
      public String getFeatureName() {
         return this.featureName;
      }
      @versionClass(version1.class)
      @Deprecated
      @localizable
      public void setFeatureName(String featureName) {
         this.featureName = featureName;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      @localizable
      public String getFeatureDescription() {
         return this.featureDescription;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      @localizable
      public void setFeatureDescription(String featureDescription) {
         this.featureDescription = featureDescription;
      }
      @optional
      @versionClass(version1.class)
      @Deprecated
      public State getState() {
         return this.state;
      }
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setState(State state) {
         this.state = state;
      }
      @versionClass(version1.class)
      @Deprecated
      public String getCostUnit() {
         return this.costUnit;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setCostUnit(String costUnit) {
         this.costUnit = costUnit;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      public String getSourceRestriction() {
         return this.sourceRestriction;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setSourceRestriction(String sourceRestriction) {
         this.sourceRestriction = sourceRestriction;
      }
      @map
      @optional
      @versionClass(version2.class)
      @Deprecated
      public String[] getDependentKey() {
         return this.dependentKey;
      }
      @map
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setDependentKey(String[] dependentKey) {
         this.dependentKey = dependentKey;
      }
      // isEdition and getEdition both return the same Boolean field, and toString reads it through
      // isEdition. The value may be null, so if (info.isEdition()) throws NullPointerException on
      // unboxing when edition was never set. Boolean.TRUE.equals(info.isEdition()) treats null as
      // false.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isEdition() { return this.edition; }
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean getEdition() {
         return this.edition;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setEdition(Boolean edition) {
         this.edition = edition;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Calendar getExpiresOn() {
         return this.expiresOn;
      }
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setExpiresOn(Calendar expiresOn) {
         this.expiresOn = expiresOn;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(440);
         objString.append("(vim.FeatureInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("featureName = ").append(getFeatureName()).append(",\n");
         objString.append("   ").append("featureDescription = ").append(getFeatureDescription()).append(",\n");
         objString.append("   ").append("state = ").append(getState()).append(",\n");
         objString.append("   ").append("costUnit = ").append(getCostUnit()).append(",\n");
         objString.append("   ").append("sourceRestriction = ").append(getSourceRestriction()).append(",\n");
         // dependentKey elements are appended as raw strings under a (STRING) header, with no
         // StringUtil.indent call. A null element prints as null, because
         // StringBuilder.append(String) writes that word for null.
         objString.append("   ").append("dependentKey = ");
         if (getDependentKey() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDependentKey().length; i++) {
               objString.append("      ").append(getDependentKey()[i]);
               if (i < getDependentKey().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("edition = ").append(isEdition()).append(",\n");
         // getExpiresOn is appended through Calendar's own toString, which lists its internal
         // fields rather than a formatted date. A null value prints as null.
         objString.append("   ").append("expiresOn = ").append(getExpiresOn()).append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   /**
    * Reservation record keyed by a String, with its own nested State enum and a primitive int
    * count. ReservationInfo.State and FeatureInfo.State share the simple name State, so importing
    * one hides the other, and code handling both must qualify them. required defaults to 0 under
    * the no-argument constructor, which cannot be told apart from an explicit 0.
    */
   @versionClass(version1.class)
   @wsdlName("LicenseReservationInfo")
   @Deprecated
   @data
   @propertyOrder({"key", "state", "required"})
   public static class ReservationInfo extends DynamicDataImpl {
      @versionClass(version1.class)
      @wsdlName("LicenseReservationInfoState")
      public enum State {
         notUsed,
         noLicense,
         unlicensedUse,
         licensed,
      }
      public String key;
      public State state;
      public int required;
      public ReservationInfo() { }
      public ReservationInfo(
         String key,
         State state,
         int required
      ) {
         this.key = key;
         this.state = state;
         this.required = required;
      }
      @versionClass(version1.class)
      @Deprecated
      public String getKey() {
         return this.key;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setKey(String key) {
         this.key = key;
      }
      @versionClass(version1.class)
      @Deprecated
      public State getState() {
         return this.state;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setState(State state) {
         this.state = state;
      }
      @versionClass(version1.class)
      @Deprecated
      public int getRequired() {
         return this.required;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setRequired(int required) {
         this.required = required;
      }
      // required is appended through append(int), so it always prints a number, 0 when unset,
      // never null.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.ReservationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("state = ").append(getState()).append(",\n");
         objString.append("   ").append("required = ").append(getRequired()).append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   /**
    * Pairs one FeatureInfo with two int counts, total and available. Both ints default to 0 under
    * the no-argument constructor. The class stores whatever values it is given, so any relation
    * between the two counts comes from the code that fills it.
    */
   @versionClass(version1.class)
   @wsdlName("LicenseAvailabilityInfo")
   @Deprecated
   @data
   @propertyOrder({"feature", "total", "available"})
   public static class AvailabilityInfo extends DynamicDataImpl {
      public FeatureInfo feature;
      public int total;
      public int available;
      public AvailabilityInfo() { }
      public AvailabilityInfo(
         FeatureInfo feature,
         int total,
         int available
      ) {
         this.feature = feature;
         this.total = total;
         this.available = available;
      }
      @versionClass(version1.class)
      @Deprecated
      public FeatureInfo getFeature() {
         return this.feature;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setFeature(FeatureInfo feature) {
         this.feature = feature;
      }
      @versionClass(version1.class)
      @Deprecated
      public int getTotal() {
         return this.total;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setTotal(int total) {
         this.total = total;
      }
      @versionClass(version1.class)
      @Deprecated
      public int getAvailable() {
         return this.available;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setAvailable(int available) {
         this.available = available;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.AvailabilityInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A single nested object, unlike the arrays, is rendered inline after feature =. String
         // concatenation calls FeatureInfo.toString, and the result goes to StringUtil.indent with
         // the false flag. A null feature prints null without that call being made.
         objString.append("   ").append("feature = ");
         if (getFeature() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFeature(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("total = ").append(getTotal()).append(",\n");
         objString.append("   ").append("available = ").append(getAvailable()).append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   /**
    * Snapshot of license-source health and request counters. sourceLatency is a primitive float,
    * so an unset value reads 0.0 and looks the same as a measured zero. The three request figures
    * are Strings, printed exactly as stored. The two Calendar fields are held by reference, so
    * mutating an instance passed to the constructor or a setter changes this object too.
    */
   @versionClass(version2.class)
   @wsdlName("LicenseDiagnostics")
   @Deprecated
   @data
   @propertyOrder({"sourceLastChanged", "sourceLost", "sourceLatency", "licenseRequests", "licenseRequestFailures", "licenseFeatureUnknowns", "opState", "lastStatusUpdate", "opFailureMessage"})
   public static class DiagnosticInfo extends DynamicDataImpl {
      public Calendar sourceLastChanged;
      public String sourceLost;
      public float sourceLatency;
      public String licenseRequests;
      public String licenseRequestFailures;
      public String licenseFeatureUnknowns;
      // Takes its values from the outer LicenseState enum; toString prints the constant name, for
      // example opState = fault, or null when unset.
      public LicenseState opState;
      public Calendar lastStatusUpdate;
      public String opFailureMessage;
      public DiagnosticInfo() { }
      public DiagnosticInfo(
         Calendar sourceLastChanged,
         String sourceLost,
         float sourceLatency,
         String licenseRequests,
         String licenseRequestFailures,
         String licenseFeatureUnknowns,
         LicenseState opState,
         Calendar lastStatusUpdate,
         String opFailureMessage
      ) {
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
      @versionClass(version2.class)
      @Deprecated
      public Calendar getSourceLastChanged() {
         return this.sourceLastChanged;
      }
      @versionClass(version2.class)
      @Deprecated
      public void setSourceLastChanged(Calendar sourceLastChanged) {
         this.sourceLastChanged = sourceLastChanged;
      }
      @versionClass(version2.class)
      @Deprecated
      public String getSourceLost() {
         return this.sourceLost;
      }
      @versionClass(version2.class)
      @Deprecated
      public void setSourceLost(String sourceLost) {
         this.sourceLost = sourceLost;
      }
      @versionClass(version2.class)
      @Deprecated
      public float getSourceLatency() {
         return this.sourceLatency;
      }
      @versionClass(version2.class)
      @Deprecated
      public void setSourceLatency(float sourceLatency) {
         this.sourceLatency = sourceLatency;
      }
      @versionClass(version2.class)
      @Deprecated
      public String getLicenseRequests() {
         return this.licenseRequests;
      }
      @versionClass(version2.class)
      @Deprecated
      public void setLicenseRequests(String licenseRequests) {
         this.licenseRequests = licenseRequests;
      }
      @versionClass(version2.class)
      @Deprecated
      public String getLicenseRequestFailures() {
         return this.licenseRequestFailures;
      }
      @versionClass(version2.class)
      @Deprecated
      public void setLicenseRequestFailures(String licenseRequestFailures) {
         this.licenseRequestFailures = licenseRequestFailures;
      }
      @versionClass(version2.class)
      @Deprecated
      public String getLicenseFeatureUnknowns() {
         return this.licenseFeatureUnknowns;
      }
      @versionClass(version2.class)
      @Deprecated
      public void setLicenseFeatureUnknowns(String licenseFeatureUnknowns) {
         this.licenseFeatureUnknowns = licenseFeatureUnknowns;
      }
      @versionClass(version2.class)
      @Deprecated
      public LicenseState getOpState() {
         return this.opState;
      }
      @versionClass(version2.class)
      @Deprecated
      public void setOpState(LicenseState opState) {
         this.opState = opState;
      }
      @versionClass(version2.class)
      @Deprecated
      public Calendar getLastStatusUpdate() {
         return this.lastStatusUpdate;
      }
      @versionClass(version2.class)
      @Deprecated
      public void setLastStatusUpdate(Calendar lastStatusUpdate) {
         this.lastStatusUpdate = lastStatusUpdate;
      }
      @versionClass(version2.class)
      @Deprecated
      @localizable
      public String getOpFailureMessage() {
         return this.opFailureMessage;
      }
      @versionClass(version2.class)
      @Deprecated
      @localizable
      public void setOpFailureMessage(String opFailureMessage) {
         this.opFailureMessage = opFailureMessage;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(440);
         objString.append("(vim.DiagnosticInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("sourceLastChanged = ").append(getSourceLastChanged()).append(",\n");
         objString.append("   ").append("sourceLost = ").append(getSourceLost()).append(",\n");
         // append(float) writes Java's float text form: 0.0 for an unset field, or 12.5 for a
         // latency of twelve and a half.
         objString.append("   ").append("sourceLatency = ").append(getSourceLatency()).append(",\n");
         objString.append("   ").append("licenseRequests = ").append(getLicenseRequests()).append(",\n");
         objString.append("   ").append("licenseRequestFailures = ").append(getLicenseRequestFailures()).append(",\n");
         objString.append("   ").append("licenseFeatureUnknowns = ").append(getLicenseFeatureUnknowns()).append(",\n");
         objString.append("   ").append("opState = ").append(getOpState()).append(",\n");
         objString.append("   ").append("lastStatusUpdate = ").append(getLastStatusUpdate()).append(",\n");
         objString.append("   ").append("opFailureMessage = ").append(getOpFailureMessage()).append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   /**
    * Aggregates one license source, a primitive availability flag, and two arrays of reservation
    * and feature records. sourceAvailable defaults to false and has only an is-style getter,
    * unlike FeatureInfo.edition, which has both forms. Either array may be null; toString then
    * prints null rather than an empty bracket pair.
    */
   @versionClass(version1.class)
   @wsdlName("LicenseUsageInfo")
   @Deprecated
   @data
   @propertyOrder({"source", "sourceAvailable", "reservationInfo", "featureInfo"})
   public static class LicenseUsageInfo extends DynamicDataImpl {
      // Declared as the base LicenseSource, so it can hold a LicenseServer, LocalLicense or
      // EvaluationLicense. Code that needs a subclass field must test with instanceof before
      // casting.
      public LicenseSource source;
      public boolean sourceAvailable;
      public ReservationInfo[] reservationInfo;
      public FeatureInfo[] featureInfo;
      public LicenseUsageInfo() { }
      public LicenseUsageInfo(
         LicenseSource source,
         boolean sourceAvailable,
         ReservationInfo[] reservationInfo,
         FeatureInfo[] featureInfo
      ) {
         this.source = source;
         this.sourceAvailable = sourceAvailable;
         this.reservationInfo = reservationInfo;
         this.featureInfo = featureInfo;
      }
      @versionClass(version1.class)
      @Deprecated
      public LicenseSource getSource() {
         return this.source;
      }
      @versionClass(version1.class)
      @Deprecated
      public void setSource(LicenseSource source) {
         this.source = source;
      }
      @versionClass(version1.class)
      @Deprecated
      public boolean isSourceAvailable() { return this.sourceAvailable; }
      @versionClass(version1.class)
      @Deprecated
      public void setSourceAvailable(boolean sourceAvailable) {
         this.sourceAvailable = sourceAvailable;
      }
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      public ReservationInfo[] getReservationInfo() {
         return this.reservationInfo;
      }
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setReservationInfo(ReservationInfo[] reservationInfo) {
         this.reservationInfo = reservationInfo;
      }
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      public FeatureInfo[] getFeatureInfo() {
         return this.featureInfo;
      }
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setFeatureInfo(FeatureInfo[] featureInfo) {
         this.featureInfo = featureInfo;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.LicenseUsageInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("source = ");
         if (getSource() == null) {
            objString.append("null");
         } else {
            // String concatenation calls the runtime subclass's toString. A LocalLicense source
            // therefore prints its own (vim.LocalLicense) block, including licenseKeys, nested
            // here rather than the bare base form.
            objString.append(StringUtil.indent("" + getSource(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("sourceAvailable = ").append(isSourceAvailable()).append(",\n");
         objString.append("   ").append("reservationInfo = ");
         if (getReservationInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ReservationInfo) [\n");
            for (int i = 0; i < getReservationInfo().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getReservationInfo()[i], true));
               if (i < getReservationInfo().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("featureInfo = ");
         if (getFeatureInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.FeatureInfo) [\n");
            for (int i = 0; i < getFeatureInfo().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFeatureInfo()[i], true));
               if (i < getFeatureInfo().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   @versionClass(version5.class)
   @wsdlName("LicenseManagerEvaluationInfo")
   @data
   @propertyOrder("properties")
   public static class EvaluationInfo extends DynamicDataImpl {
      public KeyAnyValue[] properties;
      public EvaluationInfo() { }
      public EvaluationInfo(
         KeyAnyValue[] properties
      ) {
         this.properties = properties;
      }
      @map
      @versionClass(version5.class)
      public KeyAnyValue[] getProperties() {
         return this.properties;
      }
      @map
      @versionClass(version5.class)
      public void setProperties(KeyAnyValue[] properties) {
         this.properties = properties;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.EvaluationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("properties = ");
         if (getProperties() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getProperties().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProperties()[i], true));
               if (i < getProperties().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   /**
    * Wraps a KeyAnyValue array named resource and is tagged version7. The nested ResourceKey enum
    * lists six names, but the class does not check the keys in resource against it. Converting a
    * key with ResourceKey.valueOf, and handling its IllegalArgumentException on unknown names, is
    * left to the code reading the data.
    */
   @versionClass(version7.class)
   @wsdlName("HostLicensableResourceInfo")
   @data
   @propertyOrder("resource")
   public static class LicensableResourceInfo extends DynamicDataImpl {
      @versionClass(version7.class)
      @wsdlName("HostLicensableResourceKey")
      public enum ResourceKey {
         numCpuPackages,
         numCpuCores,
         memorySize,
         memoryForVms,
         numVmsStarted,
         numVmsStarting,
      }
      public KeyAnyValue[] resource;
      public LicensableResourceInfo() { }
      public LicensableResourceInfo(
         KeyAnyValue[] resource
      ) {
         this.resource = resource;
      }
      @map
      @versionClass(version7.class)
      public KeyAnyValue[] getResource() {
         return this.resource;
      }
      @map
      @versionClass(version7.class)
      public void setResource(KeyAnyValue[] resource) {
         this.resource = resource;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.LicensableResourceInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("resource = ");
         if (getResource() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getResource().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getResource()[i], true));
               if (i < getResource().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   @versionClass(version5.class)
   @wsdlName("LicenseManagerLicenseInfo")
   @data
   @propertyOrder({"licenseKey", "editionKey", "name", "total", "used", "costUnit", "properties", "labels"})
   public static class LicenseInfo extends DynamicDataImpl {
      public String licenseKey;
      public String editionKey;
      public String name;
      public int total;
      public Integer used;
      public String costUnit;
      public KeyAnyValue[] properties;
      // KeyValue carries no import because it resolves from this same package. KeyAnyValue, used
      // for properties, is imported from evdatix, so the two label and property arrays are different
      // element types.
      public KeyValue[] labels;
      public LicenseInfo() { }
      public LicenseInfo(
         String licenseKey,
         String editionKey,
         String name,
         int total,
         Integer used,
         String costUnit,
         KeyAnyValue[] properties,
         KeyValue[] labels
      ) {
         this.licenseKey = licenseKey;
         this.editionKey = editionKey;
         this.name = name;
         this.total = total;
         this.used = used;
         this.costUnit = costUnit;
         this.properties = properties;
         this.labels = labels;
      }
      @versionClass(version5.class)
      public String getLicenseKey() {
         return this.licenseKey;
      }
      @versionClass(version5.class)
      public void setLicenseKey(String licenseKey) {
         this.licenseKey = licenseKey;
      }
      @versionClass(version5.class)
      public String getEditionKey() {
         return this.editionKey;
      }
      @versionClass(version5.class)
      public void setEditionKey(String editionKey) {
         this.editionKey = editionKey;
      }
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }
      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }
      @versionClass(version5.class)
      public int getTotal() {
         return this.total;
      }
      @versionClass(version5.class)
      public void setTotal(int total) {
         this.total = total;
      }
      @optional
      @versionClass(version5.class)
      public Integer getUsed() {
         return this.used;
      }
      @optional
      @versionClass(version5.class)
      public void setUsed(Integer used) {
         this.used = used;
      }
      @versionClass(version5.class)
      public String getCostUnit() {
         return this.costUnit;
      }
      @versionClass(version5.class)
      public void setCostUnit(String costUnit) {
         this.costUnit = costUnit;
      }
      @map
      @optional
      @versionClass(version5.class)
      public KeyAnyValue[] getProperties() {
         return this.properties;
      }
      @map
      @optional
      @versionClass(version5.class)
      public void setProperties(KeyAnyValue[] properties) {
         this.properties = properties;
      }
      @map
      @optional
      @versionClass(version5.class)
      public KeyValue[] getLabels() {
         return this.labels;
      }
      @map
      @optional
      @versionClass(version5.class)
      public void setLabels(KeyValue[] labels) {
         this.labels = labels;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.LicenseInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("licenseKey = ").append(getLicenseKey()).append(",\n");
         objString.append("   ").append("editionKey = ").append(getEditionKey()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         // total is appended as an int and used as an Integer. A record with total 16 and no usage
         // prints total = 16 and used = null on consecutive lines.
         objString.append("   ").append("total = ").append(getTotal()).append(",\n");
         objString.append("   ").append("used = ").append(getUsed()).append(",\n");
         objString.append("   ").append("costUnit = ").append(getCostUnit()).append(",\n");
         objString.append("   ").append("properties = ");
         if (getProperties() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getProperties().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProperties()[i], true));
               if (i < getProperties().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("labels = ");
         if (getLabels() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getLabels().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getLabels()[i], true));
               if (i < getLabels().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
      private static final long serialVersionUID = 1L;
   }
   @name("source")
   public LicenseSource getSource();
   /**
    * The Future overload returns void. Its result, the current LicenseSource, reaches the caller
    * through the Future it is given rather than as a return value.
    */
   @readonly
   @name("source")
   @versionClass(version1.class)
   @Deprecated
   public void getSource(Future<LicenseSource> __future);
   @name("sourceAvailable")
   public boolean isSourceAvailable();
   @readonly
   @name("sourceAvailable")
   @versionClass(version1.class)
   @Deprecated
   public void isSourceAvailable(Future<Boolean> __future);
   @name("diagnostics")
   public DiagnosticInfo getDiagnostics();
   @readonly
   @name("diagnostics")
   @versionClass(version2.class)
   @optional
   @Deprecated
   public void getDiagnostics(@optional Future<DiagnosticInfo> __future);
   @name("featureInfo")
   public FeatureInfo[] getFeatureInfo();
   @readonly
   @name("featureInfo")
   @versionClass(version1.class)
   @optional
   @map
   @Deprecated
   public void getFeatureInfo(@optional Future<FeatureInfo[]> __future);
   @name("licensedEdition")
   public String getLicensedEdition();
   @readonly
   @name("licensedEdition")
   @versionClass(version2.class)
   @Deprecated
   public void getLicensedEdition(Future<String> __future);
   @name("licenses")
   public LicenseInfo[] getLicenses();
   @readonly
   @name("licenses")
   @versionClass(version5.class)
   @list
   public void getLicenses(Future<LicenseInfo[]> __future);
   @name("licenseAssignmentManager")
   public ManagedObjectReference getLicenseAssignmentManager();
   @readonly
   @name("licenseAssignmentManager")
   @privilege("System.View")
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.LicenseAssignmentManager")
   public void getLicenseAssignmentManager(@optional @managedObjectType("com.vmware.vim.binding.vim.LicenseAssignmentManager") Future<ManagedObjectReference> __future);
   @name("evaluation")
   public EvaluationInfo getEvaluation();
   @readonly
   @name("evaluation")
   @privilege("System.Read")
   @versionClass(version5.class)
   public void getEvaluation(Future<EvaluationInfo> __future);
   @wsdlName("QuerySupportedFeatures")
   @Deprecated
   @optional
   public FeatureInfo[] querySupportedFeatures(
      ManagedObjectReference host
   );
   @versionClass(version2.class)
   @wsdlName("QuerySupportedFeatures")
   @privilege("Global.Licenses")
   @map
   @Deprecated
   public void querySupportedFeatures(
      @name("host")
      @versionClass(version2.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @optional
      @map Future<FeatureInfo[]> __future
   );
   @wsdlName("QueryLicenseSourceAvailability")
   @Deprecated
   @optional
   public AvailabilityInfo[] querySourceAvailability(
      ManagedObjectReference host
   );
   @versionClass(version1.class)
   @wsdlName("QueryLicenseSourceAvailability")
   @privilege("Global.Licenses")
   @list
   @Deprecated
   public void querySourceAvailability(
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @optional
      @list Future<AvailabilityInfo[]> __future
   );
   @wsdlName("QueryLicenseUsage")
   @Deprecated
   public LicenseUsageInfo queryUsage(
      ManagedObjectReference host
   );
   @versionClass(version1.class)
   @wsdlName("QueryLicenseUsage")
   @privilege("System.Read")
   @Deprecated
   public void queryUsage(
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      Future<LicenseUsageInfo> __future
   );
   @wsdlName("SetLicenseEdition")
   @Deprecated
   public void setEdition(
      ManagedObjectReference host,
      String featureKey
   ) throws InvalidState, LicenseServerUnavailable;
   @versionClass(version1.class)
   @wsdlName("SetLicenseEdition")
   @privilege("Global.Licenses")
   @faults({"InvalidState", "LicenseServerUnavailable"})
   @Deprecated
   public void setEdition(
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @name("featureKey")
      @versionClass(version1.class)
      @optional
      String featureKey,
      Future<Void> __future
   );
   /**
    * Returns a boolean for a host and a feature key, and declares only InvalidState. It requires
    * System.Read, while setEdition, enable, disable and configureSource require Global.Licenses.
    */
   @wsdlName("CheckLicenseFeature")
   @Deprecated
   public boolean checkFeature(
      ManagedObjectReference host,
      String featureKey
   ) throws InvalidState;
   @versionClass(version1.class)
   @wsdlName("CheckLicenseFeature")
   @privilege("System.Read")
   @faults("InvalidState")
   @Deprecated
   public void checkFeature(
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @name("featureKey")
      @versionClass(version1.class)
      String featureKey,
      Future<Boolean> __future
   );
   @wsdlName("EnableFeature")
   @Deprecated
   public boolean enable(
      ManagedObjectReference host,
      String featureKey
   ) throws InvalidState, LicenseServerUnavailable;
   @versionClass(version1.class)
   @wsdlName("EnableFeature")
   @privilege("Global.Licenses")
   @faults({"InvalidState", "LicenseServerUnavailable"})
   @Deprecated
   public void enable(
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @name("featureKey")
      @versionClass(version1.class)
      String featureKey,
      Future<Boolean> __future
   );
   @wsdlName("DisableFeature")
   @Deprecated
   public boolean disable(
      ManagedObjectReference host,
      String featureKey
   ) throws InvalidState, LicenseServerUnavailable;
   @versionClass(version1.class)
   @wsdlName("DisableFeature")
   @privilege("Global.Licenses")
   @faults({"InvalidState", "LicenseServerUnavailable"})
   @Deprecated
   public void disable(
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @name("featureKey")
      @versionClass(version1.class)
      String featureKey,
      Future<Boolean> __future
   );
   /**
    * licenseSource is typed as the base LicenseSource, so a LicenseServer, LocalLicense or
    * EvaluationLicense instance can be passed. It is the only operation declaring three checked
    * faults: CannotAccessLocalSource, InvalidLicense and LicenseServerUnavailable. It returns
    * nothing, so the Future overload takes a Future<Void>, whose value can only be null.
    */
   @wsdlName("ConfigureLicenseSource")
   @Deprecated
   public void configureSource(
      ManagedObjectReference host,
      LicenseSource licenseSource
   ) throws CannotAccessLocalSource, InvalidLicense, LicenseServerUnavailable;
   @versionClass(version1.class)
   @wsdlName("ConfigureLicenseSource")
   @privilege("Global.Licenses")
   @faults({"CannotAccessLocalSource", "InvalidLicense", "LicenseServerUnavailable"})
   @Deprecated
   public void configureSource(
      @name("host")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @name("licenseSource")
      @versionClass(version1.class)
      LicenseSource licenseSource,
      Future<Void> __future
   );
   @wsdlName("UpdateLicense")
   public LicenseInfo updateLicense(
      String licenseKey,
      KeyValue[] labels
   );
   @versionClass(version5.class)
   @wsdlName("UpdateLicense")
   @privilege("Global.Licenses")
   public void updateLicense(
      @name("licenseKey")
      @versionClass(version5.class)
      String licenseKey,
      @name("labels")
      @versionClass(version5.class)
      @optional
      @map KeyValue[] labels,
      Future<LicenseInfo> __future
   );
   @wsdlName("AddLicense")
   public LicenseInfo addLicense(
      String licenseKey,
      KeyValue[] labels
   );
   @versionClass(version5.class)
   @wsdlName("AddLicense")
   @privilege("Global.Licenses")
   public void addLicense(
      @name("licenseKey")
      @versionClass(version5.class)
      String licenseKey,
      @name("labels")
      @versionClass(version5.class)
      @optional
      @map KeyValue[] labels,
      Future<LicenseInfo> __future
   );
   /**
    * Takes only the license key and returns nothing; the Future overload completes a Future<Void>.
    */
   @wsdlName("RemoveLicense")
   public void removeLicense(
      String licenseKey
   );
   @versionClass(version5.class)
   @wsdlName("RemoveLicense")
   @privilege("Global.Licenses")
   public void removeLicense(
      @name("licenseKey")
      @versionClass(version5.class)
      String licenseKey,
      Future<Void> __future
   );
   /**
    * Returns a LicenseInfo for the given license key. Like the other version5 key operations, its
    * Future form requires Global.Licenses.
    */
   @wsdlName("DecodeLicense")
   public LicenseInfo decodeLicense(
      String licenseKey
   );
   @versionClass(version5.class)
   @wsdlName("DecodeLicense")
   @privilege("Global.Licenses")
   public void decodeLicense(
      @name("licenseKey")
      @versionClass(version5.class)
      String licenseKey,
      Future<LicenseInfo> __future
   );
   @wsdlName("UpdateLicenseLabel")
   public void updateLabel(
      String licenseKey,
      String labelKey,
      String labelValue
   );
   @versionClass(version5.class)
   @wsdlName("UpdateLicenseLabel")
   @privilege("Global.Licenses")
   public void updateLabel(
      @name("licenseKey")
      @versionClass(version5.class)
      String licenseKey,
      @name("labelKey")
      @versionClass(version5.class)
      String labelKey,
      @name("labelValue")
      @versionClass(version5.class)
      String labelValue,
      Future<Void> __future
   );
   @wsdlName("RemoveLicenseLabel")
   public void removeLabel(
      String licenseKey,
      String labelKey
   );
   @versionClass(version5.class)
   @wsdlName("RemoveLicenseLabel")
   @privilege("Global.Licenses")
   public void removeLabel(
      @name("licenseKey")
      @versionClass(version5.class)
      String licenseKey,
      @name("labelKey")
      @versionClass(version5.class)
      String labelKey,
      Future<Void> __future
   );
   @wsdlName("QueryLicenseDataManager")
   @managedObjectType("com.vmware.vim.binding.vim.LicenseDataManager")
   public ManagedObjectReference queryLicenseDataManager();
   @versionClass(version7.class)
   @wsdlName("QueryLicenseDataManager")
   @privilege("Global.Licenses")
   @internal
   public void queryLicenseDataManager(
      @managedObjectType("com.vmware.vim.binding.vim.LicenseDataManager") Future<ManagedObjectReference> __future
   );
   @wsdlName("ActivateRemoteHardEnforcement")
   public void activateRemoteHardEnforcement(
      int remoteHardEnforcementTimeout
   );
   @versionClass(version7.class)
   @wsdlName("ActivateRemoteHardEnforcement")
   @privilege("Global.Licenses")
   @internal
   public void activateRemoteHardEnforcement(
      @name("remoteHardEnforcementTimeout")
      @versionClass(version7.class)
      int remoteHardEnforcementTimeout,
      Future<Void> __future
   );
}
