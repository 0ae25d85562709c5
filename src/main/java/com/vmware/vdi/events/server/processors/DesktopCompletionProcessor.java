/*
 * Fills in machine, pool, desktop and display-name attributes on an event, using the desktop
 * tracker and the ADAM directory. process runs three steps in a fixed order, and each step sees
 * keys added by the earlier ones. A pool id set by enrichMachine therefore triggers enrichPool,
 * and a desktop id set by enrichPool triggers enrichDisplayName. Each directory lookup opens its
 * own context and releases it in a finally block. Connection and server errors are rethrown as
 * EventProcessorException.
 */
package com.vmware.vdi.events.server.processors;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.sessionclientapi.SessionType;

import org.apache.commons.lang3.StringUtils;

public class DesktopCompletionProcessor implements EventProcessor {

    /**
     * Shared tracker instance, fetched once when the class loads and used for every event.
     */
    private static final DesktopTracker tracker = DesktopTracker.getInstance();

    @Override
    public void process(Event evt) throws EventProcessorException {
        if (evt == null) {
            return;
        }
        // The order of these checks matters, because each enrich step can add the key that the
        // next check looks for.
        if (evt.containsKey(EventAttribute.PROP_MACHINE_ID)) {
            enrichMachine(evt, (String) evt.get(EventAttribute.PROP_MACHINE_ID));
        }
        if (evt.containsKey(EventAttribute.PROP_POOL_ID)) {
            enrichPool(evt, (String) evt.get(EventAttribute.PROP_POOL_ID));
        }
        if (evt.containsKey(EventAttribute.PROP_DESKTOP_ID)) {
            enrichDisplayName(evt, (String) evt.get(EventAttribute.PROP_DESKTOP_ID));
        }
    }

    private void enrichMachine(Event evt, String machineCnOrGuid) {
        // Looks the value up as a machine CN; a null result means the machine is unknown, and the
        // event is left unchanged.
        MachineInformation mi = tracker.getMachineInfoByCn(machineCnOrGuid);
        if (mi != null) {
            // machine name
            putProperty(evt, EventAttribute.PROP_MACHINE_NAME, mi.getName(), true);
            // machine dns
            putProperty(evt, EventAttribute.PROP_MACHINE_DNS_NAME, mi.getIpHostNumber(), false);
            // pool id
            if (!evt.containsKey(EventAttribute.PROP_POOL_ID)) {
                // Only reached when the event has no pool id, so an existing pool id is never
                // replaced; the pool's name is stored as the id.
                PoolInformation pi = mi.getPoolInformation();
                if (pi != null) {
                    evt.put(EventAttribute.PROP_POOL_ID, pi.getName());
                }
            }
        }
    }

    private void enrichPool(Event evt, String poolId) throws EventProcessorException {

        // A desktop or application id already on the event means there is nothing to derive from
        // the pool.
        if (evt.containsKey(EventAttribute.PROP_DESKTOP_ID) || evt.containsKey(EventAttribute.PROP_APPLICATION_ID)) {
            return;
        }

        if (StringUtils.isEmpty(poolId)) {
            return;
        }

        Object agentSessionType = evt.get(EventAttribute.PROP_AGENT_SESSION_TYPE);
        // Compares with the enum's string form; a missing session type (null) does not match, so
        // lookup continues.
        if (SessionType.APPLICATION.toString().equals(agentSessionType)) {
            return;
        }

        VDIContext ctx = null;

        try {
            ctx = VDIContextFactory.defaultVDIContext();
            // The desktop for the pool supplies the desktop id; with no match, nothing is added.
            Desktop desktop = AdamDesktopManager.getInstance().getByPool(ctx, poolId);
            if (desktop != null) {
                evt.put(EventAttribute.PROP_DESKTOP_ID, desktop.getId());
            }
        } catch (ADAMConnectionFailedException ace) {
            throw new EventProcessorException(ace);
        } catch (ADAMServerException ase) {
            throw new EventProcessorException(ase);
        } finally {
            // Runs on every path, including a thrown lookup; ctx may still be null here if
            // creating the context failed.
            VDIContext.release(ctx);
        }
    }

    private void enrichDisplayName(Event evt, String desktopId) throws EventProcessorException {
        if (StringUtils.isEmpty(desktopId)) {
            return;
        }

        // An existing display name is kept and never overwritten.
        if (evt.containsKey(EventAttribute.PROP_DESKTOP_DISPLAY)) {
            return;
        }

        VDIContext ctx = null;
        try {
            ctx = VDIContextFactory.defaultVDIContext();
            Desktop desktop = AdamDesktopManager.getInstance().getById(ctx, desktopId);
            if (desktop != null) {
                String dispName = desktop.getDisplayName();
                // Without a display name, the raw desktop id is shown, so a found desktop always
                // yields some display value.
                if (dispName == null) {
                    dispName = desktopId;
                }
                evt.put(EventAttribute.PROP_DESKTOP_DISPLAY, dispName);
            }
        } catch (ADAMConnectionFailedException ace) {
            throw new EventProcessorException(ace);
        } catch (ADAMServerException ase) {
            throw new EventProcessorException(ase);
        } finally {
            VDIContext.release(ctx);
        }
    }

    /**
     * Writes only non-null values, and with overwrite false only when the key is absent; e.g. a
     * DNS name already on the event is kept, while a machine name (overwrite true) replaces it.
     */
    private void putProperty(Event evt, EventAttribute key, Object value, boolean overwrite) {
        if (value != null && (overwrite || !evt.containsKey(key))) {
            evt.put(key, value);
        }
    }
}
