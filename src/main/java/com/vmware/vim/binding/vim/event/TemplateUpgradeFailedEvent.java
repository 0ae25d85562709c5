/*
 * Holds a template upgrade event that also carries a java.lang.Exception in reason, on top of
 * legacyTemplate and the Event values inherited through TemplateUpgradeEvent. The
 * fourteen-argument constructor only forwards to TemplateUpgradeEvent, which stores legacyTemplate
 * and passes the rest to Event. The fifteen-argument one does the same and then sets reason.
 * reason is a public field used directly or through its getter and setter. toString reprints every
 * inherited value in the parent's order and ends with reason.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * propertyOrder names only reason, the single property declared at this level; legacyTemplate is
 * listed on TemplateUpgradeEvent.
 */
@versionClass(version1.class)
@wsdlName("TemplateUpgradeFailedEvent")
@data
@propertyOrder("reason")
public class TemplateUpgradeFailedEvent extends TemplateUpgradeEvent {
   /**
    * Changing this value breaks deserialization of instances serialized with the current value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Any Exception subtype or null is accepted and stored by reference as given, so later changes
    * made to that exception object are seen through this event.
    */
   public java.lang.Exception reason;

   /**
    * Sets nothing itself; reason, and legacyTemplate in the parent, stay null.
    */
   public TemplateUpgradeFailedEvent() {
   }

   // Takes only the fields that TemplateUpgradeEvent holds: the form the Impl subclasses pass on.
   public TemplateUpgradeFailedEvent(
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
         String legacyTemplate) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, legacyTemplate);
   }

   /**
    * Forwards the first fourteen values to TemplateUpgradeEvent and then stores reason.
    * fullFormattedMessage, changeTag and legacyTemplate are all Strings, so passing them in the
    * wrong order would compile without error.
    */
   public TemplateUpgradeFailedEvent(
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
      java.lang.String legacyTemplate,
      java.lang.Exception reason) {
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

      this.reason = reason;
   }

   @versionClass(version1.class)
   public java.lang.Exception getReason() {
      return this.reason;
   }

   @versionClass(version1.class)
   public void setReason(java.lang.Exception reason) {
      this.reason = reason;
   }

   public java.lang.String toString() {
      // 680 is only a starting capacity, larger than the parent's 640; output of any length still
      // comes out whole.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(680);
      objString.append("(vim.event.TemplateUpgradeFailedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array still prints the bracket header and the
      // closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // With three elements, indices 0 and 1 are followed by a comma and index 2 is not; each
         // element sits on its own line, six spaces in, after StringUtil.indent with true.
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
      // The Calendar is printed through its own toString, and a null one prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Null is checked before StringUtil.indent is called, so only the text of an existing
      // argument object reaches it; the same pattern repeats for each object field below.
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
      objString.append(getLegacyTemplate());
      // Unlike in TemplateUpgradeEvent.toString, legacyTemplate ends with a comma here because
      // reason follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // When reason is set, concatenating it with an empty string uses the exception's toString,
      // which is its class name plus any message. That text goes through StringUtil.indent with
      // false, like the other object fields.
      if (getReason() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getReason() + "", false));
      }
      // reason is the last entry, so it ends with a bare newline and no comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
