/*
 * Event type that adds no state of its own to ClusterEvent: both constructors hand off to the
 * superclass, so every field it carries is stored there and read back through inherited getters.
 * Its only behaviour of its own is toString, which calls those getters in a fixed order and builds
 * a brace-delimited dump with one labelled field per line, headed by the type label. Object-valued
 * fields are printed either as the literal null or as their text passed through StringUtil.indent,
 * while numbers and strings are appended directly.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("DasDisabledEvent")
@data
/**
 * Indicates that DAS has been disabled for the cluster.
 */
public class DasDisabledEvent extends ClusterEvent
{
   /**
    * An explicit value replaces the one the JVM would otherwise compute from the class's
    * structure, so recompiling does not by itself break deserialization of earlier streams.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Runs the ClusterEvent no-argument constructor implicitly, so inherited fields keep whatever
    * defaults that constructor leaves.
    */
   public DasDisabledEvent() {}
   public DasDisabledEvent(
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
       String changeTag
   )
   {
      // Arguments are forwarded in exactly the order ClusterEvent expects; swapping two of the
      // same type, such as key and chainId or userName and fullFormattedMessage, would compile and
      // silently store them in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   // Object method 
   @Override
   public String toString()
   {
      // 600 is only the starting capacity; the builder grows past it when needed, so a longer dump
      // costs a copy and never fails.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DasDisabledEvent) {\n");
      // StringBuilder.append prints a null value as the text null, so a missing dynamicType does
      // not throw here.
      objString.append("   ");  objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   ");  objString.append("dynamicProperty = "); 
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The getter is called again on every pass and for the comma check, so the loop assumes
         // the array does not change while the string is built.
         for (int i = 0; i < getDynamicProperty().length; i++ )
         {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing;
            // the true flag passed to StringUtil.indent differs from the false used for single
            // nested objects below.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element but the last gets a comma: with two properties, i = 0 gets one and i =
            // 1 does not; an empty array prints the header, a newline, three spaces and the
            // closing bracket.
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
      // The explicit null check avoids calling toString on a missing entity and prints the same
      // literal null the scalar fields would show.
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
      // changeTag is the last field, so its line ends with a newline and closing brace rather than
      // a comma.
      objString.append("   ");  objString.append("changeTag = "); objString.append(getChangeTag()); objString.append("\n}");
      return objString.toString();
   }
}
