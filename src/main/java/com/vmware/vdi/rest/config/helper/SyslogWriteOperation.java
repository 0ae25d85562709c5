package com.vmware.vdi.rest.config.helper;

/**
 * The purpose of this interface is to contain the methods that are version specific which have a "write" effect on the database.
 */
public interface SyslogWriteOperation<T> {

   /**
    * Update the global syslog config
    * */
   void updateSyslog(T updateSpec);
}
