/*
 * Holds an event record that adds one string, legacyTemplate, to the values kept by Event, and
 * renders the whole record as indented text. Both constructors hand the thirteen shared values to
 * Event unchanged. Only the longer one also sets legacyTemplate, so after the shorter one or the
 * no-argument one it stays null until setLegacyTemplate runs. The field is public, so direct
 * access and the getter and setter all touch the same slot. toString reads every inherited value
 * back through its getter in a fixed order and ends with legacyTemplate; the two template
 * subclasses in this package build on that layout.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * The annotations tie the class to version1, give it the name TemplateUpgradeEvent under wsdlName
 * and list legacyTemplate under propertyOrder as the one property declared here; a field added to
 * the class is not in that list unless it is added there too.
 */
@versionClass(version1.class)
@wsdlName("TemplateUpgradeEvent")
@data
@propertyOrder("legacyTemplate")
public class TemplateUpgradeEvent extends Event {
   /**
    * Java compares this value with the one in a serialized stream on deserialization, so changing
    * it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Nothing checks the value: any string or null is stored as given, and toString prints null as
    * the word null.
    */
   public java.lang.String legacyTemplate;

   /**
    * Sets nothing itself; legacyTemplate keeps the Java default of null.
    */
   public TemplateUpgradeEvent() {
   }

   // Takes only the fields that Event holds: the form the Impl subclasses pass on.
   public TemplateUpgradeEvent(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Passes the first thirteen arguments to Event in the order that constructor takes them, then
    * stores legacyTemplate. key and chainId are both int, and several arguments are Strings, so
    * swapping two of them would still compile.
    */
   public TemplateUpgradeEvent(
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
         changeTag);

      this.legacyTemplate = legacyTemplate;
   }

   @versionClass(version1.class)
   public java.lang.String getLegacyTemplate() {
      return this.legacyTemplate;
   }

   @versionClass(version1.class)
   public void setLegacyTemplate(java.lang.String legacyTemplate) {
      this.legacyTemplate = legacyTemplate;
   }

   public java.lang.String toString() {
      // 640 is only the builder's starting capacity; longer output makes it grow, so the number
      // affects allocation and not the text produced.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(640);
      objString.append("(vim.event.TemplateUpgradeEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, but any non-null array, even an empty one, prints
      // the bracket header; an empty array yields that header, a line of three spaces and a
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element gets its own line, six spaces in, with its text passed through
         // StringUtil.indent with true; for two elements only index 0 is followed by a comma, so
         // the list never ends with a trailing comma.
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
      // The Calendar is appended through its own toString, and a null one prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each object-valued field is checked for null first, so StringUtil.indent is called only
      // with the text of an existing object and a missing one prints as null; the same guard
      // repeats for every argument object below.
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
      // legacyTemplate is the last entry, so it is followed by a bare newline instead of a comma;
      // subclasses that print more after it write their own copy of this method with a comma here.
      objString.append("legacyTemplate = ");
      objString.append(getLegacyTemplate());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
