/*
 * Records the removal of a permission rule, carrying exactly the fields of PermissionEvent and
 * adding none of its own. Its two constructors only pass values on to PermissionEvent. Its
 * toString prints the same entries in the same order as the base class, and differs only in the
 * type name on the first line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records the deletion of a permission rule on an entity.
 */
@versionClass(version1.class)
@wsdlName("PermissionRemovedEvent")
@data
public class PermissionRemovedEvent extends
      PermissionEvent
{
   /**
    * Constant so that previously serialized removal events still deserialize after recompiling.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All state comes from PermissionEvent's no-argument constructor, so entity, principal and
    * group start as null, null and false.
    */
   public PermissionRemovedEvent()
   {
   }

   /**
    * Only the sixteen-value form is offered; there is no constructor taking just the thirteen
    * AuthorizationEvent values, so callers wanting that shape use the no-argument constructor and
    * setters.
    */
   public PermissionRemovedEvent(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource, HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument ds,
      NetworkEventArgument net, DvsEventArgument dvs,
      String fullFormattedMessage, String changeTag,
      ManagedEntityEventArgument entity, String principal, boolean group)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, entity,
            principal, group);
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // The entries are the same as PermissionEvent's, and so is this starting capacity; the
      // builder grows if needed.
      StringBuilder objString = new StringBuilder(720);
      // This type name is the only text that tells a removal apart from a plain PermissionEvent in
      // the printed output.
      objString.append("(vim.event.PermissionRemovedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // null prints as the word null; an empty array prints brackets with nothing between them.
      if(getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {               
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // A comma follows each element except the last, so two elements produce exactly one
            // comma.
            if ( i < getDynamicProperty().length-1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(
         getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(
         getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(
         getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(
         getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ").append(
         getDatacenter() == null? "null" : StringUtil.indent(""+getDatacenter(), false)).append(",\n");
      objString.append("   ").append("computeResource = ").append(
         getComputeResource() == null? "null" : StringUtil.indent(""+getComputeResource(), false)).append(",\n");
      objString.append("   ").append("host = ").append(
         getHost() == null? "null" : StringUtil.indent(""+getHost(), false)).append(",\n");
      objString.append("   ").append("vm = ").append(
         getVm() == null? "null" : StringUtil.indent(""+getVm(), false)).append(",\n");
      objString.append("   ").append("ds = ").append(
         getDs() == null? "null" : StringUtil.indent(""+getDs(), false)).append(",\n");
      objString.append("   ").append("net = ").append(
         getNet() == null? "null" : StringUtil.indent(""+getNet(), false)).append(",\n");
      objString.append("   ").append("dvs = ").append(
         getDvs() == null? "null" : StringUtil.indent(""+getDvs(), false)).append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(
         getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(
         getChangeTag()).append(",\n");
      // Like the location arguments, entity is printed as null or as its indented text.
      objString.append("   ").append("entity = ").append(
         getEntity() == null? "null" : StringUtil.indent(""+getEntity(), false)).append(",\n");
      objString.append("   ").append("principal = ").append(
         getPrincipal()).append(",\n");
      // group is the final entry, so it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("group = ").append(
         isGroup()).append("\n");
      objString.append( "}" );
      return objString.toString();
   }
}
