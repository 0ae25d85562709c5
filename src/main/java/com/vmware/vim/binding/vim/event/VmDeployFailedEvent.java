/*
 * Holds the data for a failed virtual machine deployment: the common event fields kept by VmEvent,
 * plus the destination datastore, the failure as an Exception, and an optional destination
 * datacenter and host. An instance is either built empty and filled through the setters, or built
 * with every value through the full constructor. The full constructor hands the common fields to
 * VmEvent first and then stores the four of its own. toString reads every value back through the
 * getters, including the inherited ones, and renders them as a text block with one property per
 * line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.ProvisioningEventRefresh;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a failure to deploy a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmDeployFailedEvent")
@data
@propertyOrder({ "destDatastore", "reason", "destDatacenter", "destHost" })
public class VmDeployFailedEvent extends VmEvent {
   // Java serialization compares this value when it reads an instance back, so changing it makes
   // data written under the old value fail to load with InvalidClassException.
   private static final long serialVersionUID = 1L;
   /**
    * Datastore in which deployment failed.
    */
   public EntityEventArgument destDatastore;
   /**
    * Failure reason.
    */
   public Exception reason;
   /**
    * Destination datacenter of the deployment.
    */
   public DatacenterEventArgument destDatacenter;
   /**
    * Destination host of the deployment.
    */
   public HostEventArgument destHost;

   /**
    * Default constructor for VmDeployFailedEvent
    */
   public VmDeployFailedEvent() {
   }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmDeployFailedEvent(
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
         boolean template) {
      // Only the inherited fields are set here. destDatastore, reason, destDatacenter and destHost
      // stay null until their setters run or the public fields are written directly.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   public VmDeployFailedEvent(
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
      boolean template,
      EntityEventArgument destDatastore,
      Exception reason,
      DatacenterEventArgument destDatacenter,
      HostEventArgument destHost
   ) {
      // Java requires the superclass call to come first, so the inherited fields are set before
      // the four deployment fields below.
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
         template
      );
      // Each argument is stored as given, with no null check; toString prints any null one as
      // null.
      this.destDatastore = destDatastore;
      this.reason = reason;
      this.destDatacenter = destDatacenter;
      this.destHost = destHost;
   }

   // These accessors only read and write the public fields. The setters keep the reference passed
   // in and do no validation.
   @versionClass(version1.class)
   public EntityEventArgument getDestDatastore() {
      return this.destDatastore;
   }

   @versionClass(version1.class)
   public void setDestDatastore(EntityEventArgument destDatastore) {
      this.destDatastore = destDatastore;
   }

   @versionClass(version1.class)
   public Exception getReason() {
      return this.reason;
   }

   @versionClass(version1.class)
   public void setReason(Exception reason) {
      this.reason = reason;
   }

   // Unlike destDatastore and reason, these accessors are marked @optional and tagged with
   // ProvisioningEventRefresh instead of version1. A null destDatacenter or destHost is handled
   // the same as any other null, both by the constructors and by toString.
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public DatacenterEventArgument getDestDatacenter() {
      return this.destDatacenter;
   }

   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public void setDestDatacenter(DatacenterEventArgument destDatacenter) {
      this.destDatacenter = destDatacenter;
   }

   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public HostEventArgument getDestHost() {
      return this.destHost;
   }

   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public void setDestHost(HostEventArgument destHost) {
      this.destHost = destHost;
   }

   // Starts with a header line naming vim.event.VmDeployFailedEvent, then writes one property per
   // line, indented three spaces. The order is dynamicType, dynamicProperty, the inherited event
   // fields, then the four deployment fields; every property line except the last ends with a
   // comma.
   @Override
   public String toString() {
      // 800 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.VmDeployFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. Otherwise each element goes on its own line, six spaces in,
      // between brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas go only between elements: for a length of 2, element 0 gets a comma and element
         // 1 does not. An empty array prints the opening and closing bracket with nothing between
         // them.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Primitive and String values are appended directly, and StringBuilder writes a null
      // userName or createdTime as null. A non-null createdTime prints through the Calendar's own
      // toString.
      objString.append("   ").append("key = ")
               .append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ")
               .append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ")
               .append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ")
               .append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each object-valued property gets the same check: null prints as null, and any other value
      // has its toString result passed through StringUtil.indent with false, where the dynamic
      // property elements use true.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ")
               .append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ")
               .append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("template = ")
               .append(this.isTemplate()).append(",\n");
      objString.append("   ").append("destDatastore = ");
      if (this.getDestDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDestDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         // The Exception prints through its toString, which gives the class name and message but
         // not the stack trace.
         objString.append(StringUtil.indent(this.getReason() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("destDatacenter = ");
      if (this.getDestDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDestDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("destHost = ");
      if (this.getDestHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDestHost() + "", false));
      }
      // destHost is the last property, so no comma follows it, and a newline and closing brace end
      // the block.
      objString.append("\n}");
      return objString.toString();
   }
}
