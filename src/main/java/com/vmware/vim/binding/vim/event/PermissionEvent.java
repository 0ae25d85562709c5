/*
 * Forms the shared base for permission events. It adds the affected entity, a principal name and a
 * group flag to the fields AuthorizationEvent carries, and prints the full set as an indented text
 * block. The no-argument constructor pairs with the setters. The longest constructor hands the
 * thirteen inherited values to AuthorizationEvent and then stores entity, principal and group.
 * PermissionAddedEvent and PermissionRemovedEvent call that constructor and read the three values
 * through getEntity, getPrincipal and isGroup in their own toString, so those names and this field
 * order matter to them.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This is the base event for all permission related activities which include
 * additions, deletions and changes in permission rules.
 */
@versionClass(version1.class)
@wsdlName("PermissionEvent")
@data
@propertyOrder({"entity", "principal", "group"})
public class PermissionEvent extends
      AuthorizationEvent
{
   // Held constant so that serialized instances written by earlier builds remain readable.
   private static final long serialVersionUID = 1L;

   // entity and principal start null and group false.
   public PermissionEvent()
   {
   }

   // Takes only the fields that AuthorizationEvent holds: the form the Impl subclasses pass on.
   public PermissionEvent(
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
      // entity, principal and group keep their defaults here: null, null and false.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Both subclasses' constructors call this one, passing the same sixteen values straight
   // through.
   public PermissionEvent(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource, HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument ds,
      NetworkEventArgument net, DvsEventArgument dvs,
      String fullFormattedMessage, String changeTag,
      ManagedEntityEventArgument entity, String principal, boolean group)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.entity = entity;
      this.principal = principal;
      this.group = group;
   }

   @versionClass(version1.class)
   public ManagedEntityEventArgument getEntity()
   {
      return this.entity;
   }

   @versionClass(version1.class)
   public void setEntity(ManagedEntityEventArgument entity)
   {
      this.entity = entity;
   }

   @versionClass(version1.class)
   public String getPrincipal()
   {
      // principal is stored as a plain string with no format check, and toString prints it without
      // indentation.
      return this.principal;
   }

   @versionClass(version1.class)
   public void setPrincipal(String principal)
   {
      this.principal = principal;
   }

   @versionClass(version1.class)
   public boolean isGroup()
   {
      // The primitive flag reads false when unset, so an event built without it looks the same as
      // one where it was set to false.
      return this.group;
   }

   @versionClass(version1.class)
   public void setGroup(boolean group)
   {
      this.group = group;
   }

   // Public fields shared with the accessors; writes through either path are what the getters and
   // toString report.
   public ManagedEntityEventArgument entity;

   public String principal;

   public boolean group;

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // Only an initial size; StringBuilder expands if the rendered text is longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.PermissionEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, and an empty one prints an empty bracket pair on two lines.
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
            // The comma goes after every element except the one at index length - 1, so a single
            // element prints none.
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
      // entity is a nested argument object, so it is null-checked and indented like the location
      // arguments above it.
      objString.append("   ").append("entity = ").append(
         getEntity() == null? "null" : StringUtil.indent(""+getEntity(), false)).append(",\n");
      objString.append("   ").append("principal = ").append(
         getPrincipal()).append(",\n");
      // group is last here and so has no trailing comma; PermissionAddedEvent prints more entries
      // after group and uses a comma at that point instead.
      objString.append("   ").append("group = ").append(
         isGroup()).append("\n");
      objString.append( "}" );
      return objString.toString();
   }
}
