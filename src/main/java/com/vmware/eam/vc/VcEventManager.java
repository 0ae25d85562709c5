/*
 * Builds vCenter EventEx records for agency, agent, login, issue and filter activity and posts
 * them through the shared vCenter connection's event manager. A single instance is created once
 * and reached through getInstance. Each public post method fills an event, most of them through
 * setDefaults plus a fixed list of key/value arguments, and hands it to postEvent unless an early
 * guard returns first. postEvent sends the event and, only on success, prepends it to a bounded
 * newest-first history that getRecentEvents exposes. postIssue is the general path that maps an
 * Issue's interfaces onto the event's target, host, VM and arguments, and postIssueResolved
 * reports the matching resolution.
 */
package com.vmware.eam.vc;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentOVF;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentVib;
import com.vmware.vim.binding.eam.issue.ExtensibleIssue;
import com.vmware.vim.binding.eam.issue.HostIssue;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork;
import com.vmware.vim.binding.eam.issue.VmIssue;
import com.vmware.vim.binding.impl.vim.event.ComputeResourceEventArgumentImpl;
import com.vmware.vim.binding.impl.vim.event.DatacenterEventArgumentImpl;
import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.impl.vim.event.HostEventArgumentImpl;
import com.vmware.vim.binding.impl.vim.event.VmEventArgumentImpl;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.fault.InvalidEvent;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Utility class for sending EAM events to VC
 */
public class VcEventManager {
   /** Logger instance to use for this class */
   private static final Logger _log = Logger.getLogger(AgencyImpl.class.getName());

   /** Singleton instance of this class */
   private static VcEventManager _instance;

   /** The most recently posted events, newest first, at most _recentEventSize of them */
   private volatile LinkedList<EventEx> _recentEvents;
   /**
    * Key handed to EamLock.lock in postEvent; the object it yields guards the copy-and-swap of
    * _recentEvents.
    */
   private Object _lock;
   /**
    * Upper bound on the history length. As an int field it starts at 0, and with 0 the trim loop
    * in postEvent removes every entry, so nothing is remembered until setRecentEventSize is called
    * with a positive value.
    */
   private int _recentEventSize;

   /**
    * Registers the new object as the process-wide instance. The class-level lock makes the check
    * and the assignment atomic, so a second construction from any thread throws RuntimeException
    * instead of replacing the first instance.
    */
   public VcEventManager() {
      synchronized (VcEventManager.class) {
         if (_instance != null) {
            throw new RuntimeException("Already initialized");
         }
         // Starts empty; postEvent replaces this list with a new one on each successful post
         // rather than changing it.
         _recentEvents = new LinkedList<EventEx>();
         _lock = new Object();
         _instance = this;
      }
   }

   /**
    * Returns null until the constructor has run once.
    */
   public static VcEventManager getInstance() {
      return _instance;
   }

   /**
    * Takes effect on the next successful post; the existing history is only trimmed then, not at
    * this call.
    */
   public void setRecentEventSize(int recentEventSize) {
      _recentEventSize = recentEventSize;
   }

   public int getRecentEventSize() {
      return _recentEventSize;
   }

   /**
    * Sends the event to vCenter and returns true only when it was accepted and recorded.
    * InvalidArgument and ManagedObjectNotFound from the server give false without logging, as does
    * a NullPointerException raised anywhere in the call chain. InvalidEvent is logged and fails an
    * assertion when assertions are enabled, then also yields false. A failed post never reaches
    * the history, and postAgentDestroyedEvent relies on the false result to retry.
    */
   private boolean postEvent(EventEx event) {
      try {
         _log.trace("Posting event:\n" + event);
         try {
            EsxAgentManagerImpl.getInstance().shareVCenterConnection().getEventManager().postEvent(event, null);
         } catch (InvalidArgument e) {
            return false;
         } catch (ManagedObjectNotFound e) {
            return false;
         }

         // The read, copy, modify and assign steps must not interleave with another post.
         // Otherwise two concurrent posts could each copy the old list, and the second assignment
         // would drop the first one's event.
         synchronized (EamLock.lock(this, _lock)) {
            // Copy-on-write: a published list is never mutated after assignment, so views already
            // returned by getRecentEvents keep a stable snapshot. Example with a limit of 3 and
            // history [C, B, A]: adding D gives [D, C, B, A], the loop removes A, and [D, C, B] is
            // published.
            LinkedList<EventEx> recentEvents = new LinkedList<EventEx>(_recentEvents);
            recentEvents.addFirst(event);
            while (recentEvents.size() > _recentEventSize) {
               recentEvents.removeLast();
            }
            _recentEvents = recentEvents;
            return true;
         }
      } catch (NullPointerException e) {
         // Ignored; the event is simply not posted
      } catch (InvalidEvent e) {
         _log.error(e.getMessage());
         assert false;
      }

      return false;
   }

