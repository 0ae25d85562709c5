package com.vmware.vim.common.props;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;

/**
 * Container of cached attribute names for ManagedEntity.
 */
public class ManagedEntityProperties {

   private String _name;

   /**
    * Global CIS id, built from the reference and its server GUID, or taken as is from a
    * ResourceItem.
    */
   private String _moId = null;
   /**
    * "type:value" form, for example "VirtualMachine:vm-42".
    */
   private String _moRef;
   private ManagedObjectReference _managedObjectReference;
      
   /**
    * Constructs a
    * {@link ManagedEntityProperties} from managed object reference. Initializes
    * the managed object reference property, derives the MoId from it and sets
    * the name to an empty string.
    * 
    * @param maxReference
    */
   public ManagedEntityProperties(ManagedObjectReference maxReference) {      
      _managedObjectReference = maxReference;      
      // The reference must not be null; its server GUID is read here.
      _moId = CisIdConverter.toGlobalCisId(maxReference, maxReference.getServerGuid());      
      _moRef = extractMoRef(_managedObjectReference);      
      _name = "";
   }
   
   /**
    * Constructs a ManagedEntityProperties from a ManagedEntity, using its name.
    * 
    * @param entity
    */
   public ManagedEntityProperties(ManagedEntity entity) {
      _managedObjectReference = entity._getRef();
      _moId = CisIdConverter.toGlobalCisId(_managedObjectReference, _managedObjectReference.getServerGuid());
      _moRef = extractMoRef(_managedObjectReference);
      _name = entity.getName();
   }

   /**
    * Constructs a ManagedEntityProperties from a ManagedEntity, using the supplied
    * name.
    * 
    * @param entity
    * @param name
    */
   public ManagedEntityProperties(ManagedEntity entity, String name) {

      _managedObjectReference = entity._getRef();
      _moId = CisIdConverter.toGlobalCisId(_managedObjectReference, _managedObjectReference.getServerGuid());
      _moRef = extractMoRef(_managedObjectReference);
      _name = name;
   }

   /**
    * Constructs a ManagedEntityProperties from a ResourceItem object.
    * 
    * @param resourceItem
    * @param throwExceptionOnMissingName
    * @throws PropertyPopulateException
    */
   public ManagedEntityProperties(ResourceItem resourceItem, boolean throwExceptionOnMissingName)
      throws PropertyPopulateException {
      // The resource id becomes the MoId. It is converted back to a reference using the resource
      // type.
      _moId = resourceItem.getResourceId().getId();
      _managedObjectReference = CisIdConverter.fromGlobalCisId(_moId, resourceItem.getResourceId().getType());
      _moRef = extractMoRef(_managedObjectReference);

      // With the flag false, no name is read and _name stays null for the subclass or caller to
      // set.
      if (throwExceptionOnMissingName) {
         for (PropertyValue propValue : resourceItem.getPropertyValues()) {
            // Substring match: the first property whose path contains "name" wins, in item order,
            // for example "VirtualMachine/name".
            if (propValue.getProperty().contains("name")) {
               _name = propValue.getValue().toString();
               break;
            }
         }
      }

      // Only a missing name fails. An empty string is accepted.
      if (throwExceptionOnMissingName && _name == null) {
         throw new PropertyPopulateException("Cannot populate name property for entity.");
      }
   }

   /**
    * Constructs a ManagedEntityProperties from a ResourceItem object.
    * 
    * @param resourceItem
    * @throws PropertyPopulateException
    */
   public ManagedEntityProperties(ResourceItem resourceItem) throws PropertyPopulateException {
      this(resourceItem, true);
   }
   
   public String getName() {
      return _name;
   }

   public void setName(String name) {
      this._name = name;
   }

   /**
    * Returns the managed object id of this entity.
    */
   public String getMoId() {
      return _moId;
   }

   public String getMoRef() {
      return _moRef;
   }

   public ManagedObjectReference getManagedObjectReference() {
      return _managedObjectReference;
   }
   
   /**
    * Extracts the moRef string from the given MoR
    * 
    * @param moRef
    *           managed object reference to be converted to string
    * @return string representation of the MoR
    */
   private String extractMoRef(ManagedObjectReference moRef) {
      return moRef.getType() + ":" + moRef.getValue();
   }
   
   @Override
   public String toString() {
      return _name + " with Moref : " + _managedObjectReference.toString();
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Uses the same four fields as equals, so setName changes the hash. Do not rename an
      // instance while it sits in a hash-based collection.
      result = prime * result + (_managedObjectReference == null ? 0 : _managedObjectReference.hashCode());
      result = prime * result + (_moId == null ? 0 : _moId.hashCode());
      result = prime * result + (_moRef == null ? 0 : _moRef.hashCode());
      result = prime * result + (_name == null ? 0 : _name.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Exact class match: a subclass instance never equals a base instance with the same fields.
      if (getClass() != obj.getClass())
         return false;
      ManagedEntityProperties other = (ManagedEntityProperties) obj;
      if (_managedObjectReference == null) {
         if (other._managedObjectReference != null)
            return false;
      } else if (!_managedObjectReference.equals(other._managedObjectReference))
         return false;
      if (_moId == null) {
         if (other._moId != null)
            return false;
      } else if (!_moId.equals(other._moId))
         return false;
      if (_moRef == null) {
         if (other._moRef != null)
            return false;
      } else if (!_moRef.equals(other._moRef))
         return false;
      if (_name == null) {
         if (other._name != null)
            return false;
      } else if (!_name.equals(other._name))
         return false;
      return true;
   }
}
