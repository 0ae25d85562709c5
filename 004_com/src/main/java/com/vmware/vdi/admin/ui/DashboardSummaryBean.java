/*
 * Builds the beans that a dashboard UI shows for system health: one summary call gathers state
 * trees, datastore usage, component status lists, farm health, federation health and Cert SSO
 * connector status into a single DashboardSummaryWrapper, and separate detail methods each fetch
 * one component by id and flatten it into a UI bean. Almost all data comes from the shared
 * AdminMonitorManager using the VDIContext captured when the bean is created. Farm health and pod
 * health are read live over a VLSI Connection, and Cert SSO health is read through
 * DashboardSummaryBeanHelper. Sizes are reported in whole gibibytes through bytesToGig, and
 * certificate dates are turned into localized strings plus expired and not-yet-valid flags
 * measured against the current time. Monitor failures in the farm and per-connector sections are
 * logged and skipped, while federation and Cert SSO detail failures are rethrown as
 * FlexRemoteException.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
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
import com.vmware.vdi.admin.be.monitor.DashboardSummary;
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
import com.vmware.vdi.admin.ui.common.ESXDataBean;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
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
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.federation.Pod;
import com.vmware.vdi.vlsi.binding.vdi.federation.Pod.PodInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.CertificateSSOConnectorHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.PodHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.PodHealth.PodEndpointHealthData;
import com.vmware.vdi.vlsi.binding.vdi.health.PodHealth.PodHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The detail methods build a new bean on each call from whatever the monitor returns at that
 * moment, so nothing read here is kept between calls. Every method other than
 * getDatabaseServerDetail reads through the vdiContext field.
 */
public class DashboardSummaryBean implements IDashboardSummaryBean {
   /**
    * Singleton monitor manager that supplies the dashboard summary and every per-component detail
    * record used below.
    */
   private final AdminMonitorManager adminMonitorManager = AdminMonitorManager.getInstance();
   /**
    * Captured once when the bean is constructed and reused by every call, so a null here makes
    * getDashboardSummary return null for the bean's whole life. It is passed to the monitor
    * manager calls and to the federation privilege check.
    */
   private final VDIContext vdiContext                   = Util.getVDIContext();
   private static final Logger logger                    = Logger.getLogger(DashboardSummaryBean.class);

