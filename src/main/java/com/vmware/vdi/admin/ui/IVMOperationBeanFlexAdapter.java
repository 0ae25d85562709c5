package com.vmware.vdi.admin.ui;



/** The remoting service the console calls on {@link VMOperationBeanFlexAdapter}. */
public interface IVMOperationBeanFlexAdapter {
   VMOperationBean setEntitlement(String selectedUserIds, String desktopId, boolean isPM);

   void setOwnership(String selectedUserIds, String desktopId);

   void addEntitlementAndSetOwnership (String selectedUserIds, String desktopId, boolean isPM);

   void removeOwnership(String desktopId);
}
