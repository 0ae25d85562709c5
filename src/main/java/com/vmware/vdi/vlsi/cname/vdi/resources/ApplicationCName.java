package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the Application binding types, as queries name them. */
public class ApplicationCName {
    public static class ApplicationInfoCName extends CName<Application.ApplicationInfo> {
        public final ApplicationDataCName data;

        public ApplicationInfoCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            data = new ApplicationDataCName(prefix + "data");
        }

        public static final ApplicationInfoCName APPLICATION_INFO_CNAME = new ApplicationInfoCName(null);
    }

    public static class ApplicationDataCName extends CName<Application.ApplicationData> {
        public final CName<String> name;

        public ApplicationDataCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            name = new CName<>(prefix + "name");
        }
    }
}
