package com.vmware.daas.cloneprep.common.ssl;

/**
 * The server a thread is connecting to, kept for the trust manager that checks the server's
 * certificate against the thumbprint trusted for that host and port; the thumbprint the server
 * presented is kept for the error that reports a mismatch.
 */
public final class CPCertContext {
   private static final ThreadLocal<CPCertContext> CONTEXT = ThreadLocal.withInitial(CPCertContext::new);

   private String hostName;
   private int port;
   private String serverCertificateTP;

   public static CPCertContext getThreadLocal() {
      return CONTEXT.get();
   }

   public static void removeThreadLocal() {
      CONTEXT.remove();
   }

   public String getHostname() {
      return hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public int getPort() {
      return port;
   }

   public void setPort(int port) {
      this.port = port;
   }

   public String getServerCertificateTP() {
      return serverCertificateTP;
   }

   public void setServerCertificateTP(String serverCertificateTP) {
      this.serverCertificateTP = serverCertificateTP;
   }
}
