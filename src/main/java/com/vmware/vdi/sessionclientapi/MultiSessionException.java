/*
 * Exceptions for refused multi-session launches. The base class takes any message, and each nested
 * subclass has a no-argument constructor with a fixed message. Callers can catch the base type for
 * all cases or a subclass for one.
 */
package com.vmware.vdi.sessionclientapi;

public class MultiSessionException extends Exception {

  public MultiSessionException(String message) {
    super(message);
  }

  public static class MultiSessionNotAllowedException
      extends MultiSessionException {
    public MultiSessionNotAllowedException() {
      super("This application does not support multi-session launch.");
    }
  }

  public static class MultiSessionEnforcedException
      extends MultiSessionException {
     public MultiSessionEnforcedException() {
        super("Multi-session mode is enforced by the administrator and this application cannot be launched as single session.");
     }
  }

  public static class MaxMultiSessionLimitReachedException
      extends MultiSessionException {
    public MaxMultiSessionLimitReachedException() {
      super("Maximum multi-session limit reached. Cannot launch more sessions.");
    }
  }

  /**
   * Covers RDS pools that allow multiple sessions, which reject the RDP display protocol according
   * to its message.
   */
  public static class MultiSessionRDSPoolUnsupportedProtocolException
      extends MultiSessionException {
     public MultiSessionRDSPoolUnsupportedProtocolException() {
        super("RDS pools supporting multiple sessions do not support RDP display protocol.");
     }
  }

}
