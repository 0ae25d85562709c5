package com.vmware.vdi.dbwrapper.servers.sqlserver;

import com.vmware.vdi.ssl.CertMatchingTrustManager;
import com.vmware.vdi.ssl.ThumbprintManager;

/**
 * The trust manager the SQL Server driver checks the event database's certificate with when it is
 * reached over SSL (named by the JDBC URL's trustManagerClass): valid by the key vault, or else
 * matching the thumbprint trusted for the host and port that DatabaseCertificateContext.setupContext
 * put in the thread's CertContext; otherwise the connection is refused.
 */
public class SQLServerTrustManager extends CertMatchingTrustManager {

   public SQLServerTrustManager() {
      super(ThumbprintManager.getDefault());
   }
}
