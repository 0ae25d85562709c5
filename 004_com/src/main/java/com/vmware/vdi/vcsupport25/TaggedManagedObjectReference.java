package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.ManagedObjectReference;

import java.util.Collections;
import java.util.List;

/**
 * A tagged ManageObject reference
 */
public class TaggedManagedObjectReference extends ManagedObjectReference {
   private static final long serialVersionUID = 1L;
   /**
    * The wrapped reference. Every accessor, equals, hashCode and toString delegates to it, so the
    * fields inherited from ManagedObjectReference stay unused.
    */
   private ManagedObjectReference moRef = null;
   private String creatorMethodName = null;
   private List<ManagedObjectReference> managedObjectArguments = null;
   private String inventoryPath = null;

   /**
    * Create a new tagged managed object reference
    *
    * @param managedObjectReference   the original managed object reference
    */
   public TaggedManagedObjectReference(ManagedObjectReference managedObjectReference) {
      // Stored as given, not copied, so the setters below change the wrapped reference as well. It
      // must not be null, because every delegating method dereferences it.
      moRef = managedObjectReference;
   }

   /**
    * Sets the name of the method that created the object reference
    *
    * @param methodName   the method name
    */
   public void setCreatorMethodName(String methodName) {
      creatorMethodName = methodName;
   }

   /**
    * Gets the name of the method that created the object reference
    *
    * @return the method name
    */
   public String getCreatorMethodName() {
      return creatorMethodName;
   }

   /**
    * Sets the  managed object references passed as arguments to the creator method
    *
    * @param args   List of the managed object arguments
    */
   public void setManagedObjectArguments(List<ManagedObjectReference> args) {
      managedObjectArguments = args;
   }

   /**
    * Gets the  managed object references passed as arguments to the creator method
    *
    * @return unmodifiableList of the managed objects
    */
   public List<ManagedObjectReference> getManagedObjectArguments() {
      // Null until setManagedObjectArguments is called with a list. The result is a
      // read-only view of the stored list, not a copy.
      return managedObjectArguments == null ? null : Collections.unmodifiableList(managedObjectArguments);
   }

   /**
    * Sets the inventory path of the item
    * @param path   the inventory path
    */
   public void setInventoryPath(String path) {
      inventoryPath = path;
   }

   /**
    * Gets the inventory path of the item
    * @return   the inventory path to the item
    */
   public String getInventoryPath() {
      return inventoryPath;
   }

   /**
    * Returns whether this is equal to another instance
    * @param o    the object to compare with this object
    * @return   true - equal to the object passed
    *            false - not equal to the object passed
    */
   @Override
   public boolean equals(Object o) {
      // Equality comes from the wrapped reference alone. Creator method, arguments and inventory
      // path play no part.
      return moRef.equals(o);
   }

   /**
    * Returns the managed object reference
    * @return   the managed object reference
    */
   @Override
   public String get_value() {
     return moRef.get_value();
   }

   /**
    * Returns the server GUID
    * @return  the server GUID
    */
   @Override
   public String getServerGuid() {
     return moRef.getServerGuid();
   }

   /**
    * Returns the managed object type
    * @return   the managed object type
    */
   @Override
   public String getType() {
     return moRef.getType();
   }

   /**
    * Returns the hash code
    * @return   the hash code
    */
   @Override
   public int hashCode() {
     // Hashes the same wrapped reference that equals compares, so the two stay consistent.
     return moRef.hashCode();
   }

   /**
    * Sets the managed object reference
    * @param value   the managed object reference
    */
   @Override
   public void set_value(String value) {
     moRef.set_value(value);
   }

   /**
    * Sets the server GUID
    * @param serverGuid   the server GUID
    */
   @Override
   public void setServerGuid(String serverGuid) {
     moRef.setServerGuid(serverGuid);
   }

   /**
    * Sets the managed object type
    * @param type   the type of managed object
    */
   @Override
   public void setType(String type) {
     moRef.setType(type);
   }

   /**
    * Returns the string representation
    * @return   the string representation
    */
   @Override
   public String toString() {
     return moRef.toString();
   }
}
