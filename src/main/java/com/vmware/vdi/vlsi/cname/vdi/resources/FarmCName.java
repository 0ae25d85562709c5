package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the Farm binding types, as queries name them. */
public class FarmCName {
    public static class FarmSummaryViewCName extends CName<Farm.FarmSummaryView> {
        public final FarmSummaryDataCName data;

        public FarmSummaryViewCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            data = new FarmSummaryDataCName(prefix + "data");
        }

        public static final FarmSummaryViewCName FARM_SUMMARY_VIEW_CNAME = new FarmSummaryViewCName(null);
    }

    public static class FarmSummaryDataCName extends CName<Farm.FarmSummaryData> {
        public final CName<String> name;

        public FarmSummaryDataCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            name = new CName<>(prefix + "name");
        }
    }
}
