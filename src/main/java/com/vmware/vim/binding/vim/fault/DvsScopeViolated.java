/*
 * Describes a DVS fault that names a scope of managed entities and one entity that failed against
 * it; the class and both of its properties are marked deprecated. Constructors and setters store
 * the given references without copying or checks, and getters return them. The annotations tag
 * both references as ManagedEntity objects and mark scope as a map-shaped, multi-valued property.
 * toString prints the inherited faultCause and faultMessage, followed by scope as a list and
 * entity as a single value.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

// A DvsScopeViolated exception is thrown when certain operation on
// DistributedVirtualSwitch violates the scope restriction established on such a
// switch.
@versionClass(version5.class)
@wsdlName("DvsScopeViolated")
@Deprecated
@propertyOrder({"scope", "entity"})
@fullyQualifiedEvdatixName("vim.fault.DvsScopeViolated")
public class DvsScopeViolated extends DvsFault {
   private static final long serialVersionUID = 1L;
   // The scope of the distributed virtual switch.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @versionClass(version5.class)
   @Deprecated
   private ManagedObjectReference[] scope;
   // A failing entity.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version5.class)
   @Deprecated
   private ManagedObjectReference entity;

   // Leaves scope and entity null; toString prints each of them as null in that case.
   public DvsScopeViolated() {
   }

   public DvsScopeViolated(
            ManagedObjectReference[] scope,
            ManagedObjectReference entity) {
      super();
      // Stores the array reference directly, so the caller and this fault share the same array.
      this.scope                 = scope;
      this.entity                = entity;
   }

   // The scope of the distributed virtual switch.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @versionClass(version5.class)
   @Deprecated
   public ManagedObjectReference[] getScope() {
      return scope;
   }

   // Accepts null or any array; nothing checks whether entity appears in scope.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @versionClass(version5.class)
   @Deprecated
   public void setScope(ManagedObjectReference[] scope) {
      this.scope = scope;
   }

   // A failing entity.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version5.class)
   @Deprecated
   public ManagedObjectReference getEntity() {
      return entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version5.class)
   @Deprecated
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   @Override
   public String toString() {
      // 160 sets only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.DvsScopeViolated) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("scope = ");
      // A null scope prints null; otherwise each reference appears on its own line under a
      // vim.ManagedEntity label, with commas between entries and none after the last.
      if (getScope() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ManagedEntity) [\n");
         for (int i = 0; i < getScope().length; i++) {
            objString.append("      ");
            // A null element in scope prints as null because of the string concatenation.
            objString.append(StringUtil.indent("" + getScope()[i], true));
            if (i < getScope().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      // entity is a single reference, so it is indented with false rather than laid out as a list.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      // The last property ends with a newline and a closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
