/*
 * Defines a host event data object that adds one string, subSpecName, to the values inherited from
 * HostEvent, and prints the whole object as an indented block. There are two constructors: an
 * empty one, and one taking all fourteen values. The latter hands the first thirteen to HostEvent
 * and stores subSpecName here. subSpecName is a public field with a matching getter and setter,
 * and toString reads it through the getter as the final entry.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Marks the type with version11, its WSDL name, and subSpecName as the only property it declares
 * itself.
 */
@versionClass(version11.class)
@wsdlName("HostSubSpecificationDeleteEvent")
@data @propertyOrder({"subSpecName"})
public class HostSubSpecificationDeleteEvent extends HostEvent {
      // A fixed serial UID keeps Java serialization from deriving one from the class body, so
      // serialized instances stay compatible while the fields are unchanged.
      private static final long serialVersionUID = 1L;
      // Null unless set by the fourteen-argument constructor, setSubSpecName or a direct write to
      // this public field.
      public String subSpecName;

      // Starts with subSpecName null and every inherited value at its default.
      public HostSubSpecificationDeleteEvent() {
         super();
      }

      // Forwards the thirteen inherited values to HostEvent in declaration order, then keeps
      // subSpecName. Four parameters are strings, so an out-of-order call compiles and stores
      // values under the wrong names.
      public HostSubSpecificationDeleteEvent(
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
            String subSpecName)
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
         // Set after super because Java requires the superclass constructor call first, and
         // HostEvent has no slot for this value.
         this.subSpecName = subSpecName;
      }

      // Carries the type's version11 class, marking the accessor as belonging to that version.
      @versionClass(version11.class)
      public String getSubSpecName() {
         return subSpecName;
      }

      @versionClass(version11.class)
      public void setSubSpecName(final String subSpecName) {
         this.subSpecName = subSpecName;
      }

      // Each property goes on its own line indented three spaces and ended by a comma, except
      // subSpecName, which is last and ends with a plain newline before the closing brace.
      public String toString() {
         // 640 is just the starting capacity; the builder expands for longer text, so output does
         // not depend on it.
         final StringBuilder objString = new StringBuilder(640);
         objString.append("(vim.event.HostSubSpecificationDeleteEvent) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints null; an empty array prints the label followed by an empty bracket
         // pair.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The comma check skips only the last index, so two elements give one comma, and the
            // array length is reread from the getter each pass.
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
         objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
         objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
         objString.append("   ").append("datacenter = ");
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
         objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
         // A null subSpecName prints as null, since StringBuilder appends the word for a null
         // string.
         objString.append("   ").append("subSpecName = ").append(this.getSubSpecName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
}
