/*
 * Base type for session-related events that adds no fields: its constructors only call Event's,
 * and it overrides toString alone. The thirteen-argument constructor hands every value to Event in
 * declaration order. The inherited getters are then read back in toString to print a labelled
 * block headed by vim.event.SessionEvent. Subclasses such as SessionTerminatedEvent and
 * ServerStartedSessionEvent reuse the same constructor shape and print in the same layout.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for events related to session management.
 */
@versionClass(version1.class)
@wsdlName("SessionEvent")
@data
public class SessionEvent extends Event
 {
   /**
    * Serialization version. Java checks it when reading a stored instance, so changing it breaks
    * reading data written with the earlier value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No argument constructor.
    */
   public SessionEvent() {}

   /**
    * Forwards all thirteen values to Event unchanged and in the same order. Nothing is validated
    * here, so nulls pass through and print as null in toString.
    */
   public SessionEvent(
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
      String changeTag)
   {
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
    * Produces one line per field in a fixed order, three-space indented and comma-terminated
    * except for the final changeTag line. The whole block is wrapped in braces after the type
    * name.
    */
   @Override
   public String toString() {
      // The 600 characters are a starting capacity only; a longer dump makes the builder grow.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.SessionEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      // Three outcomes: null prints as null, an empty array prints the bracket header followed
      // directly by the closing bracket, and a non-empty array prints one indented element per
      // line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      " + (com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true)));
            // The comma is written only between elements. With three elements, indexes 0 and 1 get
            // one and index 2 does not.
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
      // String.valueOf handles a null Calendar as null. A set one prints with Calendar's own
      // toString.
      objString.append("   " + "createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   " + "userName = ").append(getUserName()).append(",\n");
      objString.append("   " + "datacenter = ");
      // Null event arguments print as null. Others are turned into text by their toString and
      // passed through StringUtil.indent with false.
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
      // No comma here because changeTag is the last field this type prints.
      objString.append("   " + "changeTag = ").append(getChangeTag()).append("\n");
      objString.append( "}" );
      return objString.toString();
   }

}
