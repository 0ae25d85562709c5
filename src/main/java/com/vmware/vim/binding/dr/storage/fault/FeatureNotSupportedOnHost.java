package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * When feature is not supported on host
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultFeatureNotSupportedOnHost")
@propertyOrder({ "feature", "hostName", "host" })
@fullyQualifiedEvdatixName("dr.storage.fault.FeatureNotSupportedOnHost")
public class FeatureNotSupportedOnHost
   extends DrFault {
   // Fixed at 1 so earlier serialized instances still deserialize. Unlike the other faults here,
   // this one extends DrFault directly and carries no command or responseXml.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String feature;
   @versionClass(version0.class)
   private String hostName;
   // The managedObjectType annotation records that the reference points to a HostSystem. It
   // appears on the field, getter and setter alike, so keep the three in step if the type changes.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;

   /**
    * Default constructor
    */
   public FeatureNotSupportedOnHost() {

   }

   /**
    * Fully-initializing constructor
    *
    * @param feature Feature that is not supported
    * @param hostName Name of the host that does not support this feature
    * @param host host that does not support a given feature
    */
   public FeatureNotSupportedOnHost(String feature, String hostName,
         ManagedObjectReference host) {
      // The implicit no-argument superclass constructor runs first. faultCause and faultMessage
      // are not set by this constructor.
      this.feature = feature;
      this.hostName = hostName;
      this.host = host;
   }

   /**
    * Feature that is not supported
    *
    * @return String feature
    */
   @versionClass(version0.class)
   public String getFeature() {
      return this.feature;
   }

   /**
    * Feature that is not supported
    *
    * @param feature String
    */
   @versionClass(version0.class)
   public void setFeature(String feature) {
      this.feature = feature;
   }

   /**
    * Name of the host that does not support this feature
    *
    * @return String hostName
    */
   @versionClass(version0.class)
   public String getHostName() {
      return this.hostName;
   }

   /**
    * Name of the host that does not support this feature
    *
    * @param hostName String
    */
   @versionClass(version0.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   /**
    * host that does not support a given feature
    *
    * @return ManagedObjectReference host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost() {
      // Returns the stored reference rather than a copy; the setter likewise keeps the caller's
      // object.
      return this.host;
   }

   /**
    * host that does not support a given feature
    *
    * @param host ManagedObjectReference
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * @return the String representation of the object
    */
   @Override
   public String toString() {
      String indentStr = "   ";
      // Starting capacity is 200 characters (10 * 20); the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(10 * 20);
      objString.append("(dr.storage.fault.FeatureNotSupportedOnHost) {\n");
      objString.append(indentStr);
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate message elements, with none after the last. An empty array prints only
         // the bracket lines.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(indentStr);
         objString.append("]");
      }
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("feature = ");
      objString.append(this.getFeature());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("hostName = ");
      objString.append(this.getHostName());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("host = ");
      // host is null-checked before indenting, so an unset host prints "null" just as the plain
      // feature and hostName fields do.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
