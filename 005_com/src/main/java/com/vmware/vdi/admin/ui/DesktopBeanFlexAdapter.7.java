package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.UnentitledDesktopDetail;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName$DesktopSummaryViewCName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.apache.commons.lang3.StringUtils;

/**
 * Turns inventory details for unentitled desktops and policies into flat beans; on failure the
 * fault is reported through FlexFaultHandler and null is returned.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   /**
    * Get the unentitled desktops
    * 
    * @return List A list of unentitled desktops, null if failed
    */
   @Override
   public List getUnentitledDesktops() {
      try {
         AdminInventoryManager aim = AdminInventoryManager.getInstance();
         List unentitledDetails = aim.getUnentitledDesktopDetails(Util.getVDIContext());
         List result = new ArrayList();
         for (Iterator iter = unentitledDetails.iterator(); iter.hasNext();) {
            UnentitledDesktopDetail ude = (UnentitledDesktopDetail) iter.next();
            UnentitledDesktopDetailBean udeBean = new UnentitledDesktopDetailBean();
            VM vm = ude.getVm();
            PM pm = ude.getPm();
            // A VM takes precedence over a PM; when both are null the name and IP address stay
            // unset on the bean.
            if (vm != null) {
               udeBean.setVmName(vm.getDisplayName());
               udeBean.setIpAddr(vm.getIpHostNumber());
            } else if (pm != null) {
               udeBean.setVmName(pm.getDisplayName());
               udeBean.setIpAddr(pm.getIpHostNumber());
            }
            // Here the pool column takes the pool's id, while getUnentitledPolicies uses its
            // display name.
            udeBean.setPoolName(ude.getPool().getId());
            udeBean.setUserName(ude.getPrincipal().getDisplayName());
            result.add(udeBean);
         }
         return result;
      } catch (AdminException e) {
         FlexFaultHandler.instance().handleAdminException(e, "system",
               Util.getString("OperationFail"));
         // Null, not an empty list, signals failure, so callers must tell the two apart.
         return null;
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e, "system",
               Util.getString("OperationFail"));
         return null;
      }
   }

   /**
    * Get the unentitled policies
    * 
    * @return List A list of unentitled policies, null if failed
    */
   @Override
   public List getUnentitledPolicies() {
      try {
         AdminInventoryManager aim = AdminInventoryManager.getInstance();
         List unentitledDetails = aim.getUnentitledPolicyDetails(Util.getVDIContext());
         List result = new ArrayList();
         // One adapter instance serves every row of the loop.
         IPolicyBeanFlexAdapter pbfa = new PolicyBeanFlexAdapter();

         for (Iterator iter = unentitledDetails.iterator(); iter.hasNext();) {
            UnentitledDesktopDetail ude = (UnentitledDesktopDetail) iter.next();
            UnentitledDesktopDetailBean udeBean = new UnentitledDesktopDetailBean();
            // Missing parts become empty strings rather than null.
            udeBean.setVmName((ude.getVm() != null) ? ude.getVm().getDisplayName() : "");
            udeBean.setPoolName((ude.getPool() != null) ? ude.getPool().getDisplayName() : "");
            udeBean
                  .setUserName((ude.getPrincipal() != null) ? ude.getPrincipal().getDisplayName()
                        : "");

            // Policy lookup needs both pool and principal ids; otherwise policy and count stay
            // unset.
            if (ude.getPool() != null && ude.getPrincipal() != null) {
               List policyBeans = pbfa.getIndividualPolicies(ude.getPool().getId(), ude
                     .getPrincipal().getId());
               for (Iterator piter = policyBeans.iterator(); piter.hasNext();) {
                  IndividualPolicyBeanWrapper pb = (IndividualPolicyBeanWrapper) piter.next();
                  // Only the first wrapper whose user id matches the principal is used, and the
                  // count mirrors its children.
                  if (pb.getUserId().equals(ude.getPrincipal().getId())) {
                     udeBean.setPolicy(pb.getChildren());
                     udeBean.setPolicyCount(pb.getChildren().size());
                     break;
                  }
               }
            }
            result.add(udeBean);
         }
         return result;
      } catch (AdminException e) {
         FlexFaultHandler.instance().handleAdminException(e, "system",
               Util.getString("OperationFail"));
         return null;
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e, "system",
               Util.getString("OperationFail"));
         return null;
      }
   }

   private static final DesktopCName$DesktopSummaryViewCName desktopSummaryViewCName = new DesktopCName$DesktopSummaryViewCName();

   // If the string is null, empty or all whitespace, return null;
   // trim it otherwise
   public String getNullIfBlank(String s) {
      // isBlank also covers null; for example "  ab " becomes "ab".
      if (StringUtils.isBlank(s)) {
         return null;
      } else {
         return s.trim();
      }
   }

}
