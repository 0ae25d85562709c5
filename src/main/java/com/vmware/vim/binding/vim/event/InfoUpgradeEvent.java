/*
 * Defines an upgrade event data object with no fields of its own; its constructors only call
 * UpgradeEvent's, passing fourteen values that include message. toString reads each stored value
 * back through getters, the thirteen common event fields and then message, and renders them as a
 * brace-delimited multi-line listing with message last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Informational upgrade log event
 */
@versionClass(version1.class)
@wsdlName("InfoUpgradeEvent")
@data
public class InfoUpgradeEvent extends UpgradeEvent {

   /**
    * Java serialization compares this id with the one recorded in a serialized stream, and a
    * different id makes deserialization of that stream fail.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Assigns nothing itself; what the fields hold comes from the implicit call to the superclass
    * no-argument constructor.
    */
   public InfoUpgradeEvent() {
   }

   /**
    * message is the fourteenth argument and goes to the superclass constructor with the rest, so
    * nothing is stored in this class. Because userName, fullFormattedMessage, changeTag and
    * message are all Strings, swapping any two compiles but files the text under the wrong name.
    */
   public InfoUpgradeEvent(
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
            String message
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
            changeTag,
            message
      );
   }

   @Override
   public String toString() {
      // 640 only presizes the builder; longer output makes it grow.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.InfoUpgradeEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null array prints "null"; an empty array prints the bracket header and then "   ]" on
      // the next line; otherwise each element appears on its own line after six spaces.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Example: with one element, i is 0 and 0 < 0 is false, so no comma is written at all;
            // with two, only the first gets one.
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
      // Calendar text comes from its own toString, not a formatted date, and is "null" when
      // createdTime was never set.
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
      // A missing nested argument prints "null" without reaching StringUtil.indent; a present one
      // is turned into text and indented with flag false. The following five blocks work the same
      // way.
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
      // Both message strings are appended raw, so line breaks inside them are not indented to
      // match the listing.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag");
      objString.append(" = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("message");
      objString.append(" = ");
      // message is read through the inherited getMessage and, being last, is followed only by a
      // newline and the closing brace.
      objString.append(getMessage());

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
