/*
 * Event type that adds one value, isolatedHost, to the fields held by ClusterEvent, keeping it in
 * a public field with a plain getter and setter. The constructor taking only ClusterEvent's values
 * leaves isolatedHost null, while the longest one sets it after the superclass call. toString
 * writes the inherited fields in a fixed order, then isolatedHost, and closes the brace. Nested
 * objects are printed as null when absent or as their text passed to StringUtil.indent when
 * present.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("DasHostIsolatedEvent")
@data
@propertyOrder({"isolatedHost"})
/**
 * This event indicates that a host has become isolated.
 */
public class DasHostIsolatedEvent extends ClusterEvent
{
   // Set explicitly so the serialized form does not depend on the identifier the JVM would derive
   // from this class's members.
   private static final long serialVersionUID = 1L;
   // Public, so direct writes and setIsolatedHost share one slot and both bypass any validation.
   public HostEventArgument isolatedHost;

   // Both isolatedHost and inherited fields keep their defaults; isolatedHost starts null.
   public DasHostIsolatedEvent() {}

   // Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
   public DasHostIsolatedEvent(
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
      // isolatedHost is left unassigned, so it stays null and toString prints isolatedHost = null
      // until it is set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   public DasHostIsolatedEvent(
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
       HostEventArgument isolatedHost
   )
   {
      // Java requires the superclass call first; the extra field is assigned after it.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Stored as passed, with null accepted and kept.
      this.isolatedHost = isolatedHost;
   }
   // Accessors read and write the public field directly, with no copying or checks.
   @versionClass(version1.class)
   public HostEventArgument getIsolatedHost() { return isolatedHost; }
   @versionClass(version1.class)
   public void setIsolatedHost(HostEventArgument isolatedHost) { this.isolatedHost = isolatedHost; }
   // Object method 
   @Override
   public String toString()
   {
      // 640 rather than 600 allows for the extra isolatedHost entry; it is only an initial size,
      // and the builder grows as needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DasHostIsolatedEvent) {\n");
      objString.append("   ");  objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   ");  objString.append("dynamicProperty = "); 
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The array is fetched again on every pass and for the comma test, so it must stay
         // unchanged while the string is built.
         for (int i = 0; i < getDynamicProperty().length; i++ )
         {
            objString.append("      ");
            // The concatenation with "" prints a null entry as null instead of throwing, then
            // applies StringUtil.indent with true.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma after all but the last element; with one element none is written, and with an
            // empty array only the header and bracket appear.
            if ( i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");  objString.append("key = "); objString.append(getKey()); objString.append(",\n");
      objString.append("   ");  objString.append("chainId = "); objString.append(getChainId()); objString.append(",\n");
      objString.append("   ");  objString.append("createdTime = "); objString.append(getCreatedTime()); objString.append(",\n");
      objString.append("   ");  objString.append("userName = "); objString.append(getUserName()); objString.append(",\n");
      objString.append("   ");  objString.append("datacenter = "); 
      // Each inherited nested argument is null-checked before it is converted to text, so a
      // missing entity prints as the literal null.
      if (getDatacenter() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");  objString.append("computeResource = "); 
      if (getComputeResource() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");  objString.append("host = "); 
      if (getHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");  objString.append("vm = "); 
      if (getVm() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");  objString.append("ds = "); 
      if (getDs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");  objString.append("net = "); 
      if (getNet() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");  objString.append("dvs = "); 
      if (getDvs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");  objString.append("fullFormattedMessage = "); objString.append(getFullFormattedMessage()); objString.append(",\n");
      // changeTag takes a trailing comma here because isolatedHost is printed after it.
      objString.append("   ");  objString.append("changeTag = "); objString.append(getChangeTag()); objString.append(",\n");
      objString.append("   ");  objString.append("isolatedHost = "); 
      // Null check on the added field mirrors the inherited ones, so objects built with the
      // shorter constructor still print safely.
      if (getIsolatedHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getIsolatedHost(), false));
      }
      // isolatedHost is the last entry, so the closing newline and brace follow it directly.
      objString.append("\n}");
      return objString.toString();
   }
}