   /**
    * Wraps the list published at call time. Later posts assign a new list instead of changing this
    * one, so the returned view does not change afterwards.
    */
   public Collection<EventEx> getRecentEvents() {
      return Collections.unmodifiableCollection(_recentEvents);
   }

   /**
    * Post an {@link Issue} to VC
    */
   public void postIssue(Issue issue) {
      assert issue != null;

      // The event type id comes from the issue itself. Severity is fixed at error for every issue,
      // and targetName stays eam when no branch below supplies a name.
      String eventTypeId = IssueUtils.getIssueId(issue);
      String severity = "error";
      String targetName = "eam";
      String ownerKey = null;
      String agencyName = null;
      String agencyMoId = null;
      String agentMoId = null;
      ManagedObjectReference hostRef = null;
      ManagedObjectReference vmRef = null;

      // The type checks below are independent ifs, not else-ifs. An issue implementing several of
      // these interfaces collects fields from each, and later blocks overwrite earlier ones. For
      // example, an issue that is both an agency and an agent issue ends with the agent name as
      // targetName but keeps the agency's owner key and agency id.
      if (issue instanceof AgencyIssue) {
         AgencyIssue ai = (AgencyIssue)issue;
         targetName = ai.getSolutionName();
         ownerKey = ai.getSolutionId();
         agencyName = ai.getAgencyName();
         agencyMoId = ai.getAgency().getValue();
      }
      if (issue instanceof AgentIssue) {
         AgentIssue ai = (AgentIssue)issue;
         targetName = ai.getAgentName();
         agentMoId = ai.getAgent().getValue();
         hostRef = ai.getHost();
      }
      if (issue instanceof HostIssue) {
         HostIssue hi = (HostIssue)issue;
         hostRef = hi.getHost();
      }
      if (issue instanceof VmIssue) {
         VmIssue vmi = (VmIssue)issue;
         vmRef = vmi.getVm();
      }
      // Extensible issues carry only references. The target's WSDL type decides whether it fills
      // vmRef or hostRef, and any other type is ignored. The agency and agent references are
      // resolved through Utils.lookupObject, and when a lookup returns null the values from
      // earlier blocks stay in place.
      if (issue instanceof ExtensibleIssue) {
         ExtensibleIssue ei = (ExtensibleIssue)issue;
         ManagedObjectReference target = ei.getTarget();
         if (target != null) {
            if (Utils.getWsdlType(VirtualMachine.class).equals(target.getType())) {
               vmRef = target;
            } else if (Utils.getWsdlType(HostSystem.class).equals(target.getType())) {
               hostRef = target;
            }
         }
         if (ei.getAgency() != null) {
            AgencyImpl agency = (AgencyImpl)Utils.lookupObject(ei.getAgency());
            if (agency != null) {
               targetName = agency.getSolutionName();
               ownerKey = agency.getSolutionId();
               agencyName = agency.getConfig().getAgencyName();
               agencyMoId = agency._getRef().getValue();
            }
         }
         // Runs after the agency lookup. A found agent therefore replaces targetName with its VM
         // name and overrides any host taken from the target.
         if (ei.getAgent() != null) {
            AgentImpl agent = (AgentImpl)Utils.lookupObject(ei.getAgent());
            if (agent != null) {
               targetName = agent.getRuntime().getVmName();
               agentMoId = agent._getRef().getValue();
               hostRef = agent.getRuntime().getHost();
            }
         }
      }

      // Same header values that setDefaults fills for the other event types.
      EventEx event = new EventExImpl();
      event.setCreatedTime(Calendar.getInstance());
      event.setEventTypeId(eventTypeId);
      event.setMessage("");
      event.setUserName("com.vmware.vim.eam");
      event.setSeverity(severity);

      event.setObjectName(targetName);
      // Host, compute resource and datacenter details come from the inventory. The host is
      // obtained with this object as holder and released in finally only once vhs has been
      // assigned.
      if (hostRef != null) {
         VcHostSystem vhs = null;
         try {
            vhs = (VcHostSystem) VcInventory.getInstance().get(hostRef, this);
            VcDatacenter datacenter = vhs.getParent().getDatacenter();
            VcComputeResource parent = vhs.getParent();
            // The setters run one at a time, so a failure in a later one leaves the fields set
            // before it on the event.
            event.setDatacenter(new DatacenterEventArgumentImpl(datacenter.getName(), datacenter.getRef()));
            event.setComputeResource(new ComputeResourceEventArgumentImpl(parent.getName(), parent.getRef()));
            event.setHost(new HostEventArgumentImpl(vhs.getName(), vhs.getRef()));
         } catch (Throwable t) {
            // The event is still posted, without the host details
         } finally {
            if (vhs != null) {
               VcInventory.getInstance().release(hostRef, this);
            }
         }
      }
      if (vmRef != null) {
         // The VM argument is labelled with targetName. Depending on which branches ran, that may
         // be the agent's VM name, the solution name or eam.
         event.setVm(new VmEventArgumentImpl(targetName, vmRef));
      }

      // getEventArgumentValues returns values by position, so this order is visible to its
      // callers. Type-specific details come first, then issueKey, then any extensible arguments,
      // then whichever agency and agent identifiers were found.
      List<KeyAnyValue> kv = new ArrayList<KeyAnyValue>();
      // At most one of these four types contributes a detail, chosen by the first matching check.
      if (issue instanceof CannotAccessAgentOVF) {
         CannotAccessAgentOVF cao = (CannotAccessAgentOVF)issue;
         kv.add(createPair("url", cao.getDownloadUrl()));
      } else if (issue instanceof CannotAccessAgentVib) {
         CannotAccessAgentVib cav = (CannotAccessAgentVib)issue;
         kv.add(createPair("url", cav.getDownloadUrl()));
      } else if (issue instanceof NoCustomAgentVmNetwork) {
         NoCustomAgentVmNetwork ncavn = (NoCustomAgentVmNetwork)issue;
         String networks = Utils.cleanNetworkNames(ncavn);
         kv.add(createPair("customAgentVmNetworkName", networks));
      } else if (issue instanceof NoCustomAgentVmDatastore) {
         NoCustomAgentVmDatastore ncavd = (NoCustomAgentVmDatastore)issue;
         String datastores = Utils.cleanDatastoreNames(ncavd);
         kv.add(createPair("customAgentVmDatastoreName", datastores));
      }
      // Boxed so the value is stored as an Integer object; every issue event carries this entry.
      kv.add(createPair("issueKey", Integer.valueOf(issue.getKey())));

      if (issue instanceof ExtensibleIssue) {
         ExtensibleIssue ei = (ExtensibleIssue)issue;
         if (ei.getArgument() != null) {
            // Caller-supplied arguments are appended as given, with no check against keys already
            // in the list.
            for (KeyAnyValue argument : ei.getArgument()) {
               kv.add(argument);
            }
         }
      }

      // Identifiers that no branch filled stay null and are left out instead of being sent as null
      // values.
      if (agencyName != null) {
         kv.add(createPair("agencyName", agencyName));
      }
      if (ownerKey != null) {
         kv.add(createPair("ownerKey", ownerKey));
      }
      if (agencyMoId != null) {
         kv.add(createPair("agencyMoId", agencyMoId));
      }
      if (agentMoId != null) {
         kv.add(createPair("agentMoId", agentMoId));
      }
      event.setArguments(kv.toArray(new KeyAnyValue[0]));
      // The result is ignored, so an issue event that vCenter rejects is dropped without a retry.
      postEvent(event);
   }

