/*
 * Unchecked exception that keeps a missing privilege's id and builds its message from that id on
 * every getMessage call.
 */
package com.vmware.cis.authorization.impl.exception;

public class PrivilegeNotFoundException extends RuntimeException {
  private String _privId;

  public PrivilegeNotFoundException(String privId) {
    this._privId = privId;
  }

  public String getPrivilegeId() {
    return this._privId;
  }

  public String getMessage() {
    return "Privilege not found: " + this._privId;
  }
}
