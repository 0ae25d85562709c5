/*
 * Event type that extends ClusterEvent with one extra value, failedHost, a HostEventArgument
 * stored in a public field. Three constructors exist: the empty one, one taking only the
 * ClusterEvent values, which leaves failedHost null, and one taking those values plus failedHost.
 * The getter, setter and direct field access all read and write the same slot. toString lists the
 * inherited fields in a fixed order, then appends failedHost last, printing null for absent
 * objects and passing present ones through StringUtil.indent.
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
@wsdlName("DasHostFailedEvent")
@data
@propertyOrder({"failedHost"})
/**
 * Indicates that a host has failed.
 */
public class DasHostFailedEvent extends ClusterEvent
{
   // An explicit identifier keeps serialization independent of the computed default, including
   // after failedHost was declared here.
   private static final long serialVersionUID = 1L;
   // Public, so callers may assign it directly as well as through setFailedHost; both paths change
   // the same value, and neither checks for null.
   public HostEventArgument failedHost;
   // Leaves failedHost null and inherited fields at the superclass defaults.
   public DasHostFailedEvent() {}

   // Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
   public DasHostFailedEvent(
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
      // failedHost is not assigned here, so it stays null until setFailedHost is called or the
      // field is written directly.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   public DasHostFailedEvent(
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
       HostEventArgument failedHost
   )
   {
      // The superclass call must come first in Java; failedHost is stored only after the inherited
      // fields are set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // The argument is stored as given; a null is kept and later printed as null by toString.
      this.failedHost = failedHost;
   }
   // Accessor pair for failedHost; both go straight to the public field with no checks.
   @versionClass(version1.class)
   public HostEventArgument getFailedHost() { return failedHost; }
   @versionClass(version1.class)
   public void setFailedHost(HostEventArgument failedHost) { this.failedHost = failedHost; }
   // Object method 
   @Override
   public String toString()
   {
      // Starting capacity is 640 rather than 600 to leave room for the extra failedHost entry; the
      // builder still grows if needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DasHostFailedEvent) {\n");
      objString.append("   ");  objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   ");  objString.append("dynamicProperty = "); 
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++ )
         {
            objString.append("      ");
            // "" + element turns a null entry into the text null before StringUtil.indent runs
            // with true.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma after every element except the last: two entries give one comma, and an empty
            // array prints just the header and closing bracket.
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
      // Null-checked so an absent entity prints as null instead of failing on toString.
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
      // Unlike in the classes without extra fields, changeTag ends with a comma because failedHost
      // follows it.
      objString.append("   ");  objString.append("changeTag = "); objString.append(getChangeTag()); objString.append(",\n");
      objString.append("   ");  objString.append("failedHost = "); 
      // failedHost gets the same null check as the inherited nested arguments, so an event built
      // with the short constructor prints failedHost = null.
      if (getFailedHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getFailedHost(), false));
      }
      // Only the last field closes the listing; any field added after failedHost would need the
      // comma moved onto this line first.
      objString.append("\n}");
      return objString.toString();
   }
}
