package com.vmware.vdi.events.server.forwarders.syslog;

/**
 * Enforce any updated log file configuration
 * 
 *
 */
public interface ISyslogFileConfigUpdater 
{
   /**
    * Enforces the new configuration on the log files
    */
   void enforceLogFileConfig();
}
