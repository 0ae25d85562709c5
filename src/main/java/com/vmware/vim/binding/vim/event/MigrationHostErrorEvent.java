/*
 * Describes a failed migration between hosts by adding one HostEventArgument, dstHost, to
 * MigrationEvent's values, so an instance carries two host arguments that toString prints
 * separately. The short constructor fills only the MigrationEvent part and leaves dstHost null.
 * The full constructor passes fifteen values up, including fault, and then stores dstHost. The
 * field and its accessors share one slot, and toString prints all inherited values, then fault,
 * then dstHost.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * This event specifies error for a cross-host migration.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("MigrationHostErrorEvent")
@data
@propertyOrder("dstHost")
public class MigrationHostErrorEvent
   extends MigrationEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * Destination host for migration
    */
   public HostEventArgument dstHost;

   /**
    * dstHost starts null, and the rest is set up by MigrationEvent's empty constructor.
    */
   public MigrationHostErrorEvent()
   {
      super();
   }

   // Takes only the fields that MigrationEvent holds: the form the Impl subclasses pass on.
   public MigrationHostErrorEvent(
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
         Exception fault) {
      // dstHost stays null with this form.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template, fault);
   }

   /**
    * host and dstHost have the same type, so passing them in each other's positions still
    * compiles; host goes to the superclass, and dstHost is kept here.
    */
   public MigrationHostErrorEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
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
      Exception fault,
      HostEventArgument dstHost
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
         template,
         fault
      );
      // Stored only after super has set every inherited field, fault included; the reference is
      // kept as given.
      this.dstHost = dstHost;
   }

   /**
    * Both accessors name version1, like the class, and read or write the public dstHost field
    * directly.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public HostEventArgument getDstHost() {
      return this.dstHost;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setDstHost(HostEventArgument dstHost) {
      this.dstHost = dstHost;
   }

   @Override
   public String toString() {
      // 720 is a larger starting capacity than MigrationEvent's 680, leaving room for the extra
      // dstHost entry; the builder still grows if needed.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.MigrationHostErrorEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A non-null array of length zero prints the opening bracket line and then the closing
      // bracket, with no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      // Each event argument prints null when unset; otherwise its toString result goes through
      // StringUtil.indent with false.
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // template prints true or false from isTemplate.
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      objString.append("   ").append("fault = ");
      // fault now takes a trailing comma, because dstHost follows it.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      // dstHost is the last entry, so it ends with a newline and a closing brace instead of a
      // comma.
      objString.append("   ").append("dstHost = ");
      if (getDstHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDstHost(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
