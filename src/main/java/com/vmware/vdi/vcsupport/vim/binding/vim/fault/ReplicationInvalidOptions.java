/*
 * Holds the data of a replication fault about invalid options: an options string and an optional
 * reference to a managed entity, both set through the two-argument constructor or the setters. Its
 * toString prints both values, then the text of the parent fault. Annotations give the WSDL name,
 * the version class and the order of the two properties.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("ReplicationInvalidOptions")
@propertyOrder({"options", "entity"})
public class ReplicationInvalidOptions extends ReplicationFault {
   private static final long serialVersionUID = 1L;
	
   @versionClass(version7.class)
   private String options;
   
   // Marked optional, so this may be null; toString prints "null" in that case.
   @managedObjectType(value="com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version7.class)
   private ManagedObjectReference entity;
   

 public ReplicationInvalidOptions() {
   }

 // Stores both arguments as given, with no checks; null is accepted for either.
 public ReplicationInvalidOptions(final java.lang.String options, final ManagedObjectReference entity) {
    this.options = options;
    this.entity = entity;
   }

  @versionClass(version7.class)
public String getOptions() {
      return this.options;
   }

  @versionClass(version7.class)
public void setOptions(java.lang.String options) {
      this.options=options;
   }

  @managedObjectType(value="com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
  @optional
  @versionClass(version7.class)
public ManagedObjectReference getEntity() {
      return this.entity;
   }

  @managedObjectType(value="com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
  @optional
  @versionClass(version7.class)
public void setEntity(ManagedObjectReference entity) {
      this.entity=entity;
   }

public java.lang.String toString() {
      // 80 is only a starting capacity; the builder grows as text is added.
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReplicationInvalidOptions");
      str.append(":\n");
      // properties
      str.append("options = ");
      str.append(this.options);
      str.append(",\n");
   
      str.append("entity = ");
      if (this.entity == null) {
         str.append("null");
      } else {
         // The entity is shown by its class name and hex hash code, not its contents; a hash code
         // of 255 appends "@ff".
         String s = (this.entity.getClass().getName());
         str.append(s);
         str.append("@");
         str.append(Integer.toHexString(this.entity.hashCode()));
      } 
      // inherited attributes
      str.append("\ninherited from ");
      // The parent's text comes last, after "inherited from", so its fields follow this class's
      // own.
      str.append(super.toString());
      return str.toString();
   }

 }
