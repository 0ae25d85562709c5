/*
 * Builds the admin dashboard's data by reading the shared monitor manager, the connection's farm,
 * pod, gateway and certificate SSO services, and turning what they return into UI beans.
 * getDashboardSummary makes one wrapper for the overview page: status trees, datastore sizes, one
 * status list per component group, an XML string of group headings, farm health, federation health
 * and connector health. Each detail method takes the id the summary gave a component and looks up
 * that single component. It copies the fields onto a bean, adding localized dates, certificate
 * flags and a derived status. The manager and a context captured at construction are shared by all
 * methods, and no method depends on another having been called first.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo;
import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo.ReplicationStatus;
import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo.ReplicationStatusFromSource;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.common.StateCounter;
import com.vmware.vdi.admin.be.monitor.AdminLdapReplicationStatusDetails;
import com.vmware.vdi.admin.be.monitor.AdminMonitorManager;
import com.vmware.vdi.admin.be.monitor.AdminMonitorStatus;
import com.vmware.vdi.admin.be.monitor.AdminServiceMonitor;
import com.vmware.vdi.admin.be.monitor.AdminVcMonitor;
import com.vmware.vdi.admin.be.monitor.ConnectionServerDetail;
import com.vmware.vdi.admin.be.monitor.DashboardDatastoreDetail;
import com.vmware.vdi.admin.be.monitor.DashboardDatastoreUsage;
import com.vmware.vdi.admin.be.monitor.DashboardSummary;
import com.vmware.vdi.admin.be.monitor.DashboardSummary.SystemComponentStatus;
import com.vmware.vdi.admin.be.monitor.DatabaseServerDetail;
import com.vmware.vdi.admin.be.monitor.DomainServerDetail;
import com.vmware.vdi.admin.be.monitor.EsxServerDetail;
import com.vmware.vdi.admin.be.monitor.SAMLAuthenticatorDetail;
import com.vmware.vdi.admin.be.monitor.SecurityServerDetail;
import com.vmware.vdi.admin.be.monitor.ViewComposerServerDetail;
import com.vmware.vdi.admin.be.monitor.VirtualCenterServerDetail;
import com.vmware.vdi.admin.ui.applications.MissingApplicationInfoWrapper;
import com.vmware.vdi.admin.ui.common.CertSsoCertificateServerBean;
import com.vmware.vdi.admin.ui.common.CertSsoEnrollmentServerBean;
import com.vmware.vdi.admin.ui.common.CertSsoTemplateBean;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DashboardActionType;
import com.vmware.vdi.admin.ui.common.DashboardCertSsoConnectorBean;
import com.vmware.vdi.admin.ui.common.DashboardConnectionServerBean;
import com.vmware.vdi.admin.ui.common.DashboardDatabaseBean;
import com.vmware.vdi.admin.ui.common.DashboardDatastoreBean;
import com.vmware.vdi.admin.ui.common.DashboardDomainDataBean;
import com.vmware.vdi.admin.ui.common.DashboardRDSFarmsDataBean;
import com.vmware.vdi.admin.ui.common.DashboardSAMLAuthDataBean;
import com.vmware.vdi.admin.ui.common.DashboardSVIDataBean;
import com.vmware.vdi.admin.ui.common.DashboardSummaryWrapper;
import com.vmware.vdi.admin.ui.common.DashboardTransferDataBean;
import com.vmware.vdi.admin.ui.common.DashboardVCServerDataBean;
import com.vmware.vdi.admin.ui.common.DatastorePoolsBean;
import com.vmware.vdi.admin.ui.common.DesktopWrapper;
import com.vmware.vdi.admin.ui.common.ESXDataBean;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.GatewayDataBean;
import com.vmware.vdi.admin.ui.common.RDSServer;
import com.vmware.vdi.admin.ui.common.SecurityServerDataBean;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.dashboard.ConnectionServerHealthTO;
import com.vmware.vdi.admin.ui.dashboard.FederationHealthTO;
import com.vmware.vdi.admin.ui.dashboard.PodHealthTO;
import com.vmware.vdi.admin.ui.federation.FederationState;
import com.vmware.vdi.admin.ui.federation.FederationStateProvider;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.coreadmin.monitor.SGMonitor;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.GatewayIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.federation.Pod;
import com.vmware.vdi.vlsi.binding.vdi.health.CertificateSSOConnectorHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.GatewayHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.PodHealth;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;

/**
 * Backs the admin dashboard: turns the monitor manager's summary and per-component detail objects
 * into UI beans, mapping states to localized text, byte counts to whole GiB and dates to localized
 * strings.
 */
public class DashboardSummaryBean implements IDashboardSummaryBean {
   private static final Logger logger = Logger.getLogger(DashboardSummaryBean.class);
   /**
    * One manager instance is shared by every bean. The summary and most detail lookups go through
    * it, while farm, pod, gateway and certificate SSO data come from connection services or the
    * helper instead.
    */
   private final AdminMonitorManager manager = AdminMonitorManager.getInstance();
   /**
    * Captured once when the bean is built; most methods pass this context to the manager, while
    * getDatabaseServerDetail takes its own default context instead.
    */
   private final VDIContext vdiContext = Util.getVDIContext();
   /**
    * Localized "not available" text, used for blank or unknown gateway fields.
    */
   private static final String notAvailableText = Util.getString("NA");
   
