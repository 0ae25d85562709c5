/*
 * Records a virtual machine template being upgraded, adding nothing to the state of
 * TemplateUpgradeEvent. Its only constructor with arguments forwards fourteen values, the thirteen
 * event values plus legacyTemplate, straight to that superclass. toString reads them all back
 * through inherited getters and prints them in one labelled block headed by
 * vim.event.TemplateBeingUpgradedEvent, with legacyTemplate last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a virtual machine template is being
 * upgraded.
 */
@versionClass(version1.class)
@wsdlName("TemplateBeingUpgradedEvent")
@data
public class TemplateBeingUpgradedEvent extends TemplateUpgradeEvent
 {
   /**
    * Serialization version. Java compares it on deserialization, so a different value makes older
    * streams fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No argument constructor.
    */
   public TemplateBeingUpgradedEvent() {}

   /**
    * No argument is checked. All fourteen values, legacyTemplate included, are forwarded
    * unchanged, so nulls are accepted and print as null.
    */
   public TemplateBeingUpgradedEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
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
      String legacyTemplate)
   {
      // legacyTemplate goes to TemplateUpgradeEvent as the fourteenth argument, and this class
      // keeps no copy of its own.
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

   /**
    * Prints the same field block as the other events, plus a final legacyTemplate line read
    * through getLegacyTemplate.
    */
   @Override
   public String toString() {
      // 640 is the starting capacity; a longer dump makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.TemplateBeingUpgradedEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Walks the dynamic property array and writes a comma after every element but the last.
         // With one element, no comma appears at all.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      " + (com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true)));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "key = ").append(getKey()).append(",\n");
      objString.append("   " + "chainId = ").append(getChainId()).append(",\n");
      objString.append("   " + "createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   " + "userName = ").append(getUserName()).append(",\n");
      objString.append("   " + "datacenter = ");
      // A null datacenter prints as null. A present one is printed through its toString and
      // indented with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // changeTag keeps its trailing comma because legacyTemplate follows.
      objString.append("   " + "changeTag = ").append(getChangeTag()).append(",\n");
      // The closing field: a plain newline instead of a comma. A null legacyTemplate prints as
      // null through append(String).
      objString.append("   " + "legacyTemplate = ").append(getLegacyTemplate()).append("\n");
      objString.append( "}" );
      return objString.toString();
   }

}
