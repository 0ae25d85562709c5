package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Where an entity of an instance spec lives: its MoRef and ResourcePool elements (the
 * JAXBElements of {@link ObjectFactory#createMoRef} and {@link ObjectFactory#createResourcePool}).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Platform_Type", propOrder = { "any" })
public class PlatformType implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlAnyElement(lax = true)
   protected List<Object> any;

   public List<Object> getAny() {
      if (any == null) {
         any = new ArrayList<Object>();
      }
      return any;
   }
}
