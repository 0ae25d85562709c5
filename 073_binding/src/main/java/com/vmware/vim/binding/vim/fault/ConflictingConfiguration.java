package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Error due to Conflicting configuration when multiple properties are locked
 * for DVS
 *
 *
 */
@versionClass(version9.class)
@wsdlName("ConflictingConfiguration")
@propertyOrder("configInConflict")
public class ConflictingConfiguration extends DvsFault {
   /**
    * Java serialization checks this value. Changing it breaks deserialization of instances written
    * under the old value.
    */
   private static final long serialVersionUID = 1L;

    /**
     * Details of the properties in conflict
     */
   @list
   @versionClass(version9.class)
   private Config[] configInConflict;


   /**
    * Default constructor
    */
   public ConflictingConfiguration() { }

   public ConflictingConfiguration(
        Config[] configInConflict
   )
   {
      // The caller's array is stored itself, not copied, so later writes to it by the caller
      // change this fault. A null array is accepted.
      this.configInConflict = configInConflict;
   }

    /**
     * Get details of the properties in conflict
     *
     * @return value details of the properties in conflict
     */
   @list
   @versionClass(version9.class)
   public Config[] getConfigInConflict()
   {
      // Returns the stored array, so changes to its elements show up in this fault.
      return this.configInConflict;
   }

    /**
     * Set details of the properties in conflict
     *
     * @param configInConflict the new value
     */
   @list
   @versionClass(version9.class)
   public void setConfigInConflict(
      Config[] configInConflict
   )
   {
      this.configInConflict = configInConflict;
   }

   /**
    * Returns a string representation of this structural object.
    * @return A string representation of this structural object.
    */
   @Override
   public String toString()
   {
      // 40 is less than the 56-character class name alone. The builder grows as needed, so this
      // only sizes the first allocation.
      StringBuilder buf = new StringBuilder(40);
      // Appending the array prints its type and identity hash, such as "[L...Config;@1b6d3586",
      // not the Config entries. A null array prints "null".
      buf
        .append("com.vmware.vim.binding.vim.fault.ConflictingConfiguration")
        .append(":\n")
      .append("configInConflict = ")
        .append(this.configInConflict)
      .append("\ninherited from ")
      .append(super.toString());
      return buf.toString();
  }

    /**
     * An entity along with property path
     * @see ManagedEntity
     */
   @versionClass(version9.class)
   @wsdlName("ConflictingConfigurationConfig")
   @data
   @propertyOrder({ "entity", "propertyPath", })
   public interface Config extends DynamicData {

       /**
        * Get managed object reference
        *
        * @return value managed object reference
        * @see ManagedEntity
        */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @optional
      @versionClass(version9.class)
      ManagedObjectReference getEntity();

       /**
        * Set the managed object reference
        *
        * @param entity the new value
        * @see ManagedEntity
        */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @optional
      @versionClass(version9.class)
      void setEntity(
         ManagedObjectReference entity
      );


       /**
        * Get property path of the parameter
        *
        * @return value property path of the parameter
        */
      @versionClass(version9.class)
      String getPropertyPath();

       /**
        * Set property path of the parameter
        *
        * @param propertyPath the new value
        */
      @versionClass(version9.class)
      void setPropertyPath(
         String propertyPath
      );

   }

}
