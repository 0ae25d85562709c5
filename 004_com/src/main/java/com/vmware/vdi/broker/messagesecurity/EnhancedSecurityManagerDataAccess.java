package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.messagesecurity.MessageSecurityHandler$MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler$MSSecMode;

import java.util.Collection;
import java.util.Map;

/**
 * A collection of methods that are requried to be able to run Message Security management.
 * 
 */
public interface EnhancedSecurityManagerDataAccess {
    /**
     * @return all machines in Connection Server.
     */
    @SuppressWarnings("unchecked")
    Collection getAllMachines();

    /**
     * @return MessageBus security levels for all Connection Servers.
     */
    @SuppressWarnings("unchecked")
    Map getMessageBusSecurityLevels();

    /**
     * @return The current global MS Level
     */
    MessageSecurityHandler$MSSecLevel getMSSecLevel();

    /**
     * @return The current global MS Mode
     */
    MessageSecurityHandler$MSSecMode getMSSecMode();

    /**
     * Sets the Broker Global Configuration to be the supplied level.
     * 
     * @param level
     *            The level to set.
     */
    void setMsLevelInLdap(MessageSecurityHandler$MSSecLevel level);

}
