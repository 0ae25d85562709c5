/*
 * Defines a host event data object that adds no fields of its own. It carries the thirteen values
 * held by HostEvent under its own type and WSDL name, and prints them as indented text. Both
 * constructors delegate entirely to HostEvent, so every value is stored and read through the
 * superclass. The type has no propertyOrder annotation, matching the absence of any properties
 * declared here.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Registers the type under version11 and the WSDL name HostSpecificationChangedEvent.
 */
@versionClass(version11.class)
@wsdlName("HostSpecificationChangedEvent")
@data
public class HostSpecificationChangedEvent extends HostEvent {
      /**
       * A fixed serial UID stops Java serialization from deriving one from the class body, so
       * serialized instances stay compatible across edits that keep the fields.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves every inherited value at its default; setters on HostEvent are the way to fill it
       * in later.
       */
      public HostSpecificationChangedEvent() {
         super();
      }

      /**
       * Forwards all thirteen values to HostEvent in declaration order and stores nothing itself.
       * userName, fullFormattedMessage and changeTag are all strings, so passing them out of order
       * would compile and silently misplace them.
       */
      public HostSpecificationChangedEvent(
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
       * Prints the type label, then each inherited property on its own line indented three spaces.
       * changeTag closes the list, so it alone ends with a bare newline instead of a comma.
       */
      public String toString() {
         // 600 is only a starting capacity, smaller than for types with an extra property; the
         // builder grows as needed, so output does not depend on it.
         final StringBuilder objString = new StringBuilder(600);
         objString.append("(vim.event.HostSpecificationChangedEvent) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints null, while an empty one prints an opening and a closing bracket
         // with nothing between.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma goes after every element but the last, so two elements give one comma; the
            // length comes from a fresh getter call each pass.
            for (int i = 0 ; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
         objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
         // createdTime is appended through Calendar's own toString rather than formatted as a
         // date.
         objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
         objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
         objString.append("   ").append("datacenter = ");
         // Each nested argument is null-checked first, so a missing one prints null; otherwise its
         // text goes through StringUtil.indent with false.
         if (this.getDatacenter() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("computeResource = ");
         if (this.getComputeResource() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (this.getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (this.getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ds = ");
         if (this.getDs() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("net = ");
         if (this.getNet() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dvs = ");
         if (this.getDvs() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
         objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n");
         objString.append("}");
         return objString.toString();
      }
}
