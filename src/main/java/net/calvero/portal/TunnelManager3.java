package net.calvero.portal;

import java.io.Serializable;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.calvero.pae.profile.model.PAEContext;

/**
 * How one user session's protocol traffic travels, as the authorization filter decides it at
 * login: straight to the agents with no tunnel ("cap-less"), or through this server's tunnel, and
 * which secure gateways (PCoIP side-to-side, Blast, Blast for HTML clients) may carry the display
 * protocols. Kept in the session under "net.calvero.TunnelManager".
 */
public class TunnelManager3 implements Serializable {

   private static final long serialVersionUID = 1L;

   /** The request attribute that tells the tunnel-connection message where the tunnel is. */
   public static final String TUNNEL_SERVER_ATTRIBUTE = "tunnelServer";

   /** The path, on this server, of the tunnel a client opens. */
   static final String TUNNEL_PATH = "/tunnel";

   private final boolean capLess;
   private final boolean multiAware;
   private final boolean side2SideAllowed;
   private final boolean blastGatewayEnabled;
   private final boolean htmlAccessAllowed;
   private String tunnelUrl;
   private String gatewayId;

   public TunnelManager3(boolean capLess, boolean multiAware, boolean side2SideAllowed, boolean blastGatewayEnabled) {
      this(capLess, multiAware, side2SideAllowed, blastGatewayEnabled, false);
   }

   public TunnelManager3(boolean capLess, boolean multiAware, boolean side2SideAllowed, boolean blastGatewayEnabled,
                         boolean htmlAccessAllowed) {
      this.capLess = capLess;
      this.multiAware = multiAware;
      this.side2SideAllowed = side2SideAllowed;
      this.blastGatewayEnabled = blastGatewayEnabled;
      this.htmlAccessAllowed = htmlAccessAllowed;
   }

   /** True where the session's traffic bypasses the tunnel. */
   public boolean isCapLess() {
      return capLess;
   }

   /** True where the client keeps its gateway session across its logins (a multi-session aware client). */
   public boolean isGatewayEnabled() {
      return multiAware;
   }

   /** True where no secure gateway carries display protocols: they go through the tunnel or direct. */
   public boolean isLocalOnly() {
      return !side2SideAllowed && !blastGatewayEnabled;
   }

   /** Whether a secure gateway carries the display protocol. */
   public boolean isProtocolGatewayed(String protocol) {
      if ("PCOIP".equalsIgnoreCase(protocol)) {
         return side2SideAllowed;
      }
      if ("BLAST".equalsIgnoreCase(protocol)) {
         return blastGatewayEnabled;
      }
      if ("HTML".equalsIgnoreCase(protocol)) {
         return blastGatewayEnabled || htmlAccessAllowed;
      }
      return false;
   }

   /** The URL of the tunnel the session's client opens; null until a gateway session is prepared. */
   public String getTunnelUrl() {
      return tunnelUrl;
   }

   /** The id of the gateway that carries the session; null until a gateway session is prepared. */
   public String getGatewayId() {
      return gatewayId;
   }

   /**
    * Sets up the tunnel of a login's launch-tunnel request: the tunnel is this server's, at the
    * address the client reached it by, and the gateway is the one the request came through (this
    * server where none). The request is told where the tunnel is.
    */
   public void prepareGatewaySession(PAEContext context, HttpServletRequest request, HttpServletResponse response) {
      StringBuilder url = new StringBuilder(request.getScheme()).append("://").append(request.getServerName());
      int port = request.getServerPort();
      if (port > 0 && !("https".equalsIgnoreCase(request.getScheme()) ? port == 443 : port == 80)) {
         url.append(':').append(port);
      }
      tunnelUrl = url.append(request.getContextPath()).append(TUNNEL_PATH).toString();
      String id = null;
      if (context != null && context.getGatewayInfo() != null && !context.getGatewayInfo().isEmpty()) {
         id = context.getGatewayAt(0).getId();
      }
      gatewayId = id != null ? id : request.getLocalName();
      request.setAttribute(TUNNEL_SERVER_ATTRIBUTE, tunnelUrl);
   }
}
