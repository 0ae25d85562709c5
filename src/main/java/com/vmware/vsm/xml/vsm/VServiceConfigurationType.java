package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A dependency's configuration: elements that only its provider reads (an API requirement of the
 * extension vService, or DOM elements).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VServiceConfiguration_Type", namespace = "http://www.vmware.com/schema/vserviceconfiguration",
      propOrder = { "any" })
@XmlRootElement(name = "VServiceDependencyConfiguration", namespace = "http://www.vmware.com/schema/vserviceconfiguration")
public class VServiceConfigurationType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlAnyElement(lax = true)
   protected List<Object> any;
   @XmlAnyAttribute
   private Map<QName, String> otherAttributes = new HashMap<QName, String>();

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }
}
