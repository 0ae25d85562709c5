package com.vmware.vim.storage.common.vc;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.fault.VcInventoryListenerException;
import com.vmware.vim.storage.common.fault.VcInventoryMissingPropertiesException;
import com.vmware.vim.storage.common.vc.impl.VcInventoryImpl;

import java.util.List;
import java.util.Map;

/**
 * Inventory access associated with admin connection to VC.
 *
 */
public interface VcInventory {

   /**
    * Checks if a managed object exists in the inventory.
    *
    * @param mor managed object reference
    * @return true on success, false otherwise
    */
   boolean exists(ManagedObjectReference mor);

   /**
    * Get properties of the requested managedEntityName. It is user
    * responsibility to ensure that the corresponding properties belong to
    * managedEntityName type.
    *
    * @param type entity type to retrieve.
    * @param properties - Properties to retrieve or null for all
    * @return map of requested properties against entity mors.
    * @throws VcInventoryMissingPropertiesException if properties do not
    *            exist for the entityType.
    */
   Map<ManagedObjectReference, Map<String, Object>> getManagedObjectsOfType(
         String type, String... properties) throws VcInventoryMissingPropertiesException;

   /**
    * Returns extended properties iterator.
    */
   VcInventoryImpl.PropertiesIterator getManagedObjectsOfTypeEx(String type,
         String... properties) throws VcInventoryMissingPropertiesException;

   /**
    * Returns value for a named property of an entity.
    *
    * @param entityMor to retrieve.
    * @param property name of property to retrieve.
    * @param clazz type of property to retrieve.
    * @return Value of the property.
    * @throws ClassCastException if the value cannot be casted to clazz
    * @throws VcInventoryMissingPropertiesException if property does not
    *            exist for the entityMor.
    */
   <T> T getProperty(ManagedObjectReference entityMor, String property,
         Class<T> clazz) throws ClassCastException, VcInventoryMissingPropertiesException;

   /**
    * Retrieve properties from vc for given entities.
    * @param entityMor - list of entity morefs for which properties are needed
    * @param properties - properties which need to be retrieved
    * @return map of morefs and associated properties
    */
   Map<ManagedObjectReference, Map<String, Object>> getProperties(
         List<ManagedObjectReference> entityMor,
        List<String> properties) throws VcInventoryMissingPropertiesException;

   /**
    * Starts listening to entity change events.
    *
    * @param entityTypes type of entities to listen for change.
    * @param properties map of managed entity type and its corresponding
    * properties.
    * @param callback used to inform about change.
    * @throws VcInventoryListenerException if failed to start listener.
    */
   void startChangeListener(List<String> entityTypes,
         Map<String, List<String>> properties, VcInventoryListener callback)
         throws VcInventoryListenerException;

   /**
    * Stops listening to entity change events.
    *
    * @param callback that was previously passed to startChangeListener.
    */
   void stopChangeListener(VcInventoryListener callback);

   /**
    * Returns product details of the connected VC. Unlike the other lookups in this interface, it
    * declares no checked exception, so callers have no VcInventoryMissingPropertiesException to
    * handle here. The getManagedObjectsOfTypeEx signature above names
    * VcInventoryImpl.PropertiesIterator, so this interface and that implementation class refer to
    * each other.
    */
   AboutInfo getAboutInfo();

   /**
    * The instance uuid of the connected VC.
    */
   String getVcInstanceUuid();
}