   /**
    * Builds one argument entry and stores the value as given, whether it is a String, an Integer
    * or null.
    */
   private KeyAnyValue createPair(String key, Object value) {
      KeyAnyValue keyValue;
      keyValue = new KeyAnyValueImpl();
      keyValue.setKey(key);
      keyValue.setValue(value);
      return keyValue;
   }

   /**
    * Fills the header fields shared by all non-issue events: current time, type id, empty message,
    * the fixed EAM user name, severity and object name. Callers then add arguments and, where
    * needed, host or VM details.
    */
   private void setDefaults(EventEx event, String eventTypeId, String severity, String targetName) {
      assert eventTypeId != null;

      event.setCreatedTime(Calendar.getInstance());
      event.setEventTypeId(eventTypeId);
      event.setMessage("");
      event.setUserName("com.vmware.vim.eam");
      event.setSeverity(severity);
      event.setObjectName(targetName);
   }

   /**
    * Posts an info event whose object name is the solution id. Unlike
    * postAgencyStatusChangedEvent, it does not check the agency reference first, and both goal
    * states are sent as their toString text.
    */
   public void postAgencyGoalStateChangedEvent(AgencyImpl agency,
                                               EamObject.RuntimeInfo.GoalState oldGoalState,
                                               EamObject.RuntimeInfo.GoalState newGoalState) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agency.goalstate", "info", agency.getSolutionId());

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("oldGoalState", oldGoalState.toString()),
         createPair("newGoalState", newGoalState.toString())
      });
      postEvent(event);
   }

   /**
    * Drops the event with a warning when the agency's managed object id is still null. setDefaults
    * runs before that check, so the event already built is simply discarded.
    */
   public void postAgencyStatusChangedEvent(AgencyImpl agency, EamObject.RuntimeInfo.Status oldStatus,
         EamObject.RuntimeInfo.Status newStatus) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agency.statusChanged", "info", agency.getSolutionId());

      if (agency._getRef().getValue() == null) {
         _log.warn("Failed to post agency status changed from " + oldStatus + " to " + newStatus + 
                  " because the agency is not fully initialized");
         return;
      }
      
      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("oldStatus", oldStatus.toString()),
         createPair("newStatus", newStatus.toString())
      });
      postEvent(event);
   }

   /**
    * Uses the agency name, not the solution id, as object name; the arguments carry the agency
    * name, owner key and managed object id.
    */
   public void postAgencyDestroyedEvent(AgencyImpl agency) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agency.destroyed", "info", agency.getConfig().getAgencyName());

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue())
      });
      postEvent(event);
   }

   /**
    * Carries no arguments, only the fixed com.vmware.vim.eam object name and warning severity.
    */
   public void postInvalidLoginEvent() {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.login.invalid", "warning", "com.vmware.vim.eam");
      postEvent(event);
   }

   /**
    * The user name is the only argument; unauthorized-access and log-off events use the same shape
    * with other type ids.
    */
   public void postSuccessfulLoginEvent(String userName) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.login.succeeded", "info", "com.vmware.vim.eam");
      event.setArguments(new KeyAnyValue[] { createPair("user", userName) });
      postEvent(event);
   }

   public void postUnauthorizedAccessViolationEvent(String userName) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.unauthorized.access", "warning", "com.vmware.vim.eam");
      event.setArguments(new KeyAnyValue[] { createPair("user", userName) });
      postEvent(event);
   }

   /**
    * Same argument set and object name as the destroyed event; only the type id differs.
    */
   public void postAgencyUpdatedEvent(AgencyImpl agency) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agency.updated", "info", agency.getConfig().getAgencyName());

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue())
      });
      postEvent(event);
   }

   public void postUserLoggedOffEvent(String userName) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.logout", "info", "com.vmware.vim.eam");
      event.setArguments(new KeyAnyValue[] { createPair("user", userName) });
      postEvent(event);
   }

   /**
    * The host comes from the agent, and its name appears both as the hostName argument and in the
    * host field. The VM is identified by the name and reference the caller passes; neither is
    * looked up.
    */
   public void postManuallyMarkAgentVmReadyAfterProvisioningEvent(AgentImpl agent, String vmName, 
         ManagedObjectReference vmRef, AgencyImpl agency) {
      EventEx event = new EventExImpl();
      VcHostSystem host = agent.getVcHostSystem();
      setDefaults(event, "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning", 
            "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] { 
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("hostName", host.getName())
      });
      event.setVm(new VmEventArgumentImpl(vmName, vmRef));
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   /**
    * Identical to the after-provisioning variant except for the event type id.
    */
   public void postManuallyMarkAgentVmReadyAfterPowerOnEvent(AgentImpl agent, String vmName,
         ManagedObjectReference vmRef, AgencyImpl agency) {
      EventEx event = new EventExImpl();
      VcHostSystem host = agent.getVcHostSystem();
      setDefaults(event, "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn", 
            "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] { 
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("hostName", host.getName())
      });
      event.setVm(new VmEventArgumentImpl(vmName, vmRef));
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   /**
    * Unlike the other agency events, this one also sends the solution name, under ownerName.
    */
   public void postCreateAgencyEvent(AgencyImpl agency) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agency.create", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerName", agency.getSolutionName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue())
      });
      postEvent(event);
   }

   /**
    * Returns the argument values in array order and drops the keys, so the result depends on the
    * order each post method builds its arguments. An event without arguments yields an empty
    * array.
    */
   public Object[] getEventArgumentValues(EventEx event) {
      ArrayList<Object> values = new ArrayList<Object>();
      KeyAnyValue[] args = event.getArguments();
      if (args != null) {
         for (KeyAnyValue arg : args) {
            values.add(arg.getValue());
         }
      }
      return values.toArray(new Object[0]);
   }

   /**
    * Posted with error severity, unlike the informational VUM upload event, and the VIB URL is
    * sent under vibUrl rather than url.
    */
   public void postFailedToUploadVibToVumEvent(AgencyImpl agency, String vibUrl) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.vum.failedtouploadvib", "error", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("vibUrl", vibUrl),
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue())
      });
      postEvent(event);
   }

   /**
    * Host details come from agent.getVcHostSystem() with no null check here, so the agent's host
    * must already be known when this is called.
    */
   public void postAgentCreatedEvent(AgentImpl agent) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.created", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("hostName", host.getName())
      });
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   public void postAgentDestroyedEvent(AgentImpl agent) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.destroyed", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("hostName", host.getName())
      });
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      // If vCenter rejects the event with the host attached, it is retried once with the host
      // removed and the destroyedNoHost type id. The same event object is reused, so all
      // arguments, including hostName, are kept.
      if ( !postEvent(event)) {
         event.setHost(null);
         event.setEventTypeId("com.vmware.vim.eam.agent.destroyedNoHost");
         postEvent(event);
      }
   }

   /**
    * Returns early, with a warning, when the agency or agent managed object id is null or the
    * agent has no host. The host is fetched before these checks but only used after them. This is
    * the only agent event that also sends hostMoId.
    */
   public void postAgentStatusChangedEvent(AgentImpl agent, EamObject.RuntimeInfo.Status oldStatus,
         EamObject.RuntimeInfo.Status newStatus) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.statusChanged", "info", "com.vmware.vim.eam");

      if (agent.getAgency()._getRef().getValue() == null) {
         _log.warn("Failed to post agent status changed from " + oldStatus + " to " + newStatus + 
                  " because the agent's agency is not fully initialized");
         return;
      }

      if ((agent._getRef().getValue() == null) || (agent.getVcHostSystem() == null)) {
         _log.warn("Failed to post agent status changed from " + oldStatus + " to " + newStatus + 
                  " because the agent is not fully initialized");
         return;
      }
      
      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("hostMoId", host.getRef().getValue()),
         createPair("hostName", host.getName()),
         createPair("oldStatus", oldStatus.toString()),
         createPair("newStatus", newStatus.toString())
      });
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   /**
    * vmName is sent only as an argument; no VM field is set because no VM reference is passed.
    */
   public void postAgentVmDeletedEvent(AgentImpl agent, String vmName) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.task.deleteVm", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("vmName", vmName),
         createPair("hostName", host.getName())
      });
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      
      postEvent(event);
   }

   /**
    * Deploy, power-off and power-on events share this layout and differ only in type id: agency
    * and agent ids, host name, plus VM and host fields.
    */
   public void postAgentVmProvisionedEvent(AgentImpl agent, String vmName, ManagedObjectReference vmRef) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.task.deployVm", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("hostName", host.getName())
      });
      event.setVm(new VmEventArgumentImpl(vmName, vmRef));
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   public void postAgentVmPoweredOffEvent(AgentImpl agent, String vmName, ManagedObjectReference vmRef) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.task.powerOffVm", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("hostName", host.getName())
      });
      event.setVm(new VmEventArgumentImpl(vmName, vmRef));
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   public void postAgentVmPoweredOnEvent(AgentImpl agent, String vmName, ManagedObjectReference vmRef) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.task.powerOnVm", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("hostName", host.getName())
      });
      event.setVm(new VmEventArgumentImpl(vmName, vmRef));
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   /**
    * The bulletin string goes under the vib key; the uninstalled variant below differs only in
    * type id.
    */
   public void postAgentVibInstalledEvent(AgentImpl agent, String bulletin) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.task.vibInstalled", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("vib", bulletin),
         createPair("hostName", host.getName())
      });
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   public void postAgentVibUninstalledEvent(AgentImpl agent, String bulletin) {
      AgencyImpl agency = agent.getAgency();
      VcHostSystem host = agent.getVcHostSystem();
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.agent.task.vibUninstalled", "info", "com.vmware.vim.eam");

      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("agentMoId", agent._getRef().getValue()),
         createPair("vib", bulletin),
         createPair("hostName", host.getName())
      });
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   /**
    * Argument-free marker events; the initiated and completed variants differ only by type id.
    */
   public void postScanForUnknownAgentVmsInitiatedEvent() {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.task.scanForUnknownAgentVmsInitiated", "info", "com.vmware.vim.eam");
      postEvent(event);
   }

   public void postScanForUnknownAgentVmsCompletedEvent() {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.task.scanForUnknownAgentVmsCompleted", "info", "com.vmware.vim.eam");
      postEvent(event);
   }

   /**
    * Names both the switch and the host, and the host also fills the host field.
    */
   public void postSetupDvFilterEvent(VcHostSystem host, String switchName) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.task.setupDvFilter", "info", "com.vmware.vim.eam");
      event.setArguments(new KeyAnyValue[] {
         createPair("switchName", switchName),
         createPair("hostName", host.getName())
      });
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   /**
    * Sends only the switch name as an argument, while the host is still set in the host field.
    */
   public void postTearDownDvFilterEvent(VcHostSystem host, String switchName) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.task.tearDownDvFilter", "info", "com.vmware.vim.eam");
      event.setArguments(new KeyAnyValue[] {
         createPair("switchName", switchName) });
      event.setHost(new HostEventArgumentImpl(host.getName(), host.getRef()));
      postEvent(event);
   }

   /**
    * Informational counterpart of the VUM upload failure event; here the VIB URL goes last, under
    * url.
    */
   public void postVumUploadEvent(AgencyImpl agency, String vibUrl) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.task.vumUpload", "info", "com.vmware.vim.eam");
      event.setArguments(new KeyAnyValue[] {
         createPair("agencyName", agency.getConfig().getAgencyName()),
         createPair("ownerKey", agency.getSolutionId()),
         createPair("agencyMoId", agency._getRef().getValue()),
         createPair("url", vibUrl)
      });
      postEvent(event);
   }
   
   /**
    * Derives the type from the issue's runtime class name with every occurrence of Impl removed,
    * so a class named CannotAccessAgentVibImpl yields CannotAccessAgentVib. The number sent under
    * key is the one postIssue sends under issueKey.
    */
   public void postIssueResolved(Issue issue) {
      EventEx event = new EventExImpl();
      setDefaults(event, "com.vmware.vim.eam.issue.resolved", "info", "com.vmware.vim.eam");
      String type = issue.getClass().getSimpleName().replace("Impl", "");
      event.setArguments(new KeyAnyValue[] { 
         createPair("type", type),
         createPair("key", issue.getKey())
      });
      postEvent(event);
   }
}
