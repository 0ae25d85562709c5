package com.vmware.vsm.xml.evs;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** How a bound guest reaches the management server, and its own reference there. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ip", "address", "httpPort", "httpsPort", "selfMoRef", "x509Thumbprint" })
@XmlRootElement(name = "vCenterApi")
public class VCenterApi implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "IP")
   protected String ip;
   @XmlElement(name = "Address")
   protected String address;
   @XmlElement(name = "HttpPort")
   protected int httpPort;
   @XmlElement(name = "HttpsPort")
   protected int httpsPort;
   @XmlElement(name = "SelfMoRef")
   protected String selfMoRef;
   @XmlElement(name = "X509Thumbprint")
   protected String x509Thumbprint;

   public void setIP(String value) {
      this.ip = value;
   }

   public String getAddress() {
      return address;
   }

   public void setAddress(String value) {
      this.address = value;
   }

   public int getHttpPort() {
      return httpPort;
   }

   public void setHttpPort(int value) {
      this.httpPort = value;
   }

   public int getHttpsPort() {
      return httpsPort;
   }

   public void setHttpsPort(int value) {
      this.httpsPort = value;
   }

   public void setSelfMoRef(String value) {
      this.selfMoRef = value;
   }

   public void setX509Thumbprint(String value) {
      this.x509Thumbprint = value;
   }
}
