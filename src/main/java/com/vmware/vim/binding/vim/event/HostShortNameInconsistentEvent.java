/*
 * Holds a deprecated event recording inconsistent short host names in an HA cluster, extending the
 * HostDasEvent fields with two strings, shortName and shortName2. The constructors either leave
 * both strings unset or fill the inherited fields through super and then store the two names.
 * Either name can be replaced later through its public field or setter, and no code compares the
 * two. toString prints inherited values first and then shortName and shortName2, in the same order
 * as the propertyOrder annotation and the full constructor's parameters.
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
 * This event records inconsistent short host names for an HA cluster.
 */
@versionClass(version2.class)
@wsdlName("HostShortNameInconsistentEvent")
@Deprecated
@data
@propertyOrder({"shortName", "shortName2"})
public class HostShortNameInconsistentEvent extends HostDasEvent {
   // If instances are serialized, this constant stays 1 even though two fields are added here, so
   // Java serialization will not flag field changes as incompatible.
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public HostShortNameInconsistentEvent() {
   }

   // Takes only the fields that HostDasEvent holds: the form the Impl subclasses pass on.
   public HostShortNameInconsistentEvent(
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
      // Both shortName and shortName2 stay null after this constructor, and toString then prints
      // "shortName = null" and "shortName2 = null".
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Full constructor.
    */
   public HostShortNameInconsistentEvent(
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
         String shortName, 
         String shortName2) {
      // The super call must come first in Java; the two names are assigned only after the
      // inherited fields are set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // The two names are stored without checking that they differ, or that either is non-null;
      // the same name may appear in both.
      this.shortName = shortName;
      this.shortName2 = shortName2;
   }

   /**
    * Short name of hosts in HA cluster.
    */
   public String shortName;

   /**
    * Get short name of hosts in HA cluster.
    *
    * @return  the shortName.
    */
   @versionClass(version2.class)
   @Deprecated
   public String getShortName() {
      // toString reads the value through this getter, so an override in a subclass also changes
      // the printed shortName.
      return this.shortName;
   }

   /**
    * Set short name of hosts in HA cluster.
    *
    * @param shortName the shortName to set.
    */
   @versionClass(version2.class)
   @Deprecated
   public void setShortName(String shortName) {
      // Any value, null included, replaces the old one as given.
      this.shortName = shortName;
   }

   /**
    * Short name of hosts in HA cluster.
    */
   public String shortName2;

   /**
    * Get short name of hosts in HA cluster.
    *
    * @return  the shortName2.
    */
   @versionClass(version2.class)
   @Deprecated
   public String getShortName2() {
      // This getter is the value toString prints on the last field line, so overriding it changes
      // that line.
      return this.shortName2;
   }

   /**
    * Set short name of hosts in HA cluster.
    *
    * @param shortName2 the shortName2 to set.
    */
   @versionClass(version2.class)
   @Deprecated
   public void setShortName2(String shortName2) {
      // Setting shortName2 equal to shortName is allowed; nothing here enforces the inconsistency
      // the event describes.
      this.shortName2 = shortName2;
   }

   @Override
   public String toString() {
      // 680 is the largest starting capacity among these events, since two extra fields are
      // printed; it is only a starting size, and longer text grows the buffer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.HostShortNameInconsistentEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null; otherwise each element gets its own line inside
      // brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element but the last is followed by a comma, so with two properties the first
         // line ends in a comma and the second does not, and the closing bracket is indented three
         // spaces.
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
      // Nested argument objects print through their own toString, indented with StringUtil.indent,
      // or as null when absent; the same handling repeats for the six object fields below.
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
      // shortName is not the last entry, so it keeps a trailing comma; only shortName2 ends the
      // list without one.
      objString.append("   ").append("shortName = ").append(getShortName()).append(",\n");
      // A field added after shortName2 must gain the closing position and move a comma onto this
      // line.
      objString.append("   ").append("shortName2 = ").append(getShortName2()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