   /**
    * Returns null only when no context was captured, and an empty wrapper when the manager has no
    * summary. Farm query failures are logged and leave farm data unset, but a federation
    * InvalidState aborts the whole call with a FlexRemoteException.
    */
   @Override
   public DashboardSummaryWrapper getDashboardSummary() throws ADAMServerException, SessionReportingException {
      // With no context nothing is asked of the manager, and the caller gets null rather than an
      // empty wrapper.
      if (vdiContext != null) {
         DashboardSummary summary = manager.getDataboardSummary(vdiContext);
         DashboardSummaryWrapper dashboardSummaryObj = new DashboardSummaryWrapper();
         // All the building below, including the certificate SSO connector list, happens only
         // inside this branch. A null summary therefore yields a wrapper with no field set.
         if (summary != null) {
            StateCounter vmStateInfo = summary.getVmStateCounts();
            StateCounter tsStateInfo = summary.getTsStateCounts();
            StateCounter pmStateInfo = summary.getPmStateCounts();
            SystemComponentStatus systemComponentStatus = summary.getSystemComponentStatus();
            List<DashboardDatastoreBean> datastoreUsageObjList = new ArrayList<DashboardDatastoreBean>();
            List<DashboardDatastoreUsage> datastoreUsageList = summary.getDatastores();
            // The three status trees are built the same way, each from one top-level counter. VM
            // counters feed the desktop tree, RDS counters the RDS host tree and the remaining
            // counters the other-source tree.
            List<DesktopStatusTree> statusTree = new ArrayList<DesktopStatusTree>();
            // Only the children of each top-level counter become tree nodes; the top-level counter
            // is not added itself, and grandchildren are passed through as they are.
            if (vmStateInfo != null) {
               // For example, a VM counter with children Available (4) and Error (1) yields two
               // nodes, Available with count 4 and Error with count 1. Each node keeps its child's
               // own children array as is.
               StateCounter[] childInfoList = vmStateInfo.getChildren();
               for (int i = 0; i < childInfoList.length; i++) {
                  DesktopStatusTree node = new DesktopStatusTree();
                  node.setName(childInfoList[i].getName());
                  node.setChildren(childInfoList[i].getChildren());
                  node.setCount(childInfoList[i].getCount());
                  statusTree.add(node);
               }
            }
            // The tree is set even when the counter was null, so the wrapper then holds an empty
            // list rather than no list.
            dashboardSummaryObj.setStatusTree(statusTree);

            // Same conversion as the desktop tree, reading the RDS host counters.
            List<DesktopStatusTree> rdsTree = new ArrayList<DesktopStatusTree>();
            if (tsStateInfo != null) {
               StateCounter[] childInfoList = tsStateInfo.getChildren();
               for (int i = 0; i < childInfoList.length; i++) {
                  DesktopStatusTree node = new DesktopStatusTree();
                  node.setName(childInfoList[i].getName());
                  node.setChildren(childInfoList[i].getChildren());
                  node.setCount(childInfoList[i].getCount());
                  rdsTree.add(node);
               }
            }
            dashboardSummaryObj.setRdsHostStatusTree(rdsTree);
            
            // Same conversion again, reading the remaining state counters for the other-source
            // tree.
            List<DesktopStatusTree> pmTree = new ArrayList<DesktopStatusTree>();
            if (pmStateInfo != null) {
               StateCounter[] childInfoList = pmStateInfo.getChildren();
               for (int i = 0; i < childInfoList.length; i++) {
                  DesktopStatusTree node = new DesktopStatusTree();
                  node.setName(childInfoList[i].getName());
                  node.setChildren(childInfoList[i].getChildren());
                  node.setCount(childInfoList[i].getCount());
                  pmTree.add(node);
               }
            }
            dashboardSummaryObj.setOtherSourceStatusTree(pmTree);
            // Sizes are converted to whole GiB by truncation, so a datastore with less than 1 GiB
            // free shows 0.
            if (datastoreUsageList != null) {
               // Each usage entry becomes one bean in the datastore list, in the order the summary
               // lists them.
               Iterator<DashboardDatastoreUsage> iterator = datastoreUsageList.iterator();
               while (iterator.hasNext()) {
                  DashboardDatastoreUsage datastoreUsage = iterator.next();
                  DashboardDatastoreBean datastoreObj = new DashboardDatastoreBean();
                  // For example, a capacity of 107,374,182,400 bytes becomes 100.
                  datastoreObj.setCapacity(bytesToGig(datastoreUsage.getCapacity()));
                  // The VC id and datastore id come from the usage entry's status object, not from
                  // the usage entry itself.
                  datastoreObj.setVcId(datastoreUsage.getStatus().getVcId());
                  datastoreObj.setId(datastoreUsage.getStatus().getId());
                  datastoreObj.setFreeSpace(bytesToGig(datastoreUsage.getFreeSpace()));
                  datastoreObj.setName(datastoreUsage.getName());
                  // The space that pools could still claim is truncated to whole GiB like the
                  // other sizes.
                  datastoreObj.setPotentialSpaceNeeded(bytesToGig(datastoreUsage.getPotentialSpaceNeeded()));
                  datastoreObj.setVcServerName(datastoreUsage.getVcServerName());
                  datastoreObj.setPath(datastoreUsage.getPath());
                  datastoreUsageObjList.add(datastoreObj);
               }
            }
            // Set whether or not usage data came back, so the UI always gets a list, possibly
            // empty.
            dashboardSummaryObj.setListOfDatastores(datastoreUsageObjList);
            if (systemComponentStatus != null) {
               // Built as an XML string. A heading entry is appended for each group that has
               // members, always in the order View, RDS farms, VC, Other. With no groups the
               // result is "<list></list>".
               String overallComponentStatusXml = "<list>";
               
               // All component lists are read once here, so the heading tests below and the
               // bean-building blocks after them work from the same data.
               List<AdminServiceMonitor.ServiceMonitorData> connectionServerDataList = 
                                      systemComponentStatus.getConnectionServerStatus();
               AdminServiceMonitor.ServiceMonitorData dbServerMonitorData = 
                                      systemComponentStatus.getDatabaseServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> domainServiceList = 
                                      systemComponentStatus.getDomainServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> samlServiceList = 
                                      systemComponentStatus.getSamlAuthenticatorStatus();
               List<AdminVcMonitor.VcServiceData> esxDataList = 
                                      systemComponentStatus.getEsxHostStatus();
               List<AdminServiceMonitor.ServiceMonitorData> securityServerDataList = 
                                      systemComponentStatus.getSecurityServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> gatewayDataList = 
                       systemComponentStatus.getGatewayStatus();
               List<AdminServiceMonitor.ServiceMonitorData> sviServerDataList = 
                                      systemComponentStatus.getSviServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> transferServerServiceList = 
                                      systemComponentStatus.getTransferServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> vcServerDataList = 
                                      systemComponentStatus.getVcServerStatus();
               List<AdminVcMonitor.VcServiceData> datastoreServiceList = 
                                      systemComponentStatus.getDatastoreStatus();
               
               // Declared outside the try so the RDS heading test below sees whatever farms were
               // added, even if the health query fails part way.
               List<DashboardRDSFarmsDataBean> rdsFarmsList = new ArrayList<DashboardRDSFarmsDataBean>();
               try {
                  // Names of the farms this admin can see in the summary view. A farm in the
                  // health query counts as privileged only if its name is in this list.
                  ArrayList<String> tempfarmNamesList = new ArrayList<String>();
                  // One connection serves both farm queries.
                  Connection connection = ConnectionUtil.getConnection();
               
                  // The query is closed when the block exits. An InsufficientPermission from this
                  // query leaves the name list empty, so every farm in the health query below is
                  // marked unprivileged.
                  try (Query query = new Query(connection, Farm.FarmSummaryView.class)) {
                     for(Iterator<Farm.FarmSummaryView> iterator =
                          query.iterator(); iterator.hasNext();) {
                        Farm.FarmSummaryView temp = iterator.next();
                        // Only the farm's name is kept; the privilege test below matches health
                        // entries against these names.
                        tempfarmNamesList.add(temp.getData().name);
                     }
                  } catch (InsufficientPermission ex) {
                  }
                  // This query runs with the shared query controls, unlike the summary-view query
                  // above.
                  try (Query query =
                          new Query(connection,  FarmHealth.FarmHealthInfo.class, null, Util.getQueryControls())) {
                     // Each health entry becomes one farm bean with its RDS servers nested under
                     // it.
                     for(Iterator<FarmHealth.FarmHealthInfo> iterator =
                          query.iterator(); iterator.hasNext();) {
                        FarmHealth.FarmHealthInfo temp = iterator.next();
                        DashboardRDSFarmsDataBean farm = new DashboardRDSFarmsDataBean();
                        // The event type tells the UI to open farm details when the row is chosen.
                        farm.setEventType(DashboardActionType.VIEW_FARM_DETAILS);
                        // The reference id is the farm name; the real farm id is stored separately
                        // below.
                        farm.setRefId(temp.getName());
                        farm.setStatusInfo(Util.getLocalizedFarmHealth(temp.getHealth()));
                        farm.setName(temp.getName());
                  
                        // The match is an exact, case-sensitive string comparison. A farm named
                        // "Farm1" in the summary view does not privilege a health entry named
                        // "farm1".
                        if(tempfarmNamesList.contains(temp.getName())) {
                           farm.setPrivileged(true);
                        } else {
                           farm.setPrivileged(false);
                        }
                        // Both the raw health value and the localized text are kept, so the UI has
                        // a value to sort or color by and text to show.
                        farm.setStatus(temp.getHealth());
                        farm.setFarmId(temp.getId().getId());
                  
                        FarmHealth.RDSServerHealthInfo[] rdsServerHealthinfo = null;
                        List<RDSServer> HostList = new ArrayList<RDSServer>();
                        // A farm with no server health array gets an empty server list rather than
                        // null.
                        if ((rdsServerHealthinfo = temp.getRdsServerHealth()) != null) {
                           for (FarmHealth.RDSServerHealthInfo serverhealth : rdsServerHealthinfo) {
                              RDSServer rdshost = new RDSServer();
                              rdshost.setName(serverhealth.getName());
                              rdshost.setStatus(serverhealth.getHealth());
                              rdshost.setId(serverhealth.getId().getId());
                              // The localized host text is built from both the health value and
                              // the missing-application list, so a host missing applications can
                              // read differently from one that is not.
                              rdshost.setStatusInfo(Util.getLocalizedRDSHostHealth(serverhealth.getHealth(),
                                    serverhealth.getMissingApplications()));
                              // Hosts take their farm's privilege; no privilege is looked up per
                              // host.
                              rdshost.setPrivileged(farm.isPrivileged()); 
                              List<MissingApplicationInfoWrapper> appwrapperArray = new ArrayList<MissingApplicationInfoWrapper>();

                               // With no missing applications the host carries an empty list.
                               if ( serverhealth.getMissingApplications() != null ) {
                                   for (FarmHealth.MissingApplicationInfo missapp : serverhealth.getMissingApplications()) {
                                       MissingApplicationInfoWrapper app = new MissingApplicationInfoWrapper();
                                       app.setApplicationId(missapp.getId());
                                       app.setName(missapp.getName());
                                       app.setExecutablePath(missapp.getExecutablePath());
                                       appwrapperArray.add(app);
                                   }
                               }
                              rdshost.setMissingApplications(appwrapperArray);
                              // The event type tells the UI to open the RDS server view for this
                              // host.
                              rdshost.setEventType(DashboardActionType.VIEW_RDS_SERVER);

                              HostList.add(rdshost);
                           }
                        }
                        farm.setServers(HostList);
                        rdsFarmsList.add(farm);
                     }
                     // Set only after every farm has been read. If the health query fails part
                     // way, the catch below logs it and no farm data is set at all.
                     dashboardSummaryObj.setRdsFarmsData(rdsFarmsList);
                  }
               } catch (Exception e) {
                  // Any failure in either farm query other than the swallowed
                  // InsufficientPermission lands here. The summary continues without farm data
                  // rather than failing as a whole.
                  logger.error(Util.getNonLocalizedString("FetchFarmHealthInfoFailed"), e);
               }

               // The View heading appears when at least one connection-side group has members or a
               // database server is configured.
               if (connectionServerDataList.size() > 0 ||
                   dbServerMonitorData != null      ||
                   securityServerDataList.size() > 0 ||
                   sviServerDataList.size() > 0 ||
                   transferServerServiceList.size() > 0 ||
                   gatewayDataList.size() > 0 ) {
                  // The title sits in a single-quoted attribute, so it is XML-escaped; a quote or
                  // ampersand in a localized title cannot break the markup.
                  overallComponentStatusXml = overallComponentStatusXml + "<components title=\'" +
                     StringEscapeUtils.escapeXml10(Util.getString("ViewComponents")) +
                     "\'/>";
               }
               
               // Counts farms collected in this call, not the summary's component lists.
               if (rdsFarmsList.size() > 0 ) {
                  // For example, with two farms read before any failure, this heading appears even
                  // though an error later stopped the farm data from being set.
                  overallComponentStatusXml = overallComponentStatusXml + "<components title=\'" + 
                                            StringEscapeUtils.escapeXml10(Util.getString("RDSFarms")) +
                                            "\'/>";
               }
               
               // The VC heading appears when any datastore, ESX host or VC server is reported.
               if (datastoreServiceList.size() > 0 ||
                   esxDataList.size() > 0         ||
                   vcServerDataList.size() > 0) {
                  overallComponentStatusXml = overallComponentStatusXml + "<components title=\'" +
                     StringEscapeUtils.escapeXml10(Util.getString("VCComponents")) +
                     "\'/>";
               }
               
               // The Other heading covers domains and SAML authenticators. For example, with
               // connection servers and domains only, the string becomes "<list>", then the View
               // heading entry, then the Other heading entry, then "</list>".
               if (domainServiceList.size() > 0 ||
                   samlServiceList.size() > 0) {
                  overallComponentStatusXml = overallComponentStatusXml + "<components title=\'" +
                     StringEscapeUtils.escapeXml10(Util.getString("OtherComponents")) +
                     "\'/>";
               }

               // Each connection server becomes a bean holding only its id, name and raw status.
               // The full record is read later through getConnectionServerDetail with that id.
               if (connectionServerDataList != null) {
                  List<DashboardConnectionServerBean> connectionServerList = new ArrayList<DashboardConnectionServerBean>();
                  for (int i = 0; i < connectionServerDataList.size(); i++) {
                     DashboardConnectionServerBean connectionServerObj = new DashboardConnectionServerBean();
                     connectionServerObj.setId(connectionServerDataList.get(i).getId());
                     connectionServerObj.setName(connectionServerDataList.get(i).getName());
                     // Status is sent as the enum name, such as GREEN or RED, not as localized
                     // text.
                     connectionServerObj.setStatus(connectionServerDataList.get(i).getStatus().name());
                     connectionServerList.add(connectionServerObj);
                  }
                  dashboardSummaryObj.setConnectionServerData(connectionServerList);
              }

               // The database is a single entry, not a list, and is set only when the summary
               // reports one.
               if (dbServerMonitorData != null) {
                  DashboardDatabaseBean dbServerBeanObj = new DashboardDatabaseBean();
                  dbServerBeanObj.setId(dbServerMonitorData.getId());
                  dbServerBeanObj.setName(dbServerMonitorData.getName());
                  dbServerBeanObj.setStatus(dbServerMonitorData.getStatus().name());
                  dashboardSummaryObj.setDbServerBean(dbServerBeanObj);
               }

               // Domain rows carry id, name and raw status. Trust details are read later through
               // getDomainServerDetail.
               if (domainServiceList != null) {
                  List<DashboardDomainDataBean> domainDataList = new ArrayList<DashboardDomainDataBean>();
                  for (int i = 0; i < domainServiceList.size(); i++) {
                     DashboardDomainDataBean domainData = new DashboardDomainDataBean();
                     domainData.setId(domainServiceList.get(i).getId());
                     domainData.setName(domainServiceList.get(i).getName());
                     domainData.setStatus(domainServiceList.get(i).getStatus().name());
                     domainDataList.add(domainData);
                  }
                  dashboardSummaryObj.setDomainData(domainDataList);
               }
               // SAML authenticator rows carry id, name and raw status for the summary grid.
               if (samlServiceList != null) {
                  List<DashboardSAMLAuthDataBean> samlDataList = new ArrayList<DashboardSAMLAuthDataBean>();
                  for (int i = 0; i < samlServiceList.size(); i++) {
                      DashboardSAMLAuthDataBean samlData = new DashboardSAMLAuthDataBean();
                      samlData.setId(samlServiceList.get(i).getId());
                      samlData.setName(samlServiceList.get(i).getName());
                      samlData.setStatus(samlServiceList.get(i).getStatus().name());
                      samlDataList.add(samlData);
                  }
                  dashboardSummaryObj.setSamlData(samlDataList);
               }

               // ESX rows also carry the VC id, which getEsxServerDetail needs together with the
               // host id.
               if (esxDataList != null) {
                  List<ESXDataBean> esxDataList1 = new ArrayList<ESXDataBean>();
                  for (int i = 0; i < esxDataList.size(); i++) {
                     ESXDataBean esxData = new ESXDataBean();
                     esxData.setId(esxDataList.get(i).getId());
                     esxData.setName(esxDataList.get(i).getName());
                     esxData.setStatus(esxDataList.get(i).getStatus().name());
                     // Without the VC id, a later detail lookup could not tell apart hosts with
                     // the same id under different VCs.
                     esxData.setVcId(esxDataList.get(i).getVcId());
                     esxDataList1.add(esxData);
                  }
                  dashboardSummaryObj.setEsxData(esxDataList1);
               }

               
               // Security server rows carry id, name and raw status. The version, certificate and
               // IPsec details come from getSecurityServerDetail.
               if (securityServerDataList != null) {
                  List<SecurityServerDataBean> securityServerDataList1 = new ArrayList<SecurityServerDataBean>();
                  for (int i = 0; i < securityServerDataList.size(); i++) {
                     SecurityServerDataBean securityServerData = new SecurityServerDataBean();
                     securityServerData.setId(securityServerDataList.get(i).getId());
                     securityServerData.setName(securityServerDataList.get(i).getName());
                     securityServerData.setStatus(securityServerDataList.get(i).getStatus().name());
                     securityServerDataList1.add(securityServerData);
                  }
                  dashboardSummaryObj.setSecurityServerData(securityServerDataList1);
               }

               // The lambda adds to a list declared just above, which stays effectively final as
               // Java requires.
               if (gatewayDataList != null) {
                  ArrayList<GatewayDataBean> gatewayDataList1 = new ArrayList<GatewayDataBean>();
                  gatewayDataList.forEach(item -> {
                     GatewayDataBean bean = new GatewayDataBean();
                     bean.setId(item.getId());
                     bean.setStatus(item.getStatus().name());
                     bean.setName(item.getName());
                     gatewayDataList1.add(bean);
                  });
                  dashboardSummaryObj.setGatewayData(gatewayDataList1);
               }

               // View Composer rows carry id, name and raw status for the summary grid.
               if (sviServerDataList != null) {
                  List<DashboardSVIDataBean> sviServerDataList1 = new ArrayList<DashboardSVIDataBean>();
                  for (int i = 0; i < sviServerDataList.size(); i++) {
                     DashboardSVIDataBean sviServerData = new DashboardSVIDataBean();
                     sviServerData.setId(sviServerDataList.get(i).getId());
                     sviServerData.setName(sviServerDataList.get(i).getName());
                     sviServerData.setStatus(sviServerDataList.get(i).getStatus().name());
                     sviServerDataList1.add(sviServerData);
                  }
                  dashboardSummaryObj.setSviData(sviServerDataList1);
               }
               // Transfer server rows carry id, name and raw status for the summary grid.
               if (transferServerServiceList != null) {
                  List<DashboardTransferDataBean> tranferServerDataList = new ArrayList<DashboardTransferDataBean>();
                  for (int i = 0; i < transferServerServiceList.size(); i++) {
                     DashboardTransferDataBean transferServerData = new DashboardTransferDataBean();
                     transferServerData.setId(transferServerServiceList.get(i).getId());
                     transferServerData.setName(transferServerServiceList.get(i).getName());
                     transferServerData.setStatus(transferServerServiceList.get(i).getStatus().name());
                     tranferServerDataList.add(transferServerData);
                  }
                  dashboardSummaryObj.setTransferData(tranferServerDataList);
               }
               if (vcServerDataList != null) {
                  List<DashboardVCServerDataBean> vcServerDataList1 = new ArrayList<DashboardVCServerDataBean>();
                  for (int i = 0; i < vcServerDataList.size(); i++) {
                      DashboardVCServerDataBean vcServerData = new DashboardVCServerDataBean();
                      vcServerData.setId(vcServerDataList.get(i).getId());
                      // The name is trimmed before display. When it is null, the bean's name stays
                      // unset while id and status are still filled.
                      String name = vcServerDataList.get(i).getName();
                      if (name != null) {
                          // Keeps everything before the last "/", so "abc/def" becomes "abc". A
                          // name without a null check on the separator is used as given.
                          vcServerData.setName(name.substring(0, name.lastIndexOf("/")));
                      }
                      vcServerData.setStatus(vcServerDataList.get(i).getStatus().name());
                     vcServerDataList1.add(vcServerData);
                  }
                  dashboardSummaryObj.setVcServerData(vcServerDataList1);
               }

               // These status rows are separate from the datastore usage list built earlier. They
               // carry status and VC id but no sizes, and the VC id is what
               // getDashboardDatastoreDetail needs.
               if (datastoreServiceList != null) {
                  List<DashboardDatastoreBean> datastoreServiceList1 = new ArrayList<DashboardDatastoreBean>();
                  for (int i = 0; i < datastoreServiceList.size(); i++) {
                     DashboardDatastoreBean datastoreServiceData = new DashboardDatastoreBean();
                     datastoreServiceData.setId(datastoreServiceList.get(i).getId());
                     datastoreServiceData.setName(datastoreServiceList.get(i).getName());
                     datastoreServiceData.setStatus(datastoreServiceList.get(i).getStatus().name());
                     datastoreServiceData.setVcId(datastoreServiceList.get(i).getVcId());
                     datastoreServiceList1.add(datastoreServiceData);
                  }
                  dashboardSummaryObj.setDatastoreData(datastoreServiceList1);
               }

               // The closing tag is appended last, after all groups, so every heading entry falls
               // inside the list.
               overallComponentStatusXml = overallComponentStatusXml + "</list>";
               // The heading string is set whether or not any group had members.
               dashboardSummaryObj.setComponentStatus(overallComponentStatusXml);
               try {
                  // Null when federation is off or the admin lacks view privilege; the wrapper
                  // then carries no federation health.
                  dashboardSummaryObj.setFederationHealth(getFederationHealth());
               } catch (InvalidState invalidState) {
                  logger.error(Util.getNonLocalizedString("FederationInvalidState"), invalidState);
                  // The InvalidState is logged with its cause, and the caller gets only a
                  // localized error. Nothing built so far is returned.
                  throw new FlexRemoteException(Util.getString("FederationInvalidStateError"));
               }
            }
            
            // Read whether or not component status was available. Only enabled connectors are
            // listed, and the list is set only when at least one connector was built.
            CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo[] certSSOHealthdata = DashboardSummaryBeanHelper.getCertSSOHealthdata();
            // A null or empty connector array leaves the certificate SSO list unset.
            if (certSSOHealthdata != null && certSSOHealthdata.length > 0) {
               List<DashboardCertSsoConnectorBean> certSsoList = new ArrayList<DashboardCertSsoConnectorBean>();
               for (CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo data : certSSOHealthdata) {
                  // Disabled connectors are skipped without a bean.
                  if(data.isEnabled()) {
                     try {
                        DashboardCertSsoConnectorBean certSso = new DashboardCertSsoConnectorBean();
                        certSso.setId(data.getId().getId());
                        certSso.setName(data.getData().getDomainHealth().getDnsName());
                        // The summary row takes the connector's overall state, whereas
                        // getCertSSODetail shows the domain state.
                        certSso.setStatus(DashboardSummaryBeanHelper.getOverallState(data.getData().getOverallState()));
                        certSsoList.add(certSso);
                     } catch (Exception e) {
                        // A failure on one connector is logged and skips only that connector; the
                        // others are still listed.
                        logger.error(Util.getNonLocalizedString("CERTSSO_HEALTH_INFO_FAILED"), e);
                     }
                  }
               }
               if (certSsoList.size() > 0) {
                 dashboardSummaryObj.setCertSSOData(certSsoList);
               }
            }
         }
         // The wrapper is returned even when the summary was null, in which case nothing is set on
         // it.
         return dashboardSummaryObj;
      }
      return null;
   }

