/*
 * Declares a bean for browsing users and groups. It carries paging and search-filter properties,
 * and details such as name, email and domain that take no arguments and so describe a user held in
 * bean state. It also lists that user's desktops, machines, disks and sessions, and keeps
 * unauthenticated-user entries as SecurityPrincipal objects.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

import java.util.List;

public interface IUserBean {

	public List getAllEntitledUsers();
	public int getCurrentPage();
	/**
	 * The page can be set as an int here or as a String through setCurrentPageNum, which leaves
	 * parsing of that text to the implementation.
	 */
	public void setCurrentPage(int curPage);

	public void setCurrentPageNum(String value);

	public int getUserCount();
	public String getUserId();
	public void setUserId(String userId);
	public String getName();
	public String getFullName();
	public String getLongDisplayName();
	public String getPhone();
	public String getEmail();
	public String getUsername() ;
	public String getDomain();
	public String getType();
	public List getDesktops();
	public List getVMs();
	public List getPMs();
	public List getUserDataDisks();
	/**
	 * Unlike the other lookups, this one and getBelongsTo declare DirectoryQueryException, and
	 * this one takes the user id as an argument rather than using bean state.
	 */
	public List getOwnedDesktops(String userId) throws com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
	public void updateGeneralUserInfo();
	public void updateGeneralUserInfoAll();
	public List getActiveSessions();
	public List getBelongsTo() throws com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
	public boolean isGroup();
	public int getMemberCount();
	public int getSubgroupCount();
	public List getUsers(int maxListCount);
	public String getSearchString();
	public void setSearchString(String s);
	public boolean isFilterDisplayName();
	public void setFilterDisplayName(boolean b);
	public boolean isFilterDomain();
	public void setFilterDomain(boolean b);
	public boolean isRefreshingFilter();
	public void setRefreshingFilter(boolean b);
	public String getSelectedPoolId();
	public void setSelectedPoolId(String poolId); 
   /**
    * @return the messageForUpdateUserInfoDialog
    */
   public String getMessageForUpdateUserInfoDialog();

	public List loadUnauthenticatedUsers();
	
	public void addUnauthenticatedUser(SecurityPrincipal principal, String domain);
	
	public void removeUnauthenticatedUsers(List users);
	

   public void updateUnauthenticatedUser(SecurityPrincipal user);

   public SecurityPrincipal getUnauthenticatedUser(String sid);
}
