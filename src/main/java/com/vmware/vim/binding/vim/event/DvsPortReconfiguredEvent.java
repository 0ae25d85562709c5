/*
 * Carries the data for a DVS port-reconfigured event: the inherited event fields plus an array of
 * port keys and an optional array of configuration change arguments. The arrays are stored by
 * reference through the constructor, setters or public fields. Nothing checks their lengths or
 * whether the two line up. toString prints the DvsEvent fields, then each array as a bracketed
 * list with one element per line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event to signify that a port has been reconfigured.
 */
@versionClass(version5.class)
@wsdlName("DvsPortReconfiguredEvent")
@data
@propertyOrder({
   "portKey",
   "configChanges"
})
public class DvsPortReconfiguredEvent extends DvsEvent {
   private static final long serialVersionUID = 1L;

   // An array of keys, unlike the single key in the blocked and unblocked events; its length need
   // not match configChanges.
   public String[] portKey;
   public ChangesInfoEventArgument[] configChanges;

   /**
    * Default constructor for DvsPortReconfiguredEvent
    */
   public DvsPortReconfiguredEvent() {
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsPortReconfiguredEvent(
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
      // Leaves portKey and configChanges null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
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
    * @param portKey
    * @param configChanges
    */
   public DvsPortReconfiguredEvent(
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
         String[] portKey,
         ChangesInfoEventArgument[] configChanges) {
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
      // The caller's arrays are stored themselves, not copied, so changing an element afterwards
      // changes this event.
      this.portKey = portKey;
      this.configChanges = configChanges;
   }

   /**
    * Attribute accessor getPortKey
    * <p>
    * Keys of the ports that were changed.
    *
    * @return String[]
    */
   @map
   @versionClass(version5.class)
   public String[] getPortKey() {
      // Returns the stored array, so callers can change its elements in place.
      return portKey;
   }

   /**
    * Attribute mutator setPortKey
    * <p>
    * Keys of the ports that were changed.
    *
    * @param portKey<code>String[]</code>
    */
   @map
   @versionClass(version5.class)
   public void setPortKey(String[] portKey) {
      // Replaces the whole array reference; null is accepted and later prints as null.
      this.portKey = portKey;
   }
   

   /**
    * Attribute accessor getConfigChanges
    * <p>
    * Configuration changes for ports.
    *
    * @return ChangesInfoEventArgument[]
    */
   @list
   @optional
   @versionClass(version11.class)
   public ChangesInfoEventArgument[] getConfigChanges() {
      // May be null since the property is @optional; toString then prints null for it.
      return configChanges;
   }

   /**
    * Attribute mutator setConfigChanges
    * <p>
    * Configuration changes for ports.
    *
    * @param configChanges<code>ChangesInfoEventArgument[]</code>
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setConfigChanges(ChangesInfoEventArgument[] configChanges) {
      // Stores the given array as is, including null or an empty array.
      this.configChanges = configChanges;
   }
   

   /**
    * Method that returns the string representation of this data object.
    *
    * @return String Representation of this data object.
    */
   public String toString() {
      // 680 sets only the builder's starting capacity; array contents of any length still fit
      // because the builder grows.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsPortReconfiguredEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // With one dynamic property the loop runs once and writes no comma.
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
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
      // changeTag takes a comma here because the two arrays follow.
      objString.append(",\n");

      objString.append("   ");
      objString.append("portKey");
      objString.append(" = ");
      // A null array prints as null, while an empty one prints (STRING) [ followed by a line
      // holding only the closing bracket.
      if (this.getPortKey() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < this.getPortKey().length; i++) {
                objString.append("      ");
                // Elements are appended as they are, without StringUtil.indent, and a null element
                // prints as null.
                objString.append(this.getPortKey()[i]);
                // For keys a, b and c each gets its own line, with commas after a and b only.
                if (i < this.getPortKey().length - 1) {
                   objString.append(",");
                } 
                objString.append("\n");
          } 
          objString.append("   ");
          objString.append("]");
          
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("configChanges");
      objString.append(" = ");
      if (this.getConfigChanges() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.event.ChangesInfoEventArgument) [\n");
          for (int i = 0; i < this.getConfigChanges().length; i++) {
                objString.append("      ");
                // Each change argument is turned into text by concatenation and passed to
                // StringUtil.indent with true, the same treatment as dynamic properties.
                objString.append(StringUtil.indent(""+this.getConfigChanges()[i], true));
                if (i < this.getConfigChanges().length - 1) {
                   objString.append(",");
                } 
                objString.append("\n");
          } 
          objString.append("   ");
          objString.append("]");
          
      } 
      // configChanges is the last field, so the block closes with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
