package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 *  A UpdateInfo represents an update.
 */
@versionClass(version3.class)
@wsdlName("DrConfigUpdateInfo")
@data
@propertyOrder({"version", "type", "releaseDate", "rebootRequired", "severity", "summary", "eula"})
public class UpdateInfo extends DynamicDataImpl {
   // Fixed serialization id; changing it makes previously serialized instances fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /*
    * Construct a UpdateInfo.
    */
   public UpdateInfo() {
   }
   /**
    * @param version The universal unique id that represents this update.
    * @param type The type of this update.
    * @param releaseDate The release date of this update. This property can be null if the release date information is not available.
    * @param rebootRequired True if a reboot is required.
    * @param severity The severity of this update.
    * @param summary The summary of this update.
    * @param eula The EULA (End User License Agreement) of this update.  This property can be null if the EULA is not available.
    */
   public UpdateInfo(
      final String version,
      final String type,
      final Calendar releaseDate,
      final Boolean rebootRequired,
      final String severity,
      final String summary,
      final String[] eula) {

      // No validation or copying: null and any string are accepted for every property, and the
      // eula array is kept by reference, so later changes to the caller's array show through.
      this.version = version;
      this.type = type;
      this.releaseDate = releaseDate;
      this.rebootRequired = rebootRequired;
      this.severity = severity;
      this.summary = summary;
      this.eula = eula;
   }

   /**
    *  Possible values for UpdateType property in UpdateInfo 
    */
   @versionClass(version0.class)
   @wsdlName("DrConfigUpdateInfoUpdateType")
   public enum UpdateType {
      /**
       * The type property is a plain String, so nothing in this class limits it to these
       * constants.
       */
      FEATURE,
      SECURITY,
      FIX,
      MULTIPLE,
   }

   /**
    *  Possible values for UpdateSeverity property in UpdateInfo 
    */
   @versionClass(version0.class)
   @wsdlName("DrConfigUpdateInfoUpdateSeverity")
   public enum UpdateSeverity {
      /**
       * Like type, severity is a plain String and is not checked against these constants.
       */
      MODERATE,
      IMPORTANT,
      CRITICAL,
   }

   /**
    * The universal unique id that represents this update.
    */
   public String version;
   // The only property here not marked optional; every other accessor carries @optional.
   @versionClass(version3.class)
   public String getVersion() {
      return this.version;
   }


   @versionClass(version3.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * The type of this update.
    */
   public String type;
   @optional
   @versionClass(version3.class)
   public String getType() {
      return this.type;
   }


   @optional
   @versionClass(version3.class)
   public void setType(String type) {
      this.type = type;
   }

   /**
    * The release date of this update.
    * <p>
    *  This property can be null if the release date information is not available.
    */
   public Calendar releaseDate;
   @optional
   @versionClass(version3.class)
   public Calendar getReleaseDate() {
      return this.releaseDate;
   }


   @optional
   @versionClass(version3.class)
   public void setReleaseDate(Calendar releaseDate) {
      this.releaseDate = releaseDate;
   }

   /**
    * True if a reboot is required.
    */
   public Boolean rebootRequired;
   // Returns the same field as getRebootRequired, so either can be null when the value was never
   // set.
   @optional
   @Deprecated
   @versionClass(version3.class)
   public Boolean isRebootRequired() {
      return this.rebootRequired;
   }

   @optional
   @versionClass(version3.class)
   public Boolean getRebootRequired() {
      return this.rebootRequired;
   }


   @optional
   @versionClass(version3.class)
   public void setRebootRequired(Boolean rebootRequired) {
      this.rebootRequired = rebootRequired;
   }

   /**
    * The severity of this update.
    */
   public String severity;
   @optional
   @versionClass(version3.class)
   public String getSeverity() {
      return this.severity;
   }


   @optional
   @versionClass(version3.class)
   public void setSeverity(String severity) {
      this.severity = severity;
   }

   /**
    * The summary of this update.
    */
   public String summary;
   @optional
   @versionClass(version3.class)
   public String getSummary() {
      return this.summary;
   }


   @optional
   @versionClass(version3.class)
   public void setSummary(String summary) {
      this.summary = summary;
   }

   /**
    * The EULA (End User License Agreement) of this update.
    * <p>
    *  This property can be null if the EULA is not available.
    */
   public String[] eula;
   // Returns the stored array itself, not a copy; changing its elements changes this object.
   @map
   @optional
   @versionClass(version3.class)
   public String[] getEula() {
      return this.eula;
   }


   @map
   @optional
   @versionClass(version3.class)
   public void setEula(String[] eula) {
      this.eula = eula;
   }

   // Multi-line dump in property order: dynamicType, dynamicProperty, then the declared
   // properties. Null values print as "null", and Calendar prints through its own toString. The
   // capacity of 360 is only a starting size; the builder grows as needed.
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(drConfig.UpdateInfo) {\n");
      objString.append("   "); 
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints "(evdatix.DynamicProperty) [", a newline
      // and "   ]".
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // Every element except the last is followed by a comma, so an array of 3 gives 2
              // commas.
              if (i < getDynamicProperty().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   "); 
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("releaseDate = ");
      objString.append(getReleaseDate());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("rebootRequired = ");
      // Reads the deprecated accessor, which returns the same field as getRebootRequired, so the
      // output is the same either way.
      objString.append(isRebootRequired());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("severity = ");
      objString.append(getSeverity());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("summary = ");
      objString.append(getSummary());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("eula = ");
      if (getEula() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for (int i=0; i<getEula().length; i++) {
              objString.append("      ");
              // Entries are appended as they are, without StringUtil.indent; a null entry prints
              // "null".
              objString.append(getEula()[i]);
              if (i < getEula().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   "); 
          objString.append("]");
      }
      // The last property ends with a newline only, with no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
