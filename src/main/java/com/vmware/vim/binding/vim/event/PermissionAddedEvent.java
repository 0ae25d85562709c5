/*
 * Holds a permission event that adds two properties, role and propagate, to the entity, principal
 * and group fields of PermissionEvent, and renders all of them as an indented text block. The
 * longest constructor passes the shared sixteen values up through PermissionEvent and then stores
 * role and propagate. The shorter form leaves those two at null and false. toString walks the
 * inherited getters in superclass order and prints role and propagate last, the same order
 * @propertyOrder gives.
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
 * This event records the addition of a permission rule to an entity. The role
 * is included in the event.
 */
@versionClass(version1.class)
@wsdlName("PermissionAddedEvent")
@data
@propertyOrder({"role", "propagate"})
public class PermissionAddedEvent extends
      PermissionEvent
{
   // Kept constant so serialized instances from earlier builds still deserialize; a new value
   // would reject them.
   private static final long serialVersionUID = 1L;

   // role starts null and propagate false, the Java defaults for these field types.
   public PermissionAddedEvent()
   {
   }

   // Takes only the fields that PermissionEvent holds: the form the Impl subclasses pass on.
   public PermissionAddedEvent(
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
         ManagedEntityEventArgument entity,
         String principal,
         boolean group) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, entity, principal, group);
   }

   // Neither added argument is marked optional. role can still be passed as null, which toString
   // prints as the word null.
   public PermissionAddedEvent(int key, int chainId, Calendar createdTime,
      String userName, DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource, HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument ds,
      NetworkEventArgument net, DvsEventArgument dvs,
      String fullFormattedMessage, String changeTag,
      ManagedEntityEventArgument entity, String principal, boolean group,
      RoleEventArgument role, boolean propagate)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, entity,
            principal, group);
      this.role = role;
      this.propagate = propagate;
   }

   @versionClass(version1.class)
   public RoleEventArgument getRole()
   {
      // Returns the stored reference itself, so changes made through the returned object, if its
      // type allows them, show up in this event too.
      return this.role;
   }

   @versionClass(version1.class)
   public void setRole(RoleEventArgument role)
   {
      this.role = role;
   }

   @versionClass(version1.class)
   public boolean isPropagate()
   {
      // Reads false both when propagate was never set and when it was set to false; a primitive
      // cannot record absence.
      return this.propagate;
   }

   @versionClass(version1.class)
   public void setPropagate(boolean propagate)
   {
      this.propagate = propagate;
   }

   // Public fields shared with the accessors; setRole and setPropagate do no checks, so any value
   // written either way is printed as is by toString.
   public RoleEventArgument role;

   public boolean propagate;

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // Starting capacity only; if the text runs past it, the builder grows and nothing is cut
      // off.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.PermissionAddedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // With a zero-length array the loop body never runs, giving the opening bracket line
      // followed directly by three spaces and ']'.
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
            // For three elements, indices 0 and 1 get a comma and index 2 does not, because the
            // test is i < length - 1.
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
      // entity comes from PermissionEvent and, like the location arguments, is null-checked before
      // indentation; principal and group are plain values appended directly.
      objString.append("   ").append("entity = ").append(
         getEntity() == null? "null" : StringUtil.indent(""+getEntity(), false)).append(",\n");
      objString.append("   ").append("principal = ").append(
         getPrincipal()).append(",\n");
      objString.append("   ").append("group = ").append(
         isGroup()).append(",\n");
      // role is null-checked like the other argument objects. propagate is the final entry, so it
      // ends with a newline and no comma before the closing brace.
      objString.append("   ").append("role = ").append(
         getRole() == null? "null" : StringUtil.indent(""+getRole(), false)).append(",\n");
      objString.append("   ").append("propagate = ").append(
         isPropagate()).append("\n");
      objString.append( "}" );
      return objString.toString();
   }
}
