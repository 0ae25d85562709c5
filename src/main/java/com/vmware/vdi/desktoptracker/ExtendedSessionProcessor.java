package com.vmware.vdi.desktoptracker;

import java.util.Map;

/**
 * Implementers can offer support for handling sessions ended without user acknowledgment.
 */
public interface ExtendedSessionProcessor {
    /**
   * The list of sessions that are not ACK'ed, expire them or leave them ACK'ed.
     * @param sessions list of sessions to process
   */
  DesktopTracker.ForeverSessionTunnelStatus handleForeverBrokerSessionTimeOut(Map<String, SessionInformation> sessions);
  
  /**
   * Implementers supply this value. This interface does not fix its unit.
   */
  long getAppSessionTimeToLive();

}
