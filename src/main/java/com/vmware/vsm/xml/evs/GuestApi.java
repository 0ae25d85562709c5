package com.vmware.vsm.xml.evs;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** How a bound guest reaches the extension vService: URL, token, server thumbprint. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "url", "token", "x509Thumbprint" })
@XmlRootElement(name = "GuestApi")
public class GuestApi implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "URL")
   protected String url;
   @XmlElement(name = "Token")
   protected String token;
   @XmlElement(name = "X509Thumbprint")
   protected String x509Thumbprint;

   public void setURL(String value) {
      this.url = value;
   }

   public String getToken() {
      return token;
   }

   public void setToken(String value) {
      this.token = value;
   }

   public void setX509Thumbprint(String value) {
      this.x509Thumbprint = value;
   }
}
