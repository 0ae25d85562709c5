/*
 * Models a distributed portgroup reconfiguration event as a serializable data object. It keeps the
 * event fields handled by DVPortgroupEvent and adds the config spec that was applied plus an
 * optional record of the changes. The annotations give it its WSDL type name, list configSpec
 * before configChanges, and tie configSpec to version5 and configChanges to version11. An instance
 * is built empty and filled through setters or public fields, or filled at once by the full
 * constructor; toString reads every field back through the getters into an indented, multi-line
 * block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("DVPortgroupReconfiguredEvent")
@data
@propertyOrder({
    "configSpec",
    "configChanges",
})
public class DVPortgroupReconfiguredEvent extends DVPortgroupEvent
{
   // Fixed at 1L, so Java serialization treats instances as compatible across builds; changing it
   // makes previously serialized objects fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * configSpec
    */
   public DistributedVirtualPortgroup.ConfigSpec configSpec;

   /**
   * configChanges
   */
   public ChangesInfoEventArgument configChanges;

   // Leaves configSpec and configChanges null, so toString prints null for both until they are
   // set.
   public DVPortgroupReconfiguredEvent()  { }

   // Takes only the fields that DVPortgroupEvent holds: the form the Impl subclasses pass on.
   public DVPortgroupReconfiguredEvent(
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
      // Argument order must match the parent's parameters exactly: key and chainId are both int,
      // and userName, fullFormattedMessage and changeTag are all String, so a swap still compiles
      // but fills the wrong fields. configSpec and configChanges stay null here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /*
    * Complete constructor
    */
   public DVPortgroupReconfiguredEvent(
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
         DistributedVirtualPortgroup.ConfigSpec configSpec,
         ChangesInfoEventArgument configChanges
      )
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Plain reference assignment: the event shares the given spec and changes objects with the
      // caller, so later edits to them show through this event.
      this.configSpec = configSpec;
      this.configChanges = configChanges;
   }


   // Property accessors

   @versionClass(version5.class)
   public DistributedVirtualPortgroup.ConfigSpec getConfigSpec()
   {
      // The field is also public, so code may read or write it directly; the accessors add no
      // checks or copying.
      return this.configSpec;
   }

   @versionClass(version5.class)
   public void setConfigSpec(DistributedVirtualPortgroup.ConfigSpec configSpec)
   {
      this.configSpec = configSpec;
   }

   // @optional marks configChanges as allowed to be absent, so callers must expect null here.
   @optional
   @versionClass(version11.class)
   public ChangesInfoEventArgument getConfigChanges()
   {
      return this.configChanges;
   }

   @optional
   @versionClass(version11.class)
   public void setConfigChanges(ChangesInfoEventArgument configChanges)
   {
      this.configChanges = configChanges;
   }


   @Override
   public String toString()
   {
      // 680 is only the builder's starting capacity; longer output makes it grow.
      StringBuilder objString = new StringBuilder(680);
      objString
         .append("(vim.event.DVPortgroupReconfiguredEvent) {").append("\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null; an empty one prints an opening bracket line followed
      // directly by the closing bracket.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // getDynamicProperty is called again on every check; with three elements the test i < 2
         // puts commas after elements 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; ++i)
         {
            // Concatenating with "" turns a null element into the text null instead of throwing,
            // before StringUtil.indent is applied with true.
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("key = ").append(getKey()).append(",")
         .append("\n");
      objString.append("   ").append("chainId = ").append(getChainId())
         .append(",").append("\n");
      // createdTime is appended with Calendar's own toString, not a formatted date; a null value
      // prints as null.
      objString.append("   ").append("createdTime = ")
         .append(getCreatedTime()).append(",").append("\n");
      objString.append("   ").append("userName = ").append(getUserName())
         .append(",").append("\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments go through StringUtil.indent with false, unlike the dynamicProperty
      // elements, which pass true; a null argument is written as null without going through
      // indent.
      if (getDatacenter() == null)
         objString.append("null");
      else
         objString
            .append(StringUtil.indent("" + getDatacenter(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null)
         objString.append("null");
      else
         objString
            .append(StringUtil.indent("" + getComputeResource(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("host = ");
      if (getHost() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getHost(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getVm(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getDs(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("net = ");
      if (getNet() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getNet(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getDvs(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("fullFormattedMessage = ")
         .append(getFullFormattedMessage()).append(",").append("\n");
      // changeTag ends with a comma here because configSpec and configChanges follow it.
      objString.append("   ").append("changeTag = ")
         .append(getChangeTag()).append(",").append("\n");
      objString.append("   ").append("configSpec = ");
      if (getConfigSpec() == null)
         objString.append("null");
      else
         objString
            .append(StringUtil.indent("" + getConfigSpec(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("configChanges = ");
      if (getConfigChanges() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getConfigChanges(),
                                            false));
      // configChanges is the last entry, so it gets no comma and the closing brace goes on its own
      // line.
      objString.append("\n}");

      return objString.toString();
   }
}
