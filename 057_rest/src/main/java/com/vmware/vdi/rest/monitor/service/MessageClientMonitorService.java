/*
 * Turns message client health records into REST response objects. The list method converts every
 * record the monitor returns. The single-item method also requires the id to appear among the
 * valid message client IDs from LDAP. Both paths share one converter, which derives the client
 * type from the id's prefix.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.coreadmin.monitor.MessageClientHealthInfo;
import com.vmware.vdi.coreadmin.monitor.MessageClientMonitor;
import com.vmware.vdi.ldapcontextpool.MessageClientLDAPAccess;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.config.model.MessageClientType;
import com.vmware.vdi.rest.monitor.model.MessageClientMonitorInfo;
import com.vmware.vdi.rest.monitor.model.MessageClientStatus;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class MessageClientMonitorService {

    /**
     * This method returns all the client info list
     *
     * @return {@link  MessageClientMonitorInfo}
     */
    public List<MessageClientMonitorInfo> listMessageClientMonitorInfo() {
        List<MessageClientMonitorInfo> messageClientMonitorInfos = new ArrayList<>();
        // Every record the monitor returns is converted; unlike the single lookup, this path does
        // not check the IDs against the LDAP valid-ID list.
        List<MessageClientHealthInfo> messageClientHealthInfos = MessageClientMonitor.getAllMessageClientInfo();
        messageClientHealthInfos.forEach(healthInfo -> messageClientMonitorInfos.add(parseHealthInfo(healthInfo)));
        return messageClientMonitorInfos;
    }

    /**
     * This method returns health info for given id
     *
     * @param id the message client id
     * @return {@link  MessageClientMonitorInfo}
     */
    public MessageClientMonitorInfo getMessageClientMonitorInfo(String id) {
        MessageClientHealthInfo messageClientHealthInfo = MessageClientMonitor.getMessageClientInfo(id);
        // Both conditions must hold: a health record exists and LDAP still lists the id as valid;
        // otherwise the id is reported as not found.
        if (null != messageClientHealthInfo && MessageClientLDAPAccess.getAllValidMessageClientIDs().contains(id)) {
            return parseHealthInfo(messageClientHealthInfo);
        } else {
            throw new EntityNotFoundException("monitor.message-client.find.error", null, id);
        }
    }

    private MessageClientMonitorInfo parseHealthInfo(MessageClientHealthInfo healthInfo) {
        MessageClientMonitorInfo messageClientMonitorInfo = new MessageClientMonitorInfo();
        String clientId = healthInfo.getClientID();
        messageClientMonitorInfo.setId(clientId);
        // The type is the text before the first hyphen, e.g. "agent-42" gives "agent" and then
        // AGENT; an id with no hyphen makes indexOf return -1, so substring throws.
        String clientType = clientId.substring(0, clientId.indexOf("-"));
        // valueOf throws IllegalArgumentException when the upper-cased prefix is not a
        // MessageClientType constant.
        messageClientMonitorInfo.setClientType(MessageClientType.valueOf(clientType.toUpperCase()));
        messageClientMonitorInfo.
                setMessageClientStatus(MessageClientStatus.valueOf(healthInfo.getMessageClientStatus().name()));
        messageClientMonitorInfo.setLastDisconnectTimestamp(healthInfo.getLastDisconnectTime());
        return messageClientMonitorInfo;
    }

}
