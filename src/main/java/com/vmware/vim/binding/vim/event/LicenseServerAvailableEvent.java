/*
 * Represents a license server becoming reachable again by extending LicenseEvent rather than Event
 * and adding one String property, licenseServer. The two thirteen-value constructors forward those
 * values up the chain through LicenseEvent to Event. The fourteen-value constructor additionally
 * stores the server name, while the other constructors leave it null. licenseServer can be reached
 * through the public field or its getter and setter, which all share one value. toString repeats
 * the inherited block layout and ends with licenseServer printed as plain text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A <code>LicenseServerAvailableEvent</code> data object signals that a
 * previously unavailable license server has become available.
 * <p>
 */
@versionClass(version1.class)
@wsdlName("LicenseServerAvailableEvent")
@data
@propertyOrder({
    "licenseServer",
})
public class LicenseServerAvailableEvent extends LicenseEvent {
   // Java serialization matches on this value, so changing it breaks reading of older serialized
   // forms.
   private static final long serialVersionUID = 1L;

   // licenseServer stays null. LicenseEvent's no-argument constructor is invoked implicitly and
   // sets up the inherited state.
   public LicenseServerAvailableEvent() {}

   // Takes only the fields that LicenseEvent holds: the form the Impl subclasses pass on.
   public LicenseServerAvailableEvent(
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
      // licenseServer is not among these parameters, so it remains null until setLicenseServer or
      // a direct field write supplies it.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // licenseServer is taken last, after the thirteen inherited values, the same position it has in
   // toString.
   public LicenseServerAvailableEvent(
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
           String licenseServer) {
      // The values pass through LicenseEvent, which forwards them unchanged to Event.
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
      // Assigned after super returns, as Java requires. No check is made, so null or an empty
      // string is kept as given.
      this.licenseServer = licenseServer;
   }

   // A public field, so direct writes skip setLicenseServer; both always see the same stored
   // value.
   public String licenseServer;                                                                                         //!< Name of the license server that is now available.

   /**
    * Getter for the licenseServer property.<br>
    * Name of the license server that is now available.
    * <p>
    */
   @versionClass(version1.class)
   public String getLicenseServer() {
      // Returns null when neither the fourteen-value constructor nor the setter has provided a
      // name.
      return this.licenseServer;
   }

   /**
    * Setter for the licenseServer property.<br>
    * Name of the license server that is now available.
    * <p>
    */
   @versionClass(version1.class)
   public void setLicenseServer(String licenseServer) {
      // Overwrites any earlier value; passing null clears it.
      this.licenseServer = licenseServer;
   }


   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // A capacity hint only; the builder grows past 640 characters if it needs to.
      StringBuilder objectString = new StringBuilder(640);
      objectString.append("(vim.event.LicenseServerAvailableEvent) {\n");
      objectString.append("   ");
      objectString.append("dynamicType = ");
      objectString.append(getDynamicType());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("dynamicProperty = ");
      // A null array prints null. An empty one prints the label with nothing between the brackets.
      if (getDynamicProperty() == null) {
         objectString.append("null");
      } else {
         objectString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objectString.append("      ");
            // The + "" concatenation keeps a null element from reaching StringUtil.indent as null;
            // it becomes the text null.
            objectString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma follows each element except the last, so one element gets no comma at all.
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
      // String.valueOf prints null for a missing Calendar. Otherwise the Calendar's toString text
      // is printed unformatted.
      objectString.append(getCreatedTime());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("userName = ");
      objectString.append(getUserName());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("datacenter = ");
      // Nested event arguments print null when absent. Otherwise their text is indented via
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
      // The ",\n" after changeTag is needed because licenseServer follows it, unlike in
      // LicenseEvent, where changeTag is last.
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("licenseServer = ");
      // The name is appended as is, with no null check or indentation: null prints null, and any
      // line breaks inside it are kept without indenting.
      objectString.append(getLicenseServer());
      // The closing brace replaces the separator, so no comma trails the last entry.
      objectString.append("\n}");
      return objectString.toString();
   }
}
