/*
 * Holds a virtual-machine event that adds three public source arguments to the fields inherited
 * from VmEvent: a host, a datacenter and a datastore. An instance can be built empty, from the
 * fourteen inherited values only, or from all seventeen values. Each source field is mirrored by a
 * getter/setter pair. The sourceHost accessors carry only version1, while the sourceDatacenter and
 * sourceDatastore accessors are also marked optional and tied to version7. toString reads each
 * field through its getter and prints null for any missing nested argument, so a partly filled
 * event still renders.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Virtual machine migrated event.
 */
@versionClass(version1.class)
@wsdlName(value = "VmMigratedEvent")
@data
@propertyOrder({"sourceHost", "sourceDatacenter", "sourceDatastore"})
public class VmMigratedEvent extends VmEvent {

   // Constant serial version, so a stream written before a field existed deserializes with that
   // field left null.
   private static final long            serialVersionUID = 1L;
   // Unlike the other two source fields, its accessors carry no optional marker. Nothing in this
   // class stops it from being null.
   public                  HostEventArgument        sourceHost;
   // Marked optional and version7 on its accessors, so it can be absent when only the older
   // version is in use.
   public                  DatacenterEventArgument  sourceDatacenter;
   public                  DatastoreEventArgument   sourceDatastore;


   /**
    * Null constructor.
    */
   public VmMigratedEvent() { }

   // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
   public VmMigratedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final boolean template) {
      // All three source fields stay null on this path and must be set afterwards if they are
      // needed.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * Fully initializing constructor.
    */
   public VmMigratedEvent(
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
         HostEventArgument sourceHost,
         DatacenterEventArgument sourceDatacenter,
         DatastoreEventArgument sourceDatastore)
   {
      // Inherited state is set first through the superclass, and only then are the three subclass
      // fields assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm,
            ds, net, dvs, fullFormattedMessage, changeTag, template);
      // The argument objects are shared by reference, not copied.
      this.sourceHost = sourceHost;
      this.sourceDatacenter = sourceDatacenter;
      this.sourceDatastore = sourceDatastore;
   }

   /**
    * Getter for Source Host.
    * 
    */

   @versionClass(version1.class)
   public HostEventArgument getSourceHost() {
      return this.sourceHost;
   }

   /**
    * Setter for Source Host.
    * 
    */

   @versionClass(version1.class)
   public void setSourceHost(final HostEventArgument sourceHost) {
      this.sourceHost = sourceHost;
   }

   /**
    * Getter for Source Datacenter.
    * 
    */

   @optional
   @versionClass(version7.class)
   public DatacenterEventArgument getSourceDatacenter() {
      // Can return null, since the field is optional and the shorter constructors never set it.
      return this.sourceDatacenter;
   }

   /**
    * Setter for Source Datacenter.
    * 
    */

   @optional
   @versionClass(version7.class)
   public void setSourceDatacenter(final DatacenterEventArgument sourceDatacenter) {
      // Passing null clears the value, and toString then prints null for it.
      this.sourceDatacenter = sourceDatacenter;
   }

   /**
    * Getter for Source Datastore.
    * 
    */

   @optional
   @versionClass(version7.class)
   public DatastoreEventArgument getSourceDatastore() {
      // Same null behaviour as getSourceDatacenter: left unset by the empty and inherited-only
      // constructors.
      return this.sourceDatastore;
   }

   /**
    * Setter for Source Datastore.
    * 
    */

   @optional
   @versionClass(version7.class)
   public void setSourceDatastore(final DatastoreEventArgument sourceDatastore) {
      // Stores the reference as given, with no check.
      this.sourceDatastore = sourceDatastore;
   }


   @Override
   public String toString() {
      // 760 is only a starting size; a longer dump makes the builder grow.
      final StringBuilder objString = new StringBuilder(760);

      objString.append("(vim.event.VmMigratedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints as null. A zero-length array prints an empty bracket pair, and a non-empty one
      // lists each element indented and comma-separated.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With a single element the condition is false at once, so no comma is written.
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
      // Calendar output comes from its own toString, and null prints as null without an explicit
      // check.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // A nested argument is rendered through its own toString, then passed to
         // StringUtil.indent with false, so it lines up under its label.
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
      objString.append("template = ");
      // Printed as true or false; the boolean can never be null.
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceHost = ");
      // The source fields follow the inherited ones, in the same order as the propertyOrder
      // annotation.
      if (getSourceHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceDatacenter = ");
      if (getSourceDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceDatastore = ");
      // sourceDatastore is the last field, so no comma is appended after it; the closing brace is
      // added on its own line below.
      if (getSourceDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceDatastore(), false));
      }

      objString.append("\n}");

      // Each call builds a fresh string, with no caching between calls.
      return objString.toString();
   }

}
