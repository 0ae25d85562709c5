/*
 * Runs a directory search for users and groups for a Flex client. findUsers sets the search
 * criteria on an AddEntitlementBean and runs its find. It then copies each SecurityPrincipal found
 * into a FlexUserBean and returns the list in a map with a partial-result flag. getDomains answers
 * from the VDIContext that Util supplied when the adapter was built. A DirectoryQueryException
 * goes to FlexFaultHandler, and the caller gets null instead of a map.
 */
package com.vmware.vdi.admin.ui.users;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.AddEntitlementBean;
import com.vmware.vdi.admin.ui.IAddEntitlementBean;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserSearchAdapter implements IUserSearchAdapter {
    
    /**
     * Taken once per instance; only getDomains reads it, and findUsers never passes it on.
     */
    private VDIContext vdiContext = Util.getVDIContext();
    
    public UserSearchAdapter() {
    }

    @Override
    public Collection getDomains() {
        return Util.getDomains(vdiContext);
    }

    @Override
    public Map findUsers(String domain, String nameSearch, String nameFilter, String descSearch, String descFilter,
            boolean findUser, boolean findGroup)
    {
        List flexUserList = new ArrayList();
        try {
            // Each call builds its own bean and sets every criterion before find() runs, so no
            // criteria carry over between searches.
            IAddEntitlementBean addEntBean = new AddEntitlementBean();
            addEntBean.setDomain(domain);
            addEntBean.setFindUser(findUser);
            addEntBean.setFindGroup(findGroup);
            addEntBean.setNameSearch(nameSearch);
            addEntBean.setNameFilter(nameFilter);
            addEntBean.setDescSearch(descSearch);
            addEntBean.setDescFilter(descFilter);
            addEntBean.find();
            List userList = addEntBean.getUserList();
            for (Iterator iter = userList.iterator(); iter.hasNext();) {
                // The cast expects getUserList to hold only SecurityPrincipal objects; any other
                // element raises ClassCastException, which the catch below does not handle.
                SecurityPrincipal user = (SecurityPrincipal) iter.next();
                FlexUserBean flexUserBean = new FlexUserBean();
                flexUserBean.setCn(user.getCn());
                flexUserBean.setDisplayName(user.getDisplayName());
                flexUserBean.setEmail(user.getEmail());
                flexUserBean.setDescription(user.getDescription());
                flexUserBean.setInFolder(user.getInFolder());
                flexUserBean.setId(user.getId());
                flexUserBean.setLongDisplayName(user.getLongDisplayName());
                flexUserBean.setIsGroup(user.isGroup());
                flexUserBean.setDomain(user.getDomain());
                flexUserBean.setObjectSid(user.getObjectSid());
                flexUserBean.setLoginName(user.getLoginName());
                flexUserList.add(flexUserBean);
            }
            // The map has exactly two keys: isPartial, a Boolean, and userList, the FlexUserBean
            // list in the bean's order.
            Map returnMap = new HashMap();
            if (addEntBean.isPartialResult()) {
                returnMap.put("isPartial", true);
            } else {
                returnMap.put("isPartial", false);
            }
            returnMap.put("userList", flexUserList);
            return returnMap;
        } catch (DirectoryQueryException e) {
            FlexFaultHandler.instance()
                    .handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
        }
        // Reached only after the fault handler has run.
        return null;
    }
}