   /**
    * Returns null when the manager has no detail for the id. The bean's id is not set here; only
    * name, status, message and trust relationship are copied.
    */
   @Override
   public DashboardDomainDataBean getDomainServerDetail(String id) {
      DomainServerDetail domainServerDetail = manager.getDomainServerDetail(vdiContext, id);
      DashboardDomainDataBean dashboardDomainDataObj = null;
      if (domainServerDetail != null) {
         dashboardDomainDataObj = new DashboardDomainDataBean();
         AdminServiceMonitor.ServiceMonitorData serviceStatus = domainServerDetail.getStatus();
         if (serviceStatus != null) {
            dashboardDomainDataObj.setName(serviceStatus.getName());
            // A null status leaves the bean's status unset instead of throwing.
            if (serviceStatus.getStatus() != null) {
               dashboardDomainDataObj.setStatus(serviceStatus.getStatus().name());
            }
         }
         // Message and trust relationship are copied even when the status record is missing.
         dashboardDomainDataObj.setMessage(domainServerDetail.getMessage());
         dashboardDomainDataObj.setTrustRelationship(domainServerDetail.getTrustRelationship());
      }
      return dashboardDomainDataObj;
   }
   
   /**
    * Returns null when the manager has no detail for the id. Certificate dates are formatted, and
    * absent dates become empty strings.
    */
   @Override
   public DashboardSAMLAuthDataBean getSAMLAuthenticatorDetail(String id) throws ADAMServerException {
      SAMLAuthenticatorDetail samlAuthenticatorDetail = manager.getSAMLAuthenticatorDetail(vdiContext, id);
      DashboardSAMLAuthDataBean samlAuthDataBeanObj = null;
      if(samlAuthenticatorDetail != null)
      {
          samlAuthDataBeanObj = new DashboardSAMLAuthDataBean();
          // A missing status record leaves name and status unset while the certificate fields
          // below are still filled.
          AdminServiceMonitor.ServiceMonitorData serviceStatus = samlAuthenticatorDetail.getStatus();
          if(serviceStatus != null)
          {
              samlAuthDataBeanObj.setName(serviceStatus.getName());
              if(serviceStatus.getStatus() != null)
              {
                  samlAuthDataBeanObj.setStatus(serviceStatus.getStatus().name());
              }
          }
          samlAuthDataBeanObj.setMessage(samlAuthenticatorDetail.getMessage());
          // The certificate flags and reason list are copied as the monitor reported them.
          samlAuthDataBeanObj.setCertValid(samlAuthenticatorDetail.getCertValid());
          samlAuthDataBeanObj.setCertThumbprintMatched(samlAuthenticatorDetail.getCertThumbprintMatched());
          samlAuthDataBeanObj.setCertInvalidReason(samlAuthenticatorDetail.getCertInvalidReasons());
          samlAuthDataBeanObj.setCertExpiryClose(samlAuthenticatorDetail.getCertAboutToExpire());
          // The authenticator record itself is passed through to the bean.
          samlAuthDataBeanObj.setSamlAuth(samlAuthenticatorDetail.getSamlAuthenticator());
          Date certStart = samlAuthenticatorDetail.getCertStartAsDate();
          if (certStart != null) {
             // Formats with the DateFormat styles SHORT and MEDIUM; every detail method in this
             // class uses the same pair.
             samlAuthDataBeanObj.setCertStart(Util.getLocalizedDateString(certStart, DateFormat.SHORT, DateFormat.MEDIUM));
          } else {
             samlAuthDataBeanObj.setCertStart("");
          }
          Date certExpiry = samlAuthenticatorDetail.getCertExpiryAsDate();
          if (certExpiry != null) {
             samlAuthDataBeanObj.setCertExpiry(Util.getLocalizedDateString(certExpiry, DateFormat.SHORT, DateFormat.MEDIUM));
          } else {
             samlAuthDataBeanObj.setCertExpiry("");
          }
          // Without an expiry date the certificate is reported as not expired. Unlike the VC,
          // composer and server lookups, no effective-in-future flag or overall certificate status
          // is set here.
          Boolean expired = Boolean.FALSE;
          if (certExpiry != null) {
              // Expiry is compared with the current time on each call, not with the time the
              // monitor sampled the certificate.
              expired = certExpiry.before(new Date());
          }
          samlAuthDataBeanObj.setCertExpired(expired);     
      }
      return samlAuthDataBeanObj;

   }
   
