package com.vmware.vim.storage.common.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.List;
import java.util.Map;

/**
 * Listener interface for VC MOTypename based events.
 *
 */
public interface VcInventoryListener {

   /**
    * Called when new entities satisfy the listener criteria.
    *
    * @param mors morefs of entered entities
    * @param props map of entity morefs as a key and map of property values
    * against their property names.
    */
   void onEnter(List<ManagedObjectReference> mors, Map<ManagedObjectReference, Map<String, Object>> props);
   /**
    * Called when vc objects are modified.
    * props.keySet() contains the objects of interest that are updated.
    *
    * @param props map of entity morefs as a key and map of property values
    * against their property names.
    */
   void onModify(List<ManagedObjectReference> mors, Map<ManagedObjectReference, Map<String, Object>> props);


   /**
    * When an entity leaves the property criteria for listener
    * queryResult contains the entity's morefs which no longer match
    * one or more of the entity properties matching criteria.
    *
    * @param mors morefs of entities that have updated properties
    *           and left.
    */
   void onLeave(List<ManagedObjectReference> mors);
}
