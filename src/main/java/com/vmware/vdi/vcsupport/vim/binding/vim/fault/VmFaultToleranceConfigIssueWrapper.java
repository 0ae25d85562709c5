/*
 * Reports a fault tolerance configuration problem and holds three optional values: the name of the
 * affected entity, a reference to that entity, and the underlying exception. It extends
 * VmFaultToleranceIssue. The values are filled in together by the three-argument constructor or
 * one by one through setters, and any of them may stay null. toString lists them in the same order
 * as the propertyOrder annotation (entityName, entity, error) and then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A fault tolerance configuration issue that wraps the underlying error.
 */
@versionClass(version6.class)
@wsdlName("VmFaultToleranceConfigIssueWrapper")
@propertyOrder({"entityName", "entity", "error"})
public class VmFaultToleranceConfigIssueWrapper extends VmFaultToleranceIssue {

   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version6.class)
   private String entityName;

   // Stores a reference to the entity rather than the entity itself; the annotation records the
   // type the reference is meant to point to.
   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version6.class)
   private ManagedObjectReference entity;

   @optional
   @versionClass(version6.class)
   private Exception error;

   public VmFaultToleranceConfigIssueWrapper() {
   }

   // Assigns all three fields without checking them, so null arguments are kept as they are.
   public VmFaultToleranceConfigIssueWrapper(String entityName, ManagedObjectReference entity, Exception error) {
      this.entityName = entityName;
      this.entity = entity;
      this.error = error;
   }

   /**
    * Name of the entity that has the configuration problem.
    *
    * @return entityName
    */
   @optional
   @versionClass(version6.class)
   public String getEntityName() {
      return entityName;
   }

   @optional
   @versionClass(version6.class)
   public void setEntityName(String val) {
      entityName = val;
   }

   /**
    * The entity that has the configuration problem.
    *
    * @return entity
    */
   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version6.class)
   public ManagedObjectReference getEntity() {
      return entity;
   }

   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version6.class)
   public void setEntity(ManagedObjectReference val) {
      entity = val;
   }

   /**
    * The wrapped error.
    *
    * @return error
    */
   @optional
   @versionClass(version6.class)
   public Exception getError() {
      return error;
   }

   @optional
   @versionClass(version6.class)
   public void setError(Exception val) {
      error = val;
   }

   @Override
   public String toString() {
      // 120 is an initial capacity for three fields plus the long class name; the builder grows
      // beyond it when needed.
      StringBuilder result = new StringBuilder(120);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmFaultToleranceConfigIssueWrapper");
      result.append(":\n");
      result.append("entityName = ");
      // entityName is appended directly, and StringBuilder writes the text null when the string is
      // null, so no explicit check is needed here.
      result.append(entityName);
      result.append(",\n");
      result.append("entity = ");
      if (entity == null)
         result.append("null");
      else {
         // The reference is shown as class name and hex hash code, not by the object it names. For
         // a hash code of 4096 the suffix is @1000.
         result.append(entity.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(entity.hashCode()));
      }
      result.append(",\n");
      result.append("error = ");
      if (error == null)
         result.append("null");
      else {
         // As with entity, the wrapped exception is shown only by class and hash code, so its
         // message does not appear in this text.
         result.append(error.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(error.hashCode()));
      }
      result.append("\ninherited from ");
      // The parent's description is appended last, after the "inherited from" line.
      result.append(super.toString());
      return result.toString();
   }
}
