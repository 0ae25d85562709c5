package com.vmware.vim.binding.phonehome.version;

/**
 * Phonehome API version list
 *
 * Class containing API version information for version Phonehome.
 *
 * @see com.vmware.vim.binding.phonehome.version.internal.versions
 */
public class versions {
   /**
    * Whether this was built on main
    */
   public static final boolean BUILT_ON_MAIN = true;

   /**
    * Newest symbolic version interface in this stub jar
    */
   public static final Class<?> PHONEHOME_VERSION_NEWEST = com.vmware.vim.binding.phonehome.version.version1.class;

   /**
    * Long-term-support version interface
    */
   public static final Class<?> PHONEHOME_VERSION_LTS = com.vmware.vim.binding.phonehome.version.version1.class;

   /**
    * Dotted interface version
    */
   public static final Class<?> PHONEHOME_VERSION_DOTTED = com.vmware.vim.binding.phonehome.version.version1.class;

   /**
    * Oldest symbolic version interface in this stub jar
    */
   public static final Class<?> PHONEHOME_VERSION_OLDEST = com.vmware.vim.binding.phonehome.version.version1.class;

   /**
    * Holds the supported version interfaces: only version1, the same class that every constant
    * above names.
    */
   public static final java.util.ArrayList<Class<?>> PHONEHOME_VERSIONS_LIST;

   static {
      // Capacity 1 fits the single entry; adding more versions still works because the list grows.
      PHONEHOME_VERSIONS_LIST = new java.util.ArrayList<Class<?>>(1);

      // Construct a list of supported versions for this stub jar
      PHONEHOME_VERSIONS_LIST.add(com.vmware.vim.binding.phonehome.version.version1.class);
   }

   /**
    * Every member is static, so an instance carries no state.
    */
   public versions() {
   }
}
