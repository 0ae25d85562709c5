/*
 * Reads a service account file path from the console in one prompt and returns the line as
 * entered, without checking it.
 */
package com.vmware.vr.client.impex.tool.io.request;

import com.vmware.vr.client.impex.tool.io.IOHelper;

public class SAPathRequest extends Request<String> {
  private final IOHelper _ioHelper;

  public SAPathRequest(final IOHelper ioHelper) {
    super(false);
    this._ioHelper = ioHelper;
  }

  @Override
  public String handle() {
    final String saFilePath = _ioHelper.readln(RequestConstants.SA_PATH);
    return saFilePath;
  }
}
