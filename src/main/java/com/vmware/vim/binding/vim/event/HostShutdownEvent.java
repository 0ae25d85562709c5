/*
 * Defines a host event data object that adds one string, reason, to the values inherited from
 * HostEvent, and renders the whole object as indented text. An instance can be built empty, with
 * the thirteen inherited values, or with those plus reason. Either non-empty form hands the
 * inherited values straight to the HostEvent constructor, and only reason is stored here. The
 * reason value sits in a public field that the getter, setter and toString all reach, so a direct
 * field write and a setReason call have the same effect. toString reads every value through
 * getters, so a subclass that overrides one also changes the printed text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The annotations tie the type to version1 and its WSDL name, and give the order of its own
 * properties; only reason is listed because every other property is inherited.
 */
@versionClass(version1.class)
@wsdlName("HostShutdownEvent")
@data @propertyOrder({"reason"})
public class HostShutdownEvent extends HostEvent {
      // A fixed serial UID keeps Java serialization from computing one from the class body, so
      // edits that leave the fields alone keep serialized instances compatible.
      private static final long serialVersionUID = 1L;
      // Stays null unless the fourteen-argument constructor, setReason or a direct write sets it;
      // the no-argument and thirteen-argument constructors leave it null.
      public String reason;

      // Leaves every field at its default, so values must be filled in afterwards through setters
      // or public fields.
      public HostShutdownEvent() {
         super();
      }

      // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
      public HostShutdownEvent(
            final int key,
            final int chainId,
            final Calendar createdTime,
            final String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource,
            final HostEventArgument host,
            final VmEventArgument vm,
            final DatastoreEventArgument ds,
            final NetworkEventArgument net,
            final DvsEventArgument dvs,
            final String fullFormattedMessage,
            final String changeTag) {
         super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
      }

      // Full form: passes the thirteen inherited values to HostEvent in the same order, then
      // stores reason. Several parameters share a type, such as fullFormattedMessage and
      // changeTag, so swapping them would still compile.
      public HostShutdownEvent(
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
            String reason)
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
         // Assigned after super because the superclass constructor call must come first, and
         // HostEvent takes no reason parameter.
         this.reason = reason;
      }

      // Carries the type's own version class, marking this accessor as part of version1.
      @versionClass(version1.class)
      public String getReason() {
         return reason;
      }

      @versionClass(version1.class)
      public void setReason(final String reason) {
         this.reason = reason;
      }

      // Opens with the type label, lists each property as name = value on its own line indented
      // three spaces, and closes with a brace. Every entry ends in a comma except reason, which is
      // last.
      public String toString() {
         // 640 is only the starting capacity; the builder grows when the text is longer, so the
         // number affects allocation, not output.
         final StringBuilder objString = new StringBuilder(640);
         objString.append("(vim.event.HostShutdownEvent) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the word null, while an empty array prints the bracket pair with no
         // elements between.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The loop calls the getter again on each pass to read the length. With three
            // elements, commas follow the first two and none follows the third.
            for (int i = 0 ; i < this.getDynamicProperty().length; ++i) {
               // Each element gets six leading spaces and is passed to StringUtil.indent with
               // true, whereas the single nested arguments below pass false.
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
         // The Calendar is appended through its own toString, not formatted as a date here.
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
         // A null reason prints as null because StringBuilder appends the word for a null string;
         // the line ends without a comma since it is the last entry.
         objString.append("   ").append("reason = ").append(this.getReason()).append("\n");
         objString.append("}");
         return objString.toString();
      }
}
