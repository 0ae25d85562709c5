package com.vmware.vsm.xml.evs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** A bound guest's request to register itself as an extension with the given certificate. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterExtension_Type", propOrder = { "key", "certificate", "any" })
@XmlRootElement(name = "RegisterExtension")
public class RegisterExtensionType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "Key", required = true)
   protected String key;
   @XmlElement(name = "Certificate", required = true)
   protected String certificate;
   @XmlAnyElement(lax = true)
   protected List<Object> any;

   public String getKey() {
      return key;
   }

   public void setKey(String value) {
      this.key = value;
   }

   public String getCertificate() {
      return certificate;
   }

   public void setCertificate(String value) {
      this.certificate = value;
   }

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }
}
