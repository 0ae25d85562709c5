/*
 * Holds a host's system swap configuration as plain mutable data: an outer object with an array of
 * swap options, and nested classes, one per option kind, each carrying an int key and, for the
 * datastore kind, a datastore name. Values pass through constructors and setters unchecked and are
 * returned by getters as stored. Each toString builds a multi-line text form listing the inherited
 * dynamicType and dynamicProperty values, then the class's own fields in a fixed order. In that
 * text, array elements are nested by calling their own toString, so an option array shows each
 * element's specific type header.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SystemSwapConfiguration;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The option array is kept by reference: neither the constructor nor the setter copies it, so
 * later writes to the caller's array are seen by getOption and toString.
 */
public class SystemSwapConfigurationImpl extends SystemSwapConfiguration
{
    
   /**
    * Constructor.
    */ 
   public SystemSwapConfigurationImpl() {
   }
    
   /**
    * Constructor. 
    * 
    * @param option (optional), see {@link #getOption()}.
    */ 
   public SystemSwapConfigurationImpl(
      SystemSwapConfiguration.SystemSwapOption[] option) {
      // No check is made here; a null array is allowed and means no options, and toString prints
      // it as the word null.
      this.option = option;
   }

   /**
    * Enumeration of system swap options.
    * <p>
    * <b>Required:</b> false
    *
    * @return com.vmware.vim.binding.vim.host.SystemSwapConfiguration.SystemSwapOption[]
    * option.
    */
   public SystemSwapConfiguration.SystemSwapOption[] getOption() {
      // Returns the stored array itself, not a copy, so changing its elements changes this object.
      return this.option;
   }

