/*
 * Defines a host event data object that carries one extra value, the updated host
 * sub-specification, on top of the fields inherited from HostEvent. An instance is built either
 * with the no-argument constructor followed by setHostSubSpec, or with the full constructor, which
 * hands its first thirteen arguments to the HostEvent constructor before storing hostSubSpec.
 * toString reads every value back through getters and renders a brace-delimited, multi-line
 * listing that ends with hostSubSpec, the single name in the propertyOrder list.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.profile.host.HostSubSpecification;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The event indicates that a sub-specification of a host is updated.
 */
@versionClass(version11.class)
@wsdlName("HostSubSpecificationUpdateEvent")
@data
@propertyOrder({
    "hostSubSpec"
})
public class HostSubSpecificationUpdateEvent extends HostEvent {

   /**
    * The host sub-specification that has been updated.
    */
   public HostSubSpecification hostSubSpec;

   // Returns the stored reference itself, not a copy; it stays null until the setter, the full
   // constructor or a direct write to the public field gives it a value.
   @versionClass(version11.class)
   public HostSubSpecification getHostSubSpec() {
      return hostSubSpec;
   }

   // Plain assignment with no check, so null is accepted and later prints as "null" in toString.
   @versionClass(version11.class)
   public void setHostSubSpec(HostSubSpecification hostSubSpec) {
      this.hostSubSpec = hostSubSpec;
   }

   // Java serialization compares this value with the one recorded in a stream, and a mismatch
   // makes reading that stream fail.
   private static final long serialVersionUID = 1L;

   // Leaves hostSubSpec null until the setter or the public field is used.
   public HostSubSpecificationUpdateEvent() {
   }

   // The first thirteen arguments go to the superclass constructor by position, so swapping two of
   // the same type, such as key and chainId or userName and fullFormattedMessage, compiles but
   // stores each value under the other name.
   public HostSubSpecificationUpdateEvent(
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
            HostSubSpecification hostSubSpec
   ) {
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
            changeTag
      );
      this.hostSubSpec = hostSubSpec;
   }

   @Override
   public String toString() {
      // 640 is only the starting capacity; the builder grows past it when nested values print long
      // text.
      final StringBuilder objString = new StringBuilder(640);
      // The header names the type in dotted form and opens a brace; every field line after it
      // starts with three spaces, and the closing brace is appended last.
      objString.append("(vim.event.HostSubSpecificationUpdateEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null array prints as "null". An empty array prints "(evdatix.DynamicProperty) [" and "
      // ]" on two lines with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Worked case: with three elements the loop appends a comma only after indexes 0 and 1,
         // because the test i < length - 1 fails at index 2, so the last entry ends with a bare
         // newline before the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns each entry into text through its toString, or "null" for
            // a null entry, before StringUtil.indent receives it; array elements pass true, while
            // the single nested values further down pass false.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key");
      objString.append(" = ");
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId");
      objString.append(" = ");
      objString.append(getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime");
      objString.append(" = ");
      // The Calendar is appended through its own toString rather than as a formatted date, and a
      // null createdTime prints "null".
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName");
      objString.append(" = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter");
      objString.append(" = ");
      // Nested event arguments are null-checked so that StringUtil.indent only receives a real
      // object's text; a null argument prints "null" directly. The same pattern repeats for
      // computeResource, host, vm, ds, net and dvs.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource");
      objString.append(" = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host");
      objString.append(" = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm");
      objString.append(" = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds");
      objString.append(" = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net");
      objString.append(" = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs");
      objString.append(" = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage");
      objString.append(" = ");
      // Strings are appended as they are, with no quoting or indenting, so any line breaks inside
      // the message show up unindented in the output.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag");
      objString.append(" = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostSubSpec");
      objString.append(" = ");
      // hostSubSpec is printed last, so unlike every field above it no ",\n" follows; only the
      // closing newline and brace come after it.
      if (getHostSubSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostSubSpec(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
