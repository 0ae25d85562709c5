/*
 * Holds the data of an event saying a permission rule was changed: the new role and propagation
 * flag, beside the previous role and previous flag, on top of everything PermissionEvent carries.
 * Values come in through the full constructor, the public fields or the setters, and go out
 * through the getters, which return the stored references as they are. toString reads every
 * inherited and own property through its getter, so the printed text follows what the getters
 * return rather than the raw fields. The class annotations list the own properties as role,
 * propagate, prevRole, prevPropagate, which is also the order the full constructor takes them and
 * toString prints them.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a permission rule for a managed entity has been
 * updated.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("PermissionUpdatedEvent")
@data
@propertyOrder({"role", "propagate", "prevRole", "prevPropagate"})
public class PermissionUpdatedEvent extends
      PermissionEvent
{

   // Java serialization compares this stamp when reading an object back; a stored form whose stamp
   // differs from this value fails with InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * The rule now in place.
    */
   public com.vmware.vim.binding.vim.event.RoleEventArgument role;

   /**
    * The propagation setting for the new rule.
    */
   public boolean propagate;

   /**
    * The rule that was replaced.
    */
   public com.vmware.vim.binding.vim.event.RoleEventArgument prevRole;

   /**
    * The propagation setting of the rule that was replaced.
    */
   public Boolean prevPropagate;

   // Leaves role and prevRole null, propagate false and prevPropagate null until something sets
   // them; the inherited fields get whatever PermissionEvent's no-argument constructor gives them.
   public PermissionUpdatedEvent() {
   }

   // Takes only the fields that PermissionEvent holds: the form the Impl subclasses pass on.
   public PermissionUpdatedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final ManagedEntityEventArgument entity,
         final String principal,
         final boolean group) {
      // Forwards all sixteen values unchanged, so the four properties of this class keep their
      // defaults: null, false, null and null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, entity, principal, group);
   }

   // The first sixteen parameters mirror the shorter constructor and go to PermissionEvent in the
   // same order; the last four fill this class's own properties. No argument is checked, so null
   // roles and a null prevPropagate are stored as given.
   public PermissionUpdatedEvent(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      final com.vmware.vim.binding.vim.event.HostEventArgument host,
      final com.vmware.vim.binding.vim.event.VmEventArgument vm,
      final com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      final com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity,
      final String principal,
      final boolean group_,
      final com.vmware.vim.binding.vim.event.RoleEventArgument role,
      final boolean propagate,
      final com.vmware.vim.binding.vim.event.RoleEventArgument prevRole,
      final Boolean prevPropagate)
   {
      // Java requires the superclass call before the own fields are written; the parameter group_
      // becomes the inherited group value.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, entity, principal, group_);
      this.role = role;
      this.propagate = propagate;
      this.prevRole = prevRole;
      // prevPropagate is a Boolean while propagate is a primitive, so only prevPropagate can hold
      // null, and toString then prints the word null for it.
      this.prevPropagate = prevPropagate;
   }

   /**
    * The rule now in place.
    *
    * <p>
    * @return com.vmware.vim.binding.vim.event.RoleEventArgument
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public com.vmware.vim.binding.vim.event.RoleEventArgument getRole() {
       // Returns the stored reference itself, so changes made to the returned object show up in
       // this event too.
       return this.role;
     }

   /**
    * The rule now in place.
    *
    * <p>
    * @param role com.vmware.vim.binding.vim.event.RoleEventArgument
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setRole(com.vmware.vim.binding.vim.event.RoleEventArgument role) {
       // Stores the argument as it is, null included; nothing ties the new role to prevRole.
       this.role = role;
     }

   /**
    * The propagation setting for the new rule.
    *
    * <p>
    * @return boolean
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isPropagate() {
       // Being primitive, an unset value reads as false and cannot be told apart from a false that
       // was set on purpose.
       return this.propagate;
     }

   /**
    * The propagation setting for the new rule.
    *
    * <p>
    * @param propagate boolean
    */
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setPropagate(boolean propagate) {
       // Changes only the current flag; prevPropagate is not filled with the old value.
       this.propagate = propagate;
     }

   /**
    * The rule that was replaced.
    *
    * <p>
    * @return com.vmware.vim.binding.vim.event.RoleEventArgument
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public com.vmware.vim.binding.vim.event.RoleEventArgument getPrevRole() {
       // Marked optional, unlike getRole; after the no-argument or sixteen-argument constructor it
       // stays null until set.
       return this.prevRole;
     }

   /**
    * The rule that was replaced.
    *
    * <p>
    * @param prevRole com.vmware.vim.binding.vim.event.RoleEventArgument
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setPrevRole(com.vmware.vim.binding.vim.event.RoleEventArgument prevRole) {
       // Like setRole, accepts null without complaint.
       this.prevRole = prevRole;
     }

   /**
    * The propagation setting of the rule that was replaced.
    *
    * <p>
    * @return java.lang.Boolean
    * @deprecated
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean isPrevPropagate() {
       // Reads the same field as getPrevPropagate and returns the identical value; toString uses
       // this accessor.
       return this.prevPropagate;
     }

   /**
    * The propagation setting of the rule that was replaced.
    *
    * <p>
    * @return java.lang.Boolean
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean getPrevPropagate() {
       // Returns null when no previous setting was stored; unboxing that result into a boolean
       // throws NullPointerException.
       return this.prevPropagate;
     }

   /**
    * The propagation setting of the rule that was replaced.
    *
    * <p>
    * @param prevPropagate java.lang.Boolean
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setPrevPropagate(Boolean prevPropagate) {
       this.prevPropagate = prevPropagate;
     }

   // Builds a multi-line block: a header line with the type name in parentheses, then one "name =
   // value" line per property, each indented three spaces and ending in a comma, then a closing
   // brace on its own line. Properties run from dynamicType and dynamicProperty through the
   // inherited event fields to this class's four.
   @Override
   public String toString() {
     // 880 is only the starting capacity; the builder grows when the text is longer, so the number
     // affects resizing, not the output.
     StringBuilder objString = new StringBuilder(880);
     objString.append("(vim.event.PermissionUpdatedEvent) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(this.getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     // A null array prints as the single word null; an empty array prints the opening line and
     // then the closing bracket line with nothing between them.
     if(this.getDynamicProperty() == null)
       objString.append("null");
     else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for(int i=0; i<this.getDynamicProperty().length; i++) {
         objString.append("      ");
         // Concatenating with "" turns each element into its toString text, or into "null" for a
         // null element, before StringUtil.indent gets it with the flag true; single nested values
         // below pass false instead.
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         // Adds a comma after every element but the last: with two elements, index 0 gets one,
         // while for index 1 the test 1 < 1 fails and no comma is added.
         if(i < this.getDynamicProperty().length - 1) objString.append(",");
         objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("key = ");
     objString.append(this.getKey());
     objString.append(",\n");
     objString.append("   ");
     objString.append("chainId = ");
     objString.append(this.getChainId());
     objString.append(",\n");
     objString.append("   ");
     objString.append("createdTime = ");
     objString.append(this.getCreatedTime());
     objString.append(",\n");
     objString.append("   ");
     objString.append("userName = ");
     objString.append(this.getUserName());
     objString.append(",\n");
     objString.append("   ");
     objString.append("datacenter = ");
     // Each object-valued property is checked for null first, so null prints as the word null and
     // only a present value goes through StringUtil.indent.
     if(this.getDatacenter() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDatacenter(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("computeResource = ");
     if(this.getComputeResource() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getComputeResource(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("host = ");
     if(this.getHost() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getHost(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("vm = ");
     if(this.getVm() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getVm(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("ds = ");
     if(this.getDs() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDs(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("net = ");
     if(this.getNet() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getNet(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("dvs = ");
     if(this.getDvs() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getDvs(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("fullFormattedMessage = ");
     objString.append(this.getFullFormattedMessage());
     objString.append(",\n");
     objString.append("   ");
     objString.append("changeTag = ");
     objString.append(this.getChangeTag());
     objString.append(",\n");
     objString.append("   ");
     objString.append("entity = ");
     if(this.getEntity() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getEntity(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("principal = ");
     objString.append(this.getPrincipal());
     objString.append(",\n");
     objString.append("   ");
     objString.append("group = ");
     objString.append(this.isGroup());
     objString.append(",\n");
     objString.append("   ");
     objString.append("role = ");
     if(this.getRole() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getRole(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("propagate = ");
     // Printed straight as true or false; a primitive can never show null here.
     objString.append(this.isPropagate());
     objString.append(",\n");
     objString.append("   ");
     objString.append("prevRole = ");
     if(this.getPrevRole() == null)
       objString.append("null");
     else
       objString.append(StringUtil.indent("" + this.getPrevRole(), false));
     objString.append(",\n");
     objString.append("   ");
     objString.append("prevPropagate = ");
     // A null Boolean is appended as the text null rather than failing.
     objString.append(this.isPrevPropagate());
     // The last property gets no trailing comma; a newline and the closing brace end the block.
     objString.append("\n}");
     return objString.toString();
   }
}
