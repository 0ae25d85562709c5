/*
 * Maps the statistic names in a gateway health report to the GWMonitor tracker attributes they are
 * stored under, with one constant for each known statistic.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.coreadmin.monitor.GWMonitor;

enum GatewayStats {
    ACTIVE(GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_ACTIVE_CONNECTIONS),
    PCOIP(GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_PCOIP_CONNECTIONS),
    BLAST(GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_BLAST_CONNECTIONS),
    UNRECOGNIZED_BLAST_REQUESTS(GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_UNRECOGNIZED_BLAST_REQUESTS),
    UNRECOGNIZED_PCOIP_REQUESTS(GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_UNRECOGNIZED_PCOIP_REQUESTS),
    UNRECOGNIZED_TUNNEL_REQUESTS(GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_UNRECOGNIZED_TUNNEL_REQUESTS),
    UNRECOGNIZED_XMLAPI_REQUESTS(GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_UNRECOGNIZED_XMLAPI_REQUESTS),;
    private GWMonitor.TrackerAttributes attr;

    GatewayStats(
            final GWMonitor.TrackerAttributes attr
    ) {
        this.attr = attr;
    }

    final public GWMonitor.TrackerAttributes getAttr() {
        return attr;
    }

    /**
     * Matching ignores case because the name is lower-cased first, so "STAT-PCoIP" gives PCOIP.
     * Any name not in the switch throws InvalidGatewayAttributeException, which GWHealth catches
     * to skip that stat. A null name fails with a NullPointerException from toLowerCase.
     */
    public static GatewayStats fromStatName(final String statName)
            throws InvalidGatewayAttributeException
    {
        switch (statName.toLowerCase()) {
            case "stat-active":
                return ACTIVE;
            case "stat-pcoip":
                return PCOIP;
            case "stat-blast":
                return BLAST;
            case "stat-blast-unrecs-60":
                return UNRECOGNIZED_BLAST_REQUESTS;
            case "stat-pcoip-unrecs-60":
                return UNRECOGNIZED_PCOIP_REQUESTS;
            case "stat-xmlapi-unrecs-60":
                return UNRECOGNIZED_XMLAPI_REQUESTS;
            case "stat-tunnel-unrecs-60":
                return UNRECOGNIZED_TUNNEL_REQUESTS;
        }
        throw new InvalidGatewayAttributeException();
    }
}
