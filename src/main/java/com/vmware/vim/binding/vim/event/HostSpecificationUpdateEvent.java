/*
 * Defines a host event data object that adds one HostSpecification value, hostSpec, to the values
 * inherited from HostEvent. Instances are built empty or with all fourteen values; the inherited
 * ones go to the HostEvent constructor and only hostSpec is stored here. hostSpec is a public
 * field that is also reachable through a getter and a setter. toString prints it last as a nested,
 * indented object after all inherited values.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.profile.host.HostSpecification;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Ties the type to version11 and its WSDL name, and names hostSpec as its only own property in the
 * declared order.
 */
@versionClass(version11.class)
@wsdlName("HostSpecificationUpdateEvent")
@data @propertyOrder({"hostSpec"})
public class HostSpecificationUpdateEvent extends HostEvent {
      // A fixed serial UID prevents Java serialization from computing one from the class body, so
      // serialized instances stay compatible while the fields stay the same.
      private static final long serialVersionUID = 1L;
      // Holds a reference, not a copy, so changes made to the HostSpecification object after it is
      // set show through this event.
      public HostSpecification hostSpec;

      // Leaves hostSpec null and every inherited value at its default until set through setters or
      // public fields.
      public HostSpecificationUpdateEvent() {
         super();
      }

      // Forwards the thirteen inherited values to HostEvent in order, then stores hostSpec. A null
      // hostSpec is accepted and later prints as null.
      public HostSpecificationUpdateEvent(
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
            HostSpecification hostSpec)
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
         // Must follow the super call, which Java requires first; HostEvent has no parameter for
         // this value.
         this.hostSpec = hostSpec;
      }

      // Returns the stored reference itself; toString calls this getter, so an override here
      // changes the printed hostSpec.
      @versionClass(version11.class)
      public HostSpecification getHostSpec() {
         return hostSpec;
      }

      // Assigns the reference as given, with no null check or copy.
      @versionClass(version11.class)
      public void setHostSpec(final HostSpecification hostSpec) {
         this.hostSpec = hostSpec;
      }

      // Builds the same indented layout for every inherited property, then adds hostSpec. The
      // comma after changeTag is needed because hostSpec now follows it.
      public String toString() {
         // 640 is an initial capacity only; if the text runs longer, the builder grows, so output
         // is unchanged.
         final StringBuilder objString = new StringBuilder(640);
         objString.append("(vim.event.HostSpecificationUpdateEvent) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // Null prints as null; an empty array prints the label and brackets with no elements.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas separate elements but do not follow the last one, so three elements yield two
            // commas; the getter is called again for the length on each pass.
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
         // The Calendar is appended through its own toString rather than formatted as a date.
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
         // hostSpec is null-checked like the nested arguments. A present value is converted to
         // text and passed to StringUtil.indent with false, and the newline is appended separately
         // so both branches end the same way.
         objString.append("   ").append("hostSpec = ");
         if (this.getHostSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHostSpec(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
}
