package com.vmware.vim.binding.sms.version;

/*
 * This class provides a set of static Class variables which point to 
 * the newest, stable, public and oldest SMS API versions.
 */
public class versions {
   /**
    * A @version class that points to the latest released SMS API version.
    */
   public final static Class<?> SMS_VERSION_NEWEST   = version11.class;
   /**
    * A @version class that points to the latest stable SMS API version.
    */
   public final static Class<?> SMS_VERSION_STABLE = version11.class;
   /**
    * A @version class that points to the latest public SMS API version.
    */
   public final static Class<?> SMS_VERSION_PUBLIC = version11.class;
   /**
    * A @version class that points to the oldest released SMS API version.
    */
   public final static Class<?> SMS_VERSION_OLDEST   = version1.class;
}