   /**
    * Returns null when the manager has no detail for this host and VC pair.
    */
   @Override
   public ESXDataBean getEsxServerDetail(String id, String vcId) {
      EsxServerDetail esxServiceDetail = manager.getEsxServerDetail(vdiContext, id, vcId);
      ESXDataBean esxDataBeanobj = null;
      if (esxServiceDetail != null) {
         esxDataBeanobj = new ESXDataBean();
         // A missing status record leaves name and status unset; the version and count fields
         // below are still copied.
         AdminServiceMonitor.ServiceMonitorData serviceStatus = esxServiceDetail.getStatus();
         if (serviceStatus != null) {
            esxDataBeanobj.setName(serviceStatus.getName());
            if (serviceStatus.getStatus() != null) {
               esxDataBeanobj.setStatus(serviceStatus.getStatus().name());
            }
         }
         // Version, cluster, desktop count, API version and the supported vGPU types are copied as
         // reported.
         esxDataBeanobj.setVersion(esxServiceDetail.getVersion());
         esxDataBeanobj.setClusterName(esxServiceDetail.getClusterName());
         esxDataBeanobj.setDesktopCount(esxServiceDetail.getDesktopCount());
         esxDataBeanobj.setApiVersion(esxServiceDetail.getApiVersion());
         esxDataBeanobj.setSupportedGRIDvGPUTypes(esxServiceDetail.getSupportedGRIDvGPUTypes());
         // The VC name is set only when the detail carries a VC with a URL; otherwise it stays
         // unset.
         if (esxServiceDetail.getVc() != null) {
             String vcIpAddress = esxServiceDetail.getVc().getUrl();
             if (vcIpAddress != null) {
                 try {
                     // The VC URL may have no scheme; this call is asked to accept one, and only
                     // the host part is shown. If parsing fails for any reason, the raw URL is
                     // shown instead.
                     String hostName = NetworkAddressUtil.getHostStringFromURI(NetworkAddressUtil.getURIWithOptionalScheme(vcIpAddress, "dummy"));
                     esxDataBeanobj.setVirtualCenterName(hostName);
                 } catch (Exception ex) {
                     // Any parse failure falls back to the raw URL, so the field is never left
                     // empty once a URL exists.
                     esxDataBeanobj.setVirtualCenterName(vcIpAddress);
                 }
             }
         }
         // The monitor message is copied whatever the status or VC fields held.
         esxDataBeanobj.setMessage(esxServiceDetail.getMessage());
      }
      return esxDataBeanobj;
   }

