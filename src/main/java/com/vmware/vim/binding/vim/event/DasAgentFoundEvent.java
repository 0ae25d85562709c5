/*
 * Represents a cluster event about an agent being found, marked deprecated by both the Java
 * annotation and the javadoc tag. It holds nothing beyond what ClusterEvent keeps, which it reads
 * back through inherited getters. Objects are made empty or with all inherited fields, passed
 * unchanged to the parent constructor. toString produces an indented, one-field-per-line dump
 * under the WSDL-style type name, ending with changeTag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * vim.event.DasAgentFoundEvent.
 * @deprecated
 */
@versionClass(version1.class)
@wsdlName("DasAgentFoundEvent")
@Deprecated
@data
public class DasAgentFoundEvent extends ClusterEvent
{
   /**
    * Kept at 1L; a different value would stop older serialized objects from deserializing.
    */
   private static final long serialVersionUID = 1L;

   public DasAgentFoundEvent() { };

   public DasAgentFoundEvent(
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
      // Forwarded in the parent's parameter order; same-typed int and String arguments can be
      // swapped without any compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

   }



   @Override
   public String toString()
   {
      // 600 sets the initial capacity only; the builder expands as needed.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DasAgentFoundEvent) {").append("\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints only the bracket lines.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // With four elements the test i < 3 places commas after elements 0, 1 and 2 only.
         for (int i = 0; i < getDynamicProperty().length; ++i)
         {
            // "" + element turns a null entry into the text null so the dump still completes.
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
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",").append("\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",").append("\n");
      objString.append("   ").append("datacenter = ");
      // Null arguments print as null; others go through StringUtil.indent with false.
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
      // As the final entry, changeTag gets no comma before the closing brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
