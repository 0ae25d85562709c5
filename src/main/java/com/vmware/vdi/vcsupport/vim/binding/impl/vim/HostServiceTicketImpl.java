/*
 * Mutable data holder for a host service ticket: six properties are set by the full constructor or
 * by setters and returned by getters exactly as stored. Its toString lists every property but
 * masks the session id.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HostServiceTicket;

/**
 * The annotation asks the compiler to suppress all warnings for the class, and the fixed
 * serialVersionUID of 1L keeps Java serialization from computing one from the class structure.
 */
@SuppressWarnings("all")
public class HostServiceTicketImpl extends HostServiceTicket {
   private static final long serialVersionUID = 1L;
   
   private String host;
   /**
    * Boxed Integer, so a ticket may carry no port at all; unboxing getPort() into an int throws
    * NullPointerException when it is null.
    */
   private Integer port;
   private String sslThumbprint;
   private String service;
   private String serviceVersion;
   private String sessionId;
   
   public HostServiceTicketImpl() {
   }

   /**
    * Stores each argument in the field of the same name with no checks. Because service and
    * serviceVersion are both String, swapping them compiles without error, so argument order must
    * be kept.
    */
   public HostServiceTicketImpl(
           String host,
           Integer port,
           String sslThumbprint,
           String service,
           String serviceVersion,
           String sessionId
       ) {
       this.host = host;
       this.port = port;
       this.sslThumbprint = sslThumbprint;
       this.service = service;
       this.serviceVersion = serviceVersion;
       this.sessionId = sessionId;
   }
   
   // property: host
   public String getHost() {
       return host;
   }
   
   public void setHost(String host) {
       this.host = host;
   }
   
   // property: port
   public Integer getPort() {
       return port;
   }
   
   public void setPort(Integer port) {
       this.port = port;
   }
   
   // property: sslThumbprint
   public String getSslThumbprint() {
       return sslThumbprint;
   }
   
   public void setSslThumbprint(String sslThumbprint) {
       this.sslThumbprint = sslThumbprint;
   }
   
   // property: service
   public String getService() {
       return service;
   }
   
   public void setService(String service) {
       this.service = service;
   }
   
   // property: serviceVersion
   public String getServiceVersion() {
       return serviceVersion;
   }
   
   public void setServiceVersion(String serviceVersion) {
       this.serviceVersion = serviceVersion;
   }
   
   // property: sessionId
   public String getSessionId() {
       return sessionId;
   }
   
   public void setSessionId(String sessionId) {
       this.sessionId = sessionId;
   }
   
   
   @Override
   public String toString() {
       StringBuilder sb = new StringBuilder(240);
       sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HostServiceTicketImpl");
       sb.append(":\n");
       sb.append("host");
       sb.append(" = ");
       sb.append(host);
       sb.append(",\n");
       sb.append("port");
       sb.append(" = ");
       sb.append(port);
       sb.append(",\n");
       sb.append("sslThumbprint");
       sb.append(" = ");
       sb.append(sslThumbprint);
       sb.append(",\n");
       sb.append("service");
       sb.append(" = ");
       sb.append(service);
       sb.append(",\n");
       sb.append("serviceVersion");
       sb.append(" = ");
       sb.append(serviceVersion);
       sb.append(",\n");
       sb.append("sessionId");
       sb.append(" = ");
       // Only the presence of the session id is reported: a null id prints null and any other
       // value prints the fixed placeholder, so this output never carries the id itself. Host,
       // port and thumbprint above are printed verbatim.
       if (sessionId == null) {
         sb.append("null");
       } else {
         sb.append("(not shown)"); // do not verbosely dump keys
       }
       
       sb.append("\ninherited from ");
       sb.append(super.toString());
       return sb.toString();
   }
}
