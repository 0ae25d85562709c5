/*
 * Forwards events as UDP syslog messages when UDP forwarding is enabled in SyslogConfiguration.
 * Each batch turns its events into syslog strings and sends them through one DatagramSocket, which
 * try-with-resources closes when the batch ends. A single event is wrapped in a one-element list
 * and sent the same way.
 */
package com.vmware.vdi.events.server.forwarders.syslog;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.server.AbstractEventForwarderHandler;
import com.vmware.vdi.events.server.EventForwarder;
import com.vmware.vdi.events.server.exception.ForwardingException;
import com.vmware.vdi.events.util.EventSyslogUtil;
import com.vmware.vdi.logger.Logger;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.List;

public class SyslogForwarder implements EventForwarder {

    private final static Logger log = Logger.getLogger(SyslogForwarder.class);
    /**
     * One static UDP logger is shared by every forwarder instance.
     */
    private final static SyslogUdpLogger udpLogger = new SyslogUdpLogger();
    private SyslogConfiguration configuration = SyslogConfiguration.getInstance();
    private AbstractEventForwarderHandler handler;

    @Override
    public void forwardEvent(List<Event> eventList) throws ForwardingException {
        // An empty list returns before a socket is created.
        if (eventList.isEmpty() || !this.configuration.isEventSyslogUdpEnabled()) {
            return;
        }
        try {
            try (DatagramSocket sock = new DatagramSocket()) {
                for (Event event : eventList) {
                    udpLogger.logEvent(EventSyslogUtil.toSyslogString(event), sock);
                }
            }
        } catch (SocketException sex) {
            throw new ForwardingException(sex);
        }
    }

    @Override
    public void forwardEvent(Event event) throws ForwardingException {
        forwardEvent(Arrays.asList(event));
    }

    @Override
    public void init() {}

    @Override
    public String getId() {
        return "ViewSyslogEventForwarder";
    }

    @Override
    public void close() {}

    @Override
    public void attachHandler(AbstractEventForwarderHandler handler) {
        this.handler = handler;
    }
}
