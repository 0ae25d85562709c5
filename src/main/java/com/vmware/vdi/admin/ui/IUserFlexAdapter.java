/*
 * Declares user lookups for a Flex client, a refresh for one user or for all, and upkeep of the
 * gateway-user list, where add and remove take users packed in one String.
 */
package com.vmware.vdi.admin.ui;

import java.util.List;
import java.util.Map;

public interface IUserFlexAdapter {
    Map getUserDetails(String user);
    List getOwnedDesktops(String user);
    List getPoolInfo(String user);
    void updateGeneralUserInfoAll();
    void updateGeneralUserInfo(String user);
    List loadGatewayUsers();
    public void addGatewayUsers(String gUsers); // To Add Gateway User to the list
    public void removeGatewayUsers(String gUsers);
}
