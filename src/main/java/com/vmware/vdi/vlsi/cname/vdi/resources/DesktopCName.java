package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the Desktop binding types, as queries name them. */
public class DesktopCName {
    public static class DesktopSummaryViewCName extends CName<Desktop.DesktopSummaryView> {
        public final DesktopSummaryDataCName desktopSummaryData;

        public DesktopSummaryViewCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            desktopSummaryData = new DesktopSummaryDataCName(prefix + "desktopSummaryData");
        }

        public static final DesktopSummaryViewCName DESKTOP_SUMMARY_VIEW_CNAME = new DesktopSummaryViewCName(null);
    }

    public static class DesktopSummaryDataCName extends CName<Desktop.DesktopSummaryData> {
        public final CName<String> name;

        public DesktopSummaryDataCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            name = new CName<>(prefix + "name");
        }
    }
}
