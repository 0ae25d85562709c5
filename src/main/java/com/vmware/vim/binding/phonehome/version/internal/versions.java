package com.vmware.vim.binding.phonehome.version.internal;

/**
 * Phonehome API version list
 *
 * Class containing API version information for version internalPhonehome.
 *
 * @see com.vmware.vim.binding.phonehome.version.versions
 */
public class versions {
   /**
    * Whether this was built on main
    */
   public static final boolean BUILT_ON_MAIN = true;

   /**
    * Newest symbolic version interface in this stub jar
    */
   public static final Class<?> PHONEHOME_VERSION_NEWEST = com.vmware.vim.binding.phonehome.version.internal.version1.class;

   /**
    * Long-term-support version interface
    */
   public static final Class<?> PHONEHOME_VERSION_LTS = com.vmware.vim.binding.phonehome.version.internal.version1.class;

   /**
    * Dotted interface version
    */
   public static final Class<?> PHONEHOME_VERSION_DOTTED = com.vmware.vim.binding.phonehome.version.internal.version1.class;

   /**
    * Oldest symbolic version interface in this stub jar
    */
   public static final Class<?> PHONEHOME_VERSION_OLDEST = com.vmware.vim.binding.phonehome.version.internal.version1.class;

   /**
    * Lists the internal version1, not the public one with the same simple name; the internal one
    * declares itself compatible with the public version1 and with version0.
    */
   public static final java.util.ArrayList<Class<?>> PHONEHOME_VERSIONS_LIST;

   static {
      // Capacity 1 matches the single entry added below.
      PHONEHOME_VERSIONS_LIST = new java.util.ArrayList<Class<?>>(1);

      // Construct a list of supported versions for this stub jar
      PHONEHOME_VERSIONS_LIST.add(com.vmware.vim.binding.phonehome.version.internal.version1.class);
   }

   /**
    * All members are static, so an instance holds nothing.
    */
   public versions() {
   }
}
