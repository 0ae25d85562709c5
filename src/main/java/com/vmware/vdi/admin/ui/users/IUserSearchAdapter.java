package com.vmware.vdi.admin.ui.users;

import java.util.Collection;
import java.util.Map;

/** The remoting service the console calls on {@link UserSearchAdapter}. */
public interface IUserSearchAdapter {
   Collection getDomains();

   Map findUsers(String domain, String nameSearch, String nameFilter, String descSearch, String descFilter, boolean findUser, boolean findGroup);
}