   /**
    * Enumeration of system swap options.
    * <p>
    * <b>Required:</b> false
    *
    * @param option the com.vmware.vim.binding.vim.host.SystemSwapConfiguration.SystemSwapOption[]
    * to set.
    */
   public void setOption(SystemSwapConfiguration.SystemSwapOption[] option) {
      this.option = option;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows as needed, so longer output is still
      // built in full.
      StringBuilder builder = new StringBuilder(120);
      builder.append("(vim.host.SystemSwapConfiguration) {\n");
      // getDynamicType is inherited; appending a null result writes the text null rather than
      // failing.
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints as an empty bracket pair: the
      // header, then no loop passes, then the closing bracket with its three-space indent.
      if (getDynamicProperty() == null) builder.append("null");
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
            // String concatenation with an empty string turns a null element into the text null
            // instead of throwing, and the result goes through StringUtil.indent before being
            // placed after the six-space prefix.
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            // A comma follows every element except the last; with three elements, indexes 0 and 1
            // get one and index 2 does not.
            if (idx < getDynamicProperty().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      // This separator is always written because the option field follows, whether dynamicProperty
      // was null or a list.
      builder.append(",\n");
      builder.append("   ").append("option = ");
      if (getOption() == null) builder.append("null");
      else {
         // The header names SystemSwapOption for the whole array, whatever subclasses it holds;
         // each element's own toString then prints its specific header, so a DatastoreOptionImpl
         // element shows as (vim.host.DatastoreOption).
         builder.append("(vim.host.SystemSwapOption) [\n");
         for (int idx = 0; idx < getOption().length; ++idx) {
            builder.append("      ").append(StringUtil.indent("" + getOption()[idx], true));
            if (idx < getOption().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      // The last field gets no trailing comma; the closing brace goes on its own line.
      builder.append("\n}");
      return builder.toString();
   }

   /**
    * Serialized forms carry this value, so changing it makes instances written earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   private SystemSwapConfiguration.SystemSwapOption[] option;
   
   /**
    * Adds a datastore name to the option key; the key itself is held by the superclass, not by
    * this class.
    */
   public static class DatastoreOptionImpl extends SystemSwapConfiguration.DatastoreOption
   {
       
      /**
       * Constructor.
       */ 
      public DatastoreOptionImpl() {
      }
       
      /**
       * Constructor. 
       * 
       * @param key (required), see {@link #getKey()}.
       * @param datastore (required), see {@link #getDatastore()}.
       */ 
      public DatastoreOptionImpl(
         int key,
         String datastore) {
         // The key goes to the superclass constructor, and getKey used in toString reads it from
         // there.
         super(
            key
         );
         // The name is stored without a check, so an empty or null name is accepted and toString
         // prints it as given or as null.
         this.datastore = datastore;
      }

      /**
       * Name of the datastore to be used for the swapfile.
       * <p>
       * <b>Required:</b> true
       *
       * @return java.lang.String datastore.
       */
      public String getDatastore() {
         return this.datastore;
      }

      /**
       * Name of the datastore to be used for the swapfile.
       * <p>
       * <b>Required:</b> true
       *
       * @param datastore the java.lang.String to set.
       */
      public void setDatastore(String datastore) {
         this.datastore = datastore;
      }

      @Override
      public String toString() {
         // Starting capacity is larger here because this type prints one more field than the
         // key-only options.
         StringBuilder builder = new StringBuilder(160);
         builder.append("(vim.host.DatastoreOption) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) builder.append("null");
         else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length -1) builder.append(",");
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         // Key comes before datastore and ends with a comma because another field follows it.
         builder.append("   ").append("key = ").append(getKey()).append(",\n");
         builder.append("   ").append("datastore = ").append(getDatastore());
         builder.append("\n}");
         return builder.toString();
      }

      private static final long serialVersionUID = 1L;
      private String datastore;
   }

   /**
    * Carries only the key; apart from its header text its printing matches the other key-only
    * options.
    */
   public static class HostLocalSwapOptionImpl extends SystemSwapConfiguration.HostLocalSwapOption
   {
       
      /**
       * Constructor.
       */ 
      public HostLocalSwapOptionImpl() {
      }
       
      /**
       * Constructor. 
       * 
       * @param key (required), see {@link #getKey()}.
       */ 
      public HostLocalSwapOptionImpl(
         int key) {
         // As with the other option kinds built from a key, this one hands the key to the
         // superclass and keeps no field of its own.
         super(
            key
         );
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder(120);
         builder.append("(vim.host.HostLocalSwapOption) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) builder.append("null");
         else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length -1) builder.append(",");
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("key = ").append(getKey());
         builder.append("\n}");
         return builder.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   /**
    * Key-only option; construction and text form follow the same pattern as the other key-only
    * kinds.
    */
   public static class HostCacheOptionImpl extends SystemSwapConfiguration.HostCacheOption
   {
       
      /**
       * Constructor.
       */ 
      public HostCacheOptionImpl() {
      }
       
      /**
       * Constructor. 
       * 
       * @param key (required), see {@link #getKey()}.
       */ 
      public HostCacheOptionImpl(
         int key) {
         super(
            key
         );
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder(120);
         builder.append("(vim.host.HostCacheOption) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) builder.append("null");
         else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length -1) builder.append(",");
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("key = ").append(getKey());
         builder.append("\n}");
         return builder.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   /**
    * Key-only option; only its type and the header text in toString set it apart from the other
    * key-only kinds.
    */
   public static class DisabledOptionImpl extends SystemSwapConfiguration.DisabledOption
   {
       
      /**
       * Constructor.
       */ 
      public DisabledOptionImpl() {
      }
       
      /**
       * Constructor. 
       * 
       * @param key (required), see {@link #getKey()}.
       */ 
      public DisabledOptionImpl(
         int key) {
         super(
            key
         );
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder(120);
         builder.append("(vim.host.DisabledOption) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) builder.append("null");
         else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length -1) builder.append(",");
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("key = ").append(getKey());
         builder.append("\n}");
         return builder.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   /**
    * Unlike the other nested kinds shown, this class stores the key in its own field and supplies
    * getKey and setKey itself.
    */
   public static class SystemSwapOptionImpl extends SystemSwapConfiguration.SystemSwapOption
   {
       
      /**
       * Constructor.
       */ 
      public SystemSwapOptionImpl() {
      }
       
      /**
       * Constructor. 
       * 
       * @param key (required), see {@link #getKey()}.
       */ 
      public SystemSwapOptionImpl(
         int key) {
         // Any int is accepted, including zero and negative values; no range check is made.
         this.key = key;
      }

      /**
       * System Swap Configuration Option key.
       * <p>
       * <b>Required:</b> true
       *
       * @return int key.
       */
      public int getKey() {
         return this.key;
      }

      /**
       * System Swap Configuration Option key.
       * <p>
       * <b>Required:</b> true
       *
       * @param key the int to set.
       */
      public void setKey(int key) {
         this.key = key;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder(120);
         builder.append("(vim.host.SystemSwapOption) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) builder.append("null");
         else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length -1) builder.append(",");
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         // Key is the last field, so it is printed without a trailing comma.
         builder.append("   ").append("key = ").append(getKey());
         builder.append("\n}");
         return builder.toString();
      }

      private static final long serialVersionUID = 1L;
      /**
       * Stays 0 when the no-argument constructor is used and setKey is never called.
       */
      private int key;
   }
}
