package com.vmware.vdi.broker;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LinkedModeDesktopsHandler
   extends DesktopsHandler
{
   private static final Logger logger = Logger.getLogger(LinkedModeDesktopsHandler.class);

   private final SessionEventLogger sessionEventLogger = new SessionEventLogger();

   private boolean initialized = false;
   private List pendingSessions = null;
   private final TopologyManager topologyManager;
   private final HomeSiteManager homeSiteManager;
   private final LinkedModeAuthUtils authUtils;

   /**
    * Rewrites the tracker state so that the client connects either to a locally raised tunnel or
    * co-manager port, or directly to the agent. It updates localServer, localPort, protocolToken
    * and, when any listener survives, additionalListeners. A false newConnectionNeeded leaves the
    * map untouched.
    */
   private void getTrackerStateForLaunch(final Map trackerState,
                                         final LaunchTimingProfiler timingProfiler)
      throws LinkedModeException
   {
      // An absent flag counts as true, so only an explicit false skips the rewrite.
      boolean newConnectionNeeded = true;

      if (trackerState.containsKey("newConnectionNeeded")) {
         newConnectionNeeded = (Boolean)trackerState.get("newConnectionNeeded");
      }

      if (!newConnectionNeeded) {
         logger.trace("LMV: newConnectionNeeded is false, nothing to do");
         return;
      }

      String hvProtocol = (String)trackerState.get("serverProtocol");
      String hvProtocolToken = (String)trackerState.get("protocolToken");
      String serverSessionStatus = (String)trackerState.get("serverSessionState");
      String serverID = Util.nameFromDn((String)trackerState.get("serverDn"));
      String serverName = null;
      String fromGatewayName = null;
      String fromGatewayAddress;
      String fromGatewayProtocolAddress;
      int fromGatewayPort;
      ClientAddressContext clientAddressContext;
      AddressFormat gatewayAddressContext;

      // Without forwarded agent addresses, both addressing contexts prefer DNS. serverName and
      // fromGatewayName then stay null, including in the exceptions thrown below.
      if (!trackerState.containsKey("lmvMachineDnsName")) {
         // The pod sent no agent DNS name or IP addresses; use the addresses from the tracker
         // state as they are.
         fromGatewayAddress = (String)trackerState.get("serverAddress");
         fromGatewayProtocolAddress = (String)trackerState.get("localServer");
         fromGatewayPort = ((Number)trackerState.get("localPort")).intValue();
         clientAddressContext = getClientAddressing(hvProtocol, true);
         gatewayAddressContext = getGatewayAddressing(true);
      } else {
         // The pod forwarded DNS names and IP addresses for the agent and its display protocol
         // end-point.
         AgentAddress machineAddress = new AgentAddress(
            (String)trackerState.get("lmvMachineDnsName"),
            (String)trackerState.get("lmvMachineIpv4Address"),
            (String)trackerState.get("lmvMachineIpv6Address")
         );
         AgentAddress protocolAddress = new AgentAddress(
            (String)trackerState.get("lmvProtocolDnsName"),
            (String)trackerState.get("lmvProtocolIpv4Address"),
            (String)trackerState.get("lmvProtocolIpv6Address")
         );
         // lmvPreferDNS must be present whenever lmvMachineDnsName is; unboxing a missing value
         // throws NullPointerException.
         boolean preferDNS = (Boolean)trackerState.get("lmvPreferDNS");

         clientAddressContext = getClientAddressing(hvProtocol, preferDNS);
         gatewayAddressContext = getGatewayAddressing(preferDNS);

         // Select the address renditions that the gateway addressing supports; null where
         // none fits.
         fromGatewayAddress = machineAddress.selectFormat(
            gatewayAddressContext.allowsIpv4(), gatewayAddressContext.allowsIpv6());
         fromGatewayProtocolAddress = protocolAddress.selectFormat(
            gatewayAddressContext.allowsIpv4(), gatewayAddressContext.allowsIpv6());
         // The string form of the port takes precedence over the numeric one. A non-numeric string
         // throws NumberFormatException out of this method.
         String tmp; if ((tmp = (String)trackerState.get("lmvProtocolPortNumberAsString")) != null) {
            fromGatewayPort = Integer.valueOf(tmp);
         } else {
            fromGatewayPort = ((Number)trackerState.get("lmvProtocolPortNumber")).intValue();
         }

         serverName = machineAddress.getDnsName();
         fromGatewayName = protocolAddress.getDnsName();
      }

      String userId = this.getCapId();

      boolean setupNoTunnel = false;
      String localHost;
      String protocolPortAddress;

      // A normal (tunneled) session, or a lite session for an allowed protocol, raises a
      // local port for the protocol.
      boolean allowTunnel = isProtocolAllowed(hvProtocol);
      boolean tunneled = isTunneled();
      // A lite session is one that is not tunneled but whose protocol is allowed.
      boolean liteSession = !tunneled &&  allowTunnel;
      if (tunneled || liteSession) {
         boolean setupWithTunnel = tunneled;

         // Protocols listed in PROTOCOLS are not tunneled.
         if (setupWithTunnel) {
            // Only the first three entries of PROTOCOLS are checked, so the array must hold at
            // least three. A match turns a tunneled session into a direct or co-managed one.
            for (int i = 0; i < 3; i++) {
               if (PROTOCOLS[i].equals(hvProtocol)) {
                  setupWithTunnel = false;
                  break;
               }
            }
         }

         // An allowed protocol that is not tunneled is co-managed.
         boolean setupWithComanager = !setupWithTunnel && allowTunnel;

         if (logger.isTraceEnabled()) {
            logger.trace("LMV: protocol = " + hvProtocol +
                         ", normal session = " + tunneled +
                         ", lite session = " + liteSession +
                         ", tunnel display protocol = " + setupWithTunnel +
                         ", co-manage display protocol = " + setupWithComanager);
         }

         if (setupWithTunnel || setupWithComanager) {
            // Both the machine and protocol addresses need a rendition the gateway can use before
            // a port can be raised.
            if (fromGatewayProtocolAddress == null || fromGatewayAddress == null) {
               throw new IncompatibleAddressingException(
                  "LMV: Incompatible gateway addressing features: " + gatewayAddressContext,
                  serverID,
                  serverName
               );
            }

            logger.debug(
               "LMV: Handling protocol " + hvProtocol +
               (!setupWithTunnel ? " via comanager" : " via tunnel")
            );

            // Raise a local port for the protocol on the tunnel or the co-manager.
            final String brokerServerName = request.getServerName();
            // These keep the agent-side address and port, because the reply overwrites the
            // originals; they are only used in the debug message.
            final String keyProtocolAddress = fromGatewayProtocolAddress;
            final int keyProtocolPort = fromGatewayPort;
            // A tunnel is required unless the agent session is already CONNECTED or DISCONNECTED
            // (case-insensitive). A null or any other status requires one.
            final boolean tunnelRequired = !"CONNECTED".equalsIgnoreCase(serverSessionStatus)
                                           && !"DISCONNECTED".equalsIgnoreCase(serverSessionStatus);
            final String clientInfo = this.getServerIdentity();
            final TunnelManager.PortReply reply = new TunnelManager.PortReply();

            try {
               @SuppressWarnings("unchecked")
               final Map<String, String> locationQualifier =
                  (Map<String, String>)getSessionAttribute("net.calvero.location.qualifier");

               final TimingProfiler raiseProfiler =
                  timingProfiler.addBreakdown("broker").addBreakdown("raiseTunnel");
               raiseProfiler.setStart();
               TunnelManager.raiseTunnelPort(
                  userId,
                  hvProtocol,
                  hvProtocolToken,
                  fromGatewayProtocolAddress,
                  fromGatewayPort,
                  fromGatewayName,
                  brokerServerName,
                  clientAddressContext.getTunnelHost(),
                  null,
                  tunnelRequired,
                  reply,
                  clientInfo,
                  locationQualifier
               );
               raiseProfiler.setEnd();
            } catch (TunnelManager.TunnelManagerException e) {
               e.setServerId(serverID);
               e.setServerName(serverName);
               // For a co-managed protocol that the tunnel manager reports as supported, the
               // failure means no co-manager was available. The server id and name are switched to
               // this broker's identity before being wrapped in CoManagerRequiredException. Other
               // failures are rethrown unchanged.
               if (setupWithComanager && e.isProtocolSupported()) {
                  logger.error(
                     "LMV: No co-management availability for protocol " + hvProtocol + ": "
                     + e.getMessage()
                  );
                  e.setServerId(clientInfo);
                  e.setServerName(brokerServerName);
                  throw new CoManagerRequiredException(e, hvProtocol);
               }
               if (logger.isDebugEnabled()) {
                  logger.debug(
                     "LMV: Cannot raise local port for key protocol " + hvProtocol + ": " + e
                  );
               }
               throw e;
            } catch (Exception e) {
               if (logger.isDebugEnabled()) {
                  logger.debug(
                     "LMV: Cannot raise local port for key protocol " + hvProtocol,
                     e
                  );
               }
               throw e;
            }

            // Each reply field overrides only when set. A port of 0 or less keeps the agent port,
            // a null host falls back to the client host of the addressing context, and a null
            // token keeps the original token.
            if (reply.getClientPort() > 0) {
               fromGatewayPort = reply.getClientPort();
            }
            if (reply.getClientHost() != null) {
               fromGatewayProtocolAddress = reply.getClientHost();
            } else {
               fromGatewayProtocolAddress = clientAddressContext.getClientHost();
            }
            if (reply.getClientToken() != null) {
               hvProtocolToken = reply.getClientToken();
            }

            if (logger.isDebugEnabled()) {
               StringBuilder mb = new StringBuilder("LMV: Local port ");
               mb.append(NetworkAddressUtil.buildSocketAddressString(fromGatewayProtocolAddress, fromGatewayPort));
               mb.append(" raised for key protocol port ");
               mb.append(NetworkAddressUtil.buildSocketAddressString(keyProtocolAddress, keyProtocolPort));
               logger.debug(mb.toString());
            }

            setupNoTunnel = false;
         } else {
            // The protocol is neither tunneled nor co-managed.
            setupNoTunnel = true;
         }
      } else {
         // Neither a normal nor a lite session.
         setupNoTunnel = true;
      }

      if (setupNoTunnel) {
         // On the direct path the addresses are selected again against the client addressing,
         // because the client connects to them itself. Without lmvMachineDnsName the tracker-state
         // addresses are used as they are, with no compatibility check.
         if (trackerState.containsKey("lmvMachineDnsName")) {
            AgentAddress machineAddress = new AgentAddress(
               (String)trackerState.get("lmvMachineDnsName"),
               (String)trackerState.get("lmvMachineIpv4Address"),
               (String)trackerState.get("lmvMachineIpv6Address")
            );
            AgentAddress protocolAddress = new AgentAddress(
               (String)trackerState.get("lmvProtocolDnsName"),
               (String)trackerState.get("lmvProtocolIpv4Address"),
               (String)trackerState.get("lmvProtocolIpv6Address")
            );

            // Select the address renditions that the client addressing supports; null where
            // none fits.
            fromGatewayAddress = machineAddress.selectFormat(
               clientAddressContext.allowsIpv4(), clientAddressContext.allowsIpv6());
            fromGatewayProtocolAddress = protocolAddress.selectFormat(
               clientAddressContext.allowsIpv4(), clientAddressContext.allowsIpv6());

            if (fromGatewayProtocolAddress == null || fromGatewayAddress == null) {
               throw new IncompatibleAddressingException(
                  "LMV: Incompatible client addressing features: " + clientAddressContext,
                  serverID,
                  serverName
               );
            }
         }

         if (logger.isDebugEnabled()) {
            logger.debug(
               "LMV: Bypassing gateway for protocol: " + hvProtocol
               + ". Using server address: " + fromGatewayAddress
               + ". Using protocol address: "
               + NetworkAddressUtil.buildSocketAddressString(fromGatewayProtocolAddress, fromGatewayPort)
            );
         }
      }

      // Rebuild the additional listeners map with the rewritten addresses.
      Map<String, String> cleanAdditionalListeners = new HashMap<String, String>();
      @SuppressWarnings("unchecked")
      Map<String, String> additionalListeners =
         (Map<String, String>)trackerState.get("additionalListeners");
      if (additionalListeners != null) {
         for (Map.Entry<String, String> listener: additionalListeners.entrySet()) {
            String accessPoint = listener.getKey();
            localHost = clientAddressContext.getClientHost();
            protocolPortAddress = listener.getValue();
            final String[] components;
            if (protocolPortAddress.indexOf('[') < 0) {
               components = protocolPortAddress.split(":");
            } else {
               components = protocolPortAddress.split("]:");
            }
            if (components.length != 2) {
               logger.warn("LMV: Unable to parse listener spec " + protocolPortAddress);
               continue;
            }
            String sStoredServerPort = components[1];

            // Both lite and direct sessions take this path. Each listener then points at the agent
            // address with its own stored port, even when the key protocol was co-managed.
            if (!tunneled) {
               // return the real address
               try {
                  int storedServerPort = Integer.parseInt(sStoredServerPort);
                  cleanAdditionalListeners.put(
                     accessPoint,
                     NetworkAddressUtil.buildSocketAddressString(fromGatewayAddress, storedServerPort));
               } catch (java.lang.NumberFormatException nfe) {
                  logger.error("LMV: NFE: " + nfe.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: NFE: " + nfe, nfe);
                  }
                  // A bad port or a failed tunnel drops only this listener; the others are still
                  // processed.
                  continue; // Next listener
               } catch (Exception e) {
                  logger.error("LMV: Exception: " + e.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Exception: " + e, e);
                  }
                  continue; // Next listener
               }
            } else {
               // Raise a tunnel port for this listener.
               try {
                  int storedServerPort = Integer.parseInt(sStoredServerPort);
                  // In a tunneled session every listener gets its own tunnel port to the agent
                  // address. The client is given the local host and the port the tunnel manager
                  // returned.
                  int localClientPort =
                     TunnelManager.raiseTunnelPort(
                           userId, fromGatewayAddress, storedServerPort, null, 0
                     );
                  cleanAdditionalListeners.put(
                     accessPoint,
                     NetworkAddressUtil.buildSocketAddressString(localHost, localClientPort)
                  );
               } catch (NumberFormatException nfe) {
                  logger.error("LMV: NFE: " + nfe.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: NFE: " + nfe, nfe);
                  }
                  continue; // Next listener
               } catch (Exception e) {
                  logger.error("LMV: Exception: " + e.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Exception: " + e, e);
                  }
                  continue; // Next listener
               }

            }

            // Reached only for listeners that were rewritten; failed ones continue before this
            // point.
            if (logger.isDebugEnabled()) {
               logger.debug(
                  "LMV: Passing direct address to client for " + accessPoint
                  + " for port: " + sStoredServerPort
               );
            }
         }
      }

      // Write the results back into the tracker state.
      trackerState.put("localServer", fromGatewayProtocolAddress);
      // The port is stored boxed as an Integer, whichever form it was read from.
      trackerState.put("localPort", fromGatewayPort);
      trackerState.put("protocolToken", hvProtocolToken);
      // When no listener could be rewritten, the original additionalListeners entry stays in the
      // tracker state unchanged rather than being replaced by an empty map.
      if (!cleanAdditionalListeners.isEmpty()) {
         trackerState.put("additionalListeners", cleanAdditionalListeners);
      }
   }

   /**
    * Launch order is as follows. A dedicated entitlement goes to the assigned pod. A
    * multi-session-per-user entitlement with no sessions goes straight to a scope ANY launch. A
    * requested pod and pool tries the multiple-session desktop first. A single existing session
    * tries its pod. Anything left falls back to scope ANY.
    */
   private Map getDesktopConnection(final LinkedModeLaunchContext linkedModeContext)
      throws LinkedModeException
   {
      final GlobalDesktopEntitlement entitlement =
            (GlobalDesktopEntitlement)linkedModeContext.getEntitlement();
      if (logger.isDebugEnabled()) {
         logger.debug("LMV: getDesktopConnection: Entitlement=" + entitlement.getFriendlyName());
      }

      // retrieve current pod
      Pod pod = topologyManager.getCurrentPod();
      Breadcrumbs breadcrumbs = linkedModeContext.getReply().getCrumbs();
      Map modeGResult = null;
      try {
          linkedModeContext.getUserSid();
          if (breadcrumbs.isEnabled()) {
              breadcrumbs.add("Initiated desktop launch request for user " + getUserName() +
                              ", entitlement " + entitlement.getFriendlyName() + "(ID:" + entitlement.getId()
                              + ") from site: " + pod.getSiteId() + ", pod: " + pod.getFriendlyName()
                              + ", Scope: " + entitlement.getPlacement());
          }
          TimingProfiler existingSearchProfiler =
          linkedModeContext.getTimingProfiler().addBreakdown("broker").addBreakdown("existingSessionSearch");
          existingSearchProfiler.setStart();
          GetUserInfoVipaReply.UserInfo userInfo =
             this.fetchUserInfo(entitlement, GlobalEntitlement.Scope.ANY, /* light= */ false);
          existingSearchProfiler.setEnd();
          List desktopSessions = userInfo.desktopSessions;
          if (entitlement.isDedicated()) {
             return launchOnAssignedPod(linkedModeContext, userInfo.assignments);
          } else if (entitlement.isMultiSessionsPerUser() && userInfo.desktopSessions.isEmpty()) {
              if (logger.isDebugEnabled()) {
                  logger.debug("LMV: Classroom Mode - No existing usable sessions for entitlement: "
                               + entitlement.getFriendlyName() + " and LocationId:" + linkedModeContext.getLocationId());
              }
              // The pod id is cleared so that the scope ANY launch is not pinned to a requested
              // pod.
              linkedModeContext.setPodId(null);
              modeGResult = getConnection(linkedModeContext, GlobalEntitlement.Scope.ANY);
              return modeGResult;
          }
          // check if there is an attempt to launch on a multiple session pod
          final boolean multiple = linkedModeContext.getPodId() != null
                                   && linkedModeContext.getPoolDn() != null;
          if (multiple && breadcrumbs.isEnabled()) {
              breadcrumbs.add("Launch requested for existing multiple session for pod " +
                              linkedModeContext.getPodId() + ", poolDn:" + linkedModeContext.getPoolDn());
          }

          // attempt to attach to multiple desktop if requested
          if (multiple) {
              try {
                  modeGResult = launchMultiSession(desktopSessions, linkedModeContext);
                  logger.debug("LMV: Multiple session desktop successfully launched");
                  return modeGResult;
              } catch (final LinkedModeException lme) {
                  // when the launch fails because the multiple desktop could not be started then continue
                  if (logger.isDebugEnabled()) {
                      logger.debug("LMV: Attempt to launch multiple session desktop unsuccessful" +
                                   ", will continue trying. Launch error: "
                                   + lme.getErrorMessage(request));
                  }
              } catch (final Exception e) {
                  if (logger.isDebugEnabled()) {
                      logger.debug("LMV: Attempt to launch multiple session desktop failed" +
                                   ", will continue trying. Launch error: "
                                   + e.getMessage());
                  }
              }
          }

          // if an existing session has been found, attempt to launch to the existing session pod
          Map modeGSessionInfo;
          if (!desktopSessions.isEmpty()) {
              // More than one existing session fails the launch, even after a failed
              // multiple-session attempt.
              if (desktopSessions.size() > 1) {
                  throw new LinkedModeException.MultipleSessionsException();
              }
              modeGSessionInfo = (Map)desktopSessions.get(0);
             final String podId = (String)modeGSessionInfo.get("podId");
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: getDesktopConnection: Found existing session:"
                            + modeGSessionInfo.get("sessionId"));
            }
            // Any failure on the session's pod is swallowed, leaving modeGResult null so that the
            // scope ANY fallback runs.
            try {
               // Attempt to launch on this pod directly.
               modeGResult = connectToPod(podId, linkedModeContext);
            } catch (Exception e) {
               // If that fails, just keep trying.
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: Attempt to launch desktop directly on pod "
                                + podId + " unsuccessful, will continue trying. Launch error: "
                                + e.getMessage());
               }
            }
         }

         if (modeGResult == null) {
            if (logger.isDebugEnabled()) {
             logger.debug("LMV: No existing usable sessions for entitlement "
                           + entitlement.getFriendlyName());
            }

            // Fall back to a launch with scope ANY.
            linkedModeContext.setPodId(null);
            modeGResult = getConnection(linkedModeContext, GlobalEntitlement.Scope.ANY);
         }

         return modeGResult;
      } finally {
         // Breadcrumbs are logged on every exit, including early returns and thrown exceptions.
         breadcrumbs.log();
      }
   }

   /**
    * First tries pods holding sessions already used for this entitlement, then any other real
    * existing session, and finally a scope ANY launch with the pod id cleared.
    */
   private Map getApplicationConnection(final LinkedModeLaunchContext linkedModeContext)
      throws LinkedModeException
   {
      final GlobalEntitlement entitlement = linkedModeContext.getEntitlement();
      if (logger.isDebugEnabled()) {
         logger.debug("LMV: getApplicationConnection: Entitlement=" + entitlement.getFriendlyName());
      }

      // retrieve current pod
      Pod pod = topologyManager.getCurrentPod();
      Breadcrumbs breadcrumbs = linkedModeContext.getReply().getCrumbs();
      Map modeGResult = null;
      try {
          linkedModeContext.getUserSid();
          if (breadcrumbs.isEnabled()) {
              breadcrumbs.add("Initiated application launch request for user " + getUserName() +
                              ", entitlement " + entitlement.getFriendlyName() + "(ID:" + entitlement.getId() + ")"
                              + " from site: " + pod.getSiteId() + ", pod: " + pod.getFriendlyName()
                              + ", Scope: " + entitlement.getPlacement());
          }
          GetUserInfoVipaReply.UserInfo userInfo =
             this.fetchUserInfo(entitlement, GlobalEntitlement.Scope.ANY,  /* light= */ false);

         final List appSessions = userInfo.appSessions;
         Map modeGSessionInfo;
         if (!appSessions.isEmpty()) {
            // Sort the sessions by farm.
            appSessions.sort(new FarmIdComparator(this));

            // First look for a session that is for the requested entitlement.
            // If this cannot be done, then any pre-existing session may be used.
            for (Iterator iferator = appSessions.iterator(); iferator.hasNext(); ) {
               modeGSessionInfo = (Map)iferator.next();
               // A session without the usedForEntitlement flag counts as not used for it.
               boolean useThis = (Boolean) modeGSessionInfo.getOrDefault("usedForEntitlement", false);

               if (!useThis) {
                  continue;
               }

               // The session is removed before the launch attempt, so the second pass never
               // retries it, even if this attempt fails.
               iferator.remove();

               String hash = (String) modeGSessionInfo.get("podId");
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: getApplicationConnection: Found existing session that has previously"
                               + " been used for the requested entitlement:"
                               + modeGSessionInfo.get("sessionId") + " on pod:" + hash);
               }

               try {
                  // Attempt to launch on this pod directly.
                  modeGResult = connectToPod(hash, linkedModeContext);
                  // The first pod that accepts the launch ends the search.
                  break;
               } catch (Exception e) {
                  // If that fails, just keep trying.
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Attempt to launch application directly on pod "
                                  + hash + " unsuccessful, will continue trying. Launch error: "
                                  + e.getMessage());
                  }
               }
               }

            // The second pass runs only when no pod in the first pass accepted the launch.
            if (modeGResult == null) {
               for (Iterator iferator = appSessions.iterator(); iferator.hasNext(); ) {
                  modeGSessionInfo = (Map)iferator.next();

                  // Skip sessions whose ID ends in FAKE.
                  final String lSessId = (String)modeGSessionInfo.get("sessionId");
                  // Only the second pass skips "FAKE" sessions; the first pass takes any session
                  // marked usedForEntitlement. A null sessionId here throws NullPointerException.
                  if (lSessId.endsWith("FAKE")) {
                      continue;
                  }

                  final String hash = (String)modeGSessionInfo.get("podId");
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: getApplicationConnection: Found existing session:"
                                  + modeGSessionInfo.get("sessionId") + " on pod:" + hash);
                  }

                  try {
                     // Attempt to launch on this pod directly.
                     modeGResult = connectToPod(hash, linkedModeContext);
                     break;
                  } catch (Exception e) {
                     // If that fails, just keep trying.
                     if (logger.isDebugEnabled()) {
                        logger.debug("LMV: Attempt to launch application directly on pod "
                                     + hash + " unsuccessful, will continue trying. Launch error: "
                                     + e.getMessage());
                     }
                  }
               }
            }
         }

         if (modeGResult == null) {
            if (logger.isDebugEnabled()) {
             logger.debug("LMV: No existing usable sessions for entitlement "
                           + entitlement.getFriendlyName());
            }

            // Fall back to a launch with scope ANY.
            linkedModeContext.setPodId(null);
            modeGResult = getConnection(linkedModeContext, GlobalEntitlement.Scope.ANY);
         }

         return modeGResult;
          } finally {
              breadcrumbs.log();
          }
   }

}
