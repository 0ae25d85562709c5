package com.vmware.vdi.dbwrapper.servers.postgresql;

import com.vmware.vdi.ssl.CertMatchingTrustManager;
import com.vmware.vdi.ssl.HardenedSSLSocketFactory;
import com.vmware.vdi.ssl.ThumbprintManager;

/**
 * The socket factory the PostgreSQL driver layers TLS with when the event database is reached over
 * SSL (named by the JDBC URL's sslfactory). The server's certificate must pass the certificate
 * matching trust manager: valid by the key vault, or else matching the thumbprint trusted for the host
 * and port that DatabaseCertificateContext.setupContext put in the thread's CertContext. The driver
 * makes one factory per connection, so no TLS session is resumed without that check.
 */
public class PostgresqlSSLFactory extends HardenedSSLSocketFactory {

   public PostgresqlSSLFactory() {
      super(new CertMatchingTrustManager(ThumbprintManager.getDefault()));
   }
}
