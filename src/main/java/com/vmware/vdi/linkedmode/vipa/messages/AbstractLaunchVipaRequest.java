/*
 * Builds and consumes a launch request that one pod sends to another. On the sending side,
 * preprocessMessage copies fields of a LinkedModeLaunchContext into a map body for a given
 * endpoint id, sealing the password, smart-card PIN and session PIN under a wrapped key when that
 * id resolves to a pod. On the receiving side, unpackVipaBody builds a fresh context from that map
 * and unseals the secrets. processMessage then turns the context into a servlet request, asks the
 * server utilities for a connection and records timing around it. The instance fields ctx and
 * scope carry the state between these steps, and the key constants must be read and written under
 * the same names on both sides.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.google.gson.internal.LazilyParsedNumber;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.linkedmode.EncryptedDataHandler;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.lmv.natter.natter.NatterMessage;
import com.vmware.vdi.lmv.natter.natter.PreProcessOutgoingRequestCallback;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sharedcredman.CPAEncryptionKeyManager;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractLaunchVipaRequest extends VipaAuthenticatedRequest implements PreProcessOutgoingRequestCallback {
   /**
    * Named logger2 because this class logs through its own logger for all launch-specific
    * messages.
    */
   private static final Logger         logger2                          = Logger.getLogger(AbstractLaunchVipaRequest.class);

   /**
    * Wire keys for the message body; preprocessMessage writes each one and unpackVipaBody reads it
    * back, so renaming any key breaks pods that still use the other name.
    */
   protected final String     ENTITLEMENT_ID                   = "globalEntitlementId";
   private final String       scopeKey                         = "scope";
   private final String       userSidKey                       = "userSid";
   private final String       envInfoKey                       = "envInfo";
   private final String       preferredProtocolKey             = "preferredProtocol";
   private final String       reverseConnInfoKey               = "reverseConnInfo";
   private final String       protocolListKey                  = "protocolList";
   private final String       encPasswordKey                   = "encPassword";
   // key to retrieve encrypted information
   private final String       wrappedKeyKey                    = "wrappedKey";
   private final String       userAgentKey                     = "userAgent";
   private final String       locationIdKey                    = "locationId";
   private final String       brokeringEndpointIdKey           = "brokeringEndpointId";
   private final String       securityGatewayIdKey             = "securityGatewayId";
   private final String       connectionIdKey                  = "connectionId";
   private final String       localeKey                        = "locale";
   private final String       remoteAddrKey                    = "remoteAddr";
   private final String       authenticatorCertSsoSourceKey    = "authenticatorCertSsoSource";
   private final String       authenticatorCertSsoActiveKey    = "authenticatorCertSsoActive";
   private final String       passwordAvailableKey             = "passwordAvailable";
   private final String       gatewayTypeKey                   = "gateway-type";
   private final String       gatewayLocationKey               = "gateway-location";
   private final String       gatewayHostKey                   = "gateway-host";
   private final String       certAuthenticatedKey             = "certAuthenticated";
   private final String       smartCardReaderKey               = "smartCardReader";
   private final String       smartCardDomainKey               = "smartCardDomain";
   private final String       encSmartCardPinKey               = "encSmartCardPIN";
   private final String       whfbSessionPinKey                = "whfbSessionPin";
   /**
    * Stays Unknown when the body has no cert SSO source or carries an unrecognised name, so the
    * receiving context falls back to its own default.
    */
   private CertSsoAuthSource  certSsoAuthSource                = CertSsoAuthSource.Unknown;
   /**
    * Both flags stay false unless the body carries the key; unpackVipaBody then copies them into
    * ctx either way.
    */
   private boolean            passwordAvailable                = false;
   private boolean            certAuthenticated                = false;
   // list of upns
   private final String       upnsKey                          = "upns";
   private final String       actionIdKey                      = "actionId";

   private final String       brokerUrlKey                     = "brokerUrl";
   private final String       gatewaysKey                      = "gateways";
   private final String       licenseClientIdKey               = "licenseClientId";
   private final String       licenseClientStoreKey            = "licenseClientStore";
   private final String       licenseDataKey                   = "licenseData";
   private final String       licenseUpdateTimeKey             = "licenseUpdateTime";
   private final String       clientFeaturesKey                = "clientFeatures";
   private final String       machineDnsNameKey                = "machineDnsName";
   private final String       podLoadInformationListKey        = "podLoadInformationList";
   private final String       podIdKey                         = "podId";
   private final String       siteIdKey                        = "siteId";
   private final String       loadIndexKey                     = "loadIndex";
   /**
    * -1 means not loaded yet; only the id-only constructor leaves both timeouts at -1, and the
    * getters then read the global properties on first use.
    */
   long                       requestTimeout                   = -1;
   long                       subRequestTimeout                = -1;

   /**
    * On the sending side this is the caller's context; on the receiving side unpackVipaBody
    * replaces it with a newly built one.
    */
   protected LinkedModeLaunchContext ctx;

   protected Scope                   scope;

   private final String       prewarmKey                       = "prewarm";
   private final String       poolDnKey                        = "poolDn";
   private final String       launchRequestTimeRemainingKey    = "launchRequestTimeRemaining";

   /**
    * Uses the global launch request and sub-request timeouts read once at construction.
    */
   protected AbstractLaunchVipaRequest(String id, LinkedModeLaunchContext ctx, Scope scope, Target target, String targetId) {
      this(id, ctx, scope, target, targetId,
          LinkedModeDataUtil.GlobalPropertiesUtil.getLaunchDesktopRequestTimeout(),
          LinkedModeDataUtil.GlobalPropertiesUtil.getLaunchDesktopSubRequestTimeout());
   }

   /**
    * The super call reads the authentication context and the crumbs flag from ctx's reply, so ctx
    * must already hold a reply; initPodLoadMap runs after ctx is assigned because it reads the pod
    * load list from it.
    */
   protected AbstractLaunchVipaRequest(String id, LinkedModeLaunchContext ctx, Scope scope, Target target, String targetId,
         long requestTimeout, long subRequestTimeout) {
      super(id, ctx.getAuthenticationContext(), ctx.getReply().getCrumbs().isEnabled(), target, targetId);
      this.requestTimeout = requestTimeout;
      this.subRequestTimeout = subRequestTimeout;
      this.ctx = ctx;
      this.scope = scope;
      initPodLoadMap(target, targetId);
   }

   /**
    * Receiving-side constructor: ctx and scope stay null until unpackVipaBody fills them, so
    * processMessage and toString must not run before that.
    */
   protected AbstractLaunchVipaRequest(String id) {
      super(id);
   }

   /**
    * Fills the inherited podLoadMap only when the target is a site, keeping the entries whose site
    * id matches targetId ignoring case; putIfAbsent keeps the first load index per pod. Example:
    * (podA, site1, 0.3), (podA, site1, 0.7), (podB, site2, 0.1) with targetId "SITE1" gives
    * {podA=0.3}. With a null list the map is left untouched.
    */
   private void initPodLoadMap(Target target, String targetId) {
      if (target == Target.SITE) {
         // Set the podLoadInformation list for all the pod load for the current site
         List<PodLoadInformation> podLoadInformationList = ctx.getPodLoadInformationList();
         if (podLoadInformationList!= null) {
            podLoadMap = new HashMap<String, Double>();
            for (PodLoadInformation podLoadInformation : podLoadInformationList) {
               if(podLoadInformation.getSiteId().equalsIgnoreCase(targetId)) {
                  podLoadMap.putIfAbsent(podLoadInformation.getPodId(), podLoadInformation.getLoadIndex());
                  if (logger2.isTraceEnabled()) {
                     logger2.trace("PodLoadInformation of site: {}, podId: {}, loadIndex: {}", targetId, podLoadInformation.getPodId(), podLoadInformation.getLoadIndex());
                  }
               }
            }
         }
      }
   }

   @Override
   public NatterMessage toNatterMessage() throws VipaException {
      // The base class builds the headers and body; the copy only adds this request as the
      // callback argument.
      NatterMessage natterMessage = super.toNatterMessage();

      // Register this request as the preprocessing callback of the natter message
      return new NatterMessage(natterMessage.getHeaders(), natterMessage.getBody(), this);
   }

   /**
    * True for the seven "On" sources listed below and false for Unknown and every other value;
    * preprocessMessage sends this result next to the source name.
    */
   private boolean isCertSsoActive(CertSsoAuthSource certSsoAuthSource) {
      boolean isCertSsoActive = false;

      switch (certSsoAuthSource) {
         case CertificateOn:
         case SamlOn:
         case JwtOn:
         case GssApiOn:
         case UnauthenticatedAccessOn:
         case PodSimulatorOn:
         case UserPasswordOn:
            isCertSsoActive = true;
            break;
         default:
            break;
      }

      return isCertSsoActive;
   }

   /**
    * Returns no body here; the outgoing body is built in preprocessMessage, which calls the
    * superclass packVipaBody directly.
    */
   @Override
   protected Map<String, Object> packVipaBody() {
      return null;
   }


   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      // The superclass fields are unpacked first, then a new context replaces ctx; any key absent
      // from the body leaves its context value null.
      super.unpackVipaBody(body);

      ctx = new LinkedModeLaunchContext();
      ctx.setClientLaunchRemainingTime((String) body.get(launchRequestTimeRemainingKey));
      ctx.setEntitlementId((String) body.get(ENTITLEMENT_ID));
      try {
         // An unrecognised scope name is logged and downgraded to LOCAL instead of failing the
         // request.
         this.scope = Scope.valueOf((String) body.get(scopeKey));
      } catch (IllegalArgumentException e) {
         logger2.error("LMV: Invalid scope for launch");
         // Fall back to Scope.LOCAL.
         scope = Scope.LOCAL;
      }
      ctx.setUserSid((String) body.get(userSidKey));
      ctx.setEnvInfo((Map<String, String>) body.get(envInfoKey));
      ctx.setPreferredProtocol((String) body.get(preferredProtocolKey));
      ctx.setProtocolList((List<String>) body.get(protocolListKey));

      // Decrypt the password, if the wrappedKey is present in the request
      String wrappedKey        = (String) body.get(wrappedKeyKey);
      String encryptedPassword = (String) body.get(encPasswordKey);
      String smartCardPIN      = (String) body.get(encSmartCardPinKey);
      String whfbSessionPin    = (String) body.get(whfbSessionPinKey);

      // The three secrets are unsealed only with the key unwrapped from wrappedKey;
      // try-with-resources closes the DestroyableString when the block exits. If unwrapping or
      // unsealing throws, each variable keeps the last value assigned to it, and that value is
      // stored in ctx.
      if (wrappedKey != null) {
         try (DestroyableString key = CPAEncryptionKeyManager.unwrapEncryptionKey(wrappedKey)) {
            encryptedPassword = EncryptedDataHandler.unsealAfterVipaTransport(key, encryptedPassword);
            smartCardPIN = EncryptedDataHandler.unsealAfterVipaTransport(key, smartCardPIN);
            whfbSessionPin = EncryptedDataHandler.unsealAfterVipaTransport(key, whfbSessionPin);

         } catch (Exception e) {
            logger2.error("Could not unwrap CPA encryption key: {}", e.getMessage());
         }
      } else {
         logger2.trace("No wrapped encryption key found");
      }
      ctx.setEncPassword(encryptedPassword);

      // Reader and domain are copied only together with a PIN, which matches the sender writing
      // all three only for cert-authenticated launches.
      if (null != smartCardPIN) {
         ctx.setEncSmartCardPIN(smartCardPIN);
         ctx.setSmartCardReader((String) body.get(smartCardReaderKey));
         ctx.setSmartCardDomain((String) body.get(smartCardDomainKey));
      }
      ctx.setWhfbSessionPin(whfbSessionPin);

      ctx.setUserAgent((String) body.get(userAgentKey));
      ctx.setLocationId((String) body.get(locationIdKey));
      ctx.setBrokeringEndpointId((String) body.get(brokeringEndpointIdKey));
      ctx.setBrokerUrl((String)body.get(brokerUrlKey));
      ctx.setSecurityGatewayId((String) body.get(securityGatewayIdKey));
      ctx.setConnectionId((String) body.get(connectionIdKey));
      ctx.setLocale((String) body.get(localeKey));
      ctx.setRemoteAddr((String) body.get(remoteAddrKey));
      ctx.setGateways((List<Map<String, String>>) body.get(gatewaysKey));

      // Parses the source name back into the enum; a null or unknown name is caught and logged at
      // debug level, leaving certSsoAuthSource at Unknown and the context's source unset.
      if (body.containsKey(authenticatorCertSsoSourceKey)) {
         String certSsoAuthenticatorSource = (String) body.get(authenticatorCertSsoSourceKey);
         try {
            this.certSsoAuthSource = CertSsoAuthSource.valueOf(certSsoAuthenticatorSource);
            ctx.setCertSsoAuthenticatorSource(certSsoAuthSource);

         } catch (IllegalArgumentException | NullPointerException e) {
            if (logger2.isDebugEnabled()) {
               String certSsoSource = StringUtils.isEmpty(certSsoAuthenticatorSource) ? "Null" : certSsoAuthenticatorSource;
               logger2.debug("CertSso: Failed to obtain CertSsoAuthSource, Value: " + certSsoSource +", " + e);
            }
         }
      }

      if (body.containsKey(passwordAvailableKey)) {
         // The cast requires a Boolean in the body; the sender writes ctx.isPasswordAvailable()
         // under this key.
         passwordAvailable = (boolean) body.get(passwordAvailableKey);
      }
      ctx.setPasswordAvailable(passwordAvailable);

      ctx.setGatewayType((String) body.get(gatewayTypeKey));
      ctx.setGatewayLocation((String) body.get(gatewayLocationKey));
      ctx.setGatewayHost((String) body.get(gatewayHostKey));

      if (body.containsKey(certAuthenticatedKey)) {
         certAuthenticated = (boolean) body.get(certAuthenticatedKey);
      }
      ctx.setCertAuthenticated(certAuthenticated);

      List<String> upnlist = (List<String>) body.get(upnsKey);
      if (upnlist != null) {
         // Copied into a HashSet, so duplicate UPNs collapse into one.
         ctx.setUpns(new HashSet<String> (upnlist));
      }
      // action id
      String actionId = (String) body.get(actionIdKey);
      // The sender includes an action id only when it has a timing profiler; generating one here
      // guarantees startTiming always has a key to register under.
      if (actionId == null) {
         // generate one
         actionId = UUID.randomUUID().toString();
      }
      ctx.setActionId(actionId);

      if (body.containsKey(prewarmKey)) {
         ctx.setPreWarmSession((Boolean) body.get(prewarmKey));
      }

      // License info is built when any one of the three license keys is present. The update time
      // is accepted as any Number and truncated by longValue; for example, 1500.9 becomes 1500 and
      // is set. Zero, negative or non-numeric values leave licenseUpdateTime unset.
      if (body.containsKey(licenseClientIdKey) ||
            body.containsKey(licenseClientStoreKey) ||
            body.containsKey(licenseDataKey)) {
         RdsLicenseInfo info = new RdsLicenseInfo();
         try {
            info.initialize((String) body.get(licenseClientIdKey), (String) body.get(licenseClientStoreKey), (String) body.get(licenseDataKey));
            if (body.containsKey(licenseUpdateTimeKey)) {
               Object parsedLong = body.get(licenseUpdateTimeKey);
               long timeInMillis = 0;
               if (parsedLong != null) {
                  // the value can be various different number types, but it extends Number
                  if (parsedLong instanceof Number) {
                     timeInMillis = ((Number)parsedLong).longValue();
                  } else {
                     logger2.error("LMV: error parsing license update time");
                     if (logger2.isDebugEnabled()) {
                        logger2.debug("LMV: error parsing license update time: " + parsedLong.getClass().getName() + " is not a supported type");
                     }
                  }
               }
               if (timeInMillis > 0) {
                  Calendar parsedTime = Calendar.getInstance();
                  parsedTime.setTimeInMillis(timeInMillis);
                  info.licenseUpdateTime = parsedTime;
               }
            }
         } catch (IllegalArgumentException e) {
            // If license is invalid or missing, just log the error.
            // We don't want to prevent other things from working if the license blob was corrupt.
            logger2.debug("LMV: Invalid license info: " + e.getMessage());
         }
         ctx.setLicenseInfo(info);
      }

      ctx.setReverseConnectionInfo((String) body.get(reverseConnInfoKey));

      // Feature names are copied into a HashSet, so duplicates collapse into one.
      if(body.containsKey(clientFeaturesKey)) {
         List<String> list = (List<String>) body.get(clientFeaturesKey);
         ctx.setClientFeatures(new HashSet<>(list));
      }

      // Rebuilds each pod load entry from its map. The load index is set only when the JSON parser
      // delivered it as a LazilyParsedNumber; any other number type leaves the entry's load index
      // at its default.
      if(body.containsKey(podLoadInformationListKey)) {
         List<PodLoadInformation> podLoadInformationListUnpacked = new ArrayList<>();
         List<Map> objectList = (List<Map>)body.get(podLoadInformationListKey);
         for (Map<String, Object> object: objectList) {
            PodLoadInformation podLoadInformation = new PodLoadInformation();
            podLoadInformation.setPodId((String) object.get(podIdKey));
            podLoadInformation.setSiteId((String) object.get(siteIdKey));
            if (object.get(loadIndexKey) instanceof LazilyParsedNumber) {
               LazilyParsedNumber x = (LazilyParsedNumber) object.get(loadIndexKey);
               podLoadInformation.setLoadIndex(x.doubleValue());
            }
            podLoadInformationListUnpacked.add(podLoadInformation);
         }
         ctx.setPodLoadInformationList(podLoadInformationListUnpacked);
      }
      String machineDnsName = (String) body.get(machineDnsNameKey);
      ctx.setMachineDnsName(machineDnsName);

      ctx.setPoolDn((String) body.get(poolDnKey));
   }

   /**
    * Builds the outgoing body for one endpoint: the superclass fields come first, then every
    * context field under the keys that unpackVipaBody reads.
    */
   protected Map<String, Object> preprocessMessage(String vipaEndpointId) {
      Map<String, Object> body = super.packVipaBody();

      body.put(ENTITLEMENT_ID, ctx.getEntitlementId());
      body.put(scopeKey, scope.toString());
      body.put(userSidKey, ctx.getUserSid());
      body.put(envInfoKey, ctx.getEnvInfo());
      body.put(preferredProtocolKey, ctx.getPreferredProtocol());
      body.put(protocolListKey, ctx.getProtocolList());

      String encPassword = ctx.getEncPassword();
      String encSmartCardPIN  = ctx.getEncSmartCardPIN();
      String whfbSessionPin  = ctx.getWhfbSessionPin();

      // Encrypt the secrets if the target pod is known.
      Pod pod =  new TopologyManager().getPodFromPodEndpointId(vipaEndpointId);
      if (pod != null) {
         setTargetId(pod.getId());
         try {
            body.put(wrappedKeyKey, EncryptedDataHandler.getWrappedEncryptionKey(getTargetId()));
            encPassword = EncryptedDataHandler.sealForVipaTransport(encPassword);
            encSmartCardPIN = EncryptedDataHandler.sealForVipaTransport(encSmartCardPIN);
            whfbSessionPin = EncryptedDataHandler.sealForVipaTransport(whfbSessionPin);
         } catch (Exception e) {
            logger2.error("Could not wrap CPA encryption key: {}", e.getMessage());
         }
      }
      body.put(encPasswordKey, encPassword);

      // Smart-card fields are sent only for cert-authenticated launches; the session PIN is always
      // sent, possibly as null.
      if (ctx.getCertAuthenticated()) {
         body.put(encSmartCardPinKey, encSmartCardPIN);
         body.put(smartCardReaderKey, ctx.getSmartCardReader());
         body.put(smartCardDomainKey, ctx.getSmartCardDomain());
      }
      body.put(whfbSessionPinKey, whfbSessionPin);

      body.put(userAgentKey, ctx.getUserAgent());
      body.put(locationIdKey, ctx.getLocationId());
      body.put(brokeringEndpointIdKey, ctx.getBrokeringEndpointId());
      body.put(securityGatewayIdKey, ctx.getSecurityGatewayId());
      body.put(connectionIdKey, ctx.getConnectionId());
      body.put(localeKey, ctx.getLocale());
      body.put(remoteAddrKey, ctx.getRemoteAddr());

      // The enum name is sent so the receiver can rebuild it with valueOf; the derived active flag
      // is sent alongside it.
      body.put(authenticatorCertSsoSourceKey, ctx.getCertSsoAuthenticatorSource().toString());
      body.put(authenticatorCertSsoActiveKey, isCertSsoActive(ctx.getCertSsoAuthenticatorSource()));

      body.put(passwordAvailableKey, ctx.isPasswordAvailable());

      body.put(gatewayTypeKey, ctx.getGatewayType());
      body.put(gatewayLocationKey, ctx.getGatewayLocation());
      body.put(gatewayHostKey, ctx.getGatewayHost());

      body.put(certAuthenticatedKey, ctx.getCertAuthenticated());
      body.put(brokerUrlKey, ctx.getBrokerUrl());
      body.put(gatewaysKey, ctx.getGateways());

      body.put(upnsKey, ctx.getUpns());
      if (ctx.getLicenseInfo() != null) {
         RdsLicenseInfo license = ctx.getLicenseInfo();
         // clientID is used unless it is blank, in which case compatibleClientID is sent; the
         // update time goes as epoch milliseconds, which the receiver reads back through
         // Number.longValue.
         body.put(licenseClientIdKey, StringUtils.isNotBlank(license.clientID) ? license.clientID : license.compatibleClientID);
         body.put(licenseDataKey, license.licenseData);
         body.put(licenseClientStoreKey, license.clientStore.toString());
         if (license.licenseUpdateTime != null) {
            body.put(licenseUpdateTimeKey, license.licenseUpdateTime.getTimeInMillis());
         }
      }
      // Forwarding the profiler's action id lets both pods record timing under the same id;
      // without a profiler the receiver generates a new one.
      LaunchTimingProfiler timingProfiler = ctx.getTimingProfiler();
      if (timingProfiler != null) {
         body.put(actionIdKey, timingProfiler.getActionId());
      }

      // Dynamic Launch Timeout
      body.put(launchRequestTimeRemainingKey, ctx.getClientLaunchRemainingTime());
      body.put(prewarmKey , ctx.isPrewarmSession());
      body.put(reverseConnInfoKey, ctx.getReverseConnectionInfo());
      body.put(clientFeaturesKey, ctx.getClientFeatures());
      body.put(machineDnsNameKey, ctx.getMachineDnsName());

      // Flattens each entry into a map with the same three keys that unpackVipaBody reads back.
      if(null != ctx.getPodLoadInformationList()) {
         List<Map<String, Object>> list = new ArrayList<>();
         for (PodLoadInformation podLoadInformationList: ctx.getPodLoadInformationList()) {
            Map<String, Object> podLoadInformation = new HashMap<>();
            podLoadInformation.put(podIdKey, podLoadInformationList.getPodId());
            podLoadInformation.put(siteIdKey, podLoadInformationList.getSiteId());
            podLoadInformation.put(loadIndexKey, podLoadInformationList.getLoadIndex());
            list.add(podLoadInformation);
         }
         body.put(podLoadInformationListKey, list);
      }
      // poolDn is added only when set, so the receiver reads null when it is absent.
      String poolDn = ctx.getPoolDn();
      if(null != poolDn) {
         body.put(poolDnKey, poolDn);
      }
      return body;
   }

   /**
    * Each concrete request supplies its own profiler type; startTiming calls this once per
    * processMessage.
    */
   protected abstract LaunchTimingProfiler createTimingProfiler();

   /**
    * Uses one timestamp for the root, "broker" and "brokerLaunch" start times so the breakdowns
    * line up. Registers the profiler with the manager under ctx's action id and stores it on ctx
    * for endTiming; this requires unpackVipaBody to have run so the action id is set.
    */
   private void startTiming() {
      LaunchTimingProfiler timing = createTimingProfiler();
      long now = System.currentTimeMillis();
      timing.setStart(now);
      timing.setActionId(ctx.getActionId());
      timing.setBrokeringEndpointId(ctx.getBrokeringEndpointId());
      // broker prefix context
      TimingProfiler brokerTiming = timing.addBreakdown("broker");
      brokerTiming.setStart(now);
      //  broker launch sub component breakdown
      TimingProfiler brokerLaunchTiming = brokerTiming.addBreakdown("brokerLaunch");
      brokerLaunchTiming.setStart(now);

      LaunchTimingProfilerManager.getInstance().addTiming(ctx.getActionId(), timing);
      // store our timing on our broker side context
      ctx.setTimingProfiler(timing);
   }

   /**
    * Stamps one end time on "brokerLaunch", then "broker", then the root, all looked up from the
    * profiler stored by startTiming.
    */
   private void endTiming() {
      long now = System.currentTimeMillis();
      // cache our broker side timing object
      LaunchTimingProfiler timing = ctx.getTimingProfiler();
      TimingProfiler brokerTiming = timing.addBreakdown("broker");
      brokerTiming.addBreakdown("brokerLaunch").setEnd(now);
      brokerTiming.setEnd(now);

      timing.setEnd(now);

   }


   @Override
   public VipaReply processMessage(IVipaServer server) {
      // Timing starts before validation, so a profiler is registered even for requests that then
      // fail.
      startTiming();

      AbstractLaunchVipaReply reply = ctx.getReply();
      // Subclass validation runs first; any non-null message becomes the failure reason.
      String errorMessage = validateParameter();
      if (null != errorMessage) {
         return reply.fail(errorMessage);
      }

      if (StringUtils.isEmpty(ctx.getUserSid())) {
         return reply.fail("userSid missing");
      }

      // An absent environment map is replaced with an empty one so later steps can read it without
      // a null check.
      if (null == ctx.getEnvInfo()) {
         ctx.setEnvInfo(new HashMap<>());
      }

      // getServletRequest is inherited; it receives the user SID, the password value in ctx and
      // the locale.
      VipaHttpServletRequest servletRequest = getServletRequest(server, ctx.getUserSid(), ctx.getEncPassword(), ctx.getLocale());

      // Update the Vipa request with the user info from the launch context
      server.getServerUtils().updateUserInfoFromContext(servletRequest, ctx);
      applyClientProtocols(servletRequest, ctx.getPreferredProtocol(), ctx.getProtocolList(), ctx.getReverseConnectionInfo());
      servletRequest.setHeader("User-Agent", ctx.getUserAgent());
      servletRequest.setCookie("com.vmware.vdi.broker.location.id", ctx.getLocationId());
      // getSession(true) creates a session when none exists, so the connection id is always
      // stored.
      servletRequest.getSession(true).setAttribute("capID", ctx.getConnectionId());
      servletRequest.setRemoteAddr(ctx.getRemoteAddr());

      servletRequest.setHeader("gateway-type", ctx.getGatewayType());
      servletRequest.setHeader("gateway-location", ctx.getGatewayLocation());
      // The client's remaining launch time is passed on only when the sender supplied one.
      String remainingTime = ctx.getClientLaunchRemainingTime();
      if(remainingTime!=null) {
         logger2.debug("Setting remaining time received on LMV launch ctx {} ",remainingTime);
         servletRequest.setAttribute("launchReqRemainingTime", remainingTime);
      }

      try {
         // Any exception from getConnection becomes a failure reply carrying its message, and
         // endTiming is skipped, so the end times are recorded only for successful launches.
         Map<String, Object> launchInfo = server.getServerUtils().getConnection(servletRequest, ctx, scope);
         reply.setStatus("OK");
         reply.setLaunchInfo(launchInfo);
         endTiming();
      } catch (Exception ex) {
         if (logger2.isDebugEnabled()) {
            logger2.debug("LMV: Failed to start session for entitlementId " + ctx.getEntitlementId());
         }
         return reply.fail(ex.getMessage());
      }
      return reply;
   }

   /**
    * A preferred protocol becomes a map with "name" and "reverseConnection" in a request
    * attribute. A protocol list becomes name maps, e.g. ["BLAST","PCOIP"] gives
    * [{name=BLAST},{name=PCOIP}], and the same list object is stored as both the desktop and the
    * app protocol session attributes.
    */
   private void applyClientProtocols(HttpServletRequest servletRequest, String preferredProtocol, List<String> protocolList, String reverseConnInfo) {
      if (null != preferredProtocol){
         Map<String, Object> protMap = new HashMap<String, Object>();
         protMap.put("name", preferredProtocol);
         protMap.put("reverseConnection", reverseConnInfo);
         servletRequest.setAttribute("clientRequestProtocol", protMap);
      }
      if (null != protocolList) {
         List<Map<String, Object>> desktopProtList = new ArrayList<Map<String, Object>>();
         for (String protocol: protocolList) {
            Map<String, Object> protocolMap = new HashMap<String, Object>();
            protocolMap.put("name", protocol);
            desktopProtList.add(protocolMap);
         }
         servletRequest.getSession(true).setAttribute("clientSupportedDesktopProtos", desktopProtList);
         servletRequest.getSession(true).setAttribute("clientSupportedAppProtos", desktopProtList);
      }
   }

   /**
    * These accessors delegate to ctx, so they read or change the same context that
    * preprocessMessage packs.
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
    * Loads the global value the first time it is asked for when the constructor left -1; later
    * calls return the cached value.
    */
   @Override
   protected long getRequestTimeout() {
      // initialize it only on demand
      if(requestTimeout == -1)
         requestTimeout = LinkedModeDataUtil.GlobalPropertiesUtil.getLaunchDesktopRequestTimeout();
      return requestTimeout;
   }

   /**
    * Same on-demand loading as getRequestTimeout, using the global sub-request timeout.
    */
   @Override
   protected long getSubRequestTimeout() {
      // initialize it only on demand
      if(subRequestTimeout == -1)
         subRequestTimeout = LinkedModeDataUtil.GlobalPropertiesUtil.getLaunchDesktopSubRequestTimeout();
      return subRequestTimeout;
   }

   @Override
   public String toString() {
      // Null protocol, envInfo and params collections print as "[]" or "{}"; the secret values
      // themselves are not printed.
      StringBuilder sb = new StringBuilder(300);
      sb.append("Type=").append(ctx.getType().toString())
            .append(", entitlementId=").append(ctx.getEntitlementId())
            .append(", scope=").append(scope)
            .append(", certAuthenticated=").append(ctx.getCertAuthenticated())
            .append(", brokeringEndpointId=").append(ctx.getBrokeringEndpointId())
            .append(", sessionId=").append(ctx.getSessionId())
            .append(", upns=").append(ctx.getUpns())
            .append(", maximized=").append(ctx.isMaximized())
            .append(", disconnectAllSessions=").append(ctx.isDisconnectAllSessions())
            .append(", protocolList=").append(ctx.getProtocolList() != null ? ctx.getProtocolList() : "[]")
            .append(", securityGatewayId=").append(ctx.getSecurityGatewayId())
            .append(", connectionId=").append(ctx.getConnectionId())
            .append(", poolDn=").append(ctx.getPoolDn())
            .append(", locale=").append(ctx.getLocale())
            .append(", envInfo=").append(ctx.getEnvInfo() != null ? ctx.getEnvInfo() : "{}")
            .append(", params=").append(ctx.getParams() != null ? ctx.getParams() : "{}")
            .append(", sessionId=").append(ctx.getSessionId())
            .append(", maximized=").append(ctx.isMaximized())
            .append(", unauthenticatedAccess=").append(ctx.isUnauthenticatedAccess())
            .append(", hybridLogonMode=").append(StringUtils.isEmpty(ctx.getHybridLogonModeString()) ? "Disabled" : ctx.getHybridLogonModeString())
            .append(", preLaunchSession=").append(ctx.preLaunchSession())
            .append(", preWarmSession=").append(ctx.isPrewarmSession())
            .append(", LaunchRequestRemainingTime=").append(ctx.getClientLaunchRemainingTime())
            .append(", smartCardReader=").append(ctx.getSmartCardReader())
            .append(", smartCardDomain=").append(ctx.getSmartCardDomain())
            .append("]");
      return sb.toString();
   }

   /**
    * Returns an error message or null; subclasses can override it to add checks, and
    * processMessage fails the reply whenever it returns a message.
    */
   protected String validateParameter() {
      if (StringUtils.isEmpty(ctx.getEntitlementId())) {
         return "globalEntitlementId missing";
      }

      return null;
   }
}
