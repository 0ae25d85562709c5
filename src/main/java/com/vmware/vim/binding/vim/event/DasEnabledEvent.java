/*
 * Event type with no fields of its own beyond those of ClusterEvent; both constructors delegate to
 * the superclass, which holds every value. toString reads the inherited getters in a fixed
 * sequence and produces a labelled, brace-enclosed listing with one field per line. Missing nested
 * objects appear as null, present ones are converted to text and handed to StringUtil.indent, and
 * plain values are appended as they are.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("DasEnabledEvent")
@data
/**
 * Indicates that DAS has been enabled for the cluster.
 */
public class DasEnabledEvent extends ClusterEvent
{
   /**
    * A fixed value keeps serialization from depending on the class's computed default identifier.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The superclass no-argument constructor runs implicitly, leaving inherited fields at its
    * defaults.
    */
   public DasEnabledEvent() {}
   public DasEnabledEvent(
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
      // Same-typed neighbours (key and chainId, userName and fullFormattedMessage and changeTag)
      // rely purely on argument order, so a reordering here would compile yet put values in the
      // wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   // Object method 
   @Override
   public String toString()
   {
      // Initial capacity only; the builder enlarges itself if the dump runs longer than 600
      // characters.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DasEnabledEvent) {\n");
      objString.append("   ");  objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   ");  objString.append("dynamicProperty = "); 
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         // A non-null array gets this header even when it is empty, so length 0 prints the header,
         // a newline, three spaces and the closing bracket.
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++ )
         {
            objString.append("      ");
            // Building the text with "" + element yields null for a null entry rather than an
            // exception, before StringUtil.indent is applied with true.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only the final element omits the comma: for three entries, indices 0 and 1 get one
            // and index 2 does not.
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
      // Each nested argument is tested for null before conversion, keeping the layout the same
      // whether or not the entity is present.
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
      // Final field, so the line closes the dump with a newline and brace instead of a trailing
      // comma.
      objString.append("   ");  objString.append("changeTag = "); objString.append(getChangeTag()); objString.append("\n}");
      return objString.toString();
   }
}