   /**
    * Returns null only when no VDIContext was available. Otherwise it always returns a wrapper,
    * which stays empty when the monitor has no summary. The wrapper is filled in a fixed order:
    * state trees, datastore usage, component lists with farm and federation health, and then Cert
    * SSO connectors.
    */
   public DashboardSummaryWrapper getDashboardSummary() {
      if (vdiContext != null) {
         // A single monitor call yields every part of the summary, so the state counters,
         // datastores and component statuses all come from the same snapshot.
         DashboardSummary databoardSummary = adminMonitorManager.getDataboardSummary(vdiContext);
         DashboardSummaryWrapper dashboardSummaryWrapper = new DashboardSummaryWrapper();
         // A null summary skips everything below, including the Cert SSO section, and the caller
         // receives an empty wrapper rather than null.
         if (databoardSummary != null) {

            // Shared scratch variable that each of the three tree loops below reassigns in turn.
            // It is never read outside the loop that last assigned it.
            StateCounter[] state_counter = null;

            StateCounter vmStateCounts = databoardSummary.getVmStateCounts();
            StateCounter tsStateCounts = databoardSummary.getTsStateCounts();
            StateCounter pmStateCounts = databoardSummary.getPmStateCounts();
            DashboardSummary.SystemComponentStatus systemComponents = databoardSummary.getSystemComponentStatus();
            List<DashboardDatastoreBean> listOfDatastores = new ArrayList<DashboardDatastoreBean>();
            List<DashboardSummary.DatastoreUsage> datastores = databoardSummary.getDatastores();

            List<DesktopStatusTree> treeOfVMs = new ArrayList<DesktopStatusTree>();
            // Only the top level of the VM counter becomes tree nodes. For a root with children
            // "Ready" (count 3) and "Error" (count 1), the tree gets two nodes, and each node
            // keeps its own child array unchanged.
            if (vmStateCounts != null) {
               state_counter = vmStateCounts.getChildren();
               DesktopStatusTree desktopStatusTree = null;
               for (int k=0 ; k<state_counter.length; k++)
               {
                  desktopStatusTree = new DesktopStatusTree();
                  desktopStatusTree.setName(state_counter[k].getName());
                  // The StateCounter child array is handed over as is, so deeper levels keep their
                  // StateCounter form instead of being converted to DesktopStatusTree.
                  desktopStatusTree.setChildren(state_counter[k].getChildren());
                  desktopStatusTree.setCount(state_counter[k].getCount());
                  treeOfVMs.add(desktopStatusTree);
               }
            }
            // Set even when the counter was null, so the UI always receives a list, possibly
            // empty, and never a missing tree.
            dashboardSummaryWrapper.setStatusTree(treeOfVMs);

            // Same flattening as the VM tree, applied to the ts state counter and stored as the
            // RDS host tree.
            List<DesktopStatusTree> treeOfRDSHosts = new ArrayList<DesktopStatusTree>();
            if (tsStateCounts != null) {
               state_counter = tsStateCounts.getChildren();
               DesktopStatusTree desktopStatusTree = null;
               for (int k=0 ; k<state_counter.length; k++)
               {
                  desktopStatusTree = new DesktopStatusTree();
                  desktopStatusTree.setName(state_counter[k].getName());
                  desktopStatusTree.setChildren(state_counter[k].getChildren());
                  desktopStatusTree.setCount(state_counter[k].getCount());
                  treeOfRDSHosts.add(desktopStatusTree);
               }
            }
            dashboardSummaryWrapper.setRdsHostStatusTree(treeOfRDSHosts);

            // Same flattening again for the pm counter, stored in the wrapper as the "other
            // source" status tree.
            List<DesktopStatusTree> treeOfPMS = new ArrayList<DesktopStatusTree>();
            if (pmStateCounts != null) {
               state_counter = pmStateCounts.getChildren();
               DesktopStatusTree desktopStatusTree = null;
               for (int k=0 ; k<state_counter.length; k++)
               {
                  desktopStatusTree = new DesktopStatusTree();
                  desktopStatusTree.setName(state_counter[k].getName());
                  desktopStatusTree.setChildren(state_counter[k].getChildren());
                  desktopStatusTree.setCount(state_counter[k].getCount());
                  treeOfPMS.add(desktopStatusTree);
               }
            }
            dashboardSummaryWrapper.setOtherSourceStatusTree(treeOfPMS);

            // Each usage entry becomes a bean whose sizes are in whole gibibytes. Its id and vcId
            // come from the entry's status object, which must be present for every entry.
            if (datastores != null) {
               for (DashboardSummary.DatastoreUsage dsUsage: datastores) {
                  DashboardDatastoreBean dashboardDsData = new DashboardDatastoreBean();
                  // Converted with bytesToGig, so a capacity of 5,368,709,120 bytes is stored as 5
                  // and anything under one gibibyte is stored as 0.
                  dashboardDsData.setCapacity(bytesToGig(dsUsage.getCapacity()));
                  dashboardDsData.setVcId(dsUsage.getStatus().getVcId());
                  dashboardDsData.setId(dsUsage.getStatus().getId());
                  dashboardDsData.setFreeSpace(bytesToGig(dsUsage.getFreeSpace()));
                  dashboardDsData.setName(dsUsage.getName());
                  dashboardDsData.setPotentialSpaceNeeded(bytesToGig(dsUsage.getPotentialSpaceNeeded()));
                  dashboardDsData.setVcServerName(dsUsage.getVcServerName());
                  dashboardDsData.setPath(dsUsage.getPath());
                  listOfDatastores.add(dashboardDsData);
               }
            }
            dashboardSummaryWrapper.setListOfDatastores(listOfDatastores);

            // Everything from here to the federation step depends on the component status block.
            // Without it the wrapper gets no component lists, no farm data, no component header
            // string and no federation health.
            if (systemComponents != null) {
               // Builds a small XML string of section headers, for example "<list><components
               // title='…'/></list>". One header is added per group of components that has
               // entries, and the closing tag is appended only after all lists are built.
               String componentStatus = "<list>";
               List<AdminServiceMonitor.ServiceMonitorData> csStatus         = systemComponents.getConnectionServerStatus();
               AdminServiceMonitor.ServiceMonitorData       dbStatus         = systemComponents.getDatabaseServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> dmStatus         = systemComponents.getDomainServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> samlStatus       = systemComponents.getSamlAuthenticatorStatus();
               List<AdminVcMonitor.VcServiceData>           esxStatus        = systemComponents.getEsxHostStatus();
               List<AdminServiceMonitor.ServiceMonitorData> ssStatus         = systemComponents.getSecurityServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> sviStatus        = systemComponents.getSviServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> tSrvStatus       = systemComponents.getTransferServerStatus();
               List<AdminServiceMonitor.ServiceMonitorData> vcStatus         = systemComponents.getVcServerStatus();
               List<AdminVcMonitor.VcServiceData>           datastoreStatus  = systemComponents.getDatastoreStatus();
               // Filled by the farm health query below, and its size later decides whether the RDS
               // farm header is shown.
               List<DashboardRDSFarmsDataBean>              rdsFarmsData     = new ArrayList<DashboardRDSFarmsDataBean>();

               // Every exception raised while reading farms is caught at the end of this block and
               // logged. A farm failure therefore never stops the rest of the summary from being
               // built.
               try {
                  // Holds the names of the farms the caller can see through the summary view
                  // query. A farm is flagged as privileged only if its health record's name
                  // appears in this list.
                  List<String> privilegedFarms = new ArrayList<String>();
                  Connection connection = ConnectionUtil.getConnection();

                  // try-with-resources closes the query even if iteration fails. Only
                  // InsufficientPermission is handled here; any other failure falls through to the
                  // outer catch and skips the farm health query as well.
                  try (Query<Farm.FarmSummaryView> privilegedFarmQuery =
                     new Query<Farm.FarmSummaryView>(connection, Farm.FarmSummaryView.class)) {
                     for (Farm.FarmSummaryView farmView : privilegedFarmQuery) {
                        privilegedFarms.add(farmView.getData().name);
                     }
                  } catch (InsufficientPermission ipe) {
                     // Without permission to view farms, no farm is marked as privileged.
                  }

                  // The health query has no filter and uses the shared query controls from Util,
                  // so its result set is whatever those controls allow, which may differ from the
                  // privileged-farm query.
                  try (Query<FarmHealth.FarmHealthInfo> query =
                           new Query<FarmHealth.FarmHealthInfo>(connection, FarmHealth.FarmHealthInfo.class, null, Util.getQueryControls())) {
                     for (FarmHealth.FarmHealthInfo item : query) {
                        DashboardRDSFarmsDataBean rdsFarm = new DashboardRDSFarmsDataBean();
                        rdsFarm.setEventType(DashboardActionType.VIEW_FARM_DETAILS);
                        rdsFarm.setRefId(item.getName());
                        rdsFarm.setStatusInfo(Util.getLocalizedFarmHealth(item.getHealth()));
                        rdsFarm.setName(item.getName());
                        // Privilege is matched by farm name through a linear List.contains, so two
                        // farms with the same name share the same privileged flag.
                        if (privilegedFarms.contains(item.getName())) {
                           rdsFarm.setPrivileged(true);
                        } else {
                           rdsFarm.setPrivileged(false);
                        }
                        rdsFarm.setStatus(item.getHealth());
                        // The farm id is taken from the nested id object of the health record, not
                        // from its name, and serves as the key for later detail lookups.
                        rdsFarm.setFarmId(item.getId().getId());
                        FarmHealth.RDSServerHealthInfo[] servers = item.getRdsServerHealth();
                        List<RDSServer> serverList = new ArrayList<RDSServer>();
                        if (servers != null) {
                           for (FarmHealth.RDSServerHealthInfo server : servers) {
                              RDSServer issue = new RDSServer();
                              issue.setName(server.getName());
                              issue.setStatus(server.getHealth());
                              issue.setId(server.getId().getId());
                              // The localized host status takes the missing-application list into
                              // account as well as the raw health value, so hosts with the same
                              // health can show different text.
                              issue.setStatusInfo(Util.getLocalizedRDSHostHealth(server.getHealth(), server.getMissingApplications()));
                              // A host inherits its farm's privileged flag. This works only
                              // because rdsFarm.setPrivileged was called before the host loop
                              // started.
                              issue.setPrivileged(rdsFarm.isPrivileged());
                              //Add missing applications list to RDS Host
                              List<MissingApplicationInfoWrapper> missingApplications = new ArrayList<MissingApplicationInfoWrapper>();
                              // A null missing-application array leaves an empty list on the host,
                              // so the UI never receives null for this field.
                              if (server.getMissingApplications() != null) {
                                 for (FarmHealth.MissingApplicationInfo missing : server.getMissingApplications())
                                 {
                                    MissingApplicationInfoWrapper missingApp = new MissingApplicationInfoWrapper();
                                    missingApp.setApplicationId(missing.getId());
                                    missingApp.setName(missing.getName());
                                    missingApp.setExecutablePath(missing.getExecutablePath());
                                    missingApplications.add(missingApp);
                                 }
                              }
                              issue.setMissingApplications(missingApplications);
                              issue.setEventType(DashboardActionType.VIEW_RDS_SERVER);
                              serverList.add(issue);
                           }
                        }
                        rdsFarm.setServers(serverList);
                        rdsFarmsData.add(rdsFarm);
                     }
                     // The farm list reaches the wrapper only after the whole query completes. If
                     // iteration throws part way, the wrapper keeps no farm list at all.
                     dashboardSummaryWrapper.setRdsFarmsData(rdsFarmsData);
                  }
               } catch (Exception e) {
                  // The failure is logged with a non-localized message and the summary build
                  // continues with the other component groups.
                  logger.error(Util.getNonLocalizedString("FetchFarmHealthInfoFailed"), e);
               }

               // Any connection server, a database server, or any security, svi or transfer server
               // entries make the "ViewComponents" header appear.
               if (csStatus.size() > 0 || dbStatus != null || ssStatus.size() > 0
                  || sviStatus.size() > 0 || tSrvStatus.size() > 0) {
                  // The localized title is XML-escaped because it is placed inside a single-quoted
                  // attribute. A quote or ampersand in a translation would otherwise break the
                  // markup.
                  componentStatus += "<components title='" + StringEscapeUtils.escapeXml(Util.getString("ViewComponents")) + "'/>";
               }
               // Uses the list built by the farm query, so the header also depends on how far that
               // query got.
               if (rdsFarmsData.size() > 0) {
                  componentStatus += "<components title='" + StringEscapeUtils.escapeXml(Util.getString("RDSFarms")) + "'/>";
               }
               // Datastore, ESX host or vc entries trigger the "VCComponents" header.
               if (datastoreStatus.size() > 0 || esxStatus.size() > 0 || vcStatus.size() > 0) {
                  componentStatus += "<components title='" + StringEscapeUtils.escapeXml(Util.getString("VCComponents")) + "'/>";
               }
               // Domain or SAML authenticator entries trigger the "OtherComponents" header.
               if (dmStatus.size() > 0 || samlStatus.size() > 0) {
                  componentStatus += "<components title='" + StringEscapeUtils.escapeXml(Util.getString("OtherComponents")) + "'/>";
               }

               // Each component list below copies id, name and the status enum's name() into a
               // simple bean. The status is therefore the raw constant name, not localized text.
               if (csStatus != null) {
                  List<DashboardConnectionServerBean> connServersStatus = new ArrayList<DashboardConnectionServerBean>();
                  for (int j = 0; j < csStatus.size(); j++) {
                     DashboardConnectionServerBean csData = new DashboardConnectionServerBean();
                     csData.setId(csStatus.get(j).getId());
                     csData.setName(csStatus.get(j).getName());
                     csData.setStatus(csStatus.get(j).getStatus().name());
                     connServersStatus.add(csData);
                  }
                  dashboardSummaryWrapper.setConnectionServerData(connServersStatus);
               }
               // The database server is a single entry rather than a list, so at most one bean is
               // set.
               if (dbStatus != null) {
                  DashboardDatabaseBean databaseServerData = new DashboardDatabaseBean();
                  databaseServerData.setId(dbStatus.getId());
                  databaseServerData.setName(dbStatus.getName());
                  databaseServerData.setStatus(dbStatus.getStatus().name());
                  dashboardSummaryWrapper.setDbServerBean(databaseServerData);
               }
               if (dmStatus != null) {
                  List<DashboardDomainDataBean> dmConnections = new ArrayList<DashboardDomainDataBean>();
                  for (int j = 0; j < dmStatus.size(); j++) {
                     DashboardDomainDataBean dmData = new DashboardDomainDataBean();
                     dmData.setId(dmStatus.get(j).getId());
                     dmData.setName(dmStatus.get(j).getName());
                     dmData.setStatus(dmStatus.get(j).getStatus().name());
                     dmConnections.add(dmData);
                  }
                  dashboardSummaryWrapper.setDomainData(dmConnections);
               }
               if (samlStatus != null) {
                  List<DashboardSAMLAuthDataBean> samlConnections = new ArrayList<DashboardSAMLAuthDataBean>();
                  for (int j = 0; j < samlStatus.size(); j++) {
                     DashboardSAMLAuthDataBean samlData = new DashboardSAMLAuthDataBean();
                     samlData.setId(samlStatus.get(j).getId());
                     samlData.setName(samlStatus.get(j).getName());
                     samlData.setStatus(samlStatus.get(j).getStatus().name());
                     samlConnections.add(samlData);
                  }
                  dashboardSummaryWrapper.setSamlData(samlConnections);
               }
               if (esxStatus != null) {
                  List<ESXDataBean> esxConnections = new ArrayList<ESXDataBean>();
                  for (int j = 0; j < esxStatus.size(); j++) {
                     ESXDataBean esxData = new ESXDataBean();
                     esxData.setId(esxStatus.get(j).getId());
                     esxData.setName(esxStatus.get(j).getName());
                     // ESX entries also carry the vc id so the UI can later call
                     // getEsxServerDetail with both keys.
                     esxData.setStatus(esxStatus.get(j).getStatus().name());
                     esxData.setVcId(esxStatus.get(j).getVcId());
                     esxConnections.add(esxData);
                  }
                  dashboardSummaryWrapper.setEsxData(esxConnections);
               }
               if (ssStatus != null) {
                  List<SecurityServerDataBean> ssConnections = new ArrayList<SecurityServerDataBean>();
                  for (int j = 0; j < ssStatus.size(); j++) {
                     SecurityServerDataBean ssData = new SecurityServerDataBean();
                     ssData.setId(ssStatus.get(j).getId());
                     ssData.setName(ssStatus.get(j).getName());
                     ssData.setStatus(ssStatus.get(j).getStatus().name());
                     ssConnections.add(ssData);
                  }
                  dashboardSummaryWrapper.setSecurityServerData(ssConnections);
               }
               if (sviStatus != null) {
                  List<DashboardSVIDataBean> sviConnections = new ArrayList<DashboardSVIDataBean>();
                  for (int j = 0; j < sviStatus.size(); j++) {
                     DashboardSVIDataBean sviData = new DashboardSVIDataBean();
                     sviData.setId(sviStatus.get(j).getId());
                     sviData.setName(sviStatus.get(j).getName());
                     sviData.setStatus(sviStatus.get(j).getStatus().name());
                     sviConnections.add(sviData);
                  }
                  dashboardSummaryWrapper.setSviData(sviConnections);
               }
               if (tSrvStatus != null) {
                  List<DashboardTransferDataBean> tSrvConnections = new ArrayList<DashboardTransferDataBean>();
                  for (int j = 0; j < tSrvStatus.size(); j++) {
                     DashboardTransferDataBean tSrvData = new DashboardTransferDataBean();
                     tSrvData.setId(tSrvStatus.get(j).getId());
                     tSrvData.setName(tSrvStatus.get(j).getName());
                     tSrvData.setStatus(tSrvStatus.get(j).getStatus().name());
                     tSrvConnections.add(tSrvData);
                  }
                  dashboardSummaryWrapper.setTransferData(tSrvConnections);
               }
               if (vcStatus != null) {
                  List<DashboardVCServerDataBean> vcConnections = new ArrayList<DashboardVCServerDataBean>();
                  for (int j = 0; j < vcStatus.size(); j++) {
                     DashboardVCServerDataBean vcData = new DashboardVCServerDataBean();
                     vcData.setId(vcStatus.get(j).getId());
                     // Only the part of the name before its last slash is shown, so a name such as
                     // "host-a/sdk" is displayed as "host-a". The same trimming is applied in
                     // getVcServerDetail.
                     String name = vcStatus.get(j).getName();
                     if (name != null) {
                        vcData.setName(name.substring(0, name.lastIndexOf("/")));
                     }
                     vcData.setStatus(vcStatus.get(j).getStatus().name());
                     vcConnections.add(vcData);
                  }
                  dashboardSummaryWrapper.setVcServerData(vcConnections);
               }

               // Datastore status beans carry the vc id next to the datastore id, matching the two
               // keys that getDashboardDatastoreDetail takes.
               if (datastoreStatus != null) {
                  List<DashboardDatastoreBean> dsConnections = new ArrayList<DashboardDatastoreBean>();
                  for (int j = 0; j < datastoreStatus.size(); j++) {
                     DashboardDatastoreBean dsData = new DashboardDatastoreBean();
                     dsData.setId(datastoreStatus.get(j).getId());
                     dsData.setName(datastoreStatus.get(j).getName());
                     dsData.setStatus(datastoreStatus.get(j).getStatus().name());
                     dsData.setVcId(datastoreStatus.get(j).getVcId());
                     dsConnections.add(dsData);
                  }
                  dashboardSummaryWrapper.setDatastoreData(dsConnections);
               }
               // The closing tag is added whether or not any header was written, so the result is
               // at least "<list></list>".
               componentStatus += "</list>";
               dashboardSummaryWrapper.setComponentStatus(componentStatus);

               try {
                  // A null result, when federation is not enabled or the privilege check fails, is
                  // stored as is and means no federation panel.
                  FederationHealthTO federationHealth = getFederationHealth();
                  dashboardSummaryWrapper.setFederationHealth(federationHealth);
               } catch (InvalidState e) {
                  logger.error(Util.getNonLocalizedString("FederationInvalidState"), e);
                  FlexRemoteException flexRemoteException = new FlexRemoteException(
                     Util.getString("FederationInvalidStateError"));
                  // InvalidState is the one failure in the summary that aborts the whole call. It
                  // is logged and replaced by a localized FlexRemoteException, and the wrapper
                  // built so far is discarded.
                  throw flexRemoteException;

               }
            }

            // Runs whenever a summary exists, even when the component status block was missing. A
            // null or empty result leaves the Cert SSO data unset.
            CertificateSSOConnectorHealthInfo[] certSSOHealthdata = DashboardSummaryBeanHelper.getCertSSOHealthdata();
            if (certSSOHealthdata != null && certSSOHealthdata.length > 0) {

               ArrayList<DashboardCertSsoConnectorBean> certSSOConnections = new ArrayList<DashboardCertSsoConnectorBean>();

               for (CertificateSSOConnectorHealthInfo certinfo : certSSOHealthdata) {
                    // Disabled connectors are skipped without any bean, so they neither appear in
                    // the list nor count towards it.
                    if (!certinfo.isEnabled()) {
                           continue;
                       }
                   // Each connector is converted inside its own try, so one malformed health
                   // record is logged and dropped while the others are still listed.
                   try {
                       DashboardCertSsoConnectorBean certData = new DashboardCertSsoConnectorBean();
                           certData.setId(certinfo.getId().getId());
                           certData.setName(certinfo.getData().getDomainHealth().getDnsName());
                           // The summary status uses the connector's overall state.
                           // getCertSSODetail instead shows the domain health state for the same
                           // connector.
                           certData.setStatus(DashboardSummaryBeanHelper.getOverallState(certinfo.getData().getOverallState()));
                        certSSOConnections.add(certData);
                   } catch (Exception e) {
                           logger.error(Util.getNonLocalizedString("CERTSSO_HEALTH_INFO_FAILED"), e);
                    }
               }
                // The list is stored only when at least one enabled connector converted, so the UI
                // sees no data rather than an empty list.
                if (certSSOConnections.size() > 0) {
                 dashboardSummaryWrapper.setCertSSOData(certSSOConnections);
                }
            }
         }
         // Reached for both the filled and the empty wrapper; only a null context returns null.
         return dashboardSummaryWrapper;
      } else {
         return null;
      }
   }

