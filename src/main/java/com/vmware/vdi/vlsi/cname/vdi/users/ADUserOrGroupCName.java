package com.vmware.vdi.vlsi.cname.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the ADUserOrGroup binding types, as queries name them. */
public class ADUserOrGroupCName {
    public static class ADUserOrGroupSummaryViewCName extends CName<ADUserOrGroup.ADUserOrGroupSummaryView> {
        public final ADUserOrGroupBaseCName base;

        public ADUserOrGroupSummaryViewCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            base = new ADUserOrGroupBaseCName(prefix + "base");
        }

        public static final ADUserOrGroupSummaryViewCName AD_USER_OR_GROUP_SUMMARY_VIEW_CNAME =
              new ADUserOrGroupSummaryViewCName(null);
    }

    public static class ADUserOrGroupBaseCName extends CName<ADUserOrGroup.ADUserOrGroupBase> {
        public final CName<String> loginName;

        public ADUserOrGroupBaseCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            loginName = new CName<>(prefix + "loginName");
        }
    }
}
