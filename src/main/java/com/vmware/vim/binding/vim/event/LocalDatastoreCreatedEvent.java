/*
 * Carries the data of a host event that reports a locally created datastore: the inherited event
 * values plus the new datastore's argument and its URL. An instance is built either empty and
 * filled through the setters or public fields, or through one of two constructors that hand the
 * shared values to HostEvent first. The short constructor leaves both own fields null, and the
 * full one sets them after the superclass call. Getter, setter and public field read and write the
 * same slot, so a change made through one is seen by the others. toString walks every inherited
 * and own value in a fixed order to give a bracketed, multi-line dump.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * This event records a local datastore creation event.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("LocalDatastoreCreatedEvent")
@data
@propertyOrder({
    "datastore",
    "datastoreUrl",
})
public class LocalDatastoreCreatedEvent
   extends HostEvent
{
   // Fixed stream identifier for Java serialization; changing it makes instances serialized under
   // the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * The newly created datastore.
    */
   public DatastoreEventArgument datastore;

   /**
    * The URL of the newly created datastore.
    */
   public String datastoreUrl;

   // Leaves datastore and datastoreUrl null and leaves the inherited fields to HostEvent's empty
   // constructor.
   public LocalDatastoreCreatedEvent()
   {
      super();
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public LocalDatastoreCreatedEvent(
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
      // datastore and datastoreUrl stay null with this form, so a caller must use the setters or
      // fields to fill them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // ds and datastore are both DatastoreEventArgument but are separate values: ds is the inherited
   // argument passed up to HostEvent, and datastore is this event's own field, so passing them in
   // each other's place still compiles.
   public LocalDatastoreCreatedEvent(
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
      DatastoreEventArgument datastore,
      String datastoreUrl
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
         changeTag
      );
      // The own fields are set only after super returns, because Java requires the superclass call
      // to come first; both keep the references given, with no copy and no null check.
      this.datastore = datastore;
      this.datastoreUrl = datastoreUrl;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setDatastore(DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   // Unlike the datastore accessors, the URL accessors carry @optional and name version11 instead
   // of version1; the getter returns null when the URL was never set.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   @Override
   public String toString() {
      // 680 is only the starting capacity; StringBuilder grows past it when nested values make the
      // text longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.LocalDatastoreCreatedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null; otherwise each element goes on its own line after a
      // six-space prefix, with a comma after every element but the last, so two elements print as
      // the first with a comma, then the second, then the closing bracket.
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
      objString.append("   ").append("datacenter = ");
      // Nested arguments print null directly, and only non-null ones go through StringUtil.indent
      // with false, while the array elements above pass true.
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
      // The own fields come last, after changeTag, in the same order as @propertyOrder.
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      // The last field ends with a newline and the closing brace instead of a comma; a null URL
      // prints as null because StringBuilder.append turns a null String into that text.
      objString.append("   ").append("datastoreUrl = ").append(getDatastoreUrl()).append("\n}");
      return objString.toString();
   }
}
