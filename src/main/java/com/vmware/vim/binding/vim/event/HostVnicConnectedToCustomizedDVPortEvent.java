/*
 * Defines a host event data object that adds two values to HostEvent's fields: vnic, a nested
 * VnicPortArgument, and prevPortKey, a plain string. There are three constructors: a no-argument
 * one, one taking only the thirteen HostEvent values, which leaves both new fields null, and one
 * that also stores vnic and prevPortKey. toString reads all values through getters and lists them
 * in braces, ending with vnic and then prevPortKey, the order the propertyOrder list gives.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a VMkernel NIC is connected to a customized DVPort.
 */
@versionClass(version5.class)
@wsdlName("HostVnicConnectedToCustomizedDVPortEvent")
@data
@propertyOrder({
    "vnic",
    "prevPortKey"
})
public class HostVnicConnectedToCustomizedDVPortEvent extends HostEvent {

   /**
    * The VMkernel NIC.
    */
   public VnicPortArgument vnic;

   // Returns the stored reference, which is null until the setter, the full constructor or a
   // direct write to the public field sets it.
   @versionClass(version5.class)
   public VnicPortArgument getVnic() {
      return vnic;
   }

   @versionClass(version5.class)
   public void setVnic(VnicPortArgument vnic) {
      this.vnic = vnic;
   }

   /**
    * Key of the port the Vnic was previously using, if any.
    */
   public String prevPortKey;

   // Unlike the vnic accessors, these carry @optional and version11 rather than version5; a null
   // prevPortKey is accepted and prints as "null".
   @optional
   @versionClass(version11.class)
   public String getPrevPortKey() {
      return prevPortKey;
   }

   @optional
   @versionClass(version11.class)
   public void setPrevPortKey(String prevPortKey) {
      this.prevPortKey = prevPortKey;
   }

   // Java serialization matches this id against the one written in a stream, and reading fails
   // when they differ.
   private static final long serialVersionUID = 1L;

   public HostVnicConnectedToCustomizedDVPortEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostVnicConnectedToCustomizedDVPortEvent(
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
      // Both vnic and prevPortKey stay null after this constructor, so toString prints "null" for
      // each of them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Same as the thirteen-argument form, plus vnic and prevPortKey at the end; since
   // fullFormattedMessage, changeTag and prevPortKey are all Strings, swapping any two of them
   // compiles but misfiles the text.
   public HostVnicConnectedToCustomizedDVPortEvent(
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
            VnicPortArgument vnic,
            String prevPortKey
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
      // Both fields are assigned after super returns, with no null check, so either may be left
      // null.
      this.vnic = vnic;
      this.prevPortKey = prevPortKey;
   }

   @Override
   public String toString() {
      // 680 is an initial capacity only; the builder grows if the nested arguments produce more
      // text.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.HostVnicConnectedToCustomizedDVPortEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // null prints "null"; an empty array yields the bracket header line directly followed by "
      // ]"; otherwise each element sits on its own line after six spaces of lead-in.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With two entries, index 0 is followed by a comma and index 1 is not, because 1 < 2 -
            // 1 is false, so the list never ends in a dangling comma.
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
      // The Calendar is shown by its own toString output rather than a formatted date, and "null"
      // when unset.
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
      // Nested arguments print "null" when absent; otherwise their text goes through
      // StringUtil.indent with flag false. computeResource, host, vm, ds, net and dvs repeat this
      // shape.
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
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag");
      objString.append(" = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vnic");
      objString.append(" = ");
      // vnic is a nested argument, so it follows the null-check-then-indent pattern, and it still
      // takes a trailing ",\n" because prevPortKey comes after it.
      if (getVnic() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVnic(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("prevPortKey");
      objString.append(" = ");
      // prevPortKey is a plain String appended without indenting, and as the last entry it gets no
      // comma, only the closing newline and brace.
      objString.append(getPrevPortKey());

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
