package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.CacheConfigurationManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds the data object implementations belonging to the
 * {@code CacheConfigurationManager} managed object type.
 */   
public class CacheConfigurationManager_Impl 
{

   /**
    * The CacheConfigurationInfo data object type describes a cache configuration.
    */
   public static class CacheConfigurationInfoImpl extends CacheConfigurationManager.CacheConfigurationInfo {

      /**
       * The value stays fixed at 1, so instances serialized before a field change still
       * deserialize. Changing it rejects every stream written under the old value.
       */
      private static final long serialVersionUID = 1L;
      /**
       * May be null. The no-argument constructor leaves it null, and toString prints "null" for
       * it.
       */
      private ManagedObjectReference key;
      /**
       * Defaults to 0 when the no-argument constructor is used. No range or unit check is made on
       * it here.
       */
      private long swapSize;


      /**
       * Creates an instance of the {@code CacheConfigurationInfoImpl} class.
       */
      public CacheConfigurationInfoImpl()
      {
      }

      /**
       * Creates, and initializes the specified instance of the {@code CacheConfigurationInfoImpl}
       * class.
       *
       * @param key reference identifying the cache configuration.
       * @param swapSize the swap size of the cache configuration.
       */
      public CacheConfigurationInfoImpl(
         final ManagedObjectReference key,
         final long swapSize)
      {
         // Both values are stored as given, with no null check or copy. The caller's reference
         // object is shared, not duplicated.
         this.key = key;
         this.swapSize = swapSize;
      }

      /**
       * The reference identifying the cache configuration.
       * @return the key value.
       */      
      public ManagedObjectReference getKey()
      {
         return key;
      }
      
      /**
       * The reference identifying the cache configuration.
       * @param key the key value to set.
       */
      public void setKey(final ManagedObjectReference key)
      {
         // Accepts null and replaces the stored reference outright.
         this.key = key;
      }

      /**
       * The swap size.
       * @return the swapSize value.
       */      
      public long getSwapSize()
      {
         return swapSize;
      }
     
      /**
       * The swap size.
       * @param swapSize the swapSize value to set.
       */
      public void setSwapSize(final long swapSize)
      {
         // Any long is accepted, including zero and negative values.
         this.swapSize = swapSize;
      }   
     
      /**
       * Returns a string representation of the {@code CacheConfigurationInfoImpl}
       * object.
       *
       * @return A {@code java.lang.String} representation of this {@code CacheConfigurationInfoImpl}
       * object.
       */
      public String toString()
      {
         // 80 is only a starting capacity. The builder grows as needed, so longer output is not
         // cut off.
         final StringBuilder buffer = new StringBuilder(80);
         // The class name is written as a literal, so a rename or package move must be mirrored
         // here by hand.
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.CacheConfigurationManager_Impl.CacheConfigurationInfoImpl").append(":\n");
         buffer.append("key = ");
         if (key == null)
         {
            buffer.append("null");
         }
         else
         {
            // Prints the class name and hashCode in hex rather than the reference's own text. A
            // hashCode of 255 prints as "ff".
            buffer.append(key.getClass().getName()).append("@").append(Integer.toHexString(key.hashCode()));
         }
         // Every field except the last is followed by ",\n", so the inherited part starts on its
         // own line.
         buffer.append(",\n");
         buffer.append("swapSize = ").append(swapSize);
         // The superclass text comes last, after this class's own fields.
         buffer.append("\ninherited from ").append(super.toString());
         return buffer.toString();
      }
      
   }

   /**
    * The CacheConfigurationSpec data object type defines the configuration 
    * of a cache: the backing datastore and the swap size.
    */      
   public static class CacheConfigurationSpecImpl extends CacheConfigurationManager.CacheConfigurationSpec {
      /**
       * The value stays fixed at 1, so existing serialized forms stay readable after compatible
       * changes. Changing it breaks them.
       */
      private static final long serialVersionUID = 1L;
      /**
       * May be null. The no-argument constructor leaves it null, and toString prints "null" for
       * it.
       */
      private ManagedObjectReference datastore;
      /**
       * Defaults to 0 when the no-argument constructor is used. No check limits its range here.
       */
      private long swapSize;


      /**
       * Creates an instance of the {@code CacheConfigurationSpecImpl} class.
       */
      public CacheConfigurationSpecImpl()
      {
      }

      /**
       * Creates, and initializes the specified instance of the {@code CacheConfigurationSpecImpl}
       * class.
       *
       * @param datastore The datastore backing the cache.
       * @param swapSize The swap size configured for the cache.
       */
      public CacheConfigurationSpecImpl(
         final ManagedObjectReference datastore,
         final long swapSize)
      {
         // Stored as given, with no null check or copy, so the caller's reference object is
         // shared.
         this.datastore = datastore;
         this.swapSize = swapSize;
      }


      /**
       * The datastore backing the cache.
       * @return the datastore value.
       */      
      public ManagedObjectReference getDatastore()
      {
         return datastore;
      }
      
      /**
       * The datastore backing the cache.
       * @param datastore the datastore value to set.
       */
      public void setDatastore(final ManagedObjectReference datastore)
      {
         this.datastore = datastore;
      }

      /**
       * The swap size configured for the cache.
       * @return the swapSize value.
       */      
      public long getSwapSize()
      {
         return swapSize;
      }
     
      /**
       * The swap size configured for the cache.
       * @param swapSize the swapSize value to set.
       */
      public void setSwapSize(final long swapSize)
      {
         this.swapSize = swapSize;
      }   
     
      /**
       * Returns a string representation of the {@code CacheConfigurationSpecImpl}
       * object.
       *
       * @return A {@code java.lang.String} representation of this {@code CacheConfigurationSpecImpl}
       * object.
       */
      public String toString()
      {
         final StringBuilder buffer = new StringBuilder(80);
         // A literal name, so a rename or package move must be updated here by hand.
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.CacheConfigurationManager_Impl.CacheConfigurationSpecImpl").append(":\n");
         buffer.append("datastore = ");
         if (datastore == null)
         {
            buffer.append("null");
         }
         else
         {
            // Same format as the key in CacheConfigurationInfoImpl: class name, "@", then the
            // hashCode in hex.
            buffer.append(datastore.getClass().getName()).append("@").append(Integer.toHexString(datastore.hashCode()));
         }
         buffer.append(",\n");
         buffer.append("swapSize = ").append(swapSize);
         // The inherited text always follows this class's fields.
         buffer.append("\ninherited from ").append(super.toString());
         return buffer.toString();
      }

   }

}
