package com.vmware.dr.client.shared.issues.utils;

import com.vmware.dr.client.shared.issues.data.IssueInfo;
import com.vmware.dr.client.shared.issues.data.IssueStatus;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.hms.Issue;

import java.net.URI;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Issues of a replication site as the issues table shows them.
 */
public final class IssuesUtils {
   /** A certificate that expires within this many days is reported. */
   public static final long CERTIFICATE_WARNING_DAYS = 30;
   public static final String CERTIFICATE_ISSUE = "certificateExpiration";

   private IssuesUtils() {
   }

   public static IssueInfo getIssueInfo(Issue issue) {
      IssueInfo info = new IssueInfo();
      ManagedObjectReference target = issue.getTargetObject();
      if (target != null) {
         info.setEntityRef(new MoRefData(target));
      }
      info.setEntityName(issue.getTargetObjectName());
      info.setTypeDisplayName(issue.getIssueType());
      info.setDescription(issue.getFault() != null ? issue.getFault().getLocalizedMessage()
            : issue.getIssueType());
      if (issue.getTriggeredTime() != null) {
         info.setTimestamp(issue.getTriggeredTime().getTime());
      }
      info.setStatus(Issue.Severity.error.name().equals(issue.getSeverity()) ? IssueStatus.error
            : IssueStatus.warning);
      return info;
   }

   /** An error issue of the server, for an error met while reading its issues. */
   public static Issue createErrorIssue(HmsServer server, Exception error) {
      ManagedObjectReference target = new ManagedObjectReference(
            HmsService.SERVICE_INSTANCE.getType(), HmsService.SERVICE_INSTANCE.getValue(), server.guid());
      return new Issue(target, server.url() != null ? server.url().getHost() : server.guid(),
            Calendar.getInstance(), "error", error, Issue.Severity.error.name());
   }

   /**
    * The issues of the server's TLS certificate: a warning when it expires within
    * {@value #CERTIFICATE_WARNING_DAYS} days, an error once it has expired. A server reached over
    * plain HTTP has none.
    */
   public static Promise<Collection<IssueInfo>> getCertificateIssues(HmsServer server) {
      return Promises.from(() -> {
         List<IssueInfo> issues = new ArrayList<>();
         URI url = server.url();
         if (url == null || !"https".equalsIgnoreCase(url.getScheme())) {
            return issues;
         }
         X509Certificate cert = serverCertificate(url);
         long left = cert.getNotAfter().getTime() - System.currentTimeMillis();
         if (left < TimeUnit.DAYS.toMillis(CERTIFICATE_WARNING_DAYS)) {
            ManagedObjectReference target = new ManagedObjectReference(
                  HmsService.SERVICE_INSTANCE.getType(), HmsService.SERVICE_INSTANCE.getValue(),
                  server.guid());
            Issue issue = new Issue(target, url.getHost(), Calendar.getInstance(), CERTIFICATE_ISSUE,
                  new RuntimeException("The certificate of " + url.getHost() + " expires on "
                        + cert.getNotAfter()),
                  (left <= 0 ? Issue.Severity.error : Issue.Severity.warning).name());
            issues.add(getIssueInfo(issue));
         }
         return issues;
      });
   }

   private static X509Certificate serverCertificate(URI url) throws Exception {
      // Only the presented certificate is read here; no data is exchanged with the server.
      X509TrustManager readOnly = new X509TrustManager() {
         @Override
         public void checkClientTrusted(X509Certificate[] chain, String authType) {
         }

         @Override
         public void checkServerTrusted(X509Certificate[] chain, String authType) {
         }

         @Override
         public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      };
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(null, new TrustManager[] { readOnly }, null);
      HttpsURLConnection connection = (HttpsURLConnection) url.toURL().openConnection();
      connection.setSSLSocketFactory(ssl.getSocketFactory());
      connection.setHostnameVerifier((host, session) -> true);
      connection.setRequestMethod("HEAD");
      try {
         connection.connect();
         Certificate[] chain = connection.getServerCertificates();
         return (X509Certificate) chain[0];
      } finally {
         connection.disconnect();
      }
   }
}
