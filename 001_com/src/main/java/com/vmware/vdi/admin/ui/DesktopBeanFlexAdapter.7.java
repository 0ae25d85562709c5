package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.UnentitledDesktopDetail;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.apache.commons.lang.StringUtils;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

    private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();

    @Override
    public List getUnentitledDesktops() {
        try {
            AdminInventoryManager instance = AdminInventoryManager.getInstance();
            List details = instance.getUnentitledDesktopDetails(Util.getVDIContext());
            List rst = new ArrayList();
            for (Iterator iterator = details.iterator(); iterator.hasNext();) {
                UnentitledDesktopDetailBean d = new UnentitledDesktopDetailBean();
                UnentitledDesktopDetail detail = (UnentitledDesktopDetail) iterator.next();
                VM vm = detail.getVm();
                PM pm = detail.getPm();
                // A VM takes precedence over a PM. If both are null, the bean's name and IP
                // address stay unset.
                if (vm != null) {
                    d.setVmName(vm.getDisplayName());
                    d.setIpAddr(vm.getIpHostNumber());
                } else if (pm != null) {
                    d.setVmName(pm.getDisplayName());
                    d.setIpAddr(pm.getIpHostNumber());
                }

                // The pool column here holds the pool id, while getUnentitledPolicies fills it
                // with the pool display name.
                d.setPoolName(detail.getPool().getId());
                d.setUserName(detail.getPrincipal().getDisplayName());
                rst.add(d);
            }

            return rst;
        } catch (AdminException e) {
            FlexFaultHandler.instance().handleAdminException(e, "system",
                    Util.getString("OperationFail"));
            // On failure the fault is reported through FlexFaultHandler and null is returned
            // instead of a list, so callers must handle null.
            return null;
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system",
                    Util.getString("OperationFail"));
            return null;
        }

    }

    @Override
    public List getUnentitledPolicies() {
        try {
            AdminInventoryManager instance = AdminInventoryManager.getInstance();
            List<UnentitledDesktopDetail> details = instance.getUnentitledPolicyDetails(Util.getVDIContext());
            List rst = new ArrayList();

            // A single adapter is reused for every row.
            IPolicyBeanFlexAdapter policyAdapter = new PolicyBeanFlexAdapter();

            for (UnentitledDesktopDetail detail : details) {
                UnentitledDesktopDetailBean bean = new UnentitledDesktopDetailBean();
                // A missing VM, pool or principal becomes an empty string, so these three fields
                // are never null.
                bean.setVmName(detail.getVm() != null ? detail.getVm().getDisplayName() : "");
                bean.setPoolName(detail.getPool() != null ? detail.getPool().getDisplayName() : "");
                bean.setUserName(detail.getPrincipal() != null ? detail.getPrincipal().getDisplayName() : "");

                // Policies are looked up only when both pool and principal are present. Otherwise
                // the policy list and count stay unset.
                if (detail.getPool() != null && detail.getPrincipal() != null) {
                    List<IndividualPolicyBeanWrapper> polList = policyAdapter.getIndividualPolicies(detail.getPool().getId(), detail.getPrincipal().getId());
                    for (IndividualPolicyBeanWrapper wrapper : polList) {
                        // Only the first wrapper whose user id matches this principal is used. Any
                        // later matches are ignored.
                        if (wrapper.getUserId().equals(detail.getPrincipal().getId())) {
                            bean.setPolicy(wrapper.getChildren());
                            bean.setPolicyCount(wrapper.getChildren().size());
                            break;
                        }
                    }
                }

                rst.add(bean);
            }

            return rst;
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
    
    /* If the input is blank, return null, otherwise, return input.trim() */
    public String getNullIfBlank(String str) {
      // For example, "  ab " gives "ab", while null, "" and "   " give null.
      if (StringUtils.isBlank(str)) {
        return null;
      } else {
        return str.trim();
      }
    }
}
