/*
 * Holds a deprecated event that carries the inherited HostDasEvent fields plus one string,
 * primaryAgent, naming the agent whose host name is not a short name. The constructors either
 * leave primaryAgent unset or fill the inherited fields through super before storing it. The value
 * can also change later, through the public field or the setter. toString reads every value back
 * through getters, printing inherited fields in a fixed order and primaryAgent last, the same
 * single entry the propertyOrder annotation names.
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
 * This event records that the primary agent's host name is not a short
 * name for an HA cluster.
 */
@versionClass(version2.class)
@wsdlName("HostPrimaryAgentNotShortNameEvent")
@Deprecated
@data
@propertyOrder("primaryAgent")
public class HostPrimaryAgentNotShortNameEvent extends HostDasEvent {
   /**
    * If instances are serialized, this fixed value means Java will not flag a changed field set as
    * incompatible, so adding or removing fields must keep old serialized forms in mind.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public HostPrimaryAgentNotShortNameEvent() {
   }

   // Takes only the fields that HostDasEvent holds: the form the Impl subclasses pass on.
   public HostPrimaryAgentNotShortNameEvent(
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
      // Every argument goes to the parent unchanged and primaryAgent stays null, so an event built
      // this way prints "primaryAgent = null" until setPrimaryAgent is called.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Full constructor.
    */
   public HostPrimaryAgentNotShortNameEvent(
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
         String primaryAgent) {
      // The parent must be initialised first because Java requires the super call as the first
      // statement; primaryAgent is stored only after it, and a null argument is kept as given.
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.primaryAgent = primaryAgent;
   }

   /**
    * The primary agent whose host name is not a short name.
    */
   public String primaryAgent;

   /**
    * Get the primary agent whose host name is not a short name.
    *
    * @return  the primaryAgent.
    */
   @versionClass(version2.class)
   @Deprecated
   public String getPrimaryAgent() {
      // toString reads primaryAgent through this getter rather than the field, so a subclass that
      // overrides the getter also changes what is printed.
      return this.primaryAgent;
   }

   /**
    * Set the primary agent whose host name is not a short name.
    *
    * @param primaryAgent the primaryAgent to set.
    */
   @versionClass(version2.class)
   @Deprecated
   public void setPrimaryAgent(String primaryAgent) {
      // No check is made: null or an empty string is stored as given and later printed as it is.
      this.primaryAgent = primaryAgent;
   }

   @Override
   public String toString() {
      // 640 is only the builder's starting capacity; longer output makes the buffer grow and
      // leaves the text unchanged.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.HostPrimaryAgentNotShortNameEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null and no brackets, and the element loop is skipped
      // entirely.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, run through StringUtil.indent, with
         // a comma after every element but the last. For two elements, the first line ends in a
         // comma and the second does not, and then the closing bracket follows on a line indented
         // by three spaces. A null element still prints, because string concatenation turns it
         // into the text null.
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
      // Each nested argument is printed from its own toString, passed through StringUtil.indent,
      // or as null when absent; the same pattern repeats for every object-valued field below.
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
      // primaryAgent is the final entry, so only it lacks a trailing comma; a field added after it
      // has to move the comma onto this line.
      objString.append("   ").append("primaryAgent = ").append(getPrimaryAgent()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
