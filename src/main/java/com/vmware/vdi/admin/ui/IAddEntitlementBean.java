package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;

import java.util.List;

/** The user search of the entitlement dialogs: criteria in, principals found out. */
public interface IAddEntitlementBean {
   void setDescFilter(String descFilter);

   void setDescSearch(String descSearch);

   void setDomain(String domain);

   void setNameFilter(String nameFilter);

   void setNameSearch(String nameSearch);

   void setFindGroup(boolean findGroup);

   void setFindUser(boolean findUser);

   List getUserList();

   boolean isPartialResult();

   void find() throws DirectoryQueryException;
}
