/*
 * Holds exactly the data of TemplateUpgradeEvent, legacyTemplate included, and declares no field
 * of its own, so only its type sets it apart from the parent. Its one filled constructor passes
 * all fourteen values upward, and the no-argument constructor leaves them unset. toString repeats
 * the parent's layout line for line and differs only in the type name on the first line. A change
 * to the fields that the parent prints is therefore not picked up here unless this copy is changed
 * too.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * No propertyOrder appears, matching the absence of any declared property.
 */
@versionClass(version1.class)
@wsdlName("TemplateUpgradedEvent")
@data
public class TemplateUpgradedEvent extends TemplateUpgradeEvent {
   /**
    * Changing this value makes instances serialized under the current value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself, so legacyTemplate and the inherited values keep their defaults until
    * set.
    */
   public TemplateUpgradedEvent() {
   }

   /**
    * The only filled constructor here, so callers pass legacyTemplate explicitly, null included.
    * TemplateUpgradeEvent stores it and hands the other thirteen values to Event. Because several
    * neighbouring arguments share a type, the order must match exactly.
    */
   public TemplateUpgradedEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      java.lang.String legacyTemplate) {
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
         changeTag,
         legacyTemplate);

   }

   public java.lang.String toString() {
      // 640 is a starting capacity only; the builder grows as needed, so the output is never cut
      // short.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(640);
      objString.append("(vim.event.TemplateUpgradedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints as the word null. Any non-null array, even an empty one, gets the bracket
      // header and closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements go one per line, six spaces in, through StringUtil.indent with true. With two
         // elements only index 0 gets a comma, so the list has no trailing comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // The Calendar appears through its own toString, and null appears as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // The null check keeps StringUtil.indent for existing objects only, and a missing datacenter
      // prints as null; each object field below repeats this.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("legacyTemplate = ");
      // legacyTemplate closes the list, so it is followed by a plain newline rather than a comma.
      objString.append(getLegacyTemplate());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
