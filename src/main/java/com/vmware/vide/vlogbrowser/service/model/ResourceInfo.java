package com.vmware.vide.vlogbrowser.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Where to fetch a host's log bundle: the host, the bundle's URL and the ticket sent with the
 * request (as the vmware_cgi_ticket cookie; empty for none).
 */
@XmlRootElement(name = "Info")
public class ResourceInfo {
   private String host;
   private String url;
   private String ticket;

   public String getHost() {
      return host;
   }

   public void setHost(String host) {
      this.host = host;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getTicket() {
      return ticket;
   }

   public void setTicket(String ticket) {
      this.ticket = ticket;
   }
}
