/*
 * Represents the cluster event for admission control being disabled as a data object with no
 * fields of its own: everything it holds comes from ClusterEvent and is read through inherited
 * getters. It is built empty or with the full list of inherited fields, which the constructor
 * hands straight to the parent. toString renders those fields as an indented, multi-line block
 * headed by the WSDL-style type name, in a fixed order ending with changeTag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * vim.event.DasAdmissionControlDisabledEvent.
 */
@versionClass(version1.class)
@wsdlName("DasAdmissionControlDisabledEvent")
@data
public class DasAdmissionControlDisabledEvent extends ClusterEvent
{
   /**
    * Fixed at 1L so serialized instances stay readable; changing it breaks deserialization of
    * existing data.
    */
   private static final long serialVersionUID = 1L;

   public DasAdmissionControlDisabledEvent() { };

   public DasAdmissionControlDisabledEvent(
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
      // Arguments go to the parent in the same order; the two int and three String parameters can
      // be swapped without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

   }



   @Override
   public String toString()
   {
      // 600 is a starting capacity only; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DasAdmissionControlDisabledEvent) {").append("\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null; an empty array prints just the two bracket
      // lines.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // The comma test skips the last element: with two elements only element 0 gets a trailing
         // comma.
         for (int i = 0; i < getDynamicProperty().length; ++i)
         {
            // "" + element yields the text null for a null entry, so the loop does not throw on
            // one.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("key = ").append(getKey()).append(",").append("\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",").append("\n");
      // createdTime appears in Calendar's default toString form.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",").append("\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",").append("\n");
      objString.append("   ").append("datacenter = ");
      // Null arguments print as null directly; others pass through StringUtil.indent with false.
      if (getDatacenter() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      objString.append(",").append("\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent("" + getComputeResource(), false));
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
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",").append("\n");
      // changeTag is the last entry, so it has no trailing comma before the closing brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
