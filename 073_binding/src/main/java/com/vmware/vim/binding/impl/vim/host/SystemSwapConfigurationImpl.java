/*
 * Holds a host's swap configuration as an array of swap options, where each option is one of the
 * nested subclasses of SystemSwapOptionImpl and carries an integer key. The datastore variant also
 * carries a datastore string, and the other three variants add no fields, so only their type tells
 * them apart. Constructors and setters store the references they are given, and getters return
 * them, with no checks or copies. Each toString prints its own class name and fields, then appends
 * "inherited from" with the parent's text, so a subclass string nests the base option's text,
 * which in turn nests DynamicDataImpl's.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SystemSwapConfiguration;

public class SystemSwapConfigurationImpl extends DynamicDataImpl implements SystemSwapConfiguration {

   private static final long serialVersionUID = 1L;

   /**
    * Null until a constructor or setOption supplies an array, and its elements may be any
    * SystemSwapOption implementation, including the nested kinds below.
    */
   private SystemSwapConfiguration.SystemSwapOption[] option;

   public SystemSwapConfigurationImpl() {
   }
   
   /**
    * Keeps the caller's array itself, so later writes into that array show through getOption.
    */
   public SystemSwapConfigurationImpl(SystemSwapConfiguration.SystemSwapOption[] option) {
      this.option = option;
   }

   /**
    * Base for the option kinds; an instance made with the no-argument constructor has key 0, the
    * int default.
    */
   public static class SystemSwapOptionImpl extends DynamicDataImpl implements SystemSwapConfiguration.SystemSwapOption {
   
      private static final long serialVersionUID = 1L;
   
      private int key;

      public SystemSwapOptionImpl() {
      }
      
      public SystemSwapOptionImpl(int key) {
         this.key = key;
      }

      public int getKey() {
         return key;
      }
      
      public void setKey(int key) {
         this.key = key;
      }
   
      /**
       * Prints the key and then the parent's text, so a subclass that calls super.toString() gets
       * the key inside its nested part.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.SystemSwapConfigurationImpl.SystemSwapOptionImpl:\n");
         objString.append("key").append(" = ").append(key);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds no state: the key lives in the base class and the subtype alone marks the option as
    * disabled.
    */
   public static class DisabledOptionImpl extends SystemSwapOptionImpl implements SystemSwapConfiguration.DisabledOption {
   
      private static final long serialVersionUID = 1L;
   
      public DisabledOptionImpl() {
      }
      
      public DisabledOptionImpl(int key) {
         super(key);
      }

      public String toString() {
         // A capacity of 0 is only a starting size, and the builder grows as text is appended.
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.SystemSwapConfigurationImpl.DisabledOptionImpl:\n");
         objString.append("\n");
         // The key is not printed here directly; it appears inside the base class text appended
         // after "inherited from".
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same shape as DisabledOptionImpl, with only the type and the inherited key.
    */
   public static class HostCacheOptionImpl extends SystemSwapOptionImpl implements SystemSwapConfiguration.HostCacheOption {
   
      private static final long serialVersionUID = 1L;
   
      public HostCacheOptionImpl() {
      }
      
      public HostCacheOptionImpl(int key) {
         super(key);
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.SystemSwapConfigurationImpl.HostCacheOptionImpl:\n");
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same shape as DisabledOptionImpl, with only the type and the inherited key.
    */
   public static class HostLocalSwapOptionImpl extends SystemSwapOptionImpl implements SystemSwapConfiguration.HostLocalSwapOption {
   
      private static final long serialVersionUID = 1L;
   
      public HostLocalSwapOptionImpl() {
      }
      
      public HostLocalSwapOptionImpl(int key) {
         super(key);
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.SystemSwapConfigurationImpl.HostLocalSwapOptionImpl:\n");
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The only option kind with data beyond the key, a datastore string that stays null under the
    * no-argument constructor.
    */
   public static class DatastoreOptionImpl extends SystemSwapOptionImpl implements SystemSwapConfiguration.DatastoreOption {
   
      private static final long serialVersionUID = 1L;
   
      private String datastore;

      public DatastoreOptionImpl() {
      }
      
      /**
       * The key goes to the base constructor before the datastore is stored here.
       */
      public DatastoreOptionImpl(int key, String datastore) {
         super(key);
         this.datastore = datastore;
      }

      public String getDatastore() {
         return datastore;
      }
      
      public void setDatastore(String datastore) {
         this.datastore = datastore;
      }
   
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.SystemSwapConfigurationImpl.DatastoreOptionImpl:\n");
         // A null datastore prints as "datastore = null", because StringBuilder appends null as
         // that word.
         objString.append("datastore").append(" = ").append(datastore);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   public SystemSwapConfiguration.SystemSwapOption[] getOption() {
      return option;
   }
   
   public void setOption(SystemSwapConfiguration.SystemSwapOption[] option) {
      this.option = option;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.SystemSwapConfigurationImpl:\n");
      // Appending an array uses Object.toString, so this prints the array's type and hash, such as
      // "[L...;@1b6d3586", and not the options themselves.
      objString.append("option").append(" = ").append(option);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
