/*
 * Declares how the admin UI creates, deletes, replaces and lists user home-site entries, with an
 * optional global entitlement override, and resolves which home sites apply to a principal.
 */
package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserHomeSiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;

import java.util.List;

public interface IUserHomeSiteBean {
    public UserHomeSiteId createHomesite(SecurityPrincipal user, SiteId siteId, GlobalEntitlementId gEntitlementId);
    public void removeHomesite(UserHomeSiteId homeSiteId);
    public UserHomeSiteId editHomesite(UserHomeSiteId userHomeSiteId, UserOrGroupId newUserOrGroupId, SiteId newHomesiteId, GlobalEntitlementId newGEntitlementId);
    /**
     * Callers get a raw List; UserHomeSiteBean fills it with EntitledUserOrGroupTO objects.
     */
    public List listHomeSiteForAllUserOrGroups();
    public List resolveHomeSites(SecurityPrincipal user);
}
