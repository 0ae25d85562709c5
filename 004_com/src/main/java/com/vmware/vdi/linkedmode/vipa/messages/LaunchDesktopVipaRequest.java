/*
 * Requests a desktop launch on another pod, with the launch data held in the
 * LinkedModeLaunchContext ctx from AbstractLaunchVipaRequest. Packing adds the pool DN to the
 * superclass map only when it is set. Unpacking restores the pool DN and marks ctx as a desktop
 * launch. processMessage attaches a LaunchDesktopVipaReply to ctx, logs the context and delegates
 * to the superclass.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.Map;

import org.apache.log4j.Logger;

public class LaunchDesktopVipaRequest extends AbstractLaunchVipaRequest {
   private static final Logger logger = 
           Logger.getLogger(LaunchDesktopVipaRequest.class);   

    public static final String messageType = "launchDesktop";

    /**
     * Optional map key; packVipaBody leaves it out when ctx has no pool DN.
     */
    private final String poolDnKey = "poolDn";

    public LaunchDesktopVipaRequest(LinkedModeLaunchContext ctx,
            GlobalEntitlement.Scope scope,
            Target target,
            String sequenceId) {
        super(messageType, ctx, scope, target, sequenceId);
    }

    public LaunchDesktopVipaRequest(LinkedModeLaunchContext ctx,
            GlobalEntitlement.Scope scope,
            Target target,
            String sequenceId,
            long connTime,
            long triggerTime) {
        // Same as the four-argument form, but also hands connTime and triggerTime to the
        // superclass.
        super(messageType, ctx, scope, target, sequenceId, connTime, triggerTime);
    }

    public LaunchDesktopVipaRequest() throws VipaException {
        super(messageType);
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        Map<String, Object> map = super.packVipaBody();
        // A null pool DN is omitted; on unpacking, map.get then yields null, so ctx ends up with
        // the same null.
        if (ctx.getPoolDn() != null) {
            map.put(poolDnKey, ctx.getPoolDn());
        }
        return map;
    }

    @Override
    protected void unpackVipaBody(Map<String, Object> map)
            throws VipaException {
        super.unpackVipaBody(map);
        ctx.setPoolDn((String) map.get(poolDnKey));
        // The type is set here, not read from the map, so every unpacked instance is a desktop
        // launch.
        ctx.setType(SessionType.DESKTOP);
    }

    @Override
    public VipaReply processMessage(IVipaServer vs) {
        LaunchDesktopVipaReply reply = new LaunchDesktopVipaReply(isBreadcrumbTrail());
        // Set before delegating, so the reply can be reached through ctx while the superclass
        // processes the launch.
        ctx.setReply(reply);
        if (logger.isDebugEnabled()) {
            // A null protocol list or env info is printed as [] or {}.
            logger.debug("LMV: entitlementId=" + ctx.getEntitlementId()
                            + ", sid=" + ctx.getUserSid()
                            + ", preferredProtocol=" + ctx.getPreferredProtocol()
                            + ", protocolList=" + (ctx.getProtocolList() != null ? ctx.getProtocolList().toString()
                                    : "[]")
                            + ", userAgent=" + ctx.getUserAgent() + ", locationId="
                            + ctx.getLocationId() + ", brokeringEndpointId="
                            + ctx.getBrokeringEndpointId() + ", securityGatewayId="
                            + ctx.getSecurityGatewayId() + ", connectionId="
                            + ctx.getConnectionId() + ", poolDn=" + ctx.getPoolDn() + ", locale="
                            + ctx.getLocale()
                            + ", envInfo="
                            + (ctx.getEnvInfo() != null ? ctx.getEnvInfo()
                                    .toString() : "{}"));
        }
        return super.processMessage(vs);
    }

    @Override
    public String toString() {
        return "LaunchDesktopVipaRequest [" + super.toString() + ", poolDn=" + ctx.getPoolDn()
                + "]";
    }
}
