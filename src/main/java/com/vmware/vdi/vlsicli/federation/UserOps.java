package com.vmware.vdi.vlsicli.federation;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entitlements.UserEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.entitlements.UserEntitlement.UserEntitlementBase;
import com.vmware.vdi.vlsi.binding.vdi.entitlements.UserEntitlement.UserEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupSummaryView;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.cname.vdi.entitlements.UserEntitlementCName.UserEntitlementInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.users.ADUserOrGroupCName.ADUserOrGroupSummaryViewCName;
import com.vmware.vdi.vlsicli.core.Base;
import com.vmware.vdi.vlsicli.core.QueryHelper;

import java.util.List;

/**
 * Entitles users and groups, named by login name (DOMAIN\name), to resources of the vlsi API.
 */
public class UserOps extends Base {

   public UserOps(Base base) {
      super(base);
   }

   /** Entitles the user or group to the URL setting; PartialFailureFault when it already is. */
   public void addUserOrGroupToURLSetting(URLRedirectionId id, String userOrGroupName) {
      UserOrGroupId user = getUserOrGroupId(userOrGroupName);
      connection.get(UserEntitlement.class).createUserEntitlements(
            new UserEntitlementBase[] { new UserEntitlementBase(user, id) });
   }

   /** Removes the user's or group's entitlement to the URL setting; InvalidRequest when it has none. */
   public void removeUserorGroupFromURLSetting(URLRedirectionId id, String userOrGroupName) {
      UserOrGroupId user = getUserOrGroupId(userOrGroupName);
      UserEntitlementInfoCName cname = UserEntitlementInfoCName.USER_ENTITLEMENT_INFO_CNAME;
      List<UserEntitlementInfo> found = QueryHelper.queryAll(connection,
            QueryFilter.and(QueryFilter.equals(cname.base.userOrGroup, user),
                  QueryFilter.equals(cname.base.resource, (EntityId) id)),
            UserEntitlementInfo.class);
      if (found.isEmpty()) {
         throw new InvalidRequest(userOrGroupName + " is not entitled to the URL setting");
      }
      UserEntitlementId[] ids = new UserEntitlementId[found.size()];
      for (int i = 0; i < ids.length; i++) {
         ids[i] = found.get(i).getId();
      }
      connection.get(UserEntitlement.class).deleteUserEntitlements(ids);
   }

   private UserOrGroupId getUserOrGroupId(String loginName) {
      List<ADUserOrGroupSummaryView> found = QueryHelper.queryAll(connection,
            QueryFilter.equals(ADUserOrGroupSummaryViewCName.AD_USER_OR_GROUP_SUMMARY_VIEW_CNAME.base.loginName,
                  loginName),
            ADUserOrGroupSummaryView.class);
      if (found.isEmpty()) {
         throw new InvalidRequest("User or group " + loginName + " not found");
      }
      return found.get(0).getId();
   }
}
