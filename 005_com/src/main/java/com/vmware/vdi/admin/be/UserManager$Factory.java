package com.vmware.vdi.admin.be;

/**
 * Just a thread safe singleton instance of UserManager.
 */
public class UserManager$Factory {

   /** Singleton. */
   private static UserManager mInstance = new UserManager();

   /**
    * Get instance of UserManager.
    * 
    * @return UserManager
    */
   public static UserManager getInstance() {
      // Built eagerly during class initialization, so every caller shares one instance without
      // locking.
      return mInstance;
   }
}
