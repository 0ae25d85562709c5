package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.CacheConfigurationManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementations of the <code>CacheConfigurationManager</code> data objects.
 */
public class CacheConfigurationManager_Impl {
   /**
    * Data object for CacheConfigurationSpec
    * 
    * <p>CacheConfigurationSpec data object</p>
    * @see com.vmware.vim.binding.vim.host.CacheConfigurationManager.CacheConfigurationSpec
    */
   public static class CacheConfigurationSpecImpl extends CacheConfigurationManager.CacheConfigurationSpec {
      /**
       * Kept fixed so serialized instances stay readable; a different value makes existing streams
       * fail to deserialize with InvalidClassException.
       */
      private static final long serialVersionUID = 1L;
      
      /** private storage for the 'datastore' property **/
      private ManagedObjectReference datastore;
      /** private storage for the 'swapSize' property **/
      private long swapSize;
   
      /**
       * Default constructor for CacheConfigurationSpecImpl
       */
      public CacheConfigurationSpecImpl() {
      }
      
      /**
       * Constructor for CacheConfigurationSpecImpl
       * @param datastore
       * @param swapSize
       */
      public CacheConfigurationSpecImpl(
         
         ManagedObjectReference datastore,
         
         long swapSize
         ) {
         // Both values are stored as passed: the reference is shared, not copied, and null or any
         // long, negative included, is accepted.
         this.datastore = datastore;
         this.swapSize = swapSize;
      }
      
      /**
       * @return the value of the 'datastore' property
       */
      @Override
      public ManagedObjectReference getDatastore() {
         return datastore;
      }
      
      /**
       * @param datastore the value to set for the 'datastore' property
       */
      @Override
      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }
      
      /**
       * @return the value of the 'swapSize' property
       */
      @Override
      public long getSwapSize() {
         return swapSize;
      }
      
      /**
       * @param swapSize the value to set for the 'swapSize' property
       */
      @Override
      public void setSwapSize(long swapSize) {
         // No range check here; zero is also what an instance built with the default constructor
         // holds.
         this.swapSize = swapSize;
      }
      
      @Override
      public String toString() {
         // 80 is only the starting capacity; the builder grows for longer output.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.CacheConfigurationManager_Impl.CacheConfigurationSpecImpl");
         objString.append(":\n");
         objString.append("datastore = ");
         // A null datastore prints as the text "null" instead of throwing.
         if (this.datastore == null) {
            objString.append("null");
         } else {
            // Only the class name and hex hashCode are printed, not the referenced object's own
            // toString, keeping the line short.
            objString.append(this.datastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.datastore.hashCode()));
         }
         objString.append(",\n");
         objString.append("swapSize = ");
         objString.append(this.swapSize);
         // Fields of this class come first, then the parent's output.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
   /**
    * Data object for CacheConfigurationInfo
    * 
    * <p>CacheConfigurationInfo data object</p>
    * @see com.vmware.vim.binding.vim.host.CacheConfigurationManager.CacheConfigurationInfo
    */
   public static class CacheConfigurationInfoImpl extends CacheConfigurationManager.CacheConfigurationInfo {
      private static final long serialVersionUID = 1L;
      
      /** private storage for the 'key' property **/
      private ManagedObjectReference key;
      /** private storage for the 'swapSize' property **/
      private long swapSize;
   
      /**
       * Default constructor for CacheConfigurationInfoImpl
       */
      public CacheConfigurationInfoImpl() {
      }
      
      /**
       * Constructor for CacheConfigurationInfoImpl
       * @param key
       * @param swapSize
       */
      public CacheConfigurationInfoImpl(
         
         ManagedObjectReference key,
         
         long swapSize
         ) {
         // As in the spec, the key reference is shared rather than copied, and null is accepted.
         this.key = key;
         this.swapSize = swapSize;
      }
      
      /**
       * @return the value of the 'key' property
       */
      @Override
      public ManagedObjectReference getKey() {
         return key;
      }
      
      /**
       * @param key the value to set for the 'key' property
       */
      @Override
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }
      
      /**
       * @return the value of the 'swapSize' property
       */
      @Override
      public long getSwapSize() {
         return swapSize;
      }
      
      /**
       * @param swapSize the value to set for the 'swapSize' property
       */
      @Override
      public void setSwapSize(long swapSize) {
         // Any long is stored unchecked; zero is the value when never set.
         this.swapSize = swapSize;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.CacheConfigurationManager_Impl.CacheConfigurationInfoImpl");
         objString.append(":\n");
         objString.append("key = ");
         // A null key prints "null"; otherwise class name and hex hashCode, as for the spec's
         // datastore.
         if (this.key == null) {
            objString.append("null");
         } else {
            objString.append(this.key.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.key.hashCode()));
         }
         objString.append(",\n");
         objString.append("swapSize = ");
         objString.append(this.swapSize);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
