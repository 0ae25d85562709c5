package com.vmware.vdi.rest.config.helper;

/**
 * Version-specific read of the syslog configuration, where T is the model type returned for that
 * API version.
 */
public interface SyslogReadOperation<T> {

   /**
    * Get the current syslog config
    *
    * @return the current syslog config
    */
    T getSyslogInfo();
}
