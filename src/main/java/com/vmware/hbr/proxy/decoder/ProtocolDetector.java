package com.vmware.hbr.proxy.decoder;

import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.api.ApiHandler;
import com.vmware.hbr.proxy.handler.LwdHelloHandler;
import com.vmware.hbr.proxy.ssl.SslContextFactory;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.compression.JdkZlibDecoder;
import io.netty.handler.codec.compression.SnappyFrameDecoder;
import io.netty.handler.codec.compression.ZlibWrapper;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpRequestDecoder;
import io.netty.handler.codec.http.HttpResponseEncoder;
import io.netty.handler.ssl.SslHandler;

import java.util.List;

import javax.net.ssl.SSLEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Detector handler.
 *
 * Detects the protocol of the inbound connection. Depending on the protocol, this
 * installs and transforms the ChannelPipeline as follows:
 *
 * SSL:
 *   SslHandler
 *   ProtocolDetector
 *
 * PLAIN LWD:
 *   LwdHelloDecoder
 *   LwdHelloHandler
 *
 * COMPRESSED LWD:
 *   Decompressor
 *   ProtocolDetector
 *
 * API:
 *   Http RequestDecoder
 *   HttpObjectAggregator
 *   Http ResponseEncoder
 *   ApiHandler
 *
 * Rejects any other protocol.
 */
public class ProtocolDetector extends ByteToMessageDecoder {
  private static final Logger log = LoggerFactory.getLogger(ProtocolDetector.class);

  /**
   * All settings are read once, when the detector is built, so each detector keeps the
   * configuration it started with.
   */
  protected final boolean isDebug = ProxyCfg.inst().isDebug();
  protected final boolean hasSsl;
  protected final boolean allowSsl;
  protected final boolean allowPlainLwd;
  protected final boolean compression;
  protected final boolean allowApi;
  protected final boolean trafficAccounting = ProxyCfg.inst().trafficCounter() != null;
  protected final SslContextFactory sslContextFactory = ProxyCfg.inst().getSslContextFactory();
  protected final boolean secureCiphers = ProxyCfg.inst().secureCiphers();


  public ProtocolDetector(final boolean hasSsl,
                          final boolean allowSsl,
                          final boolean allowPlainLwd,
                          final boolean compression,
                          final boolean allowApi) {
    this.hasSsl = hasSsl;
    this.allowSsl = allowSsl;
    this.allowPlainLwd = allowPlainLwd;
    this.compression = compression;
    this.allowApi = allowApi;
  }


  @Override
  protected void decode(final ChannelHandlerContext ctx,
                        final ByteBuf in,
                        final List<Object> out) throws Exception {
    // wait until we have at least 5 readable bytes
    if (in.readableBytes() < 5) {
      // SslHandler.isEncrypted needs at least 5 readable bytes, and every other check below reads
      // at most 3.
      return;
    }

    // detect ssl binary stream
    if (allowSsl && SslHandler.isEncrypted(in)) {
      // Detection only peeks, so the bytes are still buffered and pass to the new handlers when
      // this detector is removed.
      enableSsl(ctx);
      return;
    }

    // magic numbers
    int magic1 = in.getUnsignedByte(in.readerIndex());
    // Absolute get calls leave readerIndex unchanged, so the next handler sees the stream from its
    // first byte.
    int magic2 = in.getUnsignedByte(in.readerIndex() + 1);

    // detect snappy
    if (compression && magic1 == 0xff && magic2 == 0x06) {
      // The detector installed behind the decompressor has compression off, so a second compressed
      // layer is rejected as a bad protocol.
      enableDecompression(ctx, true);
      return;
    }

    // detect gzip
    if (compression && magic1 == 0x1f && magic2 == 0x8b) {
      enableDecompression(ctx, false);
      return;
    }

    // detect HTTP
    if (allowApi && isHttp(magic1, magic2)) {
      becomeApi(ctx);
      return;
    }

    // detect lwd hello
    if (magic1 == 0x30 && magic2 == 0x30 && in.getUnsignedByte(in.readerIndex() + 2) == 0x91) {
      // hasSsl is set only on the detector that sits behind an SslHandler, so LWD inside SSL is
      // accepted even when plain LWD is not.
      if (allowPlainLwd || hasSsl) {
        becomeLwdHandler(ctx);
      } else {
        log.warn("Rejecting plain lwd from " + ctx.channel().remoteAddress());
        // Buffered input is dropped so nothing is forwarded while the channel closes.
        in.clear();
        ctx.close();
      }
    } else {
      log.warn("Bad protocol from " + ctx.channel().remoteAddress());
      in.clear();
      ctx.close();
    }
  }


