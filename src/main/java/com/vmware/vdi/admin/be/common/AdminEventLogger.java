/*
 * Builds audit events for the admin backend on top of the shared event logger, and can also send
 * them. Factory methods start an event from its type and the acting user. The add methods then
 * copy fields from directory objects, remote sessions or plain strings into attribute keys. Most
 * of them return without change when the event or source object is null. Callers create an event,
 * enrich it with any number of add calls and send it; createAndSend does all three steps in one
 * call.
 */
package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.adam.AdamPMManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.List;
import java.util.Map;

public class AdminEventLogger extends EventLogger {

    /**
     * addChangeInfo records the constant name, such as "MODIFY", so renaming a constant changes
     * the logged value.
     */
    public static enum ChangeType {
        ADD, MODIFY, REMOVE
    }

    /**
     * Returns the event unsent so callers can add more attributes before sending it.
     */
    public Event create(EventType eventType, UserContext userContext) {

        Event evt = setupEvent(eventType, null);
        addUserContext(evt, userContext);

        return evt;
    }

    /**
     * Works like create, and also tags the event with the given ThinApp id.
     */
    public Event createAppMgmtEvent(EventType eventType, UserContext userContext,
            String thinappId) {

        Event evt = setupEvent(eventType, null);
        addUserContext(evt, userContext);

        evt.put(EventAttribute.PROP_THINAPP_ID, thinappId);

        return evt;
    }

    /**
     * Creates an event, initializes it with the user context and other
     * attributes if set and sends it to the event services.
     *
     * @param eventType
     *            event type to be sent
     * @param userContext
     *            user context to be set in the event
     * @param eventAttrs
     *            other event attributes to be set. Can be null
     */
    public void createAndSend(EventType eventType, UserContext userContext,
            Map<EventAttribute, String> eventAttrs) {
        Event evt = create(eventType);
        addUserContext(evt, userContext);
        // Extra attributes are copied after the user context; a null or empty map sends the event
        // with only its type and user fields.
        if (eventAttrs != null && eventAttrs.size() > 0) {
            for (Map.Entry<EventAttribute, String> entry : eventAttrs
                    .entrySet()) {
                evt.put(entry.getKey(), entry.getValue());
            }
        }

        send(evt);
    }

    public void addUserContext(Event event, UserContext userContext) {
        if (null == userContext || null == event) {
            return;
        }
       // An event that already carries a display name keeps its user fields, so a second call,
       // e.g. after create already added them, does not replace the first user's values.
       if ( event.containsKey(EventAttribute.PROP_USER_DISPLAY) ) {
           return;
       }

       // A WinAuthException leaves the event without user fields; if only the display name lookup
       // fails, the SID is already stored and stays without a display name.
       try {
           String sid = userContext.getUserSID();

           event.put(EventAttribute.PROP_USER_SID, sid);
           event.put(EventAttribute.PROP_USER_DISPLAY,
                   userContext.getUserDisplayName());
       }
       catch (WinAuthException e) {
       }
    }

    public void addDesktopInfo(Event event, Desktop desktop) {
        if (null == desktop || null == event) {
            return;
        }

        event.put(EventAttribute.PROP_DESKTOP_ID, desktop.getId());
        event.put(EventAttribute.PROP_DESKTOP_DISPLAY,
                desktop.getDisplayName());
    }

    public void addVCInfo(Event event, VC vc) {
        if (null == vc || null == event) {
            return;
        }

        event.put(EventAttribute.PROP_VC_ID, vc.getId());
        event.put(EventAttribute.PROP_VC_ADDRESS, vc.getUrl());
    }

    public void addChangeInfo(Event event, ChangeType changeType, String name,
            String newValue) {

        // There is no null guard here: a null changeType or event throws NullPointerException.
        event.put(EventAttribute.PROP_ATTR_CHANGE_TYPE, changeType.toString());
        event.put(EventAttribute.PROP_ATTR_NAME, name);
        event.put(EventAttribute.PROP_ATTR_VALUE_NEW, newValue);
    }

    public void addMachineId(Event event, String machine)
    {
        if (null == event) {
            return;
        }

        event.put(EventAttribute.PROP_MACHINE_ID, machine);
    }

    /**
     * Both DNs of the session are resolved through the directory managers with the given context,
     * and any lookup exception propagates to the caller.
     */
    public void addSessionInfo(Event event, VDIContext context,
            RemoteSession session) throws Exception {

        if (null == event) {
            return;
        }


        if (null == session) {
            return;
        }

        // If the user DN matches a principal, its display name is logged; otherwise the raw
        // session uid is used.
        SecurityPrincipal user = AdamUserManager.getInstance().getByDN(context, session.getUserDn());
        if (user != null) {
            event.put(EventAttribute.PROP_USER_NAME, user.getDisplayName() );
        } else {
            event.put(EventAttribute.PROP_USER_NAME, session.getUid() );
        }

        // The server DN is tried first as a VM and then as a PM; if neither matches, no machine
        // attributes are set.
        VM machine = AdamVMManager.getInstance().getByDN(context, session.getServerDn() );
        if (machine != null) {
            event.put(EventAttribute.PROP_MACHINE_ID, machine.getId());
            event.put(EventAttribute.PROP_MACHINE_NAME, machine.getDisplayName() );
        } else {
            PM rds = AdamPMManager.getInstance().getByDN(context, session.getServerDn() );
            if (rds != null) {
               event.put(EventAttribute.PROP_MACHINE_ID, rds.getId());
               event.put(EventAttribute.PROP_MACHINE_NAME, rds.getDisplayName() );
            }
        }
    }

