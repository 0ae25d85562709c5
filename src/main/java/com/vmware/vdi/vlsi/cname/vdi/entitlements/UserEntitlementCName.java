package com.vmware.vdi.vlsi.cname.vdi.entitlements;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entitlements.UserEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the UserEntitlement binding types, as queries name them. */
public class UserEntitlementCName {
    public static class UserEntitlementInfoCName extends CName<UserEntitlement.UserEntitlementInfo> {
        public final UserEntitlementBaseCName base;

        public UserEntitlementInfoCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            base = new UserEntitlementBaseCName(prefix + "base");
        }

        public static final UserEntitlementInfoCName USER_ENTITLEMENT_INFO_CNAME = new UserEntitlementInfoCName(null);
    }

    public static class UserEntitlementBaseCName extends CName<UserEntitlement.UserEntitlementBase> {
        public final CName<UserOrGroupId> userOrGroup;
        public final CName<EntityId> resource;

        public UserEntitlementBaseCName(String prefix) {
            super(prefix);
            prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
            userOrGroup = new CName<>(prefix + "userOrGroup");
            resource = new CName<>(prefix + "resource");
        }
    }
}
