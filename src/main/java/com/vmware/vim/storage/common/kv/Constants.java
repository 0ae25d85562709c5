package com.vmware.vim.storage.common.kv;

/**
 * Contains the constants used by Key Value store.
 */
public class Constants {
   // The default generation id to be used while creating new paginated result objects.
   public static final long DEFAULT_GENERATION_ID = -1L;
   public static final String ALL_ENTRIES_PATTERN = "";

   // Private constructor to prevent creating instance of this class.
   private Constants() {
   }
}
