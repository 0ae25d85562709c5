package com.vmware.vim.constants.vim.host;

/**
 * Managed Object Type: HostDateTimeSystem
 */
public final class DATE_TIME_SYSTEM {
   /**
    * Managed Object Type: vim25:HostDateTimeSystem
    */
   public final static String NS_TYPE_ = "vim25:HostDateTimeSystem";
   /**
    * Managed Object Type: HostDateTimeSystem
    */
   public final static String TYPE_ = "HostDateTimeSystem";
   
   /**
    * @Field: dateTimeInfo
    * Managed Object Path:
    * {@code HostDateTimeSystem.dateTimeInfo}
    */
   public final static String DATE_TIME_INFO = "dateTimeInfo";
   /**
    * Built once at class load from the "dateTimeInfo" root. The argument is the String field,
    * while the constructed type is the class of the same name.
    */
   public final static DATE_TIME_INFO DATE_TIME_INFO_ = new DATE_TIME_INFO(DATE_TIME_INFO);
}
