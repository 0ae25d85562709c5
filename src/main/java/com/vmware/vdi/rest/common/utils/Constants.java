/*
 * Shared numeric factors, an LDAP fetch size, group folder distinguished names and a validation
 * message. The private constructor throws, so the class only holds values.
 */
package com.vmware.vdi.rest.common.utils;

public final class Constants {

   private Constants() {
      throw new IllegalStateException("Constants class");
   }

   public static final long KILOBYTE_FACTOR = 1024L;
   /**
    * MEGABYTE_FACTOR is 1,048,576 and GIGABYTE_FACTOR is 1,073,741,824. The double variant below
    * avoids integer division when scaling sizes.
    */
   public static final long MEGABYTE_FACTOR = KILOBYTE_FACTOR * KILOBYTE_FACTOR;
   public static final long GIGABYTE_FACTOR = MEGABYTE_FACTOR * KILOBYTE_FACTOR;
   public static final double KILOBYTE_FACTOR_DOUBLE = 1024.0;
   public static final double HUNDRED_FACTOR_DOUBLE = 100.0;
   /**
    * 24 times 60 gives 1,440 minutes per day.
    */
   public static final int DAYS_TO_MINS_FACTOR = 24 * 60;
   public static final int HOURS_TO_MINS_FACTOR = 60;
   public static final int LDAP_FETCH_SIZE = 2000;

   public static final String ROOT_FOLDER_DN = "OU=Groups,DC=vdi,DC=vmware,DC=int";
   public static final String ROOT_FOLDER_OU = "/";
   public static final String ROOT_FOLDER_NAME = "Root";
   public static final String ROLE_ADMINISTRATORS = "Administrators";
   /**
    * Filled by String.format with one folder name: Sales gives OU=Sales,OU=Groups followed by the
    * local root's domain components. The global format differs only in its DC part.
    */
   public static final String LOCAL_FOLDER_DN_STR_FORMAT = "OU=%s,OU=Groups,DC=vdi,DC=vmware,DC=int";
   public static final String GLOBAL_ROOT_FOLDER_DN = "OU=Groups,DC=vdiglobal,DC=vmware,DC=int";
   public static final String GLOBAL_FOLDER_DN_STR_FORMAT = "OU=%s,OU=Groups,DC=vdiglobal,DC=vmware,DC=int";

   /**
    * Text only; nothing in this class enforces the rules it describes.
    */
   public static final String CATEGORY_FOLDER_NAME_VALIDATION_ERROR_MESSAGE =
           "category_folder_name defines valid folder names with a max length of 64 characters and " +
           "up to 4 subdirectory levels. The subdirectories can be specified using a backslash, " +
           "e.g. (dir1\\dir2\\dir3\\dir4). Folder names cannot start or end with a backslash nor " +
           "can there be 2 or more backslashes together. Combinations such as " +
           "(\\dir1, dir1\\dir2\\, dir1\\\\dir2, dir1\\\\\\dir2) are invalid. The windows " +
           "reserved keywords (CON, PRN, NUL, AUX, COM1 - COM9, LPT1 - LPT9 etc.) are not allowed in " +
           "subdirectory names. It cannot contain special characters like \"#$%&'()*+,.\\/:;<=>?@^`{|}~\".";
}