    /**
     * Push the context of event associated with the http pre-authentication header to the event
     *
     * @param evt - the modifiable event
     * @param preAuthTrace - the addresses from the pre-authentication trace, can be null
     */
    public void pushPreAuthContext(Event evt, List<String> preAuthTrace) {
        // The first trace entry is the forwarded client, and the client address is the
        // second-to-last entry. For example, trace [A, B, C] gives forwarded A and client B, while
        // a one-entry trace [A] sets both to A. A null or empty trace adds nothing.
        if (preAuthTrace != null) {
            int traceSize = preAuthTrace.size();
            if (traceSize > 0) {
                evt.put(EventAttribute.PROP_FORWARDED_CLIENT_IP_ADDRESS, preAuthTrace.get(0));
                if (traceSize > 1) {
                    evt.put(EventAttribute.PROP_CLIENT_IP_ADDRESS, preAuthTrace.get(traceSize-2));
                } else {
                    evt.put(EventAttribute.PROP_CLIENT_IP_ADDRESS, preAuthTrace.get(0));
                }
            }
        }
    }

    /** Adds an attribute that every event this logger creates from now on carries. */
    public void addContextAttribute(EventAttribute attribute, String value) {
        addInstanceAttribute(attribute, value);
    }

    public void addSVIDeploymentGroup(Event evt, String groupName, String baseImage, String snapShot) {
        if (null == evt) {
            return;
        }
        // Values are written as given, with no check of the strings.
        evt.put(EventAttribute.PROP_SVI_DEPLOYMENT_GROUP, groupName);
        evt.put(EventAttribute.PROP_SVI_PARENT_VM, baseImage);
        evt.put(EventAttribute.PROP_SVI_SNAPSHOT, snapShot);
    }

    public void addVMInfo(Event evt, String poolId, String vmId) {
        if (null == evt) {
            return;
        }
        // vmId goes under the same SVI VM key that addVMDeploymentGroupInfo and
        // addVMUserDataDiskInfo use.
        evt.put(EventAttribute.PROP_POOL_ID, poolId);
        evt.put(EventAttribute.PROP_SVI_VM, vmId);
    }

    public void addVMDeploymentGroupInfo(Event evt, String poolId, String vmId, String groupName) {
        if (null == evt) {
            return;
        }
        evt.put(EventAttribute.PROP_POOL_ID, poolId);
        evt.put(EventAttribute.PROP_SVI_VM, vmId);
        evt.put(EventAttribute.PROP_SVI_DEPLOYMENT_GROUP, groupName);
    }

    public void addVMUserDataDiskInfo(Event evt, String vmId, String diskPathId, String diskPathName) {
        if (null == evt) {
            return;
        }
        // The VM id and both disk path fields land in keys shared with the other SVI and disk
        // helpers.
        evt.put(EventAttribute.PROP_SVI_VM, vmId);
        evt.put(EventAttribute.PROP_USERDISKPATH_ID, diskPathId);
        evt.put(EventAttribute.PROP_USERDISKPATH_NAME, diskPathName);
    }

    public void addUserDataDiskInfo(Event evt, String diskPathId, String diskPathName) {
        if (null == evt) {
            return;
        }
        // This is the disk-path-only variant of addVMUserDataDiskInfo, used when no VM is
        // involved.
        evt.put(EventAttribute.PROP_USERDISKPATH_ID, diskPathId);
        evt.put(EventAttribute.PROP_USERDISKPATH_NAME, diskPathName);
    }

    public void addSVIAdmin(Event evt, String fqdn, String displayName) {
        if (null == evt) {
            return;
        }
        // fqdn and displayName fill separate keys, so either can be logged without the other.
        evt.put(EventAttribute.PROP_SVI_ADMIN_FQDN, fqdn);
        evt.put(EventAttribute.PROP_SVI_ADMIN_NAME, displayName);
    }

    public void addEditUserDataDiskInfo(Event evt, String diskPathId, String diskPathName,
            String desktopPoolId, String domainSid, String userName) {
        if (null == evt) {
            return;
        }
        evt.put(EventAttribute.PROP_USERDISKPATH_ID, diskPathId);
        evt.put(EventAttribute.PROP_USERDISKPATH_NAME, diskPathName);
        evt.put(EventAttribute.PROP_POOL_ID, desktopPoolId);
        // domainSid and userName use the same user SID and user name keys that addUserContext and
        // addSessionInfo fill.
        evt.put(EventAttribute.PROP_USER_SID, domainSid);
        evt.put(EventAttribute.PROP_USER_NAME, userName);
    }
}
