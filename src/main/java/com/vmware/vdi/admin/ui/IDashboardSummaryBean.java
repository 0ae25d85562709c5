package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.admin.ui.common.DashboardCertSsoConnectorBean;
import com.vmware.vdi.admin.ui.common.DashboardConnectionServerBean;
import com.vmware.vdi.admin.ui.common.DashboardDatabaseBean;
import com.vmware.vdi.admin.ui.common.DashboardDatastoreBean;
import com.vmware.vdi.admin.ui.common.DashboardDomainDataBean;
import com.vmware.vdi.admin.ui.common.DashboardSAMLAuthDataBean;
import com.vmware.vdi.admin.ui.common.DashboardSVIDataBean;
import com.vmware.vdi.admin.ui.common.DashboardSummaryWrapper;
import com.vmware.vdi.admin.ui.common.DashboardTransferDataBean;
import com.vmware.vdi.admin.ui.common.DashboardVCServerDataBean;
import com.vmware.vdi.admin.ui.common.ESXDataBean;
import com.vmware.vdi.admin.ui.common.GatewayDataBean;
import com.vmware.vdi.admin.ui.common.SecurityServerDataBean;

/**
 * The dashboard's remoting methods: the summary of all components and the detail of one.
 */
public interface IDashboardSummaryBean {
   DashboardSummaryWrapper getDashboardSummary() throws ADAMServerException, SessionReportingException;

   DashboardDomainDataBean getDomainServerDetail(String id);

   DashboardSAMLAuthDataBean getSAMLAuthenticatorDetail(String id) throws ADAMServerException;

   ESXDataBean getEsxServerDetail(String id, String vcId);

   DashboardVCServerDataBean getVcServerDetail(String id) throws ADAMServerException;

   DashboardDatabaseBean getDatabaseServerDetail() throws ADAMServerException;

   DashboardSVIDataBean getViewComposerServerDetail(String id) throws ADAMServerException;

   DashboardTransferDataBean getTransferServerDetail(String id);

   SecurityServerDataBean getSecurityServerDetail(String id) throws ADAMServerException;

   DashboardConnectionServerBean getConnectionServerDetail(String id) throws ADAMServerException;

   DashboardDatastoreBean getDashboardDatastoreDetail(String id, String vcId);

   DashboardCertSsoConnectorBean getCertSSODetail(String id);

   GatewayDataBean getGatewayDetail(String id);
}
