/*
 * Defines the base data type for the DVS events in this package, plus a nested enum of port block
 * states. It declares no instance fields of its own. The long constructor hands all thirteen
 * values to Event, and toString reads each inherited value back through its getter to build an
 * indented, brace-delimited dump. DvsPortBlockedEvent, DvsPortReconfiguredEvent and
 * DvsPortUnblockedEvent extend it. They repeat the same dump layout and add their own fields after
 * changeTag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <p>Base class of all DVS event types.</p>
 */
@versionClass(version5.class)
@wsdlName("DvsEvent")
@data
public class DvsEvent extends Event {
   /**
    * A fixed value for Java serialization, so streams written before a compatible field change
    * still match this class; changing it makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Block state of a port.
    */
   @versionClass(version11.class)
   @wsdlName("DvsEventPortBlockState")
   public enum PortBlockState {
      /**
       * Constants keep declaration order, so ordinal() gives unset=0, blocked=1, unblocked=2 and
       * unknown=3; inserting or reordering entries shifts those ordinals.
       */
      unset,
      blocked,
      unblocked,
      unknown,
   };

   /**
    * Default constructor for DvsEvent
    */
   public DvsEvent() {
   }

   /**
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    */
   public DvsEvent(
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
      // Passes every argument unchanged and in the same order to the Event constructor; DvsEvent
      // declares no instance fields, so nothing more is set.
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
    * Method that returns the string representation of this object.
    *
    * @return String Representation of this object.
    */
   public String toString() {
      // 600 is only the builder's starting capacity: longer output makes it grow, so the number
      // affects allocation, not the result.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DvsEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      // Values are read through getters rather than fields, so a subclass that overrides a getter
      // changes what is printed.
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null array prints as null, while an empty one prints the opening line and then a line
      // holding only the closing bracket.
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // String concatenation turns a null element into the text null before it reaches
                // StringUtil.indent, which is called with true here but with false for the single
                // event arguments below.
                objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
                // A comma follows every entry but the last: with three entries, i = 0 and i = 1
                // get commas and i = 2 does not.
                if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId");
      objString.append(" = ");
      objString.append(this.getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime");
      objString.append(" = ");
      objString.append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName");
      objString.append(" = ");
      objString.append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter");
      objString.append(" = ");
      // Object-valued arguments are null-checked first, so an absent argument prints as null and
      // is never passed to StringUtil.indent.
      if (this.getDatacenter() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource");
      objString.append(" = ");
      if (this.getComputeResource() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("host");
      objString.append(" = ");
      if (this.getHost() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getHost(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm");
      objString.append(" = ");
      if (this.getVm() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getVm(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds");
      objString.append(" = ");
      if (this.getDs() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getDs(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("net");
      objString.append(" = ");
      if (this.getNet() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getNet(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs");
      objString.append(" = ");
      if (this.getDvs() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getDvs(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage");
      objString.append(" = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag");
      objString.append(" = ");
      objString.append(this.getChangeTag());
      // changeTag is the last field here, so it ends with a newline and brace; a subclass that
      // prints more fields must use a comma at this point instead.
      objString.append("\n}");
      return objString.toString();
   }

}
