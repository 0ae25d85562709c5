package com.vmware.vdi.ssl;

import java.net.Socket;

import javax.net.ssl.HandshakeCompletedListener;

/** Watches the sockets a hardened socket factory makes: told of each, and of its handshake. */
public interface SocketFactoryMonitor extends HandshakeCompletedListener {

   void socketCreated(Socket socket);
}
