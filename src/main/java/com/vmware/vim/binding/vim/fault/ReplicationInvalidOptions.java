/*
 * Holds the details of a failed attempt to enable replication on a virtual machine because of bad
 * options: the offending options as a String and an optional reference to the entity where the
 * fault occurred. Values come in through the two-argument constructor or the setters, and the
 * getters return them unchanged. toString renders both fields and then appends the
 * ReplicationFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception of this type represents some kinds of error conditions
 * caused by invalid options attempted to enable Replication on a virtual
 * machine.
 *
 */
@versionClass(version7.class)
@wsdlName("ReplicationInvalidOptions")
@propertyOrder({"options", "entity"})
public class ReplicationInvalidOptions
   extends ReplicationFault
{

   // Kept fixed at 1 so that serialized instances stay readable while the field set stays the
   // same.
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String options;
   // Marked optional, so entity may be null, and toString prints "null" for it.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version7.class)
   private ManagedObjectReference entity;


   // Leaves both fields null until the setters fill them.
   public ReplicationInvalidOptions()
   {
   }


   // Stores both arguments as given, with no null or content checks.
   public ReplicationInvalidOptions(final String options, final ManagedObjectReference entity)
   {
      this.options = options;
      this.entity = entity;
   }


   /**
    * containing offending options.
    */
   @versionClass(version7.class)
   public String getOptions()
   {
      return this.options;
   }


   @versionClass(version7.class)
   public void setOptions(final String options)
   {
      this.options = options;
   }


   /**
    * entity where fault occurred.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getEntity()
   {
      return this.entity;
   }


   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version7.class)
   public void setEntity(final ManagedObjectReference entity)
   {
      this.entity = entity;
   }

   public String toString() {
      // The capacity of 80 is only a starting size; the builder grows if the options text is
      // longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.fault.ReplicationInvalidOptions").append(":\n");
      objString.append("options = ").append(this.options).append(",\n");
      objString.append("entity = ");
      if (this.entity == null) {
         objString.append("null");
      } else {
         // Prints the reference's class name and its hash code in hex rather than calling its own
         // toString; a hash code of 255 appears as "@ff".
         objString.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      // The parent's text comes last, after a line break and "inherited from".
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
