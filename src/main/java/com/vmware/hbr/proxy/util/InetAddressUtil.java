package com.vmware.hbr.proxy.util;

import io.netty.util.NetUtil;

public class InetAddressUtil {

  /**
   * True if the text is an IPv4 or IPv6 literal rather than a host name.
   */
  public static boolean isInetAddress(String address) {
    return address != null && (NetUtil.isValidIpV4Address(address) || NetUtil.isValidIpV6Address(address));
  }
}
