package com.jaldetro.directory.config;

/**
 * Client TLS settings; cipher suites and protocols are returned as ordered arrays, kept in the
 * order given.
 */
public interface AdSslConfigCallback 
{
        /**
         * Gets the ordered list of cipher suites to use for the connection
         * @return array of cipher suite names
         */
        public String[] getClientCipherSuites();
        
        /**
         * Gets the ordered list of  protcols to use for the connection
         * @return array of secure protocol names
         */
        public String[] getClientSecureProtocols();
        
        /**
         * Gets the preferred protcol
         * @return secure protcol name
         */
        public String getClientPreferredProtocol();
}
