/*
 * Holds a deprecated event recording that a host short name could not be resolved to an IP
 * address, adding one string, shortName, to the HostEvent fields. The constructors either leave
 * shortName unset or pass the inherited fields to super first and then store it. The value can be
 * replaced through the public field or the setter. toString reads all values back through getters
 * and prints them in a fixed order with shortName last, the single entry in the propertyOrder
 * annotation.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a failure to resolve a host short name to an IP
 * address.
 */
@versionClass(version2.class)
@wsdlName("HostShortNameToIpFailedEvent")
@Deprecated
@data
@propertyOrder("shortName")
public class HostShortNameToIpFailedEvent extends HostEvent {
   /**
    * If instances are serialized, the constant stays 1 while fields change, so Java serialization
    * will not catch an incompatible field layout by itself.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public HostShortNameToIpFailedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostShortNameToIpFailedEvent(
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
      // Unlike the two HA-cluster events, this one passes its values to HostEvent directly;
      // shortName stays null after this constructor.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Full constructor.
    */
   public HostShortNameToIpFailedEvent(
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
         String shortName) {
      // The parent is built first, as Java requires, then shortName is stored exactly as passed,
      // including null or an empty string.
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.shortName = shortName;
   }

   /**
    * Short name.
    */
   public String shortName;

   /**
    * Get short name.
    *
    * @return  the shortName.
    */
   @versionClass(version2.class)
   @Deprecated
   public String getShortName() {
      // toString uses this getter rather than the field, so an overriding subclass changes the
      // printed shortName too.
      return this.shortName;
   }

   /**
    * Set short name.
    *
    * @param shortName the shortName to set.
    */
   @versionClass(version2.class)
   @Deprecated
   public void setShortName(String shortName) {
      // The name is not checked for format or for whether it resolves; any string is stored.
      this.shortName = shortName;
   }

   @Override
   public String toString() {
      // The starting capacity of 640 matches the other events that print one extra field; it
      // affects only buffer growth, not the output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostShortNameToIpFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null and no bracket list is written.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element sits on its own line after six spaces, with commas between elements only;
         // a single element prints with no comma before the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each object argument prints through its own toString, wrapped by StringUtil.indent, and a
      // missing one prints as null; the fields below repeat this rule.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // shortName closes the field list, so it alone ends with a plain newline and no comma.
      objString.append("   ").append("shortName = ").append(getShortName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
