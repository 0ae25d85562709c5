/*
 * Builds and handles a launch request for a global entitlement. The sending side copies the fields
 * of a LinkedModeLaunchContext and a scope into a message body. The receiving side rebuilds a
 * fresh context from that body in unpackVipaBody, then processMessage obtains a servlet request
 * from the server and sets on it the user agent, the location cookie, the connection id, the
 * remote address, the gateway headers and the client protocols. It then asks the server utilities
 * for a connection and puts the outcome in the reply held by the context. Subclasses supply the
 * message type and may extend validateParameter.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class AbstractLaunchVipaRequest extends VipaRequest {
   private static final Logger logger = Logger.getLogger(AbstractLaunchVipaRequest.class);
	
   /**
    * Key names shared by pack and unpack; ENTITLEMENT_ID is protected so subclasses can use it.
    * The two gateway keys carry the same hyphenated names as the headers set in processMessage.
    */
   protected final String ENTITLEMENT_ID = "globalEntitlementId";
   private final String scopeKey = "scope";
   private final String userSidKey = "userSid";
   private final String envInfoKey = "envInfo";
   private final String preferredProtocolKey = "preferredProtocol";
   private final String protocolListKey = "protocolList";
   private final String encPasswordKey = "encPassword";
   private final String userAgentKey = "userAgent";
   private final String locationIdKey = "locationId";
   private final String brokeringEndpointIdKey = "brokeringEndpointId";
   private final String securityGatewayIdKey = "securityGatewayId";
   private final String connectionIdKey = "connectionId";
   private final String localeKey = "locale";
   private final String remoteAddrKey = "remoteAddr";
   private final String authenticatorCertSsoActiveKey = "authenticatorCertSsoActive";
   private final String passwordAvailableKey = "passwordAvailable";
   private final String gatewayTypeKey = "gateway-type";
   private final String gatewayLocationKey = "gateway-location";
   private final String certAuthenticatedKey = "certAuthenticated";
   private final String smartCardReaderKey = "smartCardReader";
   private final String smartCardDomainKey = "smartCardDomain";
   private final String encSmartCardPinKey = "encSmartCardPIN";
   private final String upnsKey = "upns";

   /**
    * -1 means "not set", and the timeout getters then load and cache the global launch values. The
    * constructors taking a context set both fields explicitly, while the messageType-only
    * constructor leaves them at -1.
    */
   long requestTimeout = -1L;
   long subRequestTimeout = -1L;
   /**
    * Serves both as the source of the packed fields and, through getReply, as the holder of the
    * reply that processMessage fills; unpack replaces it with a new instance.
    */
   protected LinkedModeLaunchContext ctx;
   protected GlobalEntitlement.Scope scope;
   
   /**
    * Reads the global launch request and sub-request timeouts at construction time and passes them
    * on.
    */
   protected AbstractLaunchVipaRequest(String messageType, 
         LinkedModeLaunchContext ctx, 
         GlobalEntitlement.Scope scope, 
         Target target,
         String dataKey) {
      this(messageType,
         ctx, 
         scope,
         target,
         dataKey,
         LinkedModeDataUtil.GlobalPropertiesUtil.getLaunchDesktopRequestTimeout(),
         LinkedModeDataUtil.GlobalPropertiesUtil.getLaunchDesktopSubRequestTimeout());
   }

   /**
    * ctx must be non-null with a reply already attached, because the crumb setting is read from
    * ctx.getReply() before any field is stored.
    */
   protected AbstractLaunchVipaRequest(String messageType, 
         LinkedModeLaunchContext ctx, 
         GlobalEntitlement.Scope scope, 
         Target target, 
         String dataKey,
         long requestTimeout, 
         long subRequestTimeout) {
      super(messageType, ctx.getReply().getCrumbs().isEnabled(), target, dataKey);
      this.requestTimeout = requestTimeout;
      this.subRequestTimeout = subRequestTimeout;
      this.ctx = ctx;
      this.scope = scope;
   }

   /**
    * Meant for instances filled by unpackVipaBody: ctx and scope stay null until then, so unpack
    * has to run before packVipaBody, processMessage, the envInfo and protocol accessors or
    * toString.
    */
   protected AbstractLaunchVipaRequest(String messageType) {
      super(messageType);
   }

   /**
    * Requires ctx and scope to be non-null. The scope is sent as its toString value so that unpack
    * can restore it with valueOf.
    */
   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> bodyBase = super.packVipaBody();
      
      bodyBase.put(ENTITLEMENT_ID, ctx.getEntitlementId());
      bodyBase.put(scopeKey, scope.toString());
      bodyBase.put(userSidKey, ctx.getUserSid());
      bodyBase.put(envInfoKey, ctx.getEnvInfo());
      bodyBase.put(preferredProtocolKey, ctx.getPreferredProtocol());
      bodyBase.put(protocolListKey, ctx.getProtocolList());
      bodyBase.put(encPasswordKey, ctx.getEncPassword());
      bodyBase.put(userAgentKey, ctx.getUserAgent());
      bodyBase.put(locationIdKey, ctx.getLocationId());
      bodyBase.put(brokeringEndpointIdKey, ctx.getBrokeringEndpointId());
      bodyBase.put(securityGatewayIdKey, ctx.getSecurityGatewayId());
      bodyBase.put(connectionIdKey, ctx.getConnectionId());
      bodyBase.put(localeKey, ctx.getLocale());
      bodyBase.put(remoteAddrKey, ctx.getRemoteAddr());
      bodyBase.put(authenticatorCertSsoActiveKey, ctx.isAuthenticatorCertSsoActive());
      bodyBase.put(passwordAvailableKey, ctx.isPasswordAvailable());
      bodyBase.put(gatewayTypeKey, ctx.getGatewayType());
      bodyBase.put(gatewayLocationKey, ctx.getGatewayLocation());
      bodyBase.put(certAuthenticatedKey, ctx.getCertAuthenticated());
      // The smart-card PIN, reader and domain are added only for certificate-authenticated
      // contexts; otherwise those keys are absent, and that absence is what unpack checks before
      // reading them.
      if (ctx.getCertAuthenticated()) {
         bodyBase.put(encSmartCardPinKey, ctx.getEncSmartCardPIN());
         bodyBase.put(smartCardReaderKey, ctx.getSmartCardReader());
         bodyBase.put(smartCardDomainKey, ctx.getSmartCardDomain());
      }
      bodyBase.put(upnsKey, ctx.getUpns());
      
      return bodyBase;
   }

   /**
    * Always creates a new context and discards any earlier one; a missing key leaves the matching
    * context field null. The casts are unchecked, so a value of the wrong type throws
    * ClassCastException.
    */
   @SuppressWarnings("unchecked")
   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);

      ctx = new LinkedModeLaunchContext();
      ctx.setEntitlementId((String) body.get(ENTITLEMENT_ID));

      try {
         // A scope name that is not a constant of the enum is logged and falls back to LOCAL
         // instead of failing the unpack.
         scope = GlobalEntitlement.Scope.valueOf((String) body.get(scopeKey));
      } catch (IllegalArgumentException e) {
         logger.error("LMV: Invalid scope for launch");
         scope = GlobalEntitlement.Scope.LOCAL;
      }      
      ctx.setUserSid((String) body.get(userSidKey));
      ctx.setEnvInfo((Map<String, String>) body.get(envInfoKey));
      ctx.setPreferredProtocol((String) body.get(preferredProtocolKey));
      ctx.setProtocolList((List<String>) body.get(protocolListKey));
      ctx.setEncPassword((String) body.get(encPasswordKey));
      ctx.setUserAgent((String) body.get(userAgentKey));
      ctx.setLocationId((String) body.get(locationIdKey));
      ctx.setBrokeringEndpointId((String)body.get(brokeringEndpointIdKey));
      ctx.setSecurityGatewayId((String)body.get(securityGatewayIdKey));
      ctx.setConnectionId((String)body.get(connectionIdKey));
      ctx.setLocale((String)body.get(localeKey));
      ctx.setRemoteAddr((String)body.get(remoteAddrKey));
      ctx.setAuthenticatorCertSsoActive((Boolean)body.get(authenticatorCertSsoActiveKey));
      ctx.setPasswordAvailable((Boolean)body.get(passwordAvailableKey));
      ctx.setGatewayType((String)body.get(gatewayTypeKey));
      ctx.setGatewayLocation((String)body.get(gatewayLocationKey));
      ctx.setCertAuthenticated((Boolean)body.get(certAuthenticatedKey));
      // The reader and domain are read only when a non-null PIN is present, mirroring the
      // certificate-authenticated branch of packVipaBody.
      String encSmartCardPin = (String)body.get(encSmartCardPinKey);
      if (encSmartCardPin != null) {
         ctx.setEncSmartCardPIN(encSmartCardPin);
         ctx.setSmartCardReader((String)body.get(smartCardReaderKey));
         ctx.setSmartCardDomain((String)body.get(smartCardDomainKey));
      }
      // The list is copied into a HashSet, so duplicate UPNs collapse to one and order is lost; a
      // missing list leaves the context's set as it is.
      List<String> upns = (List<String>)body.get(upnsKey);
      if (upns != null) {
         ctx.setUpns(new HashSet<String>(upns));
      }
   }

   /**
    * Checks run in order: validateParameter, then a non-empty userSid. The first failure returns
    * the context's reply marked failed without calling the server. Any exception from
    * getConnection is caught and turned into a failed reply carrying its message, so the caller
    * receives a reply, not an exception.
    */
   @Override
   public VipaReply processMessage(IVipaServer server) {
      AbstractLaunchVipaReply myReply = ctx.getReply();
      
      String errorString = validateParameter();
      if (null != errorString) {
         return myReply.fail(errorString);
      }
      
      if (StringUtils.isEmpty(ctx.getUserSid())) {
         return myReply.fail("userSid missing");
      }      

      // A missing envInfo is replaced with an empty map before the request is built.
      if (null == ctx.getEnvInfo()) {
         ctx.setEnvInfo(new HashMap<String, String>());
      }
      
      // The servlet request is built from the user SID, the encrypted password and the locale; the
      // steps below set more values on it before getConnection reads it.
      VipaHttpServletRequest req = server.getServletRequest(ctx.getUserSid(), ctx.getEncPassword(), ctx.getLocale());
      server.getServerUtils().updateSmartCardInfoFromContext(req, ctx);
      applyClientProtocols(req, ctx.getPreferredProtocol(), ctx.getProtocolList());
      req.setHeader("User-Agent", ctx.getUserAgent());
      req.setCookie("com.vmware.vdi.broker.location.id", ctx.getLocationId());
      // Creates the session if there is none and stores the connection id under "capID".
      req.getSession(true).setAttribute("capID", ctx.getConnectionId());
      req.setRemoteAddr(ctx.getRemoteAddr());
      
      req.setHeader("gateway-type", ctx.getGatewayType());
      req.setHeader("gateway-location", ctx.getGatewayLocation());
      
      Map<String, Object> invocationResult = null;
      try {
         invocationResult = server.getServerUtils().getConnection(req, ctx, scope);
         // On success the status becomes OK and the map returned by getConnection becomes the
         // reply's launch info.
         myReply.setStatus("OK");
         myReply.setLaunchInfo(invocationResult);
         return myReply;
      } catch (Exception e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Failed to start session for entitlementId " + ctx.getEntitlementId());
         }
         return myReply.fail(e.getMessage());
      }
   }

   /**
    * Turns protocol names into maps of the form {name: protocol}. With a preferred protocol "X"
    * and a list ["A", "B"], the request attribute holds {name=X}, and the session receives
    * [{name=A}, {name=B}] under both the desktop and the app attribute, as one shared list
    * instance. A null preferred protocol or a null list skips its own part.
    */
   private void applyClientProtocols(HttpServletRequest req, String preferredProtocol, List<String> protocolList) {
      if (null != preferredProtocol) {
         Map<String,String> clientRequestProtocol = new HashMap<>();
         clientRequestProtocol.put("name", preferredProtocol);
         req.setAttribute("clientRequestProtocol", clientRequestProtocol);
      }
      
      if (null != protocolList) {
         List<Map<String,String>> clientAppProtocols = new ArrayList<>();
         for (String protocolItem : protocolList) {
            Map<String,String> entry = new HashMap<>();
            entry.put("name", protocolItem);
            clientAppProtocols.add(entry);
         }
         req.getSession(true).setAttribute("clientSupportedDesktopProtos", clientAppProtocols);
         req.getSession(true).setAttribute("clientSupportedAppProtos", clientAppProtocols);
      }
   }

   /**
    * These accessors delegate to ctx and need it to be set.
    */
   public Map<String, String> getEnvInfo() {
      return ctx.getEnvInfo();
   }

   public void setEnvInfo(Map<String, String> envInfo) {
      ctx.setEnvInfo(envInfo);
   }

   public List<String> getProtocolList() {
      return ctx.getProtocolList();
   }

   public void setProtocolList(List<String> protocolList) {
      ctx.setProtocolList(protocolList);
   }

   /**
    * When still -1, loads the global launch request timeout and caches it, so later calls return
    * the same value even if the property changes.
    */
   @Override
   protected long getRequestTimeout() {
      if (requestTimeout == -1) {
         requestTimeout = LinkedModeDataUtil.GlobalPropertiesUtil.getLaunchDesktopRequestTimeout();
      }
      
      return requestTimeout;
   }
   
   /**
    * Same lazy load and cache as getRequestTimeout, for the sub-request timeout.
    */
   @Override
   protected long getSubRequestTimeout() {
      if(subRequestTimeout == -1) {
         subRequestTimeout = LinkedModeDataUtil.GlobalPropertiesUtil.getLaunchDesktopSubRequestTimeout();
      }
      
      return subRequestTimeout;
   }
   
   /**
    * The password and the PIN print as asterisks when present and as "null" when absent; ctx and
    * its type must be non-null.
    */
   @Override
   public String toString() {
      return "Type="+ctx.getType().toString()+", entitlementId=" + ctx.getEntitlementId() + ", scope=" + scope + 
             ", userSid=" + ctx.getUserSid() + ", preferredProtocol=" + ctx.getPreferredProtocol() +
             ", encPassword=" + (ctx.getEncPassword() == null ? "null" : "******") + ", userAgent=" + ctx.getUserAgent() + 
             ", locationId=" + ctx.getLocationId() + ", certAuthenticated=" + ctx.getCertAuthenticated() + 
             ", brokeringEndpointId=" + ctx.getBrokeringEndpointId() + ", smartCardReader=" + ctx.getSmartCardReader() + 
             ", smartCardDomain=" + ctx.getSmartCardDomain() + ", encSmartCardPIN=" + (ctx.getEncSmartCardPIN() == null ? "null" : "******") + 
             ", upns=" + ctx.getUpns();
   }
   
   /**
    * Returns an error message, or null when the parameters pass. The base rule requires only a
    * non-empty entitlement id, and subclasses can override it to add checks.
    */
   protected String validateParameter() {
      if (StringUtils.isEmpty(ctx.getEntitlementId())) {
         return "globalEntitlementId missing";
      }
      return null;
   }
}
