/*
 * Entry points for the Flex client. Each call except setOwnership builds a fresh VMOperationBean
 * wired to the FlexFaultHandler singleton, copies its arguments into the bean and runs the
 * matching operation. setEntitlement returns the bean so the client can read the result code and
 * messages. setOwnership bypasses the bean, writes ownership directly and turns failures into
 * RuntimeExceptions.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.logger.Logger;

public class VMOperationBeanFlexAdapter implements IVMOperationBeanFlexAdapter {

   private static final Logger logger  = Logger.getLogger(VMOperationBeanFlexAdapter.class);

   @Override
   public VMOperationBean setEntitlement(String selectedUserIds, String desktopId, boolean isPM)
   {
      VMOperationBean vmOperationBean = new VMOperationBean(FlexFaultHandler.instance());

      vmOperationBean.setDesktopId(desktopId);
      vmOperationBean.setSelectedUserIds(selectedUserIds);
      vmOperationBean.setPM(isPM);
      // This runs the bean's setOwnership; its result fields are what the caller reads from the
      // returned bean.
      vmOperationBean.setOwnership();

      return vmOperationBean;
   }

   @Override
   public void setOwnership(String selectedUserIds, String desktopId) {

      // Only the ownership write is made here, without the pool checks
      // VMOperationBean.setOwnership performs; both checked exception types are logged and
      // rethrown wrapped in RuntimeException.
      try {
         VDIContext ctx = Util.getVDIContext();
         UserManager userMgr = UserManager.Factory.getInstance();
         userMgr.setMachineOwnership(ctx, selectedUserIds, desktopId);
      } catch (ADAMServerException e) {
         String errMsg =
            "Fail to set machine ownership for : "  + selectedUserIds + " desktop: " + desktopId;
         logger.error(errMsg,e);
         throw new RuntimeException(e);
      } catch (AdminException e) {
         String errMsg =
            "Fail to set machine ownership for : "  + selectedUserIds + " desktop: " + desktopId;
         logger.error(errMsg,e);
         throw new RuntimeException(e);
      }
   }

   @Override
   public void addEntitlementAndSetOwnership (String selectedUserIds, String desktopId, boolean isPM) {

      VMOperationBean vmOperationBean = new VMOperationBean(FlexFaultHandler.instance());

      vmOperationBean.setDesktopId(desktopId);
      vmOperationBean.setSelectedUserIds(selectedUserIds);
      vmOperationBean.setPM(isPM);
      // Nothing is returned, so errors reach the client only through FlexFaultHandler.
      vmOperationBean.addEntitlementAndSetOwnership();
   }

   @Override
   public void removeOwnership(String desktopId) {
      VMOperationBean vmOperationBean = new VMOperationBean(FlexFaultHandler.instance());

      // No user ids are set, since removal needs only the machine id.
      vmOperationBean.setDesktopId(desktopId);
      vmOperationBean.removeOwnership();
   }
}
