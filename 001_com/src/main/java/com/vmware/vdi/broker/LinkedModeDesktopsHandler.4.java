package com.vmware.vdi.broker;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement$Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalMapping$GlobalDesktopAssignment;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil$CommonConfigUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil$GlobalPropertiesUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest$Target;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LinkedModeDesktopsHandler extends DesktopsHandler {
	
	private static final Logger logger = Logger.getLogger(LinkedModeDesktopsHandler.class);
	
	private final SessionEventLogger sessionEventLogger = new SessionEventLogger();

	private boolean assignmentReset = false;
	private List pendingSessions = null;
	
   	private final GlobalEntitlementManager entitlementManager;
   	private final TopologyManager topologyManager;

	private Map launchOnAssignedPod(LinkedModeLaunchContext context, Map podsMap) {
		try {
			Map desktopConnection = null;
			boolean entitlementChanged = false;
			Breadcrumbs crumbs = context.getReply().getCrumbs();
			
			GlobalEntitlement entitlement = context.getEntitlement();
			GlobalMapping$GlobalDesktopAssignment assignedPod = entitlementManager.getAssignedPod(entitlement, context.getUserSid());

			// podsMap maps entitlement ID to the pod IDs that reported a dedicated desktop for
			// this user. A missing or empty list means no pod reported one.
			List podList = (List)podsMap.get(entitlement.getId());
			if (podList != null 
					&& !podList.isEmpty()) { //pods reported for this entitlement
				
				// A user may hold at most one dedicated desktop per entitlement across all pods.
				// More than one pod reporting a desktop is refused outright rather than guessing
				// which to use.
				if (podList.size() > 1) {
					String crumb = "Desktop launch failed: Multiple assigned desktops found for user(" + getUserName() + ") on pods: " + podList.toString();
					logger.warn("LMV: " + crumb);
					if (crumbs.isEnabled()) {
						crumbs.add(crumb);
					}
					
					throw new LinkedModeException.MultipleAssignmentsException();
				} else {
					String podId = (String)podList.get(0);
					
					// Pod IDs are compared without regard to case. When the stored assignment
					// names another pod, only its pod DN is rewritten, and only if the reported
					// pod is known.
					if (assignedPod == null 
							|| assignedPod.getPodId().equalsIgnoreCase(podId)) {//no assignment yet, or already assigned to this pod
						if (assignedPod == null) {
							Pod pod = topologyManager.getPod(podId);
							if (pod != null) {
								assignedPod = new GlobalMapping$GlobalDesktopAssignment(null, context.getUserSid(), pod.getDn());
								entitlementManager.setAssignedPod(entitlement, assignedPod);
							} else {
								logger.warn("LMV: Invalid pod ID returned by getUserInfo");
							}
						}
					} else {
						Pod pod = topologyManager.getPod(podId);
						
						if (pod != null) {
							assignedPod.setPodDN(pod.getDn());
							entitlementManager.setAssignedPod(entitlement, assignedPod);
						} else {
							logger.warn("LMV: Invalid pod ID returned by getUserInfo");
						}
					}
				}
			} else {
				//Check if a desktop assignment exists, and is still valid
				if (assignedPod != null) {
					Pod pod = topologyManager.getPod(assignedPod.getPodId());
					if (pod == null) {//if pod no longer exists
						if (logger.isDebugEnabled()) {
							logger.debug("LMV: Assigned pod no longer exists.");
						}
						entitlementChanged = true;
						assignedPod = null;
					} else {
						
						ILinkedModeUtils utils = VipaServer.getInstance().getUtils();

						if (pod.isDisabled()) {//if all endpoints in pod are disabled
							String crumb = "Unable to launch desktop on assigned pod " + assignedPod.getPodId()
									+ " for entitlement " + entitlement.getFriendlyName() + " because all endpoints in the pod are disabled";
							if (logger.isDebugEnabled()) {
								logger.debug("LMV: " + crumb);
							}
							if (crumbs.isEnabled()) {
								crumbs.add(crumb);
							}
							throw new LinkedModeException.NoServersAvailableException();
						}
						
						// An online pod that did not report the desktop means the assignment is
						// stale, so it is dropped and the launch falls through to an any-pod
						// search. An offline pod cannot confirm anything, so the assignment is
						// kept and the launch fails instead of reassigning the user.
						if (!utils.isPodOnline(assignedPod.getPodId())) {
							if (logger.isDebugEnabled()) {
								logger.debug("LMV: Assigned pod " + assignedPod.getPodId() + " is offline.");
							}
							if (crumbs.isEnabled()) {
								crumbs.add("Assigned pod " + assignedPod.getPodId() + " is offline. Unable to launch assigned desktop"
										+ " for entitlement " + entitlement.getFriendlyName());
							}
							throw new LinkedModeException.NoServersAvailableException();
						} else {
							if (logger.isDebugEnabled()) {
								logger.debug("LMV: User desktop assignment no longer exists on assigned pod.");
							}
							entitlementChanged = true;
							assignedPod = null;
						}					
					}
				}
			}
			
			if (assignedPod != null) {//if pod assigned
				try {
					desktopConnection = connectToPod(assignedPod.getPodId(), context);
				} catch (Exception e) {
					if (logger.isDebugEnabled()) {
						logger.debug("LMV: Unable to launch desktop on assigned pod " + assignedPod.getPodId()
								+ " for entitlement " + entitlement.getFriendlyName());
					}
					if (crumbs.isEnabled()) {
						crumbs.add("Unable to launch desktop on assigned pod " + assignedPod.getPodId()
								+ " for entitlement " + entitlement.getFriendlyName());
					}
					throw e;
				}
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("LMV: Pod not yet assigned for entitlement " + entitlement.getFriendlyName());
				}
				// This either returns a connection or throws. The connection map must carry
				// "podId" so the pod that served it can be recorded as the new assignment.
				desktopConnection = getConnection(context, GlobalEntitlement$Scope.ANY); //get any available connection
				String podId = (String)desktopConnection.get("podId"); //Retrieve the podId
				Pod pod = topologyManager.getPod(podId);

				if (pod != null) {
					if (crumbs.isEnabled()) {
						crumbs.add("Pod " + pod.getFriendlyName() + " contains a dedicated desktop for user " + context.getUserSid());
					}
					GlobalMapping$GlobalDesktopAssignment asg = new GlobalMapping$GlobalDesktopAssignment(null, context.getUserSid(), pod.getDn());//user has dedicated desktop on podId

					entitlementManager.setAssignedPod(entitlement, asg);
				} else if (entitlementChanged) {
					if (logger.isDebugEnabled()) {
						logger.debug("LMV: Deleting pod assignment");
					}
					entitlementManager.deleteAssignedPod(entitlement, context.getUserSid());
				}
			}
			
			return desktopConnection;
		} catch (Throwable thrown) {
			// Every failure, checked or not, leaves through rethrowUnchecked, so callers see only
			// unchecked exceptions.
			throw rethrowUnchecked(thrown);
		}
	}

	private Map launchMultiSession(List sessions, LinkedModeLaunchContext context) {
		try {
			Breadcrumbs crumbs = context.getReply().getCrumbs();
			Map desktopConnection = null, multipleSession = null;
			String currentSessionId, currentPodId, currentPool;
			Iterator it = sessions.iterator();

			//Find the session that exists in order to launch it
			while (it.hasNext()) {
				Map map = (Map)it.next();

				currentPodId = (String)map.get("podId");
				currentPool = (String)map.get("desktopId");
				
				// A session matches only on the requested pod, ignoring case, and the exact pool
				// DN.
				if (context.getPodId().equalsIgnoreCase(currentPodId) && context.getPoolDn().equals(currentPool)) {
					multipleSession = map;
					break;
				}
			}

			if (multipleSession == null) {
				if (logger.isDebugEnabled()) {
					logger.debug("LMV: Unable to launch requested desktop. Multiple session no longer exists.");
				}
				if (crumbs.isEnabled()) {
					crumbs.add("Unable to launch multi-session desktop. Session no longer exists.");
				}
				throw new LinkedModeException.SessionNotAvailableException();
			} else {
				//Launch desktop on available multiple session  
				if (logger.isDebugEnabled()) {
					logger.debug("LMV: getDesktopConnection: Attempting launch of desktop"
						+ "for multiple session on pod:" + context.getPodId() + ", poolDn:" + context.getPoolDn());
				}
				desktopConnection = connectToPod(context.getPodId(), context); 
				
				if (desktopConnection != null) {
					GlobalEntitlement entitlement = context.getEntitlement();
					if (entitlement.isMultipleSessionAutoClean()) {
						// The launched session is removed before the kill loop so it is not
						// terminated with the rest. This changes the caller's list.
						sessions.remove(multipleSession);
						
						it = sessions.iterator();//cleanup the rest of the multiple session, and close them down
						while (it.hasNext()) {
							Map map = (Map)it.next();
							currentSessionId = (String)map.get("sessionId");
							currentPodId = (String)map.get("podId");
							try {
								killSessionOnPod(currentSessionId, false, currentPodId);//Terminate the multiple session connections
							} catch (Exception e) {
								if (logger.isDebugEnabled()) {
									logger.debug("LMV: Unable to kill multiple session:" + currentSessionId + ", podId:" + currentPodId);
								}
								if (crumbs.isEnabled()) {
									crumbs.add("Unable to kill multiple session:" + currentSessionId + ", podId:" + currentPodId);
								}
							}
						}					
					}
				}
			}
			
			return desktopConnection;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	private Map connectToPod(String podId, LinkedModeLaunchContext context) {
		try {
			Breadcrumbs crumbs = context.getReply().getCrumbs();
			
			Map desktopConnection = null;
			
			// the pod must exist
			Pod pod = topologyManager.getPod(podId);
			if (pod == null) {
				// An unknown pod ID is reported with this generic message and is not launched.
				throw new Exception("Invalid parameters");
			} else {
				if (crumbs.isEnabled()) {
					crumbs.add("Attempting to launch connection on site: "+pod.getSiteId()+", pod: "+pod.getFriendlyName());
				}
				String localhost = LinkedModeDataUtil$CommonConfigUtil.getLocalPodId();
				// session is local to this pod
				if (localhost.equals(podId)) {
					logger.debug("LMV: getConnectionFromPod: Trying to connect locally to existing session");
					desktopConnection = launchByType(context);
				} else { //remote to podId
					logger.debug("LMV: getConnectionFromPod: Trying to connect remotely to existing session in pod " + pod.getFriendlyName());
					// The remote pod is asked with LOCAL scope so it launches only on itself and
					// does not forward the request again.
					desktopConnection = launchOnRemotePod(podId, VipaRequest$Target.POD, context, GlobalEntitlement$Scope.LOCAL);
				}
			}
			
			return desktopConnection;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public final Map getConnection(LinkedModeLaunchContext context, GlobalEntitlement$Scope scope) {
		try {
			Map desktopConnection = null;
			GlobalEntitlement entitlement = context.getEntitlement();
			VipaReply reply = context.getReply();
			Pod currentPod = null;
			List sites = null, searchPods = null;
			String currentSite = null, siteId = null;
			String launchType = context.getType().toString();
			
			if (logger.isDebugEnabled()) {
				logger.debug("LMV: getConnection: Scope=" + scope + ", entitlement=" + entitlement.getFriendlyName()
						+ ", entitlement scope=" + entitlement.getPlacement());
			}

			currentPod = topologyManager.getCurrentPod();
			siteId = currentPod.getSiteId();
			
			if (reply.getCrumbs().isEnabled()) {
				reply.getCrumbs().add("Looking for "+launchType+"... Scope: "+scope+", site: "+currentPod.getSiteId()+", pod: "+
						currentPod.getFriendlyName());
			}
			// The recursion only ever narrows, from ANY to SITE to LOCAL, so it always ends. A
			// scope with no candidates falls through to NoServersAvailableException.
			switch (scope) {
				case LOCAL:	
					return launchByType(context);
				case SITE: {
					
					List podsToTry = new ArrayList();
		          
					Iterator it = entitlement.getPods().iterator();
					while (it.hasNext()) {
						Pod currPod = (Pod)it.next();
						if (currPod.getSiteId().equals(siteId)) {
							podsToTry.add(currPod);
						}
					}

					// With LOCAL placement only this pod may serve, and only if it is entitled.
					// Otherwise this pod is moved first so a local launch is tried before any
					// remote hop.
					if (entitlement.getPlacement() == GlobalEntitlement$Scope.LOCAL) {
						if (!podsToTry.contains(currentPod)) {
							String node = "LOCAL search, but this pod isn't entitled";
							
							if (logger.isDebugEnabled()) {
								logger.debug("LMV: " + node);
							}
							if (reply.getCrumbs().isEnabled()) {
								reply.getCrumbs().add(node);
							}
							throw new NotEntitledException();
						} else {
							podsToTry.clear();
							podsToTry.add(currentPod);
						}
					} else {
						// remove returns true only when this pod is in the list, so a pod that is
						// not entitled is never added.
						if (podsToTry.remove(currentPod)) {
							podsToTry.add(0, currentPod);
						}
					}
					
					if (podsToTry.isEmpty()) {
						String node = "There are no entitled pods in site " + siteId + " to satisfy the " 
							+ launchType + " request";
						
						if (logger.isDebugEnabled()) {
							logger.debug("LMV: " + node);
						}
						if (reply.getCrumbs().isEnabled()) {
							reply.getCrumbs().add(node);
						}
						throw new NotEntitledException();
					} else {
						Pod pod;
						it = podsToTry.iterator();
						while (it.hasNext()) {
							pod = (Pod)it.next();
							
							String localhost = LinkedModeDataUtil$CommonConfigUtil.getLocalPodId();
							
							if (localhost.equals(pod.getId())) {
								try {
									desktopConnection = getConnection(context, GlobalEntitlement$Scope.LOCAL);
									logger.debug("LMV: Pod " + pod.getFriendlyName() + " has launched " + launchType + " " + entitlement.getId());
									return desktopConnection;
								} catch (Exception e) {
									if (logger.isDebugEnabled()) {
										logger.debug("LMV: Attempt to launch " + launchType + " for GE " + entitlement.getFriendlyName() +
											" on this pod (" + pod.getFriendlyName() + ") unsuccessful, will continue trying. Launch error: " + e.getMessage());
									}
								}
							} else {
								try {
									// The first pod that launches wins. A failure is logged and
									// the next pod is tried.
									desktopConnection = launchOnRemotePod(pod.getId(), VipaRequest$Target.POD, context, GlobalEntitlement$Scope.LOCAL);
									logger.debug("LMV: Successfully launched " + launchType + " for " + entitlement.getId());

									return desktopConnection;
								} catch (Exception e) {
									if (logger.isDebugEnabled()) {
										logger.debug("LMV: Attempt to launch " + launchType + " for GE " + entitlement.getFriendlyName()
											+ " on remote pod " + pod.getFriendlyName() + " unsuccessful, will continue trying. Launch error: "
											+ e.getMessage());
									}
								}
							}
						}
					}
				} break;
				case ANY: {
					if (entitlement.isFromHome()) {
						// The first entry is the user's home site. Any further entries are
						// clashing home sites.
						sites = readHomeSites(entitlement, getUserSID(), getUsersSIDs(), reply.getCrumbs());
						
						if (reply.getCrumbs().isEnabled()) {
							if (!sites.isEmpty()) {
								reply.getCrumbs().add("User's home site is: "+((String)sites.get(0)));
								if (sites.size() > 1) {
									reply.getCrumbs().add("Clashing home sites are: "+sites.subList(1, sites.size()).toString());
								}
							} else {
								reply.getCrumbs().add("Home site not defined for user "+getUserSID()+" and entitlement "+entitlement.getFriendlyName());
							}
						}
					}
					
					searchPods = new ArrayList();
					// LOCAL and SITE placement search exactly one site: the first home site if
					// there is one, otherwise the current site.
					if (entitlement.getPlacement() == GlobalEntitlement$Scope.LOCAL 
							|| entitlement.getPlacement() == GlobalEntitlement$Scope.SITE) {
						if (sites != null && !sites.isEmpty()) {
							searchPods.add(sites.get(0));
						} else {
							searchPods.add(siteId);
						}
					} else {
						if (sites != null 
								&& !sites.isEmpty()) {
							searchPods.addAll(sites);
							
							// When restricted to home sites, no other site is ever searched.
							if (!LinkedModeDataUtil$GlobalPropertiesUtil.isRestrictedToHomeSites()) {
								List allSites = topologyManager.getAllSiteIds();
								allSites.removeAll(sites);
								// Remote sites are tried in a new random order on each call, but
								// the current site is still moved to the front. Example: sites A,
								// B, C, D, current C, home B gives the order B, C, then A and D in
								// random order.
								Collections.shuffle(allSites); //shuffle rest of sites
								
								if (allSites.remove(siteId)) {
									allSites.add(0, siteId);
								}
								searchPods.addAll(allSites);
							}
						} else {
							searchPods = topologyManager.getAllSiteIds();
							Collections.shuffle(searchPods); //shuffle all sites

							if (searchPods.remove(siteId)) {
								searchPods.add(0, siteId);
							}
						}
					}
					
					Iterator it = searchPods.iterator();
					while (it.hasNext()) {
						currentSite = (String)it.next();

						// The current site goes through SITE scope, which tries this pod first and
						// then its site peers.
						if (currentSite.equals(siteId)) {
							try {
								desktopConnection = getConnection(context, GlobalEntitlement$Scope.SITE);
							} catch (Exception e) {
								if (logger.isDebugEnabled()) {
									logger.debug("LMV: Attempt to launch " + launchType + " for GE " + entitlement.getFriendlyName()
										+ " on this site (" + currentSite + ") unsuccessful, will continue trying. Launch error: "
										+ e.getMessage());
								}
							}
			
							// Still null here if the SITE attempt threw, because a successful
							// remote attempt returns at once.
							if (desktopConnection != null) {
								logger.debug("LMV: Site " + currentSite + " has launched " + launchType + " " + entitlement.getId());
								return desktopConnection;
							}
						} else {
							try {
								// The remote site is asked with SITE scope, so it searches only
								// its own pods.
								desktopConnection = launchOnRemotePod(currentSite, VipaRequest$Target.SITE,
											context, GlobalEntitlement$Scope.SITE);
								logger.debug("LMV: Successfully launched " + launchType 
										+ " for " + entitlement.getId());
								return desktopConnection;
							} catch (Exception e) {
								if (logger.isDebugEnabled()) {
									logger.debug("LMV: Attempt to launch " + launchType + " for GE " + entitlement.getFriendlyName()
										+ " on remote site " + currentSite + " unsuccessful, will continue trying. Launch error: "
										+ e.getMessage());
								}
							}
						}
					}
				} break;
				default:
					break;
			}
			
			throw new LinkedModeException.NoServersAvailableException();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	private Map launchByType(LinkedModeLaunchContext context) {
		Map response;
		// Any type other than APPLICATION is launched as a desktop.
		if (context.getType() == SessionType.APPLICATION) {
			response = launchLocalApplication(context);
		} else {
			response = launchLocalDesktop(context);
		}
		return response;
	}

}
