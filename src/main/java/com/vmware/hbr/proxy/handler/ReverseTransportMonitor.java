/*
 * Watches a reverse tunnel channel and, when it goes inactive, calls
 * InitiateReverseController.establishTransport for the same connection ID and SNI.
 */
package com.vmware.hbr.proxy.handler;

import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.api.InitiateReverseController;
import com.vmware.hbr.proxy.auth.ApiAuthorizer;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReverseTransportMonitor extends ChannelInboundHandlerAdapter {
  private static final Logger log = LoggerFactory.getLogger(ReverseTransportMonitor.class);
  /**
   * API authorizer from the global config, passed on to establishTransport.
   */
  protected final ApiAuthorizer authorizer = ProxyCfg.inst().getApiAuthorizer();
  protected final String connectionId;
  protected final String sni;


  public ReverseTransportMonitor(final String connectionId, final String sni) {
    this.connectionId = connectionId;
    this.sni = sni;
  }


  @Override
  public void channelInactive(final ChannelHandlerContext ctx) throws Exception {
    log.debug("Reverse tunnel no longer active for: " + connectionId);
    // Passes this channel's event loop and channel class along with the authorizer; the inactive
    // event continues down the pipeline only after this call returns.
    InitiateReverseController.establishTransport(connectionId,
                                                 sni,
                                                 authorizer,
                                                 ctx.channel().eventLoop(),
                                                 ctx.channel().getClass());
    super.channelInactive(ctx);
  }
}
