package com.vmware.vdi.events.server;

import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.events.server.forwarders.database.DatabaseForwarder;
import com.vmware.vdi.events.server.forwarders.syslog.SyslogForwarder;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides ability to create event taskimpl - only concrete TaskImpl subclasses
 * to be added.
 * 
 * Forwarder list cannot be changed at runtime.
 * 
 */
public abstract class AbstractEventTaskFactory implements TaskImplFactory {

    protected static final Logger log = Logger
            .getLogger(AbstractEventTaskFactory.class);
    protected List<EventForwarder> forwarders;
    
    public AbstractEventTaskFactory() {
        this(false);
    }

    /**
     * Builds the fixed forwarder list with the database forwarder first, then syslog.
     * healthEnabled reaches only the database forwarder, and the no-arg constructor turns it off.
     */
    public AbstractEventTaskFactory(boolean healthEnabled) {
        this.forwarders = new ArrayList<EventForwarder>();
        forwarders.add(new DatabaseForwarder(healthEnabled));
        forwarders.add(new SyslogForwarder());
    }
}
