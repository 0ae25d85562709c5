/*
 * Represents the expiry of a licensed feature by adding one property, feature, a
 * LicenseManager.FeatureInfo, to the Event fields. The two thirteen-value constructors hand those
 * values to Event. Only the fourteen-value constructor also stores feature; the shorter
 * constructors leave it null. The public field, the getter and the setter all act on the same
 * reference, so a change made through one is seen by the others. toString prints the same block
 * layout as LicenseEvent and appends feature as the final entry.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A <code>LicenseExpiredEvent</code> data object is generated when a license
 * for a certain feature expires.
 * <p>
 */
@versionClass(version1.class)
@wsdlName("LicenseExpiredEvent")
@data
@propertyOrder({
    "feature",
})
public class LicenseExpiredEvent extends Event {
   // The serialized form stays readable only while this value is unchanged.
   private static final long serialVersionUID = 1L;

   // feature starts as null. Inherited state is set up by Event's no-argument constructor, which
   // Java invokes implicitly.
   public LicenseExpiredEvent() {}

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public LicenseExpiredEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag) {
      // Because feature is not a parameter here, it stays null until setFeature is called or the
      // public field is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // The feature argument comes after all thirteen Event values, matching its position after the
   // inherited properties in toString.
   public LicenseExpiredEvent(
           int key,
           int chainId,
           Calendar createdTime,
           String userName,
           DatacenterEventArgument datacenter,
           ComputeResourceEventArgument computeResource,
           HostEventArgument host,
           VmEventArgument vm,
           DatastoreEventArgument ds,
           NetworkEventArgument net,
           DvsEventArgument dvs,
           String fullFormattedMessage,
           String changeTag,
           LicenseManager.FeatureInfo feature) {
      // Java requires the super call first, so feature is assigned only after Event's constructor
      // has returned.
      super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag);
      // The caller's object is stored by reference, so later changes to that FeatureInfo show
      // through this event.
      this.feature = feature;
   }

   // Being public, the field can be read or replaced directly, bypassing getFeature and
   // setFeature.
   public LicenseManager.FeatureInfo feature;                                                                           //!< Feature that expired.

   /**
    * Getter for the feature property.<br>
    * Feature that expired.
    * <p>
    */
   @versionClass(version1.class)
   public LicenseManager.FeatureInfo getFeature() {
      // Returns the stored reference as is, or null if no constructor or setter supplied one.
      return this.feature;
   }

   /**
    * Setter for the feature property.<br>
    * Feature that expired.
    * <p>
    */
   @versionClass(version1.class)
   public void setFeature(LicenseManager.FeatureInfo feature) {
      // No check is made, so passing null clears the feature.
      this.feature = feature;
   }


   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // This is only the initial capacity; the builder enlarges itself if the text runs longer.
      StringBuilder objectString = new StringBuilder(640);
      objectString.append("(vim.event.LicenseExpiredEvent) {\n");
      objectString.append("   ");
      objectString.append("dynamicType = ");
      objectString.append(getDynamicType());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("dynamicProperty = ");
      // null prints as the word null, whereas an empty array prints the label and an empty bracket
      // pair.
      if (getDynamicProperty() == null) {
         objectString.append("null");
      } else {
         objectString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objectString.append("      ");
            // The + "" concatenation turns a null element into the text null before
            // StringUtil.indent runs.
            objectString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma separates elements, so the last one has none. For example, two elements give
            // one comma, after index 0.
            if (i < getDynamicProperty().length - 1) {
               objectString.append(",");
            }
            objectString.append("\n");
         }
         objectString.append("   ");
         objectString.append("]");
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("key = ");
      objectString.append(getKey());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("chainId = ");
      objectString.append(getChainId());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("createdTime = ");
      // A null Calendar prints null through String.valueOf. Otherwise the Calendar's own toString
      // appears.
      objectString.append(getCreatedTime());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("userName = ");
      objectString.append(getUserName());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("datacenter = ");
      // Each nested argument prints null when absent. Otherwise its text is passed to
      // StringUtil.indent with false.
      if (getDatacenter() == null) {
         objectString.append("null");
      } else {
         objectString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("computeResource = ");
      if (getComputeResource() == null) {
         objectString.append("null");
      } else {
         objectString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("host = ");
      if (getHost() == null) {
         objectString.append("null");
      } else {
         objectString.append(StringUtil.indent(getHost() + "", false));
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("vm = ");
      if (getVm() == null) {
         objectString.append("null");
      } else {
         objectString.append(StringUtil.indent(getVm() + "", false));
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("ds = ");
      if (getDs() == null) {
         objectString.append("null");
      } else {
         objectString.append(StringUtil.indent(getDs() + "", false));
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("net = ");
      if (getNet() == null) {
         objectString.append("null");
      } else {
         objectString.append(StringUtil.indent(getNet() + "", false));
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("dvs = ");
      if (getDvs() == null) {
         objectString.append("null");
      } else {
         objectString.append(StringUtil.indent(getDvs() + "", false));
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("fullFormattedMessage = ");
      objectString.append(getFullFormattedMessage());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("changeTag = ");
      objectString.append(getChangeTag());
      // Unlike in LicenseEvent, changeTag is followed by ",\n" here because the feature entry
      // still comes after it.
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("feature = ");
      // feature is formatted like the event arguments: null prints null, and any other value has
      // its text passed to StringUtil.indent with false.
      if (getFeature() == null) {
         objectString.append("null");
      } else {
         objectString.append(StringUtil.indent(getFeature() + "", false));
      }
      // The final entry ends with a newline and closing brace, with no trailing comma.
      objectString.append("\n}");
      return objectString.toString();
   }
}
