/*
 * Request that collects nothing; it carries an exit code and message, exposed through
 * getExitStatus, and unlike the other requests here passes true to the base constructor.
 */
package com.vmware.vr.client.impex.tool.io.request;

import com.vmware.vr.client.impex.tool.io.InputWaiterRequester;

public final class FinalRequest extends Request<Void> {
  private final InputWaiterRequester.ExitStatus _exitStatus;

  public FinalRequest(final int exitCode, final String exitMessage) {
    super(true);
    this._exitStatus = new InputWaiterRequester.ExitStatus(exitCode, exitMessage);
  }

  @Override
  public Void handle() {
    return null;
  }

  @Override
  public InputWaiterRequester.ExitStatus getExitStatus() {
    return _exitStatus;
  }

}
