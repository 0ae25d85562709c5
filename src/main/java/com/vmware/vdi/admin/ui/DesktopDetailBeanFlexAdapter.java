/*
 * Serves the Flex admin UI's desktop detail calls by passing each one to backend managers, query
 * bindings or a new DesktopDetailBean. Most methods build a fresh DesktopDetailBean around the
 * shared FlexFaultHandler instance, set the selected ids and then call one action, so no state
 * carries over between calls. The setters must run before the action, because the bean acts on
 * whatever ids are selected when it is called. Pool-type checks go through DesktopTypeBean, and
 * RDS and farm lookups use a summary view found by desktop name. Many failures are reported to the
 * fault handler or the log instead of being thrown.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.UserSessionWrapper;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.common.DesktopTypeBean;
import com.vmware.vdi.admin.ui.bean.UserInfoBean;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DesktopSummaryInfo;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.farms.FarmBean;
import com.vmware.vdi.admin.ui.farms.FarmTO;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName.DesktopSummaryViewCName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.log4j.Logger;

public class DesktopDetailBeanFlexAdapter implements IDesktopDetailBeanFlexAdapter {
    private static Logger LOG = Logger.getLogger(DesktopDetailBeanFlexAdapter.class);
    /**
     * Supplies the field name of the desktop summary data, which getDesktopSummaryView uses to
     * build its equality filter.
     */
    private static final DesktopSummaryViewCName CNAME = new DesktopSummaryViewCName();

    @Override
    public DesktopSummaryInfo getDesktopSummary(String desktopId) {
        DesktopManager adamDapter = DesktopManager.getInstance();
        DesktopSummaryInfo destkopSummaryInfo = adamDapter.getDestkopSummaryInfo(Util.getVDIContext(), desktopId);
        // Fills in further data on the summary object from DesktopManager before it is handed back
        // to the caller.
        destkopSummaryInfo.populateSviData();
        return destkopSummaryInfo;
    }

    @Override
    public List getDesktopUserList(String desktopId, String filterType) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        // filterType is stored as the selected user id, and the bean uses it together with the
        // desktop id when it builds the user list.
        bean.setSelectedUserId(filterType);
        bean.setSelectedDesktopId(desktopId);
        return bean.getDesktopUserList();
    }

    @Override
    public void removeEntitlements(String secdlistObjs, String desktopId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        // secdlistObjs carries the selected user ids as one string, and it is stored as-is for the
        // bean to handle.
        bean.setSelectedUserId(secdlistObjs);
        bean.setSelectedDesktopId(desktopId);
        bean.removeEntitlements();
    }

    /**
     * Check if any of the unentitled users has active session in the desktop
     *
     * @param secdlistObjs the selected user ids
     * @param desktopId the desktop id
     * @return user info of the unentitled users with active sessions
     */
    @Override
    public List getUnentitledUsersWithActiveSessions(String secdlistObjs, String desktopId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedUserId(secdlistObjs);
        bean.setSelectedDesktopId(desktopId);
        // The result is a raw list, and the loop below casts every element to UserSessionWrapper.
        List userBeanList = bean.getUnentitledUsersWithActiveSessions();

        List list = new ArrayList();
        // Copies only display name, email, domain and encoded session id into each UserInfoBean,
        // so the caller gets one plain bean per user session that was found.
        for (Iterator iter = userBeanList.iterator(); iter.hasNext(); ) {
            UserSessionWrapper bindingObj = (UserSessionWrapper) iter.next();
            UserInfoBean infoBean = new UserInfoBean();
            infoBean.setName(bindingObj.getUser().getDisplayName());
            infoBean.setEmail(bindingObj.getUser().getEmail());
            infoBean.setDomain(bindingObj.getUser().getDomain());
            infoBean.setEncodedSessionId(bindingObj.getEncodedSessionId());
            list.add(infoBean);
        }
        return list;
    }

    @Override
    public void disconnectAndRemoveUnentitledUsers(String userId, String desktopId, String encodedSessionIds) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedUserId(userId);
        bean.setSelectedDesktopId(desktopId);
        // The encoded session ids must be set before the call below, because the bean uses them to
        // pick which sessions it disconnects.
        bean.setDisconnectUserIds(encodedSessionIds);
        bean.disconnectAndRemoveUnentitledUsers();
    }

    @Override
    public boolean checkUserSession(String desktopId, String poolId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        // desktopId is stored as the selected user id and poolId as the selected desktop id before
        // the session check runs.
        bean.setSelectedUserId(desktopId);
        bean.setSelectedDesktopId(poolId);
        return bean.checkUnentitleWithSession();
    }

    @Override
    public DesktopPoolType getPoolType(String desktopId) {
        // A null id skips the lookup and returns null without reporting anything.
        if (desktopId != null) {
            try {

                DesktopManager adamDapter = DesktopManager.getInstance();
                DesktopPool desktopPool = adamDapter.getDesktopPoolByDesktop(Util.getVDIContext(), desktopId);
                DesktopPoolType poolType = new DesktopPoolType(desktopPool.getType());
                return poolType;
            } catch (ADAMServerException se) {
                // The ADAM error goes to the fault handler with the "system" category, and the
                // method still returns null to its caller.
                FlexFaultHandler.instance().handleADAMError(se, "system");
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public Map getBasicPoolInfo(String desktopId) {

        try {
            // A null or empty id throws here, and the catch below turns it into the generic
            // error500 failure along with every other exception.
            if (desktopId == null || desktopId.length() <= 0) {
                throw new FlexRemoteException();
            }
            DesktopSummaryView viewBinding = getDesktopSummaryView(desktopId);
            Map info = new HashMap();
            // Only the access group is returned, as a legacy folder id under the key "folderId".
            // If no summary view matches, the null binding fails here and is reported as error500.
            info.put("folderId", Util.foldIdToLegacyId(viewBinding.getDesktopSummaryData().accessGroup));
            return info;

        } catch (Exception e) {
            // Logs the non-localized message with the cause, then throws a localized one so the UI
            // shows a translated system error.
            LOG.error(Util.getNonLocalizedString("error500"), e); //$NON-NLS-1$
            throw new FlexRemoteException(Util.getString("error500"), "system");   //$NON-NLS-1$ //$NON-NLS-2$
        }
    }


    @Override
    public void resetVM(String vmId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedVMId(vmId);
        bean.resetVm();
    }

    @Override
    public void recoverVM(String vmId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedVMId(vmId);
        bean.recoverVm();
    }

    @Override
    public boolean hasPmSession(String pmIds) {
        boolean hasSession = false;
        try {
            SessionManager sMgr = SessionManager.getInstance();
            // Checks for a blank id list before parsing, so an empty or whitespace-only string
            // returns false without any query.
            if (pmIds == null || pmIds.trim().length() <= 0) {
                return false;
            }
            ArrayList ids = Util.parseIds(pmIds);
            Iterator iter = ids.iterator();
            List sessions = null;
            // Queries machines one at a time and stops at the first one with at least one active
            // session. If the third of five ids has a session, the last two are never queried.
            while (iter.hasNext()) {
                String pmId = (String) iter.next();
                // are there any sessions for this pm?
                sessions = sMgr.getActiveSessionsForMachine(pmId, Util.getVDIContext());
                if (sessions != null && sessions.size() != 0) {
                    hasSession = true;
                    break;
                }

            }
        } catch (ADAMServerException e) {
            // A lookup failure is logged and reported as no session, so the caller cannot tell an
            // error from an idle machine.
            hasSession = false;
            LOG.error(Util.getNonLocalizedString("ErrorGettingVMSessionInfo"), e);
        } catch (SessionReportingException e) {
            hasSession = false;
            LOG.error(Util.getNonLocalizedString("ErrorGettingVMSessionInfo"), e);
        }
        return hasSession;
    }

    @Override
    public String getPoolIdForPM(String pmId) {
        try {
            DesktopManager adamDapter = DesktopManager.getInstance();
            DesktopPool pool = adamDapter.getDesktopPoolByPM(Util.getVDIContext(), pmId);
            return pool.getId();
        } catch (ADAMServerException e) {
            // Both catch branches report to the fault handler and then fall through to return
            // null.
            FlexFaultHandler.instance().systemError(Util.getADAMServerExceptionMessage(e));
        } catch (Exception e) {
            FlexFaultHandler.instance().systemError(Util.getString("FailToGetInfo"));
        }
        return null;
    }

    @Override
    public void deleteUnmanagedMachine(List pmIds, String sessionHandling ) {
        try {
            DesktopManager adapter = DesktopManager.getInstance();

            // Only the exact, case-sensitive string "Kill" ends sessions. "kill", any other value,
            // or null gives false.
            boolean killSession = "Kill".equals(sessionHandling);
            adapter.deleteUnmanagedMachine(Util.getVDIContext(), pmIds, killSession);
        } catch (ADAMServerException se) {
            FlexFaultHandler.instance().systemError(Util.getADAMServerExceptionMessage(se));
        } catch (SessionReportingException se) {
            FlexFaultHandler.instance().systemError(Util.getString("ErrorGettingVMSessionInfo"));
        }
    }

    @Override
    public void deleteDesktopSource(String poolId, List vmIds, String sessionHandling) {
        // poolId is not passed on, so the delete works from vmIds alone, as for unmanaged
        // machines.
        deleteUnmanagedMachine(vmIds, sessionHandling);
    }

    @Override
    public ArrayList getPms(String poolId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedDesktopId(poolId);
        // Returns the machines from the non-vCenter helper without filtering, for the pool
        // selected above.
        return bean.getNonVcHelper().getPmsUnfiltered();
    }

    @Override
    public FarmTO getFarmInfoForRdsPool(String deskTopId) {

        // A desktop with no matching summary view returns null and does not build a FarmBean.
        DesktopSummaryView viewBinding = getDesktopSummaryView(deskTopId);
        if (viewBinding != null) {
            FarmBean farmBean = new FarmBean();
            // The farm id from the summary is looked up with the "CLUSTER_ID" key twice: once for
            // the detailed view and once for its health.
            FarmTO farmTo = farmBean.getDetailedFarmView(viewBinding.getDesktopSummaryData().getFarm().getId(), "CLUSTER_ID");
            // The health value is turned into a localized status string before it is stored on the
            // transfer object.
            farmTo.setStatus(Util.getLocalizedFarmHealth(farmBean.getFarmHealthInfo(viewBinding.getDesktopSummaryData().getFarm().getId(), "CLUSTER_ID").getHealth()));
            return farmTo;
        }
        return null;
    }

    @Override
    public boolean isRDSPool(String deskTopId) {

        DesktopSummaryView viewBinding = getDesktopSummaryView(deskTopId);
        // Matches only the exact type string "RDS", and a missing view gives false.
        if (viewBinding != null && viewBinding.getDesktopSummaryData().getType().equals("RDS")) {
            return true;
        }
        return false;
    }

    /**
     * SneakyThrows lets checked exceptions from running or closing the query pass up without being
     * declared on the method.
     */
    @SneakyThrows
    public DesktopSummaryView getDesktopSummaryView(String deskTopId) {
        Connection conn = ConnectionUtil.getConnection();
        QueryFilter desktopFilter = QueryFilter.equals(CNAME.desktopSummaryData.name, deskTopId);

        // Try-with-resources closes the query even when the loop exits early or throws.
        try (Query<DesktopSummaryView> desktopQuery = new Query<>(conn, DesktopSummaryView.class, desktopFilter, Util.getQueryControls())) {
            DesktopSummaryView viewBinding = null;
            // Keeps only the first result and leaves the loop, so a name that matches several
            // desktops yields whichever one the query returns first. No match leaves null.
            for (DesktopSummaryView desktopSummaryView : desktopQuery) {
                viewBinding = desktopSummaryView;
                break;
            }
            return viewBinding;
        }
    }

    @Override
    public boolean isTS(String deskTopId) {

        // it is TS, if it is RDS
        return this.isRDSPool(deskTopId);
    }

    @Override
    public boolean isPM(String desktopId) {

        DesktopTypeBean bean = new DesktopTypeBean();
        bean.setSelectedDesktopId(desktopId);
        // A pool that cannot be resolved counts as not a physical-machine pool instead of
        // throwing.
        if (bean.getPool() != null) {
            return bean.getPool().isPmPool();
        }
        return false;
    }

    @Override
    public boolean isVCOrSviOrInstantPool(String desktopId) {
        DesktopTypeBean bean = new DesktopTypeBean();
        bean.setSelectedDesktopId(desktopId);
        if (bean.getPool() != null) {
            return bean.getPool().isVcOrSviOrInstantPool();
        }
        return false;
    }


    @Override
    public void addPmSource(String poolId, String id) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedDesktopId(poolId);
        // The machine id must be placed on the helper before addPmSource, which reads it from
        // there.
        bean.getNonVcHelper().setPmIdToAddRemove(id);
        bean.getNonVcHelper().addPmSource();
    }

    @Override
    public ArrayList getVmsForAdd(String poolId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedDesktopId(poolId);
        // Turns on available-VM mode on the bean before the list is built.
        bean.setShowAvailableVms(true);
        return bean.getVmsForAdd();
    }

    @Override
    public boolean getVmHasSession(String vmId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedVMId(vmId);
        // checkVmSession must run before isVmHasSession, which only reports the result of that
        // check.
        bean.checkVmSession();
        return bean.isVmHasSession();
    }

    @Override
    public void changeVmDesktopSource(String vmId, String poolId, String killSession) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedDesktopId(poolId);
        bean.setVmIdToAddRemove(vmId);
        // The session choice is passed as a raw string, and the bean decides how sessions are
        // handled during the move.
        bean.setSessionChoice(killSession);
        bean.changeVmDesktopsource();
    }

    @Override
    public void addVmSource(String poolId, String vmId) {
        FlexFaultHandler nig = FlexFaultHandler.instance();
        IDesktopDetailBean bean = new DesktopDetailBean(nig);
        bean.setSelectedDesktopId(poolId);
        bean.setSelectedVMId(vmId);
        bean.addVmSource();
    }


    @Override
    public boolean renderInventory(String desktopId) {

        // Short-circuits on a physical-machine pool. Each check builds its own DesktopTypeBean, so
        // a non-PM pool is looked up twice.
        if (isPM(desktopId) || isVCOrSviOrInstantPool(desktopId)) {
            return true;
        }
     return false;
    }


    @Override
    public boolean isProvisionedSviPersistentPool(String poolId) {
        DesktopTypeBean bean = new DesktopTypeBean();
        bean.setSelectedDesktopId(poolId);
        // Unlike isSviPool, the pool is used directly without a null check.
        return bean.getPool().isProvisionedSviPersistentPool();
    }

    @Override
    public boolean isProvisionedSviPool(String poolId) {
        DesktopTypeBean bean = new DesktopTypeBean();
        bean.setSelectedDesktopId(poolId);
        return bean.getPool().isProvisionedSviPool();
    }

    @Override
    public IDesktopDetailBean getDesktopDetailBeanForVmDelete(String poolId, String vmId) {

        IDesktopDetailBean bean = new DesktopDetailBean(FlexFaultHandler.instance());
        // With no pool id, the bean works out the owning pool from the VM before that pool is
        // selected.
        if(poolId==null) {
            poolId = bean.getPoolIdForSelectedVm(vmId);
        }
        bean.setSelectedDesktopId(poolId);
        bean.setSelectedVMId(vmId);
        // Runs the session check so the returned bean already holds the VM's session state for the
        // caller.
        bean.checkVmSession();
        return bean;
    }

    @Override
    public void deleteVm(String poolId , String vmId, boolean deleteDisk, boolean killSession, boolean archiveDataDisks,
                         boolean deleteParent, String dataDiskDatastorePath, boolean archiveOSDisk, boolean sviVmSelected){
        IDesktopDetailBean bean = new DesktopDetailBean(FlexFaultHandler.instance());
        // Resolves the pool first, so setSelectedDesktopId below never receives the null argument
        // when the VM's pool can be found.
        if(poolId==null) {
            poolId = bean.getPoolIdForSelectedVm(vmId);
        }
        bean.setDeleteFromDisk(deleteDisk);
        bean.setKillSession(killSession);
        bean.setSelectedVMId(vmId);
        bean.setSelectedDesktopId(poolId);
        bean.setArchiveDataDisks(archiveDataDisks);
        bean.setDataDiskDatastorePath(dataDiskDatastorePath);
        bean.setArchiveOSDisk(archiveOSDisk);
        bean.setSviVmSelected(sviVmSelected);
        // All flags and paths set above take effect only in this call, so any new option must be
        // set before it.
        bean.deleteVm();
    }

    @Override
    public boolean isSviPool(String poolId) {
        DesktopTypeBean bean = new DesktopTypeBean();
        bean.setSelectedDesktopId(poolId);
        if (bean.getPool() != null) {
            // Reports false when no pool can be found for the id.
            return bean.getPool().isSviPool();
        }
        return false;
    }

    @Override
    public boolean isInstantPool(String poolId) {
        DesktopTypeBean bean = new DesktopTypeBean();
        bean.setSelectedDesktopId(poolId);
        if (bean.getPool() != null) {
            // Same null guard as isSviPool: an unknown pool id gives false.
            return bean.getPool().isInstantPool();
        }
        return false;
    }

}