  /**
   * Add SSL handler followed by yet another instance of ProtocolDetector to the pipeline.
   *
   * @param ctx channel handler context
   */
  protected void enableSsl(final ChannelHandlerContext ctx) {
    // The new detector has hasSsl true and allowSsl false, so SSL can be unwrapped only once per
    // connection.
    log.debug("Enabling SSL decryption for remote {}", ctx.channel().remoteAddress());
    final SSLEngine engine = sslContextFactory.getServerContext().createSSLEngine();
    engine.setUseClientMode(false);
    engine.setEnabledProtocols(SslContextFactory.ENABLED_PROTOCOLS);
    if (secureCiphers) {
      engine.setEnabledCipherSuites(SslContextFactory.CIPHERS);
    }
    // In debug mode a client certificate is requested but optional; otherwise the handshake fails
    // without one.
    if (isDebug) {
      engine.setWantClientAuth(true);
    } else {
      engine.setNeedClientAuth(true);
    }

    // Handlers are appended after this detector, so removing it afterwards forwards the bytes it
    // buffered to them.
    ctx.pipeline().addLast("ssl", new SslHandler(engine));
    ctx.pipeline().addLast("unificator-ssl", new ProtocolDetector(true,
                                                                  false,
                                                                  allowPlainLwd,
                                                                  compression,
                                                                  allowApi));
    ctx.pipeline().remove(this);
  }


  /**
   * Add decompression handler followed by yet another instance of ProtocolDetector.
   *
   * @param ctx channel handler context
   * @param snappyOrGzip true if snappy; false if gzip
   */
  protected void enableDecompression(final ChannelHandlerContext ctx,
                                     final boolean snappyOrGzip) {
    log.debug("Enabling decompression...");
    final Object decoder = snappyOrGzip
        ? new SnappyFrameDecoder()
        : new JdkZlibDecoder(ZlibWrapper.GZIP);

    ctx.pipeline().addLast("decompressor", (ChannelHandler)decoder);
    ctx.pipeline().addLast("unificator-zlib", new ProtocolDetector(hasSsl,
                                                                   allowSsl,
                                                                   allowPlainLwd,
                                                                   false,
                                                                   allowApi));
    ctx.pipeline().remove(this);
  }


  /**
   * Add LwdHelloDecoder and LwdHelloHandler; remove ProtocolDetector.
   *
   * @param ctx channel handler context
   */
  protected void becomeLwdHandler(final ChannelHandlerContext ctx) {
    log.debug("Handling LWD connection...");
    ctx.pipeline().addLast(new LwdHelloDecoder(), new LwdHelloHandler());
    ctx.pipeline().remove(this);
  }


  /**
   * Add API handlers; remove ProtocolDetector; remove traffic counter.
   *
   * @param ctx channel handler context
   */
  protected void becomeApi(final ChannelHandlerContext ctx) {
    log.debug("Handling API connection...");
    ctx.pipeline().addLast("decoder", new HttpRequestDecoder());
    // Aggregated requests are limited to 10485760 bytes (10*1024*1024).
    ctx.pipeline().addLast("aggregator", new HttpObjectAggregator(10*1024*1024)); // 10 MB
    ctx.pipeline().addLast("encoder", new HttpResponseEncoder());
    ctx.pipeline().addLast("handler", new ApiHandler());
    if (trafficAccounting) {
      // API traffic is not counted. remove(String) throws if no handler named "counter" is
      // present.
      ctx.pipeline().remove("counter");
    }
    ctx.pipeline().remove(this);
  }


  /**
   * Only two bytes are compared, so any stream starting with one of these pairs is treated as
   * HTTP. "PO", "PU" and "PA" all begin with 'P'.
   */
  private static boolean isHttp(final int magic1, final int magic2) {
    return
           magic1 == 'G' && magic2 == 'E' || // GET
           magic1 == 'P' && magic2 == 'O' || // POST
           magic1 == 'P' && magic2 == 'U' || // PUT
           magic1 == 'H' && magic2 == 'E' || // HEAD
           magic1 == 'O' && magic2 == 'P' || // OPTIONS
           magic1 == 'P' && magic2 == 'A' || // PATCH
           magic1 == 'D' && magic2 == 'E' || // DELETE
           magic1 == 'T' && magic2 == 'R' || // TRACE
           magic1 == 'C' && magic2 == 'O';   // CONNECT
  }


  @Override
  public void exceptionCaught(final ChannelHandlerContext ctx, final Throwable cause) {
    log.error("Rejecting incoming request from: {}", ctx.channel().remoteAddress(), cause);
    ctx.close();
  }
}
