/*
 * Checked exception carrying only a caller-supplied message, with no cause attached.
 */
package com.vmware.vdi.logcollector.exception;

public class LogCollectorException extends Exception {

  private static final long serialVersionUID = 4992301141817166337L;

  public LogCollectorException(String message) {
    super(message);
  }

}
