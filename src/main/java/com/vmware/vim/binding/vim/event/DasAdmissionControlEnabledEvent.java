/*
 * Represents the cluster event for admission control being enabled; it adds no state of its own,
 * so all data lives in ClusterEvent and is reached through inherited getters. Instances are
 * created empty or with every inherited field, which the constructor forwards unchanged to the
 * parent. toString prints those fields one per line, indented under a header naming the WSDL-style
 * type, finishing with changeTag and a closing brace.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * vim.event.DasAdmissionControlEnabledEvent.
 */
@versionClass(version1.class)
@wsdlName("DasAdmissionControlEnabledEvent")
@data
public class DasAdmissionControlEnabledEvent extends ClusterEvent
{
   /**
    * Fixed at 1L; altering it makes previously serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   public DasAdmissionControlEnabledEvent() { };

   public DasAdmissionControlEnabledEvent(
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
      // Parameter order must match the parent's; key and chainId share a type, as do the three
      // String arguments, so a mix-up still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

   }



   @Override
   public String toString()
   {
      // The capacity of 600 is a hint, not a limit on the output length.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DasAdmissionControlEnabledEvent) {").append("\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as the word null; an empty array prints an opening and a closing bracket line
      // with nothing between.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // getDynamicProperty is re-read on each pass; for three elements, commas follow elements
         // 0 and 1 but not 2.
         for (int i = 0; i < getDynamicProperty().length; ++i)
         {
            // Concatenation with "" makes a null element print as null rather than raising an
            // exception.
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
      // createdTime is written with Calendar's own toString; null prints as null.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",").append("\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",").append("\n");
      objString.append("   ").append("datacenter = ");
      // A null argument is written as null; a present one is indented by StringUtil.indent with
      // false, unlike list elements, which use true.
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
      // No comma after changeTag since it is the final entry.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
