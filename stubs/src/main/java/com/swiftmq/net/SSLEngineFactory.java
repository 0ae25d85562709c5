package com.swiftmq.net;

import java.nio.channels.SocketChannel;

import javax.net.ssl.SSLEngine;

/**
 * Stand-in (stubs/) for the router's SSL engine factory interface, which the served client does
 * not hold: the router asks it for the engine of each TLS connection it accepts or opens.
 */
public interface SSLEngineFactory {

   SSLEngine create(SocketChannel socketChannel, boolean clientMode) throws Exception;
}
