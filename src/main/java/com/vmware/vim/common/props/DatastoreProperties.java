package com.vmware.vim.common.props;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.vim.binding.vim.Datastore;

import org.apache.log4j.Logger;

/**
 * Container of cached attribute names for Datastore.
 */
public class DatastoreProperties extends ManagedEntityProperties {

   private final static Logger LOGGER = Logger.getLogger(DatastoreProperties.class);
   /**
    * Constant which represents undefined capacity
    */
   public static long UNDEFINED_CAPACITY = -1;
   
   /**
    * Stays -1 until a capacity parses. A reported capacity of -1 cannot be told apart from a
    * missing one.
    */
   private long _capacity = UNDEFINED_CAPACITY;

   /**
    * Constructs a DatastoreProperties from a ResourceItem object.
    * 
    * @param resourceItem
    * @param throwExceptionOnMissingCapacity
    * @throws PropertyPopulateException
    */
   public DatastoreProperties(ResourceItem resourceItem, boolean throwExceptionOnMissingCapacity)
      throws PropertyPopulateException {
      // The base's generic name search is skipped. The name comes only from the exact
      // "Datastore/name" property.
      super(resourceItem, false);

      for (PropertyValue propValue : resourceItem.getPropertyValues()) {
         if ("Datastore/name".equals(propValue.getProperty())) {
            setName(propValue.getValue().toString());
         } else if ("Datastore/summary/capacity".equals(propValue.getProperty())) {
            try {
               // An unparsable capacity is logged and left undefined, so with the flag set the
               // check below throws.
               setCapacity(Long.parseLong(propValue.getValue().toString()));
            } catch (NumberFormatException e) {
               LOGGER.warn("Cannot parse capacity property.");
            }
         }
      }

      // Checked before the name, so an item missing both reports the capacity.
      if (throwExceptionOnMissingCapacity && _capacity == UNDEFINED_CAPACITY) {
         throw new PropertyPopulateException("Cannot populate capacity for datastore.");
      }

      if (getName() == null) {
         throw new PropertyPopulateException("Cannot populate name property for datastore.");
      }
   }

   /**
    * Constructs a DatastoreProperties from a ResourceItem object.
    * 
    * @param resourceItem
    * @throws PropertyPopulateException
    */
   public DatastoreProperties(ResourceItem resourceItem) throws PropertyPopulateException {
      // This form requires both a capacity and a name.
      this(resourceItem, true);
   }

   /**
    * Constructs a DatastoreProperties from a Datastore, using its name.
    * 
    * @param datastore
    */
   public DatastoreProperties(Datastore datastore) {
      // Capacity stays undefined here.
      super(datastore);
   }

   public long getCapacity() {
      return _capacity;
   }

   public void setCapacity(long capacity) {
      this._capacity = capacity;
   }
}
