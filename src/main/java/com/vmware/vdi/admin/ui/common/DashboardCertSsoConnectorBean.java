package com.vmware.vdi.admin.ui.common;

import java.util.List;

/**
 * A certificate sign-on connector as the dashboard shows it: its servers, template and the reasons of its state.
 */
public class DashboardCertSsoConnectorBean {
   private String id;
   private String name;
   private String status;
   private List<CertSsoEnrollmentServerBean> enrollmentServerList;
   private List<CertSsoCertificateServerBean> certificateServerList;
   private List<CertSsoTemplateBean> templateList;
   private List<String> statusSummaryList;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public List<CertSsoEnrollmentServerBean> getEnrollmentServerList() {
      return enrollmentServerList;
   }

   public void setEnrollmentServerList(List<CertSsoEnrollmentServerBean> enrollmentServerList) {
      this.enrollmentServerList = enrollmentServerList;
   }

   public List<CertSsoCertificateServerBean> getCertificateServerList() {
      return certificateServerList;
   }

   public void setCertificateServerList(List<CertSsoCertificateServerBean> certificateServerList) {
      this.certificateServerList = certificateServerList;
   }

   public List<CertSsoTemplateBean> getTemplateList() {
      return templateList;
   }

   public void setTemplateList(List<CertSsoTemplateBean> templateList) {
      this.templateList = templateList;
   }

   public List<String> getStatusSummaryList() {
      return statusSummaryList;
   }

   public void setStatusSummaryList(List<String> statusSummaryList) {
      this.statusSummaryList = statusSummaryList;
   }
}
