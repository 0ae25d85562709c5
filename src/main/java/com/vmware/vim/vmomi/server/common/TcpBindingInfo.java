package com.vmware.vim.vmomi.server.common;

import java.net.InetAddress;

/** A client connected over TCP: the address it called from. */
public class TcpBindingInfo implements BindingInfo {
   private final InetAddress _peerAddress;

   public TcpBindingInfo(InetAddress peerAddress) {
      _peerAddress = peerAddress;
   }

   public InetAddress getPeerAddress() {
      return _peerAddress;
   }
}
