/*
 * Defines a host event data object with no fields of its own. It exists as a separately named
 * type, under version11 and its own WSDL name, that holds exactly the thirteen values of
 * HostEvent. Both constructors pass straight through to HostEvent. toString reads each value back
 * through the inherited getters and lays them out as an indented block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Binds the type to version11 and the WSDL name HostSpecificationRequireEvent; no property order
 * is given since no properties are declared here.
 */
@versionClass(version11.class)
@wsdlName("HostSpecificationRequireEvent")
@data
public class HostSpecificationRequireEvent extends HostEvent {
      /**
       * A fixed serial UID keeps Java serialization from computing one from the class body, so
       * unchanged fields stay compatible across edits.
       */
      private static final long serialVersionUID = 1L;

      /**
       * All inherited values start at their defaults: zero for key and chainId, null for the rest.
       */
      public HostSpecificationRequireEvent() {
         super();
      }

      /**
       * Passes the thirteen values to HostEvent in exactly this order and keeps none of them
       * locally. Argument order matters: ds, net and dvs have distinct types, but the string
       * parameters do not, so they can be swapped without a compile error.
       */
      public HostSpecificationRequireEvent(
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
       * Lays out the inherited properties one per line, each indented three spaces and ended by a
       * comma, except changeTag, which comes last and ends with a plain newline.
       */
      public String toString() {
         // 600 sets only the initial capacity; longer text makes the builder grow, so the printed
         // result is unaffected.
         final StringBuilder objString = new StringBuilder(600);
         objString.append("(vim.event.HostSpecificationRequireEvent) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // The null case prints the word null; a zero-length array still prints the label and an
         // empty bracket pair.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The length is reread from the getter each pass, and the comma check skips only the
            // final index, so four elements give three commas.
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
         // The Calendar value is appended through its own toString, not formatted as a date.
         objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
         objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
         objString.append("   ").append("datacenter = ");
         // Nested arguments are null-checked before conversion; a present one is turned into text
         // and passed to StringUtil.indent with false.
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
