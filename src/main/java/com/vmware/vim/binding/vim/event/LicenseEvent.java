/*
 * Serves as the base type for license-related events but adds no fields of its own, so both
 * constructors only forward to Event and all state comes from Event's getters. toString renders
 * each inherited property in a fixed order, starting with dynamicType and dynamicProperty. The
 * output is a brace-delimited block headed by the type name, with one "name = value" line per
 * property. LicenseServerAvailableEvent and LicenseServerUnavailableEvent extend this class,
 * repeat the same layout and add their licenseServer entry last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>LicenseEvent</code> data object type is the base class for license
 * related events.
 * <p>
 */
@versionClass(version1.class)
@wsdlName("LicenseEvent")
@data
public class LicenseEvent extends Event {
   /**
    * Keeping this value fixed lets serialized instances still be read after compatible edits.
    * Changing it makes Java serialization reject previously written forms of this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Java implicitly calls Event's no-argument constructor here, so all inherited state starts
    * however that constructor leaves it.
    */
   public LicenseEvent() {}

   /**
    * The thirteen values go to Event unchanged and in the same order. Nothing here checks them for
    * null or copies them.
    */
   public LicenseEvent(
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
   }


   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // 600 is only the starting capacity. Longer output makes the builder grow, so the number
      // affects allocation, not the returned text.
      StringBuilder objectString = new StringBuilder(600);
      objectString.append("(vim.event.LicenseEvent) {\n");
      objectString.append("   ");
      objectString.append("dynamicType = ");
      objectString.append(getDynamicType());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("dynamicProperty = ");
      // A null array prints the bare word null. An empty array prints the type label followed by
      // an empty bracket pair, so the two cases stay distinguishable in the output.
      if (getDynamicProperty() == null) {
         objectString.append("null");
      } else {
         objectString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objectString.append("      ");
            // Concatenating with "" turns a null element into the text null before
            // StringUtil.indent receives it. Each element's own multi-line text is passed through
            // indent with true, whereas the single nested objects further down use false.
            objectString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Every element except the last gets a trailing comma. For example, with three
            // properties, indexes 0 and 1 get one and index 2 does not.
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
      // StringBuilder.append(Object) goes through String.valueOf, so a null createdTime prints
      // null. Otherwise the Calendar's own toString text appears, not a formatted date.
      objectString.append(getCreatedTime());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("userName = ");
      objectString.append(getUserName());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("datacenter = ");
      // Each event argument is tested for null and prints null in that case. Otherwise its
      // toString text is run through StringUtil.indent with false.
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
      // The last property is closed with a newline and brace instead of ",\n", so no comma
      // precedes the closing brace.
      objectString.append("\n}");
      return objectString.toString();
   }
}
