package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsScopeViolated") @Deprecated @propertyOrder({ "scope",
                                                           "entity" })
public class DvsScopeViolated extends DvsFault {
   private static final long serialVersionUID = 1L;
   // scope is an array of ManagedEntity references tagged @map. The same three annotations appear
   // on getScope and setScope and must match this field.
   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @map
   @versionClass(version5.class)
   private ManagedObjectReference scope[];
   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @versionClass(version5.class)
   private ManagedObjectReference entity;

   public DvsScopeViolated() {
      super();
   }

   public DvsScopeViolated(ManagedObjectReference[] scope,
      ManagedObjectReference entity) {
      super();
      // The array is kept as passed, not copied, so the caller and this fault share it.
      this.scope = scope;
      this.entity = entity;
   }

   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @map
   @versionClass(version5.class)
   public ManagedObjectReference[] getScope() {
      // Returns the shared array, not a copy.
      return this.scope;
   }

   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @map
   @versionClass(version5.class)
   public void setScope(ManagedObjectReference[] scope) {
      this.scope = scope;
   }

   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @versionClass(version5.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @versionClass(version5.class)
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(80);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DvsScopeViolated");
      retVal.append(":\n");
      retVal.append("scope = ");
      // Arrays print as type and hash code, not their elements, so two scopes with equal contents
      // may print differently.
      retVal.append(this.scope);
      retVal.append(",\n");
      retVal.append("entity = ");
      // entity prints as class name and hex hash code; a null reference prints as "null".
      if (this.entity == null) {
         retVal.append("null");
      } else {
         retVal.append(this.entity.getClass().getName());
         retVal.append("@");
         retVal.append(Integer.toHexString(this.entity.hashCode()));
      }
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
