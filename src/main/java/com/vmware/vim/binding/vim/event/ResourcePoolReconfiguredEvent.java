/*
 * Records a reconfiguration of a resource pool. It adds one field to ResourcePoolEvent:
 * configChanges, a ChangesInfoEventArgument describing what changed. Values come in through either
 * constructor or through the public field and setter, and go out through the getter and toString.
 * The configChanges accessors are marked @optional and version11, while the class is marked
 * version1. The shown code handles a null configChanges by printing null.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/***************************************
 * The ResourcePoolReconfiguredEvent data object represents an
 * event occurred when a ResourcePool was reconfigured.  
 * 
 ***************************************/

@versionClass(
      version1.class)
@wsdlName(
      "ResourcePoolReconfiguredEvent")
@data
@propertyOrder(
      "configChanges")
public class ResourcePoolReconfiguredEvent extends ResourcePoolEvent {
   /**
    * Java serialization's stream version id for this class when instances are serialized. Changing
    * it breaks reading of earlier streams.
    */
   private static final long      serialVersionUID = 1L;

   /**
    * Left null by the no-arg constructor and the fourteen-value constructor. Only the all-arg
    * constructor, the setter or a direct assignment gives it a value.
    */
   public ChangesInfoEventArgument configChanges;

   /**
    * No-arg Constructor
    */
   public ResourcePoolReconfiguredEvent() {
   }

   // Takes only the fields that ResourcePoolEvent holds: the form the Impl subclasses pass on.
   public ResourcePoolReconfiguredEvent(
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
         ResourcePoolEventArgument resourcePool) {
      // Passes every inherited value, resourcePool included, to ResourcePoolEvent's all-arg
      // constructor. configChanges stays null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, resourcePool);
   }

   /**
    * All-arg Constructor
    */
   public ResourcePoolReconfiguredEvent(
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
         ResourcePoolEventArgument resourcePool,
         ChangesInfoEventArgument configChanges) {
      // The super call must come first. configChanges is then stored as given, with no null check.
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
            resourcePool);
      this.configChanges = configChanges;
   }

   /**
    * Get the details the configuration that was modified.
    * 
    * @return The configuration data.
    */
   @optional
   @versionClass(
         version11.class)
   public ChangesInfoEventArgument getConfigChanges() {
      // The getter carries @optional and version11, unlike the inherited accessors, which are
      // marked version1 only. Callers should expect null here.
      return configChanges;
   }

   /**
    * Set the details the configuration that was modified.
    * 
    * @param configChanges
    *           The configuration data.
    */
   @optional
   @versionClass(
         version11.class)
   public void setConfigChanges(
         ChangesInfoEventArgument configChanges) {
      // The setter does no validation. Null clears the changes, and toString prints them as null.
      this.configChanges = configChanges;
   }

   /**
    * Convert an object to string.
    */
   @Override
   public String toString() {
      // 680 is a starting capacity only, sized between the base event's 640 and the moved event's
      // 720 for one extra field.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ResourcePoolReconfiguredEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the header and bracket with no
      // entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // "" + element yields the element's toString, or "null" if the element is null, which
            // then goes through StringUtil.indent with true.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            // A comma follows every element except the last. For a single element, none is
            // written.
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
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // No null check here. append writes a null Calendar as the text null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument is tested for null before its text goes to StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePool = ");
      if (getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResourcePool(), false));
      }
      // resourcePool takes a trailing ",\n" here because configChanges still follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("configChanges = ");
      // Because configChanges is optional, the null branch is the expected output when it was
      // never set.
      if (getConfigChanges() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigChanges(), false));
      }
      // The final field closes with "\n}", so the printed list has no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
