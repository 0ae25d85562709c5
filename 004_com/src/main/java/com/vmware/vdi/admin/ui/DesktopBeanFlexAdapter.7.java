package com.vmware.vdi.admin.ui;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.UnentitledDesktopDetail;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName.FarmInfoCName;

import java.util.ArrayList;
import java.util.List;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter
{
	private static final FarmInfoCName e = new FarmInfoCName();
	
	
	/**
	 * Builds one bean per unentitled detail, in the order the inventory manager returns them.
	 */
	public List getUnentitledPolicies() {
        List list = new ArrayList();
        
        try{
	        AdminInventoryManager adminInvtManager = AdminInventoryManager.getInstance();
	        List<UnentitledDesktopDetail> unentitledDetails = 
	        		adminInvtManager.getUnentitledPolicyDetails(Util.getVDIContext());
	        UnentitledDesktopDetailBean unentDesktopDetailBean = null; 
	        IPolicyBeanFlexAdapter individualPolicyBeanAdapter = new PolicyBeanFlexAdapter();
	        List<IndividualPolicyBeanWrapper> policyWrapperList = null;
	        for(UnentitledDesktopDetail details : unentitledDetails) {
	        	unentDesktopDetailBean = new UnentitledDesktopDetailBean();
	        	// Missing VM, pool or principal yields an empty string, so these display names are
	        	// never null.
	        	unentDesktopDetailBean.setVmName((details.getVm() != null)
	        				? details.getVm().getDisplayName() : "");
	        	unentDesktopDetailBean.setPoolName((details.getPool() != null)
	        				? details.getPool().getDisplayName() : "");
	        	unentDesktopDetailBean.setUserName((details.getPrincipal() != null)
	        				? details.getPrincipal().getDisplayName() : "");
	        	
	        	// Policies are fetched for each pool and user, one backend call per entry,
	        	// and the first wrapper matching the user is taken.
	        	if(details.getPool() != null && details.getPrincipal() != null){
	        		policyWrapperList = individualPolicyBeanAdapter.getIndividualPolicies(
	        				details.getPool().getId(), details.getPrincipal().getId());
	        		for(IndividualPolicyBeanWrapper policyWrapper : policyWrapperList) {
	        			if(policyWrapper.getUserId().equals(details.getPrincipal().getId())) {	
	        				unentDesktopDetailBean.setPolicy(policyWrapper.getChildren());
	        				// Policy and count come only from the first wrapper whose user id
	        				// matches; if none matches, both stay unset on the bean.
	        				unentDesktopDetailBean.setPolicyCount(policyWrapper.getChildren().size());  
	        				break;
	        			}	
	        		}
	        	}	
	        	list.add(unentDesktopDetailBean);
		    }
       } catch (AdminException exp) {
    	   // Any AdminException or WinAuthException discards the beans built so far; the fault is
    	   // reported and callers get null rather than a partial list.
    	   FlexFaultHandler.instance().handleAdminException(exp, "system", Util.getString("OperationFail"));
    	   return null;
       } catch (WinAuthException exp) {
    	   FlexFaultHandler.instance().handleWinAuthException(exp, "system", Util.getString("OperationFail"));
    	   return null;
       }
       return list;
    } 
	
	
    public String getNullIfBlank(String value)
    {
        // Null, empty or whitespace-only input gives null; anything else is trimmed, e.g. "  ab "
        // becomes "ab".
        return org.apache.commons.lang.StringUtils.isBlank(value) ? null : value.trim();
    }
}
