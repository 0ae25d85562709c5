package com.vmware.vr.client.impex.tool.io.request;

import com.vmware.vr.client.impex.tool.io.IOHelper;
import com.vmware.vr.client.impex.tool.io.data.Lspp;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class LsppRequest extends Request<Lspp> {
  private final IOHelper _ioHelper;

  public LsppRequest(final IOHelper ioHelper) {
    super(false);
    this._ioHelper = ioHelper;
  }

  @Override
  public Lspp handle() {
    return collect();
  }

  private Lspp collect() {
    final String host = _ioHelper.readln(RequestConstants.LSPP_HOST);
    String port = _ioHelper.readln(RequestConstants.LSPP_PORT);

    // Empty input ends the loop and later means port 443. Any other non-digit input, or a number
    // too large for an int, re-prompts.
    while (!StringUtils.isEmpty(port)
        && (!StringUtils.isNumeric(port) || NumberUtils.toInt(port, -1) < 0)) {
      port = _ioHelper.readln(RequestConstants.LSPP_PORT_WRONG_INPUT);
    }

    return new Lspp(host, processPort(port));
  }

  private int processPort(final String port) {
    // Null or empty maps to 443. The host is used as typed, without a check.
    if (StringUtils.isEmpty(port)) {
      return 443;
    }
    else {
      return Integer.valueOf(port);
    }
  }
}