   /**
    * Returns null when the manager has no detail for the id. Unlike the summary list, the status
    * here is a derived string that also reflects the certificate flags.
    */
   @Override
   public DashboardVCServerDataBean getVcServerDetail(String id) throws ADAMServerException {
      VirtualCenterServerDetail virtualServerDetail = manager.getVcServerDetail(vdiContext, id);
      DashboardVCServerDataBean dashboardVcDataObj = null;
      if (virtualServerDetail != null) {
         dashboardVcDataObj = new DashboardVCServerDataBean();
         AdminServiceMonitor.ServiceMonitorData vcServerMonitorData = virtualServerDetail.getStatus();
         if (vcServerMonitorData != null) {
             String name = vcServerMonitorData.getName();
             // A null name leaves the bean's name unset.
             if (name != null) {
                 // Same trimming as the summary list: everything before the last "/".
                 dashboardVcDataObj.setName(name.substring(0, name
                         .lastIndexOf("/")));
             }             
            if (vcServerMonitorData.getStatus() != null) {
               // Combines the monitor status with certificate presence, validity, near expiry and
               // thumbprint match into one display status.
               String status = Util.getServerStatus(vcServerMonitorData.getStatus(), 
                                                    virtualServerDetail.getCertPresent(), 
                                                    virtualServerDetail.getCertValid(), 
                                                    virtualServerDetail.getCertAboutToExpire(), 
                                                    virtualServerDetail.getCertThumbprintMatched());
               dashboardVcDataObj.setStatus(status);
            }
         }
         dashboardVcDataObj.setDesktopCount(virtualServerDetail.getDesktopCount());
         dashboardVcDataObj.setPoolCount(virtualServerDetail.getPoolCount());
         dashboardVcDataObj.setVersion(virtualServerDetail.getVersion());
         if (virtualServerDetail.getVc() != null) {
            // The View Composer flag is read only when the detail carries its VC record.
            dashboardVcDataObj.setUseSVI(virtualServerDetail.getVc().isUseSVI());
         }
         dashboardVcDataObj.setMessage(virtualServerDetail.getMessage());
         dashboardVcDataObj.setApiVersion(virtualServerDetail.getApiVersion());

         // The raw certificate flags are stored beside the combined status so the UI can show each
         // one.
         dashboardVcDataObj.setCertPresent(virtualServerDetail.getCertPresent());
         dashboardVcDataObj.setCertValid(virtualServerDetail.getCertValid());

         Date certStart = virtualServerDetail.getCertStartAsDate();
         if (certStart != null) {
            // A missing start date becomes an empty string rather than null.
            dashboardVcDataObj.setCertStart(Util.getLocalizedDateString(certStart, DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            dashboardVcDataObj.setCertStart("");
         }
         Date certExpiry = virtualServerDetail.getCertExpiryAsDate();
         if (certExpiry != null) {
            dashboardVcDataObj.setCertExpiry(Util.getLocalizedDateString(certExpiry, DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            dashboardVcDataObj.setCertExpiry("");
         }

         dashboardVcDataObj.setCertThumbprintMatched(virtualServerDetail.getCertThumbprintMatched());
         dashboardVcDataObj.setCertExpiryClose(virtualServerDetail.getCertAboutToExpire());

         // Compared with the time of this call; a certificate with no expiry date counts as not
         // expired.
         Boolean expired = Boolean.FALSE;
         if (certExpiry != null) {
            expired = certExpiry.before(new Date());
         }
         dashboardVcDataObj.setCertExpired(expired);

         // A start date later than now marks a certificate that is not yet valid. Both this flag
         // and the expired flag feed the overall certificate status below.
         Boolean effectiveInFuture = Boolean.FALSE;
         if (certStart != null) {
            effectiveInFuture = certStart.after(new Date());
         }
         dashboardVcDataObj.setCertEffectiveInFuture(effectiveInFuture);

        // Presence is passed negated, so the last argument is true when no certificate exists. For
        // example, a present, valid, current certificate not near expiry passes true, false,
        // false, false, false.
        dashboardVcDataObj.setCertStatus(Util.getUiCertStatus(virtualServerDetail.getCertValid(),
                 expired,
                 effectiveInFuture,
                 virtualServerDetail.getCertAboutToExpire(),
                 !virtualServerDetail.getCertPresent()));
      }
      return dashboardVcDataObj;
   }

   /**
    * Returns null when there is no database detail. Unlike the other lookups it takes a fresh
    * default context and releases it in the finally block, so the context is released whether the
    * manager returns or throws.
    */
   @Override
    public DashboardDatabaseBean getDatabaseServerDetail() throws ADAMServerException {
        VDIContext context = null;
        try {
            context = VDIContext.getDefaultContext();
            // The captured context field is not used for this lookup.
            DatabaseServerDetail databaseServerDetail = manager.getDatabaseServerDetail(context);
            DashboardDatabaseBean dashboardDatabaseObj = null;
            if (databaseServerDetail != null) {
                dashboardDatabaseObj = new DashboardDatabaseBean();
                AdminServiceMonitor.ServiceMonitorData dbServerMonitorData = databaseServerDetail.getStatus();
                // A missing status record leaves name and status unset; the configuration and
                // counts below are still copied.
                if (dbServerMonitorData != null) {
                    dashboardDatabaseObj.setName(dbServerMonitorData.getName());
                    if (dbServerMonitorData.getStatus() != null) {
                        dashboardDatabaseObj.setStatus(dbServerMonitorData.getStatus().name());
                    }
                }
                EventsDatabase eventDatabase = databaseServerDetail.getDatabaseConfig();
                // Connection settings are copied only when a database configuration exists.
                if (eventDatabase != null) {
                    dashboardDatabaseObj.setHostname(eventDatabase.getHostname());
                    dashboardDatabaseObj.setPort(eventDatabase.getPort());
                    dashboardDatabaseObj.setUserName(eventDatabase.getUsername());
                    dashboardDatabaseObj.setTablePrefix(eventDatabase.getTablePrefix());
                    // Only whether a password is set is reported, as a localized Yes or No; the
                    // password value is never copied to the bean.
                    if (eventDatabase.getPassword() == null || "".equals(eventDatabase.getPassword())) {
                        dashboardDatabaseObj.setPasswordSupplied(Util.getString("No"));
                    } else {
                        dashboardDatabaseObj.setPasswordSupplied(Util.getString("Yes"));
                    }
                }
                // Both the admin event count and the total recorded count are copied, as two
                // separate figures.
                dashboardDatabaseObj.setEventsCount(databaseServerDetail.getAdminEventCount());

                dashboardDatabaseObj.setNumberOfEventsRecorded(databaseServerDetail.getTotalEventCount());

                // The monitor message is copied last, whatever else was found.
                dashboardDatabaseObj.setMessage(databaseServerDetail.getMessage());
            }
            return dashboardDatabaseObj;
        } finally {
            VDIContext.release(context);
        }

    }

   /**
    * Returns null when the manager has no detail for the id. Unlike most detail lookups here, the
    * bean's id is copied from the status record.
    */
   @Override
   public DashboardSVIDataBean getViewComposerServerDetail(String id) throws ADAMServerException {
      ViewComposerServerDetail sviServerDetail = manager.getSviServerDetail(vdiContext, id);
      DashboardSVIDataBean dashboardSviDataObj = null;
      if (sviServerDetail != null) {
         dashboardSviDataObj = new DashboardSVIDataBean();
         AdminServiceMonitor.ServiceMonitorData ComposerServerMonitorData = sviServerDetail.getStatus();
         if (ComposerServerMonitorData != null) {
            dashboardSviDataObj.setName(ComposerServerMonitorData.getName());
            dashboardSviDataObj.setId(ComposerServerMonitorData.getId());
            if (ComposerServerMonitorData.getStatus() != null) {
               // Status combines the monitor status with all four certificate flags, as for VC
               // servers.
               String status = Util.getServerStatus(ComposerServerMonitorData.getStatus(),
                                                    sviServerDetail.getCertPresent(),
                                                    sviServerDetail.getCertValid(),
                                                    sviServerDetail.getCertAboutToExpire(),
                                                    sviServerDetail.getCertThumbprintMatched());
               dashboardSviDataObj.setStatus(status);
            }
         }
         // The linked clone count, version and supported ESX and VC version bounds are copied as
         // reported.
         dashboardSviDataObj.setLinkedCloneCount(sviServerDetail.getLinkedCloneCount());
         dashboardSviDataObj.setVersion(sviServerDetail.getVersion());
         dashboardSviDataObj.setMaxEsxVersion(sviServerDetail.getMaxEsxVersion());
          dashboardSviDataObj.setMaxVcVersion(sviServerDetail.getMaxVcVersion());
         
         dashboardSviDataObj.setMinEsxVersion(sviServerDetail.getMinEsxVersion());
          dashboardSviDataObj.setMinVcVersion(sviServerDetail.getMinVcVersion());
          dashboardSviDataObj.setApiVersion(sviServerDetail.getApiVersion());
         
         dashboardSviDataObj.setMessage(sviServerDetail.getMessage());
         // The build number is stored separately from the version.
         dashboardSviDataObj.setBuildNumber(sviServerDetail.getBuildNumber());
         dashboardSviDataObj.setCertValid(sviServerDetail.getCertValid());

         Date certStart = sviServerDetail.getCertStartAsDate();
         if (certStart != null) {
            // A missing start or expiry date becomes an empty string.
            dashboardSviDataObj.setCertStart(Util.getLocalizedDateString(certStart, DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            dashboardSviDataObj.setCertStart("");
         }
         Date certExpiry = sviServerDetail.getCertExpiryAsDate();
         if (certExpiry != null) {
            dashboardSviDataObj.setCertExpiry(Util.getLocalizedDateString(certExpiry, DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            dashboardSviDataObj.setCertExpiry("");
         }
         dashboardSviDataObj.setCertThumbprintMatched(sviServerDetail.getCertThumbprintMatched());
         dashboardSviDataObj.setCertExpiryClose(sviServerDetail.getCertAboutToExpire());

         // Both date flags are measured against the current time on this call.
         Boolean expired = Boolean.FALSE;
         if (certExpiry != null) {
            expired = certExpiry.before(new Date());
         }
         dashboardSviDataObj.setCertExpired(expired);

         Boolean effectiveInFuture = Boolean.FALSE;
         if (certStart != null) {
            effectiveInFuture = certStart.after(new Date());
         }
         dashboardSviDataObj.setCertEffectiveInFuture(effectiveInFuture);
         dashboardSviDataObj.setCertPresent(sviServerDetail.getCertPresent());
         // Presence is passed negated, so the final argument is true when no certificate exists.
         dashboardSviDataObj.setCertStatus(Util.getUiCertStatus(sviServerDetail.getCertValid(),
                 expired,
                 effectiveInFuture,
                 sviServerDetail.getCertAboutToExpire(),
                 !sviServerDetail.getCertPresent()));
      }
      return dashboardSviDataObj;
   }

   @Override
   public DashboardTransferDataBean getTransferServerDetail(String id) {
      return null;
   }
   /**
    * Returns null when the manager has no detail for the id. The empty-name fallback, version
    * rule, message rule and IPsec mapping below are specific to security servers.
    */
   @Override
   public SecurityServerDataBean getSecurityServerDetail(String id) throws ADAMServerException {
      SecurityServerDetail securityServerDetail = manager.getSecurityServerDetail(vdiContext, id);
      SecurityServerDataBean securityServerDataObj = null;
      if (securityServerDetail != null) {
         securityServerDataObj = new SecurityServerDataBean();
         AdminServiceMonitor.ServiceMonitorData securityServerMonitorData = securityServerDetail.getStatus();
         if (securityServerMonitorData != null) {
            // An empty name is shown as the localized "Unknown"; any other name is used as given.
            if (securityServerMonitorData.getName().compareToIgnoreCase("") == 0) {
               securityServerDataObj.setName(Util.getString("Unknown"));
            } else {
               securityServerDataObj.setName(securityServerMonitorData.getName());
            }
            if (securityServerMonitorData.getStatus() != null) {
               // The thumbprint argument is fixed at FALSE here, whereas the connection, VC and
               // composer lookups pass the detail's own thumbprint flag.
               String status = Util.getServerStatus(securityServerMonitorData.getStatus(),
                                                    securityServerDetail.getCertPresent(),
                                                    securityServerDetail.getCertValid(),
                                                    securityServerDetail.getCertAboutToExpire(),
                                                    Boolean.FALSE);
               securityServerDataObj.setStatus(status);
            }
         }

         String msiVersion = securityServerDetail.getVersion();
         String buildNumber = securityServerDetail.getBuildNumber();
         // Version rules: no build number means the MSI version alone. A build number containing
         // "-" is taken as a full version. Otherwise both parts are joined, so "7.0" and "1234"
         // give "7.0-1234". If either part is empty, the version is "Unknown".
         if (buildNumber == null) {
            // For example, a null build number with MSI version "7.0" gives "7.0", and a build
            // number "7.0-1234" is used as is whatever the MSI version is.
            securityServerDataObj.setVersion(msiVersion);
         } else if (buildNumber.contains("-")) {
            securityServerDataObj.setVersion(buildNumber);
         } else if (msiVersion.compareTo("") != 0 &&
                    buildNumber.compareToIgnoreCase("") != 0) {
            securityServerDataObj.setVersion(msiVersion + "-" + buildNumber);
         } else {
            securityServerDataObj.setVersion(Util.getString("Unknown"));
         }
         // The message is assembled in a buffer so that either the monitor message or the list of
         // reasons fills it, never both.
         StringBuffer sb = new StringBuffer();
         // With no certificate, or a valid one, the monitor message is shown. Otherwise the
         // message lists one localized "<reason>.desc" text per invalid reason, each ending in a
         // newline.
         if (!securityServerDetail.getCertPresent() || securityServerDetail.getCertValid()) {
            String message = securityServerDetail.getMessage();
            if (message != null) {
               sb.append(message);
            }
         }
         else {
            List<CertValidationInfo.InvalidReason> reasons = securityServerDetail.getCertInvalidReasons();
            // The reason list is turned into an array, which Util.getCertValidationFailureReason
            // takes, and its returned text is appended before the final newline.
            sb.append(Util.getCertValidationFailureReason(
                reasons.toArray(new CertValidationInfo.InvalidReason[reasons.size()])));
            sb.append("\n");
         }
         securityServerDataObj.setMessage(sb.toString());
         // Validity and whether the certificate is the default one are stored alongside the
         // message.
         securityServerDataObj.setCertValid(securityServerDetail.getCertValid());
         securityServerDataObj.setCertDefault(securityServerDetail.isDefaultCert());

         Date certStart = securityServerDetail.getCertStartAsDate();
         if (certStart != null) {
            // A missing start or expiry date becomes an empty string.
            securityServerDataObj.setCertStart(Util.getLocalizedDateString(certStart, DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            securityServerDataObj.setCertStart("");
         }
         Date certExpiry = securityServerDetail.getCertExpiryAsDate();
         if (certExpiry != null) {
            securityServerDataObj.setCertExpiry(Util.getLocalizedDateString(certExpiry, DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            securityServerDataObj.setCertExpiry("");
         }
         securityServerDataObj.setCertExpiryClose(securityServerDetail.getCertAboutToExpire());

         // Expiry and future start are measured against the current time on this call.
         Boolean expired = Boolean.FALSE;
         if (certExpiry != null) {
            expired = certExpiry.before(new Date());
         }
         securityServerDataObj.setCertExpired(expired);
         Boolean effectiveInFuture = Boolean.FALSE;
         if (certStart != null) {
            effectiveInFuture = certStart.after(new Date());
         }
         securityServerDataObj.setCertEffectiveInFuture(effectiveInFuture);

         // Presence is passed negated, so the final argument is true when no certificate exists.
         securityServerDataObj.setCertStatus(Util.getUiCertStatus(securityServerDetail.getCertValid(),
                                                                  expired,
                                                                  effectiveInFuture,
                                                                  securityServerDetail.getCertAboutToExpire(),
                                                                  !securityServerDetail.getCertPresent()));
         // Stays "Unknown" when there is no IPsec status or when the status matches none of the
         // listed values.
         String ipsecStatus = Util.getString("Unknown");
         // Each of the five listed IPsec values maps to its own localized text.
         SGMonitor.IPsecStatus ipsecStatusObj = securityServerDetail.getIpSecRulesActiveStatus();
         if (ipsecStatusObj != null) {
             if (ipsecStatusObj.equals(SGMonitor.IPsecStatus.IPSEC_OK)) {
                 ipsecStatus = Util.getString("OK");
             } else if (ipsecStatusObj.equals(SGMonitor.IPsecStatus.IPSEC_NOT_IN_USE)) {
                 ipsecStatus = Util.getString("NotInUse");
             } else if (ipsecStatusObj.equals(SGMonitor.IPsecStatus.IPSEC_INACTIVE)) {
                 ipsecStatus = Util.getString("BothInactive");
             } else if (ipsecStatusObj.equals(SGMonitor.IPsecStatus.IPSEC_SS_INACTIVE)) {
                 ipsecStatus = Util.getString("SecurityServerInactive");
             } else if (ipsecStatusObj.equals(SGMonitor.IPsecStatus.IPSEC_CS_INACTIVE)) {
                 ipsecStatus =Util.getString("ConnectionServerInactive");
             }
         }

         securityServerDataObj.setIpsecStatus(ipsecStatus);
      }
      return securityServerDataObj;
   }

   /**
    * Returns null when the manager has no detail for the id. Status, certificate fields and
    * message follow the same rules as the security server, and LDAP replication and
    * unauthenticated access details are added.
    */
   @Override
   public DashboardConnectionServerBean getConnectionServerDetail(String id) throws ADAMServerException {
      ConnectionServerDetail connectionServerDetail = manager.getConnectionServerDetail(vdiContext, id);
      DashboardConnectionServerBean dashboardConnectionObj = null;
      if (connectionServerDetail != null) {
         dashboardConnectionObj = new DashboardConnectionServerBean();
         AdminServiceMonitor.ServiceMonitorData connectionMonitorData = connectionServerDetail.getStatus();
         if (connectionMonitorData != null) {
            // The monitor name is used both as the display name and as the DNS name.
            dashboardConnectionObj.setName(connectionMonitorData.getName());
            dashboardConnectionObj.setDnsName(connectionMonitorData.getName());
            if (connectionMonitorData.getStatus() != null) {
               // Status combines the monitor status with the certificate flags, including the
               // thumbprint match.
               String status = Util.getServerStatus(connectionMonitorData.getStatus(), 
                                                    connectionServerDetail.getCertPresent(),
                                                    connectionServerDetail.getCertValid(),
                                                    connectionServerDetail.getCertAboutToExpire(),
                                                    connectionServerDetail.getCertThumbprintMatched());
               dashboardConnectionObj.setStatus(status);
            }
         }
         StringBuffer sb = new StringBuffer();
         // Same message rule as the security server: the monitor message unless a present
         // certificate is invalid, in which case one described reason per line.
         if (!connectionServerDetail.getCertPresent() || connectionServerDetail.getCertValid()) {
            String message = connectionServerDetail.getMessage();
            if (message != null) {
               sb.append(message);
            }
         }
         else {
            List<CertValidationInfo.InvalidReason> reasons = connectionServerDetail.getCertInvalidReasons();
            sb.append(Util.getCertValidationFailureReason(
                reasons.toArray(new CertValidationInfo.InvalidReason[reasons.size()])));
            sb.append("\n");
         }
         dashboardConnectionObj.setMessage(sb.toString());
         // Version is copied as reported, with no build-number joining as done for security
         // servers.
         dashboardConnectionObj.setVersion(connectionServerDetail.getVersion());

         // The connection count and the per-component details are passed through unchanged.
         dashboardConnectionObj.setConnectionCount(connectionServerDetail.getConnectionCount());
         dashboardConnectionObj.setComponentDetails(connectionServerDetail.getComponentDetails());

         dashboardConnectionObj.setCertValid(connectionServerDetail.getCertValid());
         dashboardConnectionObj.setCertDefault(connectionServerDetail.isDefaultCert());

         Date certStart = connectionServerDetail.getCertStartAsDate();
         if (certStart != null) {
            // A missing start or expiry date becomes an empty string.
            dashboardConnectionObj.setCertStart(Util.getLocalizedDateString(certStart, DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            dashboardConnectionObj.setCertStart("");
         }
         Date certExpiry = connectionServerDetail.getCertExpiryAsDate();
         if (certExpiry != null) {
            dashboardConnectionObj.setCertExpiry(Util.getLocalizedDateString(certExpiry, DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            dashboardConnectionObj.setCertExpiry("");
         }
         dashboardConnectionObj.setCertThumbprintMatched(connectionServerDetail.getCertThumbprintMatched());
         dashboardConnectionObj.setCertExpiryClose(connectionServerDetail.getCertAboutToExpire());

         // Both date flags are measured against the current time on this call.
         Boolean expired = Boolean.FALSE;
         if (certExpiry != null) {
            expired = certExpiry.before(new Date());
         }
         dashboardConnectionObj.setCertExpired(expired);
         Boolean effectiveInFuture = Boolean.FALSE;
         if (certStart != null) {
            effectiveInFuture = certStart.after(new Date());
         }
         dashboardConnectionObj.setCertEffectiveInFuture(effectiveInFuture);
         // Presence is passed negated, so the final argument is true when no certificate exists.
         dashboardConnectionObj.setCertStatus(Util.getUiCertStatus(connectionServerDetail.getCertValid(),
                 expired,
                 effectiveInFuture,
                 connectionServerDetail.getCertAboutToExpire(),
                 !connectionServerDetail.getCertPresent()));
         LDAPInstanceReplicationInfo ldapInstanceReplicationInfo = connectionServerDetail.getLdapReplicationInfo();
         // Without replication info or a per-source list, no replication entries are added.
         if (ldapInstanceReplicationInfo != null && ldapInstanceReplicationInfo.getReplicationStatusBySrcList() != null) {
            List<ReplicationStatusFromSource> replicationStatusFromSourceList = ldapInstanceReplicationInfo.getReplicationStatusBySrcList();
            Iterator<ReplicationStatusFromSource> it = replicationStatusFromSourceList.iterator();
            while (it.hasNext()) {
               ReplicationStatusFromSource replicationStatusFromSource = it.next();
               // Replication status has two outcomes here: RED stays RED, and every other source
               // status is shown as GREEN.
               AdminMonitorStatus ldapStatus = AdminMonitorStatus.GREEN;
               if (replicationStatusFromSource.getStatus() == ReplicationStatus.RED) {
                  ldapStatus = AdminMonitorStatus.RED;
               }
               // One entry per source instance, in list order, keeping the source name and its
               // message. For example, two sources where only the second is RED give one GREEN and
               // one RED entry.
               dashboardConnectionObj.addReplicationStatusToList(
                                           new AdminLdapReplicationStatusDetails(ldapStatus,
                                                                                replicationStatusFromSource.getSrcInstanceName(),
                                                                                replicationStatusFromSource.getMessage()));
            }
         }
         // Whether unauthenticated access is allowed is read from the broker record.
         dashboardConnectionObj.setUnauthenticatedAccess(
                              connectionServerDetail.getBroker().isUnauthenticatedAccess());
         // The default unauthenticated user is stored as the name that Util.getNameForSid returns
         // for the broker's SID.
         dashboardConnectionObj.setDefaultUnauthenticatedUser(
                              Util.getNameForSid(connectionServerDetail.getBroker().getDefaultUnauthenticatedUser()));
      }
      return dashboardConnectionObj;
   }

   /**
    * Returns null when the manager has no detail for this datastore and VC pair. Sizes are
    * converted to whole GiB, and each pool using the datastore becomes one row.
    */
   @Override
   public DashboardDatastoreBean getDashboardDatastoreDetail(String id, String vcId) {
      DashboardDatastoreDetail dashboardDataStoreDetail = manager.getDashboardDatastoreDetail(vdiContext, id, vcId);
      DashboardDatastoreBean dashboardDataStoreObj = null;
      if (dashboardDataStoreDetail != null) {
         dashboardDataStoreObj = new DashboardDatastoreBean();
         VC vc = dashboardDataStoreDetail.getVc();
         // VC name and id are set only when the detail carries its VC record.
         if (vc != null) {
            dashboardDataStoreObj.setVcServerName(vc.getServerName());
            dashboardDataStoreObj.setVcId(vc.getId());
         }
         DashboardDatastoreUsage datastoreUsage = dashboardDataStoreDetail.getUsage();
         if (datastoreUsage != null) {
            dashboardDataStoreObj.setName(datastoreUsage.getName());
            dashboardDataStoreObj.setCapacity(bytesToGig(datastoreUsage.getCapacity()));
            dashboardDataStoreObj.setFreeSpace(bytesToGig(datastoreUsage.getFreeSpace()));
            // Used space is the difference of the two truncated values, not the truncation of the
            // byte difference. Capacity of 10.9 GiB becomes 10 and free space of 2.1 GiB becomes
            // 2, so used shows 8 though the real figure is 8.8.
            dashboardDataStoreObj.setUsedSpace(bytesToGig(datastoreUsage.getCapacity()) -
                                               bytesToGig(datastoreUsage.getFreeSpace()));
            dashboardDataStoreObj.setPath(datastoreUsage.getPath());
         }
         AdminServiceMonitor.ServiceMonitorData datastoreServiceData = dashboardDataStoreDetail.getStatus();
         // The id comes from the status record, so a missing status leaves the id unset.
         if (datastoreServiceData != null) {
            dashboardDataStoreObj.setId(datastoreServiceData.getId());
            if (datastoreServiceData.getStatus() != null) {
               dashboardDataStoreObj.setStatus(datastoreServiceData.getStatus().name());
            }

         }
         dashboardDataStoreObj.setVersion(dashboardDataStoreDetail.getVersion());
         List<DashboardDatastoreDetail.PoolUsage> dashboardDataStorePoolUsageList = dashboardDataStoreDetail.getPoolUsage();
         List<DatastorePoolsBean> datastorePoolsList = new ArrayList<DatastorePoolsBean>();
         // Each pool becomes one row. A pool entry without a pool object still gets a row with
         // only its usage figures.
         for (DashboardDatastoreDetail.PoolUsage poolUsage : dashboardDataStorePoolUsageList) {
            DatastorePoolsBean datastorePools = new DatastorePoolsBean();
            DesktopPool pool = poolUsage.getPool();
            if (pool != null) {
               datastorePools.setId(pool.getId());
               datastorePools.setName(pool.getDisplayName());
               if (pool.getType() != null) {
                  // A pool without a type keeps no type string.
                  datastorePools.setDataType(DesktopWrapper.getDesktopTypeString(pool.getType()));
               }
            }
            // Current usage and the space the pool may still add are each truncated to whole GiB.
            datastorePools.setCurrentUsage(bytesToGig(poolUsage.getUsedSpace()));
            datastorePools.setMaxAddRequired(bytesToGig(poolUsage.getPotentialSpaceNeeded()));
            List<DashboardDatastoreDetail.PoolDatastoreDetail> dsDetailList = poolUsage.getDatastores();
            for (DashboardDatastoreDetail.PoolDatastoreDetail poolDatastoreDetail : dsDetailList) {
               long freeSpace = poolDatastoreDetail.getFreeSpace();
               // Overwrites the detail object's free space in place, so after this loop the list
               // holds GiB, not bytes, and must not be converted again.
               poolDatastoreDetail.setFreeSpace(bytesToGig(freeSpace));
            }
            // The bean gets the same list object that the loop above changed, so it now holds
            // sizes in GiB.
            datastorePools.setDatastoreDetailList(dsDetailList);
            datastorePoolsList.add(datastorePools);
         }
         dashboardDataStoreObj.setDsPools(datastorePoolsList);
      }
      return dashboardDataStoreObj;
   }
   
   /**
    * Whole GiB, rounded down by integer division; 5,368,709,120 bytes gives 5 and 1,073,741,823
    * gives 0. The divisor 1,073,741,824 fits in an int, and dividing a long by it yields a long.
    */
   public static long bytesToGig(long bytes) {
      return bytes / (1024 * 1024 * 1024);
   }
   
   /**
    * Returns null unless federation is enabled and the admin has view privilege. Pod display names
    * come from the pod list, matched to health entries by pod id.
    */
   private FederationHealthTO getFederationHealth() {
      // Both checks must pass: federation must be in the ENABLED state and the captured context
      // must carry administrator view privilege.
      if (FederationState.ENABLED.equals(FederationStateProvider.getInstance().get()) && 
            Util.hasAdministratorViewPrivilege(vdiContext)) {
         FederationHealthTO podHealthStatus = new FederationHealthTO();
         List<PodHealthTO> podHealthTOList = new LinkedList<PodHealthTO>();
         Connection connection = ConnectionUtil.getConnection();
         // Health and pod information come from two separate services on one connection and are
         // joined below by pod id.
         PodHealth podHealthService = connection.get(PodHealth.class);
         Pod podService = connection.get(Pod.class);
         PodHealth.PodHealthInfo[] emptyList = {};
         PodHealth.PodHealthInfo[] pods = podHealthService.list();
         // Keyed by the pod id string, the same key the health loop below uses to find each pod's
         // record.
         Map<String, Pod.PodInfo> podInfoMap = new HashMap<String, Pod.PodInfo>();
         for (Pod.PodInfo podInfo : podService.list()) {
            String podId = podInfo.getId().getId();
            podInfoMap.put(podId, podInfo);
            // The local pod's name is set from the pod list itself, independent of whether that
            // pod reports any health.
            if (podInfo.isLocalPod()) {
               // If more than one pod is marked local, the last one in the list sets the name.
               podHealthStatus.setLocalPodName(podInfo.getDisplayName());
            }
         }
         // A null health array leaves the pod list empty, though the local pod name may still be
         // set.
         if (pods != null) {
            for (PodHealth.PodHealthInfo podHealthInfo : pods) {
               // Health entries are matched to pod info by id string; the display name is read
               // straight from the match.
               Pod.PodInfo podInfo = podInfoMap.get(podHealthInfo.getId().getId());
               PodHealthTO podHealthTO = new PodHealthTO();
               List<ConnectionServerHealthTO> connectionServerHealthTOList = new LinkedList<ConnectionServerHealthTO>();
               // The display name comes from the pod list, not from the health data.
               podHealthTO.setName(podInfo.getDisplayName());
               PodHealth.PodEndpointHealthData[] endpointHealthData = podHealthInfo.getData().getEndpointHealth();
               // Only pods that report at least one endpoint are listed
               if (endpointHealthData != null && endpointHealthData.length != 0) {
                  for (PodHealth.PodEndpointHealthData podEndpointHealth : endpointHealthData) {
                     ConnectionServerHealthTO connectionServerHealthTO = new ConnectionServerHealthTO();
                     // The endpoint state is copied unchanged, with no localization.
                     connectionServerHealthTO.setState(podEndpointHealth.state);
                     connectionServerHealthTO.setName(podEndpointHealth.endpointInfo.name);
                     connectionServerHealthTOList.add(connectionServerHealthTO);
                  }
                  podHealthTO.setConnectionServerList(connectionServerHealthTOList);
                  // Every pod with endpoints is added, the local pod included, since nothing here
                  // filters on isLocalPod.
                  podHealthTOList.add(podHealthTO);
               }
            }
         }
         // The federation object is returned with a list even when no pod qualified.
         podHealthStatus.setRemotePodList(podHealthTOList);
         return podHealthStatus;
      }
      return null;
   }

   /**
    * Scans the helper's connector health for the first id that matches, ignoring case, and builds
    * its detail bean. The result is null when there is no data or no match, and any failure while
    * building becomes a FlexRemoteException.
    */
   @Override
   public DashboardCertSsoConnectorBean getCertSSODetail(String id) {
      final CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo[] certSSOHealthdata = DashboardSummaryBeanHelper.getCertSSOHealthdata() ;
      if (certSSOHealthdata == null || certSSOHealthdata.length <= 0) {
         return null;
      }
      DashboardCertSsoConnectorBean certSsoConnectorBean = null;
      try {
         for (CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo certData : certSSOHealthdata) {
            // StringUtils.equalsIgnoreCase treats two nulls as equal, so a null id matches only a
            // connector whose id is also null.
            if(!StringUtils.equalsIgnoreCase(certData.getId().getId(), id)) {
               continue;
            }
            certSsoConnectorBean = new DashboardCertSsoConnectorBean();
            // The connector's name is its domain's DNS name.
            certSsoConnectorBean.setName(certData.getData().getDomainHealth().getDnsName());
            // The detail view shows the domain state, while the summary row uses the overall
            // state.
            certSsoConnectorBean.setStatus(
                  DashboardSummaryBeanHelper.getDomainState(certData.getData().getDomainHealth().getState()));
            List<CertSsoEnrollmentServerBean> esBeans = new ArrayList<CertSsoEnrollmentServerBean>();
            List<String> list = new ArrayList<String>();
            // When an enrollment server is unreachable, the domain, CA and template reasons for it are skipped
            boolean unreachablePrimaryEnrollementServer = false;
            boolean unreachableSecondaryEnrollementServer = false;
            // The primary enrollment server always gets a bean; the secondary is added only when
            // it reports health.
            CertSsoEnrollmentServerBean esBean = new CertSsoEnrollmentServerBean();
            esBean.setName(certData.getData().getPrimaryEnrollmentServerHealth().getDnsName());
            esBean.setStatus(
                  DashboardSummaryBeanHelper
                        .getEnrollmentServerState(certData.getData().getPrimaryEnrollmentServerHealth().getState()));
            esBeans.add(esBean);
            // Each reason is turned into a localized line through the "CERTSSO_ES_" key prefix and
            // tagged primary or secondary.
            if (certData.getData().getPrimaryEnrollmentServerHealth().getStateReasons() != null) {
               for (String stateReason : certData.getData()
                     .getPrimaryEnrollmentServerHealth().getStateReasons()) {
                  // The check ignores case, so "unreachable_on_pod" also sets the flag.
                  if(StringUtils.equalsIgnoreCase(stateReason, "UNREACHABLE_ON_POD")) {
                     unreachablePrimaryEnrollementServer = true;
                  }
                  // For example, the reason "UNREACHABLE_ON_POD" becomes the key
                  // "CERTSSO_ES_UNREACHABLE_ON_POD", rendered with the "primary" tag.
                  list.add(DashboardSummaryBeanHelper.
                        getEnrollmentServerHealthStateReasons("CERTSSO_ES_" + stateReason, "primary"));
               }
            }
            // The secondary enrollment server is optional; with none, only the primary appears and
            // its unreachable flag stays false.
            if(certData.getData().getSecondaryEnrollmentServerHealth() != null) {
               esBean = new CertSsoEnrollmentServerBean();
               esBean.setName(certData.getData().getSecondaryEnrollmentServerHealth().getDnsName());
               esBean.setStatus(
                     DashboardSummaryBeanHelper.
                           getEnrollmentServerState(certData.getData().getSecondaryEnrollmentServerHealth().getState()));
               esBeans.add(esBean);
               if (certData.getData().getSecondaryEnrollmentServerHealth().getStateReasons() != null) {
                  for (String stateReason : certData.getData()
                        .getSecondaryEnrollmentServerHealth().getStateReasons()) {
                     // Sets the secondary flag only, so primary domain, CA and template reasons
                     // are still reported.
                     if(StringUtils.equalsIgnoreCase(stateReason, "UNREACHABLE_ON_POD")) {
                        unreachableSecondaryEnrollementServer = true;
                     }
                     list.add(DashboardSummaryBeanHelper.
                           getEnrollmentServerHealthStateReasons("CERTSSO_ES_" + stateReason, "secondary"));
                  }
               }
            }
            // The enrollment server list holds one or two beans, primary first.
            certSsoConnectorBean.setEnrollmentServerList(esBeans);
            
            if(certData.getData().getDomainHealth() != null) {
               // Domain reasons for an enrollment server are dropped when that server was
               // unreachable, so only the reachability problem is reported for it.
               if (certData.getData().getDomainHealth().getPrimaryEnrollmentServerStateReasons() != null &&
                     !unreachablePrimaryEnrollementServer) {
                  for (String stateReason : certData.getData()
                        .getDomainHealth().getPrimaryEnrollmentServerStateReasons()) {
                     // Domain reasons use the "CERTSSO_DOMAIN_" key prefix and are rendered with
                     // the domain's DNS name.
                     list.add(DashboardSummaryBeanHelper.
                           getDomainHealthStateReasons("CERTSSO_DOMAIN_" + stateReason, "primary",
                                 certData.getData().getDomainHealth().getDnsName()));
                  }
               }
               if (certData.getData().getDomainHealth().getSecondaryEnrollmentServerStateReasons() != null &&
                     !unreachableSecondaryEnrollementServer) {
                  for (String stateReason : certData.getData()
                        .getDomainHealth().getSecondaryEnrollmentServerStateReasons()) {
                     list.add(DashboardSummaryBeanHelper.
                           getDomainHealthStateReasons("CERTSSO_DOMAIN_" + stateReason, "secondary",
                                 certData.getData().getDomainHealth().getDnsName()));
                  }
               }
            }

            List<CertSsoCertificateServerBean> certServerBeans = new ArrayList<CertSsoCertificateServerBean>();
            // Each certificate authority becomes one bean, and its reasons are added to the same
            // shared reason list.
            for (CertificateSSOConnectorHealth.CertificateServerHealthData certServer : certData.getData().getCertificateServerHealths()) {
               CertSsoCertificateServerBean csBean = new CertSsoCertificateServerBean();
               csBean.setName(certServer.getName());
               csBean.setStatus(DashboardSummaryBeanHelper.getCertificateServerState(certServer.getState()));
               certServerBeans.add(csBean);
               // The same suppression applies to certificate-authority reasons.
               if (certServer.getPrimaryEnrollmentServerStateReasons() != null && !unreachablePrimaryEnrollementServer) {
                  for (String stateReason : certServer.getPrimaryEnrollmentServerStateReasons()) {
                     list.add(DashboardSummaryBeanHelper.
                           getCertificateServerHealthStateReasons("CERTSSO_CA_" + stateReason, "primary", certServer.getName()));
                  }
               }
               if (certServer.getSecondaryEnrollmentServerStateReasons() != null && !unreachableSecondaryEnrollementServer) {
                  for (String stateReason : certServer.getSecondaryEnrollmentServerStateReasons()) {
                     list.add(DashboardSummaryBeanHelper.
                           getCertificateServerHealthStateReasons("CERTSSO_CA_" + stateReason, "secondary", certServer.getName()));
                  }
               }
            }
            certSsoConnectorBean.setCertificateServerList(certServerBeans);

            List<CertSsoTemplateBean> templateBeans = new ArrayList<CertSsoTemplateBean>();
            // A connector reports a single template, so the template list always holds exactly one
            // bean.
            CertSsoTemplateBean csBean = new CertSsoTemplateBean();
            CertificateSSOConnectorHealth.TemplateHealthData template = certData.getData().getTemplateHealth();
            csBean.setName(template.getName());
            csBean.setStatus(DashboardSummaryBeanHelper.getTemplateState(template.getState()));
            templateBeans.add(csBean);
            certSsoConnectorBean.setTemplateList(templateBeans);
            // The same suppression applies to template reasons.
            if (template.getPrimaryEnrollmentServerStateReasons() != null && !unreachablePrimaryEnrollementServer) {
               for (String stateReason : template.getPrimaryEnrollmentServerStateReasons()) {
                  // Template reasons use the "CERTSSO_TEMPLATE_" key prefix and are rendered with
                  // the template's name.
                  list.add(DashboardSummaryBeanHelper.
                        getTemplateHealthStateReasons("CERTSSO_TEMPLATE_" + stateReason, "primary", 
                              template.getName()));
               }
            }
            if (template.getSecondaryEnrollmentServerStateReasons() != null && !unreachableSecondaryEnrollementServer) {
               for (String stateReason : template.getSecondaryEnrollmentServerStateReasons()) {
                  list.add(DashboardSummaryBeanHelper.
                        getTemplateHealthStateReasons("CERTSSO_TEMPLATE_" + stateReason, "secondary",
                              template.getName()));
               }
            }
            // An empty reason list means nothing to report, so a single localized "OK" line is
            // shown.
            if (list.isEmpty()) {
               // A connector with no reasons from any source thus shows one localized "OK" line.
               list.add(Util.getString("OK") );
            }
            certSsoConnectorBean.setStatusSummaryList(list);
            // Stops at the first match, so duplicate ids are not merged.
            break;
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FederationInvalidState"), e);
         // Every failure while building is logged with its cause, and the caller gets the
         // localized certificate SSO failure message.
         throw new FlexRemoteException(Util.getString("CERTSSO_HEALTH_INFO_FAILED"));
      }
      // Still null when no connector id matched.
      return certSsoConnectorBean;
   }

   /**
    * Reads one gateway's health directly from the gateway health service and fills the bean. Blank
    * or missing fields show the localized "not available" text, and any failure becomes a
    * FlexRemoteException.
    */
   @Override
   public GatewayDataBean getGatewayDetail(String id) {
       try {
           // StringUtils.isBlank treats null, empty and whitespace-only ids alike.
           if (StringUtils.isBlank(id)) {
               logger.error("Gateway id is empty.");
               throw new FlexRemoteException(Util.getString("GatewayNameEmpty"));
           }
           GatewayHealth gatewayHealthObj = ConnectionUtil.getService(GatewayHealth.class);
           // The id string is wrapped in a gateway id object for the service lookup; a null result
           // gives a null bean.
           GatewayHealth.GatewayHealthInfo gatewayHealthInfo = gatewayHealthObj.get(new GatewayIdImpl(id));
           GatewayDataBean gatewayData = null;
           if (gatewayHealthInfo != null) {
               gatewayData = new GatewayDataBean();
               // A blank address shows the "not available" text.
               gatewayData.setIpAddress(StringUtils.isBlank(gatewayHealthInfo.getAddress()) ? 
                                           notAvailableText : gatewayHealthInfo.getAddress());
               // The gateway's name is used as the bean id.
               gatewayData.setId(gatewayHealthInfo.getName());
               if (gatewayHealthInfo.gatewayContacted) {
                  // Location is set only for a contacted gateway, from whether its zone is
                  // internal.
                  gatewayData.setLocation(gatewayHealthInfo.isGatewayZoneInternal() ? 
                        Util.getString("Internal") : Util.getString("External"));
                  String type = gatewayHealthInfo.getType();
                  // Only F5, AP and Unknown are mapped to localized text; any other type string is
                  // shown as received.
                  switch(type) {
                  case "F5":
                     type = Util.getString("F5");
                     break;
                  case "AP":
                     // For example, "AP" becomes the localized Unified Access Gateway text, and
                     // "Unknown" becomes "not available".
                     type = Util.getString("UnifiedAccessGateway");
                     break;
                  case "Unknown":
                     type = notAvailableText;
                     break;
                  }
                  gatewayData.setType(type);
                  // GRAY is only an initial value; each branch below replaces it.
                  String status = AdminMonitorStatus.GRAY.name();
                  // Stale status wins over active, so a stale gateway is RED even if it was last
                  // seen active. A fresh but inactive gateway is YELLOW.
                  if (gatewayHealthInfo.isGatewayStatusStale()) {
                     status = AdminMonitorStatus.RED.name();
                     gatewayData.setStatusCode(Util.getString("GatewayUnreachable"));
                  } else if (gatewayHealthInfo.isGatewayStatusActive()) {
                     status = AdminMonitorStatus.GREEN.name();
                     gatewayData.setStatusCode(Util.getString("GatewayOK"));
                  } else {
                     status = AdminMonitorStatus.YELLOW.name();
                     gatewayData.setStatusCode(Util.getString("Partial"));
                  }
                  gatewayData.setStatus(status);
                  // A blank version shows the "not available" text.
                  gatewayData.setVersion(StringUtils.isBlank(gatewayHealthInfo.getVersion()) ? notAvailableText : gatewayHealthInfo.getVersion());
               } else {
                  // A gateway never contacted shows "not available" for every field and a GRAY
                  // status.
                  gatewayData.setLocation(notAvailableText);
                  gatewayData.setType(notAvailableText);
                  gatewayData.setStatus(AdminMonitorStatus.GRAY.name());
                  gatewayData.setStatusCode(notAvailableText);
                  gatewayData.setVersion(notAvailableText);
               }
               // Connection counts are copied whether or not the gateway was contacted.
               gatewayData.setNumActiveConnections(gatewayHealthInfo.getConnectionData().getNumActiveConnections());
               gatewayData.setNumBlastConnections(gatewayHealthInfo.getConnectionData().getNumBlastConnections());
               gatewayData.setNumPcoipConnections(gatewayHealthInfo.getConnectionData().getNumPcoipConnections());
           }
           return gatewayData;
       } catch (Exception ex) {
           // The cause is logged, and the caller gets only the localized gateway failure message.
           logger.error("Error in getting gateway details ", ex);
           throw new FlexRemoteException(Util.getString("GatewayGetFailure"));
       }
    }
}