   /**
    * Returns null when the monitor has no record for the id. Otherwise name and status are set
    * only when present, while message and trust relationship are always copied, possibly as null.
    */
   public DashboardDomainDataBean getDomainServerDetail(String id) {
      DomainServerDetail domSvrDetail = adminMonitorManager.getDomainServerDetail(vdiContext, id);
      DashboardDomainDataBean domSvrData = null;
      if (domSvrDetail != null) {
         domSvrData = new DashboardDomainDataBean();

         // Update name and status
         AdminServiceMonitor.ServiceMonitorData domMonSvcData = domSvrDetail.getStatus();
         if (domMonSvcData != null) {
            domSvrData.setName(domMonSvcData.getName());

            // Status is stored as the enum constant name. This method does not pass it through
            // Util.getServerStatus, unlike the certificate-bearing servers.
            if (domMonSvcData.getStatus() != null) {
               domSvrData.setStatus(domMonSvcData.getStatus().name());
            }
         }

         // Update message and trust relationship
         domSvrData.setMessage(domSvrDetail.getMessage());
         domSvrData.setTrustRelationship(domSvrDetail.getTrustRelationship());
      }

      return domSvrData;
   }

   /**
    * Builds the SAML authenticator bean and returns null if the id is unknown. Certificate fields
    * come straight from the detail, and the dates are formatted and compared with the current
    * time.
    */
   public DashboardSAMLAuthDataBean getSAMLAuthenticatorDetail(String id) {
      SAMLAuthenticatorDetail samlAuthDetail = adminMonitorManager.getSAMLAuthenticatorDetail(vdiContext, id);
      DashboardSAMLAuthDataBean samlAuthData = null;
      if (samlAuthDetail != null) {
         samlAuthData = new DashboardSAMLAuthDataBean();

         // Update name and status
         AdminServiceMonitor.ServiceMonitorData samlAuthMonSvcData = samlAuthDetail.getStatus();
         if (samlAuthMonSvcData != null) {
            samlAuthData.setName(samlAuthMonSvcData.getName());

            if (samlAuthMonSvcData.getStatus() != null) {
               samlAuthData.setStatus(samlAuthMonSvcData.getStatus().name());
            }
         }

         // Update other fields
         samlAuthData.setMessage(samlAuthDetail.getMessage());
         // These certificate flags and reasons are copied without interpretation. This bean gets
         // no combined cert status, unlike the vc, svi, security and connection server beans.
         samlAuthData.setCertValid(samlAuthDetail.getCertValid());
         samlAuthData.setCertThumbprintMatched(samlAuthDetail.getCertThumbprintMatched());
         samlAuthData.setCertInvalidReason(samlAuthDetail.getCertInvalidReasons());
         samlAuthData.setCertExpiryClose(samlAuthDetail.getCertAboutToExpire());
         samlAuthData.setSamlAuth(samlAuthDetail.getSamlAuthenticator());
         // Dates are formatted with Util.getLocalizedDateString using the DateFormat.SHORT and
         // DateFormat.MEDIUM styles. A missing date becomes an empty string so the UI never shows
         // null.
         Date certStartDate = samlAuthDetail.getCertStartAsDate();
         if (certStartDate != null) {
            samlAuthData.setCertStart(Util.getLocalizedDateString(certStartDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            samlAuthData.setCertStart("");
         }
         Date certExpiryDate = samlAuthDetail.getCertExpiryAsDate();
         if (certExpiryDate != null) {
            samlAuthData.setCertExpiry(Util.getLocalizedDateString(certExpiryDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            samlAuthData.setCertExpiry("");
         }

         //CertExpired
         Boolean isCertExpired = false;
         // A certificate counts as expired only when its expiry instant is strictly before now.
         // With no expiry date the flag stays false.
         if (certExpiryDate != null) {
            isCertExpired = certExpiryDate.before(new Date());
         }
         samlAuthData.setCertExpired(isCertExpired);
      }

      return samlAuthData;
   }

   /**
    * Returns null for an unknown ESX host, which is looked up by both host id and vc id. Version,
    * cluster, desktop count, API version and vGPU types are copied verbatim.
    */
   public ESXDataBean getEsxServerDetail(String id, String vcId) {
      ESXDataBean esxData = null;

      EsxServerDetail esxServerDetail = adminMonitorManager.getEsxServerDetail(vdiContext, id, vcId);
      if (esxServerDetail != null) {
         esxData = new ESXDataBean();

         // Update name and status
         AdminServiceMonitor.ServiceMonitorData esxMonSvcData = esxServerDetail.getStatus();
         if (esxMonSvcData != null) {
            esxData.setName(esxMonSvcData.getName());

            if (esxMonSvcData.getStatus() != null) {
               esxData.setStatus(esxMonSvcData.getStatus().name());
            }
         }

         // Update other fields
         esxData.setVersion(esxServerDetail.getVersion());
         esxData.setClusterName(esxServerDetail.getClusterName());
         esxData.setDesktopCount(esxServerDetail.getDesktopCount());
         esxData.setApiVersion(esxServerDetail.getApiVersion());
         esxData.setSupportedGRIDvGPUTypes(esxServerDetail.getSupportedGRIDvGPUTypes());
         // The vc name shown for the host is derived from the VC object's URL. If there is no VC
         // or no URL, the name is never set.
         VC esxVC = esxServerDetail.getVc();
         if (esxVC != null) {
            String vcURI = esxVC.getUrl();
            if (vcURI != null) {
               // Strip out the path component in the URL for displaying in the UI
               try {
                  // The URL is parsed through NetworkAddressUtil with a fallback scheme argument
                  // and only its host string is kept. For example, a URL carrying a path yields
                  // just the host part.
                  String vcURIHost = NetworkAddressUtil.getHostStringFromURI(NetworkAddressUtil
                           .getURIWithOptionalScheme(vcURI, "dummy"));
                  esxData.setVirtualCenterName(vcURIHost);
               } catch (Exception e) {
                  // Any parse failure falls back to showing the raw URL, so the field is still
                  // filled.
                  esxData.setVirtualCenterName(vcURI);
               }

            }
         }
         esxData.setMessage(esxServerDetail.getMessage());
      }

      return esxData;
   }

   /**
    * Returns null for an unknown vc id. Otherwise the status combines the monitor status with the
    * certificate checks, and several certificate flags are derived from the dates.
    */
   public DashboardVCServerDataBean getVcServerDetail(String id) {
      VirtualCenterServerDetail vcSrvDetail = adminMonitorManager.getVcServerDetail(vdiContext, id);
      DashboardVCServerDataBean vcSvrData = null;
      if (vcSrvDetail != null) {
         vcSvrData = new DashboardVCServerDataBean();

         // Update name and status
         AdminServiceMonitor.ServiceMonitorData vcMonSvcData = vcSrvDetail.getStatus();
         if (vcMonSvcData != null) {
            String vcName = vcMonSvcData.getName();
            if (vcName != null) {
               // Same trimming at the last slash as in the summary list, so the detail and summary
               // names match.
               vcSvrData.setName(vcName.substring(0, vcName.lastIndexOf("/")));
            }

            if (vcMonSvcData.getStatus() != null) {
               // Status text comes from Util.getServerStatus, which receives the monitor status
               // together with the cert present, valid, about-to-expire and thumbprint-matched
               // flags, rather than from the raw enum name.
               vcSvrData.setStatus(Util.getServerStatus(vcMonSvcData.getStatus(), vcSrvDetail.getCertPresent(),
                  vcSrvDetail.getCertValid(), vcSrvDetail.getCertAboutToExpire(), vcSrvDetail.getCertThumbprintMatched()));
            }
         }

         // Update other data
         vcSvrData.setDesktopCount(vcSrvDetail.getDesktopCount());
         vcSvrData.setPoolCount(vcSrvDetail.getPoolCount());
         vcSvrData.setVersion(vcSrvDetail.getVersion());
         if (vcSrvDetail.getVc() != null) {
            // useSVI is left at the bean's default when the detail carries no VC object.
            vcSvrData.setUseSVI(vcSrvDetail.getVc().isUseSVI());
         }
         vcSvrData.setMessage(vcSrvDetail.getMessage());

         // Certificate info
         vcSvrData.setApiVersion(vcSrvDetail.getApiVersion());
         vcSvrData.setCertPresent(vcSrvDetail.getCertPresent());
         vcSvrData.setCertValid(vcSrvDetail.getCertValid());

         // The start date is kept as a Date here because it is used again below for the
         // not-yet-valid check.
         Date certStartDate = vcSrvDetail.getCertStartAsDate();
         if (certStartDate != null) {
            vcSvrData.setCertStart(Util.getLocalizedDateString(certStartDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            vcSvrData.setCertStart("");
         }

         Date certExpiryDate = vcSrvDetail.getCertExpiryAsDate();
         if (certExpiryDate != null) {
            vcSvrData.setCertExpiry(Util.getLocalizedDateString(certExpiryDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            vcSvrData.setCertExpiry("");
         }
         vcSvrData.setCertThumbprintMatched(vcSrvDetail.getCertThumbprintMatched());
         vcSvrData.setCertExpiryClose(vcSrvDetail.getCertAboutToExpire());

         //CertExpired
         Boolean isCertExpired = false;
         if (certExpiryDate != null) {
            isCertExpired = certExpiryDate.before(new Date());
         }
         vcSvrData.setCertExpired(isCertExpired);

         //Certificate effective from the future
         Boolean isCertEffectiveInFuture = false;
         // True only when the start instant is strictly after now, that is, when the certificate
         // is not yet in force.
         if (certStartDate != null) {
            isCertEffectiveInFuture = certStartDate.after(new Date());
         }
         vcSvrData.setCertEffectiveInFuture(isCertEffectiveInFuture);

         // The last argument is negated: it says whether the certificate is missing, so a missing
         // certificate is passed as true.
         vcSvrData.setCertStatus(Util.getUiCertStatus(
            vcSrvDetail.getCertValid(),
            isCertExpired,
            isCertEffectiveInFuture,
            vcSrvDetail.getCertAboutToExpire(),
            !vcSrvDetail.getCertPresent()));
      }

      return vcSvrData;
   }

   /**
    * Unlike the other detail methods it takes no id and ignores the vdiContext field. It obtains
    * its own default context and releases it in the finally block.
    */
   public DashboardDatabaseBean getDatabaseServerDetail() {
      DashboardDatabaseBean dbData = null;
      VDIContext context = null;
      try {
         // Obtained inside the try so that the finally block runs release for every outcome after
         // this point, including exceptions from the monitor call.
         context = VDIContext.getDefaultContext();

         DatabaseServerDetail dbMonitorData = adminMonitorManager.getDatabaseServerDetail(context);
         if (dbMonitorData != null) {
            dbData = new DashboardDatabaseBean();

            // Update name and status
            AdminServiceMonitor.ServiceMonitorData dbMonSvcData = dbMonitorData.getStatus();
            if (dbMonSvcData != null) {
               dbData.setName(dbMonSvcData.getName());

               if (dbMonSvcData.getStatus() != null) {
                  dbData.setStatus(dbMonSvcData.getStatus().name());
               }
            }
            EventsDatabase eventsDb = dbMonitorData.getDatabaseConfig();
            if (eventsDb != null) {
               dbData.setHostname(eventsDb.getHostname());
               dbData.setPort(eventsDb.getPort());
               dbData.setUserName(eventsDb.getUsername());
               dbData.setTablePrefix(eventsDb.getTablePrefix());

               // Only whether a password exists is exposed, as a localized "No" for null or empty
               // and "Yes" otherwise. The password value itself is never copied into the bean.
               if ((eventsDb.getPassword() == null) || ("".equals(eventsDb.getPassword()))) {
                  dbData.setPasswordSupplied(Util.getString("No"));
               } else {
                  dbData.setPasswordSupplied(Util.getString("Yes"));
               }
            }

            // The admin event count and the total event count come from separate getters and fill
            // two separate fields.
            dbData.setEventsCount(dbMonitorData.getAdminEventCount());
            dbData.setNumberOfEventsRecorded(dbMonitorData.getTotalEventCount());

            dbData.setMessage(dbMonitorData.getMessage());
         }
      } finally {
         // Runs whether or not a bean was built or an exception escaped, so the default context
         // obtained above is always handed back.
         VDIContext.release(context);
      }
      return dbData;
   }

   /**
    * Returns null for an unknown svi id. Its id is taken from the monitor data, and its status
    * combines the monitor state with the certificate flags just as in getVcServerDetail.
    */
   public DashboardSVIDataBean getViewComposerServerDetail(String id) {
      DashboardSVIDataBean sviData = null;

      ViewComposerServerDetail sviDetail = adminMonitorManager.getSviServerDetail(vdiContext, id);
      if (sviDetail != null) {
         sviData = new DashboardSVIDataBean();

         // Update name and status
         AdminServiceMonitor.ServiceMonitorData sviMonitorData = sviDetail.getStatus();
         if (sviMonitorData != null) {
            sviData.setName(sviMonitorData.getName());
            // This detail bean also gets its id, so the UI can key follow-up actions on it.
            sviData.setId(sviMonitorData.getId());

            if (sviMonitorData.getStatus() != null) {
               sviData.setStatus(Util.getServerStatus(sviMonitorData.getStatus(), sviDetail.getCertPresent(),
                  sviDetail.getCertValid(), sviDetail.getCertAboutToExpire(), sviDetail.getCertThumbprintMatched()));
            }
         }

         // Update other fields
         sviData.setLinkedCloneCount(sviDetail.getLinkedCloneCount());
         sviData.setVersion(sviDetail.getVersion());
         sviData.setMaxEsxVersion(sviDetail.getMaxEsxVersion());
         sviData.setMaxVcVersion(sviDetail.getMaxVcVersion());
         sviData.setMinEsxVersion(sviDetail.getMinEsxVersion());
         sviData.setMinVcVersion(sviDetail.getMinVcVersion());
         sviData.setApiVersion(sviDetail.getApiVersion());
         sviData.setMessage(sviDetail.getMessage());
         sviData.setBuildNumber(sviDetail.getBuildNumber());

         // Certificate info
         sviData.setCertValid(sviDetail.getCertValid());

         Date certStartDate = sviDetail.getCertStartAsDate();
         if (certStartDate != null) {
            sviData.setCertStart(Util.getLocalizedDateString(certStartDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            sviData.setCertStart("");
         }

         Date certExpiryDate = sviDetail.getCertExpiryAsDate();
         if (certExpiryDate != null) {
            sviData.setCertExpiry(Util.getLocalizedDateString(certExpiryDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            sviData.setCertExpiry("");
         }
         sviData.setCertThumbprintMatched(sviDetail.getCertThumbprintMatched());
         sviData.setCertExpiryClose(sviDetail.getCertAboutToExpire());

         //CertExpired
         Boolean isCertExpired = false;
         if (certExpiryDate != null) {
            isCertExpired = certExpiryDate.before(new Date());
         }
         sviData.setCertExpired(isCertExpired);

         //Certificate effective from the future
         Boolean isCertEffectiveInFuture = false;
         if (certStartDate != null) {
            isCertEffectiveInFuture = certStartDate.after(new Date());
         }
         sviData.setCertEffectiveInFuture(isCertEffectiveInFuture);

         sviData.setCertPresent(sviDetail.getCertPresent());

         // Same combined certificate status as the vc detail, with the missing flag passed as the
         // negation of certPresent.
         sviData.setCertStatus(Util.getUiCertStatus(
            sviDetail.getCertValid(),
            isCertExpired,
            isCertEffectiveInFuture,
            sviDetail.getCertAboutToExpire(),
            !sviDetail.getCertPresent()));
      }

      return sviData;
   }

   public DashboardTransferDataBean getTransferServerDetail(String id) {
      return null;
   }

   /**
    * Returns null for an unknown id. Besides the usual certificate data it derives a display
    * version, a message listing certificate problems, and a localized IPsec status.
    */
   public SecurityServerDataBean getSecurityServerDetail(String id) {
      SecurityServerDataBean securityServerData = null;

      SecurityServerDetail securityServerDetail = adminMonitorManager.getSecurityServerDetail(vdiContext, id);
      if (securityServerDetail != null) {
         securityServerData = new SecurityServerDataBean();

         // Update name and status
         AdminServiceMonitor.ServiceMonitorData securityServerMonSvcData = securityServerDetail.getStatus();
         if (securityServerMonSvcData != null) {
            // An empty name is replaced by the localized "Unknown", which keeps the UI from
            // showing a blank label.
            if (securityServerMonSvcData.getName().compareToIgnoreCase("") == 0) {
               securityServerData.setName(Util.getString("Unknown"));
            } else {
               securityServerData.setName(securityServerMonSvcData.getName());
            }
            if (securityServerMonSvcData.getStatus() != null) {
               // The last argument to getServerStatus is the literal false, where the other
               // servers pass their detail's thumbprint-matched flag.
               securityServerData.setStatus(Util.getServerStatus(securityServerMonSvcData.getStatus(),
                  securityServerDetail.getCertPresent(), securityServerDetail.getCertValid(),
                  securityServerDetail.getCertAboutToExpire(), false));
            }
         }

         //Update Version
         String mainVersion = securityServerDetail.getVersion();
         String buildversion = securityServerDetail.getBuildNumber();

         // Version rules: with no build number the main version is used alone, and a build number
         // that already contains "-" is used as is. Otherwise both parts are joined, so "7.0" and
         // "1234" become "7.0-1234", and if either part is empty the result is "Unknown".
         if(buildversion == null) {
            securityServerData.setVersion(mainVersion);
         } else if(buildversion.contains("-")) {
            securityServerData.setVersion(buildversion);
         } else if(!(mainVersion.compareTo("") == 0 || buildversion.compareToIgnoreCase("") == 0)) {
            securityServerData.setVersion(mainVersion+ "-" + buildversion);
         } else {
            securityServerData.setVersion(Util.getString("Unknown"));
         }

         //Update the message
         StringBuffer sb = new StringBuffer();
         // When a certificate is present but invalid, the message lists the validation failures
         // instead of the monitor message. In every other case the monitor message is used, or an
         // empty string if it is null.
         if (securityServerDetail.getCertPresent() && !securityServerDetail.getCertValid()) {
            List<CertValidationInfo.InvalidReason> invalidReasonList = securityServerDetail.getCertInvalidReasons();
            CertValidationInfo.InvalidReason[] invalidReasons = new CertValidationInfo.InvalidReason[invalidReasonList.size()];
            // The reason list is copied into an array of matching size because
            // Util.getCertValidationFailureReason takes an array and returns localization keys.
            ArrayList<String> invalidReasonsNonlocalized = Util.getCertValidationFailureReason(invalidReasonList.toArray(invalidReasons));
            for (String localizationKey : invalidReasonsNonlocalized) {
               // Each key is looked up with a ".desc" suffix and followed by a newline, so two
               // reasons produce "text1\ntext2\n", ending in a newline.
               sb.append(Util.getString(localizationKey + ".desc"));
               sb.append("\n");
            }
         } else {
            String message = securityServerDetail.getMessage();
            if (message != null) {
               sb.append(message);
            }
         }
         securityServerData.setMessage(sb.toString());

         // Certificate info
         securityServerData.setCertValid(securityServerDetail.getCertValid());
         // Records whether the server uses the default certificate, a flag shared with the
         // connection server bean but not with the vc or svi beans.
         securityServerData.setCertDefault(securityServerDetail.isDefaultCert());

         Date certStartDate = securityServerDetail.getCertStartAsDate();
         if (certStartDate != null) {
            securityServerData.setCertStart(Util.getLocalizedDateString(certStartDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            securityServerData.setCertStart("");
         }

         Date certExpiryDate = securityServerDetail.getCertExpiryAsDate();
         if (certExpiryDate != null) {
            securityServerData.setCertExpiry(Util.getLocalizedDateString(certExpiryDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            securityServerData.setCertExpiry("");
         }
         securityServerData.setCertExpiryClose(securityServerDetail.getCertAboutToExpire());

         //CertExpired
         Boolean isCertExpired = false;
         if (certExpiryDate != null) {
            isCertExpired = certExpiryDate.before(new Date());
         }
         securityServerData.setCertExpired(isCertExpired);

         //Certificate effective from the future
         Boolean isCertEffectiveInFuture = false;
         if (certStartDate != null) {
            isCertEffectiveInFuture = certStartDate.after(new Date());
         }
         securityServerData.setCertEffectiveInFuture(isCertEffectiveInFuture);

         // Combined certificate status for the UI, built from the flags computed above with the
         // missing flag passed as !getCertPresent().
         securityServerData.setCertStatus(Util.getUiCertStatus(
            securityServerDetail.getCertValid(),
            isCertExpired,
            isCertEffectiveInFuture,
            securityServerDetail.getCertAboutToExpire(),
            !securityServerDetail.getCertPresent()));

         //Update ipSec status
         SGMonitor.IPsecStatus ipsecStatus = securityServerDetail.getIpSecRulesActiveStatus();
         // Starts as the localized "Unknown" and stays so when the status is null or is not one of
         // the five constants checked below.
         String ipsecStatusString = Util.getString("Unknown");
         if (ipsecStatus != null) {
            if (ipsecStatus.equals(SGMonitor.IPsecStatus.IPSEC_OK)) {
               ipsecStatusString = Util.getString("OK");
            }
            else if (ipsecStatus.equals(SGMonitor.IPsecStatus.IPSEC_NOT_IN_USE)) {
               ipsecStatusString = Util.getString("NotInUse");
            }
            else if (ipsecStatus.equals(SGMonitor.IPsecStatus.IPSEC_INACTIVE)) {
               ipsecStatusString = Util.getString("BothInactive");
            }
            else if (ipsecStatus.equals(SGMonitor.IPsecStatus.IPSEC_SS_INACTIVE)) {
               ipsecStatusString = Util.getString("SecurityServerInactive");
            }
            else if (ipsecStatus.equals(SGMonitor.IPsecStatus.IPSEC_CS_INACTIVE)) {
               ipsecStatusString = Util.getString("ConnectionServerInactive");
            }
         }
         securityServerData.setIpsecStatus(ipsecStatusString);
      }

      return securityServerData;
   }

   /**
    * Returns null for an unknown id. Otherwise it builds the status, a certificate-problem
    * message, certificate flags and one replication status entry per LDAP source.
    */
   public DashboardConnectionServerBean getConnectionServerDetail(String id) {
      ConnectionServerDetail csDetail = adminMonitorManager.getConnectionServerDetail(vdiContext, id);
      DashboardConnectionServerBean csData = null;
      if (csDetail != null) {
         csData = new DashboardConnectionServerBean();

         // Update name and status
         AdminServiceMonitor.ServiceMonitorData csMonitorData = csDetail.getStatus();
         if (csMonitorData != null) {
            csData.setName(csMonitorData.getName());
            // The monitor name fills both the name and the DNS name, so the two fields always
            // match.
            csData.setDnsName(csMonitorData.getName());

            if (csMonitorData.getStatus() != null) {
               // The status combines the monitor status with all four certificate checks, the
               // thumbprint match included, through Util.getServerStatus.
               csData.setStatus(Util.getServerStatus(csMonitorData.getStatus(), csDetail.getCertPresent(),
                  csDetail.getCertValid(), csDetail.getCertAboutToExpire(), csDetail.getCertThumbprintMatched()));
            }
         }

         // Update message field
         StringBuffer sb = new StringBuffer();
         // Same message rule as for security servers: a present but invalid certificate lists
         // localized reasons, one per line, and otherwise the monitor message or an empty string
         // is used.
         if (csDetail.getCertPresent() && !csDetail.getCertValid()) {
            List<CertValidationInfo.InvalidReason> invalidReasonList = csDetail.getCertInvalidReasons();
            CertValidationInfo.InvalidReason[] invalidReasons = new CertValidationInfo.InvalidReason[invalidReasonList.size()];
            ArrayList<String> invalidReasonsNonlocalized = Util.getCertValidationFailureReason(invalidReasonList.toArray(invalidReasons));
            for (String localizationKey : invalidReasonsNonlocalized) {
               sb.append(Util.getString(localizationKey + ".desc"));
               sb.append("\n");
            }
         } else {
            String message = csDetail.getMessage();
            if (message != null) {
               sb.append(message);
            }
         }
         csData.setMessage(sb.toString());


         // Update other data
         csData.setVersion(csDetail.getVersion());
         csData.setConnectionCount(csDetail.getConnectionCount());
         // The component details object is passed through unchanged, so the bean shares it with
         // the detail record.
         csData.setComponentDetails(csDetail.getComponentDetails());

         // Certificate info
         csData.setCertValid(csDetail.getCertValid());
         csData.setCertDefault(csDetail.isDefaultCert());

         Date certStartDate = csDetail.getCertStartAsDate();
         if (certStartDate != null) {
            csData.setCertStart(Util.getLocalizedDateString(certStartDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            csData.setCertStart("");
         }

         Date certExpiryDate = csDetail.getCertExpiryAsDate();
         if (certExpiryDate != null) {
            csData.setCertExpiry(Util.getLocalizedDateString(certExpiryDate,
                     DateFormat.SHORT, DateFormat.MEDIUM));
         } else {
            csData.setCertExpiry("");
         }
         csData.setCertThumbprintMatched(csDetail.getCertThumbprintMatched());
         csData.setCertExpiryClose(csDetail.getCertAboutToExpire());

         //CertExpired
         Boolean isCertExpired = false;
         if (certExpiryDate != null) {
            isCertExpired = certExpiryDate.before(new Date());
         }
         csData.setCertExpired(isCertExpired);

         //Certificate effective from the future
         Boolean isCertEffectiveInFuture = false;
         if (certStartDate != null) {
            isCertEffectiveInFuture = certStartDate.after(new Date());
         }
         csData.setCertEffectiveInFuture(isCertEffectiveInFuture);

         csData.setCertStatus(Util.getUiCertStatus(
            csDetail.getCertValid(),
            isCertExpired,
            isCertEffectiveInFuture,
            csDetail.getCertAboutToExpire(),
            !csDetail.getCertPresent()));

         // get the replication info
         LDAPInstanceReplicationInfo ldapReplicationInfo = csDetail.getLdapReplicationInfo();

         // Each replication source becomes one entry with its instance name and message. The entry
         // is marked RED only when the source reports RED and GREEN for every other value.
         if (ldapReplicationInfo != null &&
               ldapReplicationInfo.getReplicationStatusBySrcList() != null) {
              // add each entry
            for(ReplicationStatusFromSource status : ldapReplicationInfo.getReplicationStatusBySrcList()) {
               // Any replication status other than RED, including states that are neither red nor
               // green, is shown as GREEN.
               AdminMonitorStatus ldapReplicationStatus = AdminMonitorStatus.GREEN;
               if (status.getStatus() == ReplicationStatus.RED) {
                  ldapReplicationStatus = AdminMonitorStatus.RED;
               }
               AdminLdapReplicationStatusDetails listInfo =
                  new AdminLdapReplicationStatusDetails(ldapReplicationStatus,
                     status.getSrcInstanceName(), status.getMessage());
               csData.addReplicationStatusToList(listInfo);
            }
         }
      }

      return csData;
   }

   /**
    * Returns null for an unknown datastore, which is keyed by datastore id and vc id. Sizes are
    * converted to whole gibibytes and each pool using the datastore is listed with its own usage.
    */
   public DashboardDatastoreBean getDashboardDatastoreDetail(String id, String vcId) {
      DashboardDatastoreDetail datastoreDetail = adminMonitorManager.getDashboardDatastoreDetail(vdiContext, id, vcId);
      DashboardDatastoreBean dataStoreData = null;
      if (datastoreDetail != null) {
         dataStoreData = new DashboardDatastoreBean();

         // update vc fields
         VC vc = datastoreDetail.getVc();
         // VC name and id are filled only when the detail carries its VC object.
         if (vc != null) {
            dataStoreData.setVcServerName(vc.getServerName());
            dataStoreData.setVcId(vc.getId());
         }

         DashboardSummary.DatastoreUsage usage = datastoreDetail.getUsage();
         if (usage != null) {
            dataStoreData.setName(usage.getName());

            dataStoreData.setCapacity(bytesToGig(usage.getCapacity()));
            dataStoreData.setFreeSpace(bytesToGig(usage.getFreeSpace()));
            // Used space is the difference of the two already truncated values. For example, a
            // capacity of 10.9 GiB becomes 10 and free space of 3.2 GiB becomes 3, so 7 is shown
            // instead of 7.7.
            dataStoreData.setUsedSpace(bytesToGig(usage.getCapacity()) - bytesToGig(usage.getFreeSpace()));
            dataStoreData.setPath(usage.getPath());
         }


         // update data store connection status and id
         AdminServiceMonitor.ServiceMonitorData datastoreMonitorData = datastoreDetail.getStatus();
         if (datastoreMonitorData != null) {
            dataStoreData.setId(datastoreMonitorData.getId());

            if (datastoreMonitorData.getStatus() != null) {
               dataStoreData.setStatus(datastoreMonitorData.getStatus().name());
            }
         }

         //update the version of the datastore
         dataStoreData.setVersion(datastoreDetail.getVersion());

         // update the pools that use this datastore
         List<DashboardDatastoreDetail.PoolUsage> poolUsageList = datastoreDetail.getPoolUsage();
         List<DatastorePoolsBean> poolsBeanList = new ArrayList<DatastorePoolsBean>();
         // Each pool usage record becomes a bean with the pool's id, display name and type name
         // when the pool is present, plus its current usage and maximum additional space in
         // gibibytes.
         for (DashboardDatastoreDetail.PoolUsage poolUsage : poolUsageList) {
            DatastorePoolsBean datastorePools = new DatastorePoolsBean();
            DesktopPool pool = poolUsage.getPool();
            if (pool != null) {
               datastorePools.setId(pool.getId());
               datastorePools.setName(pool.getDisplayName());
               if (pool.getType() != null) {
                  datastorePools.setDataType(pool.getType().name());
               }
            }
            // Used and potential space are converted here, while the nested datastore list is
            // converted in place below.
            datastorePools.setCurrentUsage(bytesToGig(poolUsage.getUsedSpace()));
            datastorePools.setMaxAddRequired(bytesToGig(poolUsage.getPotentialSpaceNeeded()));

            List<DashboardDatastoreDetail.PoolDatastoreDetail> currentDsList = poolUsage.getDatastores();
            for (DashboardDatastoreDetail.PoolDatastoreDetail currentDs : currentDsList) {
               // The free space is overwritten on the detail's own PoolDatastoreDetail objects,
               // and the same list is then stored in the bean. Those objects now hold gibibytes
               // rather than bytes.
               currentDs.setFreeSpace(bytesToGig(currentDs.getFreeSpace()));
            }
            datastorePools.setDatastoreDetailList(currentDsList);
            poolsBeanList.add(datastorePools);
         }
         dataStoreData.setDsPools(poolsBeanList);
      }

      return dataStoreData;
   }

   /**
    * Whole gibibytes by integer division by 1,073,741,824, truncating toward zero. 2,147,483,648
    * gives 2, 1,073,741,823 gives 0, and a negative input truncates toward zero as well.
    */
   public static long bytesToGig(long bytes) {
      return bytes/(1024*1024*1024);
   }

   /**
    * Retrieves federation health info.
    * @return wrapper list with federation's info.
    * @throws InvalidState
    */
   private FederationHealthTO getFederationHealth() throws InvalidState {
      // Returns null unless federation is ENABLED and the context holds administrator view
      // privilege. Both checks run before any VLSI call, so neither pod list is read in that case.
      FederationState federationState = FederationStateProvider.getInstance().get();

      // check if there are privileges for health info
      // return null if no permissions
      if (!FederationState.ENABLED.equals(federationState)
            || !Util.hasAdministratorViewPrivilege(vdiContext)) {
         // The summary stores this null as is, so the federation panel is simply absent rather
         // than reported as an error.
         return null;
      }

      FederationHealthTO federationHealth = new FederationHealthTO();
      List<PodHealthTO> pods = new LinkedList<PodHealthTO>();

      Connection vlsiConnecion = ConnectionUtil.getConnection();
      // Pod health records and pod info records come from two managers on the same connection and
      // are joined by pod id below.
      PodHealth podHealthManager = vlsiConnecion.get(PodHealth.class);
      Pod podManager = vlsiConnecion.get(Pod.class);

      PodHealthInfo[] podsHealthInfo = podHealthManager.list();

      // Maps each pod id string to its info so every health record can find its display name.
      // While filling the map, the display name of the pod flagged as local is stored as the local
      // pod name.
      Map<String, PodInfo> pod2PodInfo = new HashMap<String, PodInfo>();
      for (PodInfo info : podManager.list()) {
         pod2PodInfo.put(info.getId().getId(), info);
         if (info.isLocalPod()) {
            federationHealth.setLocalPodName(info.getDisplayName());
         }
      }

      PodInfo podInfo;

      if (podsHealthInfo != null) {
         for (PodHealthInfo currentPod : podsHealthInfo) {
            // Health records are matched to pod info by the id string taken from the nested id
            // object, the same key used to fill the map.
            podInfo = pod2PodInfo.get(currentPod.getId().getId());
            PodHealthTO podHealth = new PodHealthTO();
            List<ConnectionServerHealthTO> remoteConnServers = new LinkedList<ConnectionServerHealthTO>();

            podHealth.setName(podInfo.getDisplayName());
            // A pod enters the remote list only when it reports at least one endpoint. Pods with a
            // null or empty endpoint array are dropped entirely.
            if (currentPod.getData().getEndpointHealth() != null &&
                  currentPod.getData().getEndpointHealth().length != 0) {
               for (PodEndpointHealthData currentExternalConn : currentPod.getData().getEndpointHealth()) {
                  ConnectionServerHealthTO connServerHealthData = new ConnectionServerHealthTO();
                  connServerHealthData.setState(currentExternalConn.state);
                  connServerHealthData.setName(currentExternalConn.endpointInfo.name);
                  remoteConnServers.add(connServerHealthData);
               }
               podHealth.setConnectionServerList(remoteConnServers);
               pods.add(podHealth);
            }
         }
      }
      // Set even when no pod qualified, so the TO always carries a list, possibly empty.
      federationHealth.setRemotePodList(pods);
      return federationHealth;
   }

   /**
    * Scans the connector health list for the id, compared case-insensitively, and builds the bean
    * only for the first match before stopping. Returns null when nothing matches or there is no
    * health data. Any exception is logged and rethrown as a FlexRemoteException with the localized
    * CERTSSO_HEALTH_INFO_FAILED text.
    */
   @Override
   public DashboardCertSsoConnectorBean getCertSSODetail(String id) {
      DashboardCertSsoConnectorBean certSsoData = null;
      CertificateSSOConnectorHealthInfo[] certSSOHealthdata = DashboardSummaryBeanHelper.getCertSSOHealthdata();

      // An empty or null list returns before the try, so that case is never reported as an error.
      if (certSSOHealthdata == null || certSSOHealthdata.length <= 0) {
            return null;
         }

      try {
         for (CertificateSSOConnectorHealthInfo certinfo : certSSOHealthdata) {
            // Ids are compared with StringUtils.equalsIgnoreCase, so letter case in the requested
            // id does not matter.
            if (StringUtils.equalsIgnoreCase(certinfo.getId().getId(), id)) {
               certSsoData = new DashboardCertSsoConnectorBean();
               certSsoData.setName(
                  certinfo.getData().getDomainHealth().getDnsName());
               // The detail view shows the domain health state, while the summary list shows the
               // overall state of the same connector.
               certSsoData.setStatus(
                  DashboardSummaryBeanHelper.getDomainState(certinfo.getData().getDomainHealth().getState()));

               // update Enrollment Server Data
               List<CertSsoEnrollmentServerBean> enrollmentServerList = new ArrayList<CertSsoEnrollmentServerBean>();
               List<String> statusSummaryList = new ArrayList<String>();
               // The primary enrollment server is always added first. The secondary is added only
               // when present, so the list holds one or two entries in that order.
               CertSsoEnrollmentServerBean primaryEnrollmentServerData = new CertSsoEnrollmentServerBean();
               primaryEnrollmentServerData.setName(certinfo.getData().getPrimaryEnrollmentServerHealth().getDnsName());
               primaryEnrollmentServerData.setStatus(
                  DashboardSummaryBeanHelper.getEnrollmentServerState(certinfo.getData().getPrimaryEnrollmentServerHealth().getState()));
               enrollmentServerList.add(primaryEnrollmentServerData);

               // When an enrollment server is unreachable, the other state reasons
               // concerning it are left out of the summary.
               boolean isunreachable = false;

               if (certinfo.getData().getPrimaryEnrollmentServerHealth().getStateReasons() != null) {
                  for (String stateReason : certinfo.getData().getPrimaryEnrollmentServerHealth().getStateReasons()) {
                     // A case-insensitive "UNREACHABLE_ON_POD" reason sets the primary flag. The
                     // reason itself is still added to the summary, but the primary reasons of the
                     // domain, CA servers and template below are then left out.
                     if (StringUtils.equalsIgnoreCase(stateReason, "UNREACHABLE_ON_POD")) {
                        isunreachable = true;
                     }
                     // Each reason is turned into a message through a key prefixed "CERTSSO_ES_"
                     // and the side label "primary", so the reason BAD_STATE would use the key
                     // CERTSSO_ES_BAD_STATE.
                     statusSummaryList.add(DashboardSummaryBeanHelper
                        .getEnrollmentServerHealthStateReasons("CERTSSO_ES_" + stateReason, "primary"));
                  }
               }

               boolean seIsUnreachable = false;
               // The secondary server is optional. When it is absent, seIsUnreachable stays false,
               // so secondary reasons from the domain, CA servers and template are still added.
               if (certinfo.getData().getSecondaryEnrollmentServerHealth() != null) {
                  CertSsoEnrollmentServerBean secondaryEnrollmentServerData = new CertSsoEnrollmentServerBean();
                  secondaryEnrollmentServerData
                                          .setName(certinfo.getData().getSecondaryEnrollmentServerHealth().getDnsName());
                  secondaryEnrollmentServerData
                                          .setStatus(DashboardSummaryBeanHelper.getEnrollmentServerState(
                                             certinfo.getData().getSecondaryEnrollmentServerHealth().getState()));
                  enrollmentServerList.add(secondaryEnrollmentServerData);
                  if (certinfo.getData().getSecondaryEnrollmentServerHealth().getStateReasons() != null) {
                     for (String stateReason : certinfo.getData().getSecondaryEnrollmentServerHealth()
                        .getStateReasons()) {
                        if (StringUtils.equalsIgnoreCase(stateReason, "UNREACHABLE_ON_POD")) {
                           seIsUnreachable = true;
                        }
                        statusSummaryList.add(DashboardSummaryBeanHelper
                           .getEnrollmentServerHealthStateReasons("CERTSSO_ES_" + stateReason, "secondary"));
                     }
                  }
               }
               // The enrollment server list is set before the remaining sections, which only
               // append to the shared status summary list.
               certSsoData.setEnrollmentServerList(enrollmentServerList);

               // update domain health
               if (certinfo.getData().getDomainHealth() != null) {
                  // Skip primary reasons when the primary enrollment server is unreachable
                  if (certinfo.getData().getDomainHealth().getPrimaryEnrollmentServerStateReasons() != null &&
                     !isunreachable) {
                     // Domain reasons use the "CERTSSO_DOMAIN_" prefix together with the domain's
                     // DNS name, so each message can name the affected domain.
                     for (String stateReason : certinfo.getData().getDomainHealth()
                        .getPrimaryEnrollmentServerStateReasons()) {
                        statusSummaryList.add(DashboardSummaryBeanHelper.getDomainHealthStateReasons(
                           "CERTSSO_DOMAIN_" + stateReason, "primary",
                           certinfo.getData().getDomainHealth().getDnsName()));
                     }
                  }
                  // Skip secondary reasons when the secondary enrollment server is unreachable
                  if (certinfo.getData().getDomainHealth().getSecondaryEnrollmentServerStateReasons() != null &&
                     !seIsUnreachable) {
                     for (String stateReason : certinfo.getData().getDomainHealth()
                        .getSecondaryEnrollmentServerStateReasons()) {
                        statusSummaryList.add(DashboardSummaryBeanHelper.getDomainHealthStateReasons(
                           "CERTSSO_DOMAIN_" + stateReason, "secondary",
                           certinfo.getData().getDomainHealth().getDnsName()));
                     }
                  }
               }

               // update CertificateServer health
               List<CertSsoCertificateServerBean> certificateServersList = new ArrayList<CertSsoCertificateServerBean>();
                 // Every certificate server becomes a bean, and its reasons for each side are
                 // added with the "CERTSSO_CA_" prefix and the server name, unless that side's
                 // enrollment server was found unreachable.
                 for (CertificateSSOConnectorHealth.CertificateServerHealthData certificateServerHealthData : certinfo
                     .getData().getCertificateServerHealths()) {
                     CertSsoCertificateServerBean certificateServerData = new CertSsoCertificateServerBean();
                     certificateServerData.setName(certificateServerHealthData.getName());
                     certificateServerData
                        .setStatus(DashboardSummaryBeanHelper.getCertificateServerState(certificateServerHealthData.getState()));
                     certificateServersList.add(certificateServerData);
                    // Skip primary reasons when the primary enrollment server is unreachable
                 if (certificateServerHealthData.getPrimaryEnrollmentServerStateReasons() != null &&
                     !isunreachable) {
                        // The reasons of each certificate server are added in the order of the
                        // servers, then primary before secondary, so the summary order follows the
                        // health data.
                        for (String stateReason : certificateServerHealthData.getPrimaryEnrollmentServerStateReasons()) {
                        statusSummaryList.add(DashboardSummaryBeanHelper.getCertificateServerHealthStateReasons(
                           "CERTSSO_CA_" + stateReason, "primary", certificateServerHealthData.getName()));
                     }
                  }
                       // Skip secondary reasons when the secondary enrollment server is unreachable
                 if (certificateServerHealthData.getSecondaryEnrollmentServerStateReasons() != null &&
                     !seIsUnreachable) {
                 for (String stateReason : certificateServerHealthData
                               .getSecondaryEnrollmentServerStateReasons()) {
                        statusSummaryList.add(DashboardSummaryBeanHelper.getCertificateServerHealthStateReasons(
                           "CERTSSO_CA_" + stateReason, "secondary", certificateServerHealthData.getName()));
                     }
                  }
                  }
                certSsoData.setCertificateServerList(certificateServersList);

               // update template health
               List<CertSsoTemplateBean> templatesList = new ArrayList<CertSsoTemplateBean>();
               // There is a single template health record, so the template list always holds
               // exactly one bean, and its reasons use the "CERTSSO_TEMPLATE_" prefix.
               CertificateSSOConnectorHealth.TemplateHealthData templateHealthData = certinfo.getData().getTemplateHealth();
                   CertSsoTemplateBean templateData = new CertSsoTemplateBean();
                  templateData.setName(templateHealthData.getName());
              templateData.setStatus(DashboardSummaryBeanHelper.getTemplateState(templateHealthData.getState()));
                  templatesList.add(templateData);
                   // Skip primary reasons when the primary enrollment server is unreachable
              if (templateHealthData.getPrimaryEnrollmentServerStateReasons() != null && !isunreachable) {
                     for (String stateReason : templateHealthData.getPrimaryEnrollmentServerStateReasons()) {
                   statusSummaryList.add(DashboardSummaryBeanHelper
                      .getTemplateHealthStateReasons("CERTSSO_TEMPLATE_" + stateReason, "primary", templateHealthData.getName()));
                  }
               }
                     // Skip secondary reasons when the secondary enrollment server is unreachable
                    if (templateHealthData.getSecondaryEnrollmentServerStateReasons() != null && !seIsUnreachable) {
                     for (String stateReason : templateHealthData.getSecondaryEnrollmentServerStateReasons()) {
                   statusSummaryList.add(DashboardSummaryBeanHelper
                      .getTemplateHealthStateReasons("CERTSSO_TEMPLATE_" + stateReason, "secondary", templateHealthData.getName()));
                  }
               }
              certSsoData.setTemplateList(templatesList);
                // When no section produced any reason, the summary holds just the localized "OK",
                // so the list is never empty.
                if (statusSummaryList.isEmpty()) {
                 statusSummaryList.add(Util.getString("OK"));
               }
               certSsoData.setStatusSummaryList(statusSummaryList);
               // Stops at the first matching connector; any later entry with the same id is
               // ignored.
               break;
            }
         }
      } catch (Exception e) {
         // Any failure while building the bean, such as a missing nested health object, is logged
         // and surfaced as a localized FlexRemoteException instead of returning a partly filled
         // bean.
         logger.error(Util.getNonLocalizedString("FederationInvalidState"), e);
         FlexRemoteException flexRemoteException = new FlexRemoteException(Util.getString("CERTSSO_HEALTH_INFO_FAILED"));
         throw flexRemoteException;
      }
      return certSsoData;
   }
}
