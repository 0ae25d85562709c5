package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.Machine;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the Machine binding types, as queries name them. */
public class MachineCName {
    public static class MachineInfoCName extends CName<Machine.MachineInfo> {
        public final RDSServerCName.MessageSecurityDataCName messageSecurityData;

        public MachineInfoCName() {
            this(null);
        }

        public MachineInfoCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            messageSecurityData = new RDSServerCName.MessageSecurityDataCName(prefix + "messageSecurityData");
        }
    }

    public static class MachineSummaryViewCName extends CName<Machine.MachineSummaryView> {
        public final MachineBaseCName base;
        public final RDSServerCName.MessageSecurityDataCName messageSecurityData;

        public MachineSummaryViewCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            base = new MachineBaseCName(prefix + "base");
            messageSecurityData = new RDSServerCName.MessageSecurityDataCName(prefix + "messageSecurityData");
        }

        public static final MachineSummaryViewCName MACHINE_SUMMARY_VIEW_CNAME = new MachineSummaryViewCName(null);
    }

    public static class MachineNamesViewCName extends CName<Machine.MachineNamesView> {
        public final MachineBaseCName base;

        public MachineNamesViewCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            base = new MachineBaseCName(prefix + "base");
        }

        public static final MachineNamesViewCName MACHINE_NAMES_VIEW_CNAME = new MachineNamesViewCName(null);
    }

    public static class MachineBaseCName extends CName<Machine.MachineBase> {
        public final CName<String> name;
        public final CName<String> dnsName;

        public MachineBaseCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            name = new CName<>(prefix + "name");
            dnsName = new CName<>(prefix + "dnsName");
        }
    }
}
