/*
 * Starts one server socket per endpoint. All sockets share one boss group and one worker group of
 * four threads each, and those threads inherit the caller's ProxySettings through ThreadFactory.
 * Each accepted connection gets an optional inbound counter, followed by a ProtocolDetector whose
 * flags come from that connection's endpoint. run blocks until the control channel, the socket of
 * the last endpoint, closes, and then shuts both groups down; shutdown triggers that close from
 * another thread.
 */
package com.vmware.hbr.proxy;

import com.vmware.hbr.proxy.decoder.ProtocolDetector;
import com.vmware.hbr.proxy.handler.traffic.InboundCountingHandler;
import com.vmware.hbr.proxy.model.ProxyEndpoint;
import com.vmware.hbr.proxy.util.TrafficCounter;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.util.Arrays;

/**
 * TCP proxy listening on the given endpoints. Each accepted connection gets
 * an optional traffic counter and a protocol detector configured from its endpoint.
 */
public class LWDProxy {

  protected final ProxyEndpoint[] serverEndpoints;
  /**
   * Read once, from the settings of the thread that constructs the proxy.
   */
  protected final boolean isDebug = ProxyCfg.inst().isDebug();
  /**
   * volatile because run assigns it on one thread while shutdown reads it on another; it stays
   * null until the last bind has completed.
   */
  protected volatile Channel controlChannel;
  public LWDProxy(ProxyEndpoint... serverEndpoint) {
    this.serverEndpoints = serverEndpoint;
  }

  public void run(ChannelFutureListener... listeners) throws Exception {
    // ThreadFactory copies this thread's ProxySettings into each pool thread, so ProxyCfg.inst()
    // inside initChannel sees the same settings.
    final NioEventLoopGroup bossGroup = new NioEventLoopGroup(4, new ThreadFactory("Boss"));
    final NioEventLoopGroup workerGroup = new NioEventLoopGroup(4, new ThreadFactory("Worker"));
    try {
      ChannelFuture f = null;
      // f keeps only the last endpoint's bind future. Listeners, controlChannel and the wait below
      // all refer to that one; the other sockets stay open until the groups shut down.
      for (final ProxyEndpoint endpoint : serverEndpoints) {
        ServerBootstrap b = new ServerBootstrap();
        b.group((EventLoopGroup) bossGroup, (EventLoopGroup) workerGroup)
            .channel(NioServerSocketChannel.class)
            .childHandler(new ChannelInitializer<SocketChannel>() {
              @Override
              public void initChannel(SocketChannel ch) throws Exception {
                // Looked up per connection on the worker thread; a null counter means this
                // connection's pipeline gets no counting handler.
                final TrafficCounter trafficCounter = ProxyCfg.inst().trafficCounter();
                if (trafficCounter != null) {
                  ch.pipeline().addLast("counter", new InboundCountingHandler(trafficCounter));
                }
                // Added after "counter", so the counter sees inbound bytes first. The last flag is
                // true for API endpoints and also whenever debug is on.
                ch.pipeline().addLast("unificator",
                    new ProtocolDetector(false,
                        endpoint.isSslEnabled(),
                        endpoint.isPlainLwdAllowed(),
                        endpoint.isCompressionEnabled(),
                        endpoint.isApi() || LWDProxy.this.isDebug)
                );
              }
            })
            .option(ChannelOption.SO_BACKLOG, 128)
            .childOption(ChannelOption.SO_KEEPALIVE, true);
        f = b.bind(endpoint.getPort());
      }
      f.addListeners(listeners);

      // sync waits for the last bind and rethrows its failure, so controlChannel is assigned only
      // once that socket is bound.
      controlChannel = f.sync().channel();
      // Wait until the server socket is closed.
      controlChannel.closeFuture().sync();
    } finally {
      // Reached both on a normal close and when a bind fails, so no event-loop threads outlive
      // run.
      workerGroup.shutdownGracefully();
      bossGroup.shutdownGracefully();
    }
  }

  public void shutdown() throws InterruptedException {
    // Null until run has bound its last endpoint, which includes the case where run was never
    // called.
    if (controlChannel == null) {
      throw new IllegalStateException("Cannot shutdown proxy while startup is in progress");
    }
    // Closing it releases run from closeFuture().sync(), which then shuts down both groups.
    controlChannel.close();
  }

  /**
   * Runs the proxy on the endpoints given as URIs (for example {@code lwd://all:31031}), with the
   * settings DefaultProxySettings reads (system properties, then the CONFIG file).
   */
  public static void main(String[] args) throws Exception {
    ProxyEndpoint[] endpoints = new ProxyEndpoint[args.length];
    for (int i = 0; i < args.length; i++) {
      endpoints[i] = new ProxyEndpoint(args[i]);
    }
    LWDProxy proxy = new LWDProxy(endpoints);
    // run blocks the main thread. The listener prints once the last endpoint's bind completes.
    proxy.run(f -> System.out.println(proxy + " listening on " + f.channel().localAddress()));
  }

  @Override
  public String toString() {
    return "LWDProxy " + Arrays.toString(serverEndpoints);
  }
}
