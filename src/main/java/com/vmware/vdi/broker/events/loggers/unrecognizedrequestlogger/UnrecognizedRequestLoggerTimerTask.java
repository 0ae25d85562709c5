package com.vmware.vdi.broker.events.loggers.unrecognizedrequestlogger;

import com.vmware.vdi.coreadmin.monitor.CBMonitor;
import com.vmware.vdi.coreadmin.monitor.GWMonitor;
import com.vmware.vdi.coreadmin.monitor.SGMonitor;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.TimerTask;

/**
* A timer task that allows for events related to unrecognized protocols to be triggered.
*/
public class UnrecognizedRequestLoggerTimerTask extends TimerTask {

    private static Logger logger = Logger.getLogger(UnrecognizedRequestLoggerTimerTask.class);
    /**
     * One static EventLogger is shared by every instance of this task.
     */
    private static final EventLogger eventLogger = new EventLogger();


    @Override
    public void run() {
        // The broker list is fetched once, so both loops cover the same set of IDs within one run.
        final List<String> brokerIDs = CBMonitor.getBrokerNames();
        for (final String id : brokerIDs) {
            // A new monitor is built for each ID on every run.
            final CBMonitor cbm = new CBMonitor(id);
            reportUnrecognized("ConnectionServer", id, cbm.getUnrecognizedXMLApiRequestsCount(), "XMLApi protocol");
        }

        for (final String id : brokerIDs) {
            final SGMonitor sgm = new SGMonitor(id);
            reportUnrecognized("ConnectionServer", id, sgm.getUnrecognizedTunnelRequestsCount(), "Tunnel protocol");
            reportUnrecognized("ConnectionServer", id, sgm.getUnrecognizedPcoipRequestsCount(), "Pcoip protocol");
        }

        // Gateways report four protocols; connection servers report three, across the two loops.
        final List<String> thingIds = GWMonitor.getAllGWMonitorIdentities();
        for (final String id : thingIds) {
            final GWMonitor gwm = new GWMonitor(id);
            reportUnrecognized("UAG", id, gwm.getUnrecognizedXMLApiRequestsCount(), "XMLApi protocol");
            reportUnrecognized("UAG", id, gwm.getUnrecognizedTunnelRequestsCount(), "Tunnel protocol");
            reportUnrecognized("UAG", id, gwm.getUnrecognizedPcoipRequestsCount(), "Pcoip protocol");
            reportUnrecognized("UAG", id, gwm.getUnrecognizedBlastRequestsCount(), "Blast protocol");
        }
    }


    /**
     * Fires an event for a set of unrecognized protocols at an instance of either a connection
     * server or gateway.
     *
     * @param destinationType
     *            "ConnectionServer" or "UAG".
     * @param destinationName
     *            The name of the connection server or UAG.
     * @param unrecognizedCount
     *            The number of occurrences of the protocol.
     * @param protocolName
     *            A descriptive name for the protocol.
     */
    private static void reportUnrecognized(final String destinationType, final String destinationName,
            final int unrecognizedCount, final String protocolName) {
        // A count of zero or less sends no event and logs nothing. Each positive count gives its
        // own event, so one gateway can produce up to four events per run.
        if (unrecognizedCount > 0) {
            final Event event = eventLogger.create(EventType.BROKER_DETECTED_UNRECOGNIZED_SESSIONS);
            event.put("Destination", destinationType);
            event.put("DestinationName", destinationName);
            event.put("UnrecognizedRequestCount", unrecognizedCount);
            event.put("ProtocolName", protocolName);
            eventLogger.send(event);

            // The warning repeats the event fields so they also appear in the server log.
            logger.warn("{} {} detected {} unrecognized requests for {} connection",
                    destinationType, destinationName, unrecognizedCount, protocolName);
        }
    }

}
