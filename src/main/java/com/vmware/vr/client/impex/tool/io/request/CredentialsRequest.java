/*
 * Prompts on the console for a username and password for a named target and returns them as
 * Credentials.
 */
package com.vmware.vr.client.impex.tool.io.request;

import com.vmware.vr.client.impex.tool.io.IOHelper;
import com.vmware.vr.client.impex.tool.io.data.Credentials;

public class CredentialsRequest extends Request<Credentials> {
  private final String _target;

  private final IOHelper _ioHelper;

  public CredentialsRequest(final IOHelper ioHelper, final String target) {
    super(false);
    this._ioHelper = ioHelper;
    this._target = target;
  }

  @Override
  public Credentials handle() {
    return collect();
  }

  protected Credentials collect() {
    // Get the username
    String username = _ioHelper.readln(
              String.format(RequestConstants.CREDENTIALS_USERNAME, _target));

    // An empty username repeats the prompt with the valid-username wording; with target "vc1" it
    // reads "Enter a valid username for vc1:".
    while (username.length() == 0) {
      // Get the username again if the one provided now is invalid
      username = _ioHelper.readln(
              String.format(RequestConstants.CREDENTIALS_USERNAME_WRONG_INPUT, _target));
    }

    // Get the password
    final String password = _ioHelper.readPass(
            String.format(RequestConstants.CREDENTIALS_PASSWORD, _target));

    // The password is read once through readPass and is not checked, so an empty password is
    // accepted.
    return new Credentials(username, password);
  }
}
