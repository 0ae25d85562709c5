package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.MessageSecurityData;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the RDSServer binding types, as queries name them. */
public class RDSServerCName {
    public static class RDSServerInfoCName extends CName<RDSServer.RDSServerInfo> {
        public final MessageSecurityDataCName messageSecurityData;
        public final AgentDataCName agentData;

        public RDSServerInfoCName() {
            this(null);
        }

        public RDSServerInfoCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            messageSecurityData = new MessageSecurityDataCName(prefix + "messageSecurityData");
            agentData = new AgentDataCName(prefix + "agentData");
        }

        public static final RDSServerInfoCName RDS_SERVER_INFO_CNAME = new RDSServerInfoCName(null);
    }

    public static class RDSServerSummaryViewCName extends CName<RDSServer.RDSServerSummaryView> {
        public final RDSServerBaseCName base;

        public RDSServerSummaryViewCName() {
            this(null);
        }

        public RDSServerSummaryViewCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            base = new RDSServerBaseCName(prefix + "base");
        }
    }

    public static class RDSServerBaseCName extends CName<RDSServer.RDSServerBase> {
        public final CName<FarmId> farm;

        public RDSServerBaseCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            farm = new CName<>(prefix + "farm");
        }
    }

    public static class MessageSecurityDataCName extends CName<MessageSecurityData> {
        public final CName<String> messageSecurityMode;
        public final CName<Boolean> messageSecurityEnhancedModeSupported;

        public MessageSecurityDataCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            messageSecurityMode = new CName<>(prefix + "messageSecurityMode");
            messageSecurityEnhancedModeSupported = new CName<>(prefix + "messageSecurityEnhancedModeSupported");
        }
    }

    public static class AgentDataCName extends CName<RDSServer.RDSServerAgentData> {
        public final CName<String> dnsName;

        public AgentDataCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            dnsName = new CName<>(prefix + "dnsName");
        }
    }
}
