package com.vmware.vr.client.impex.tool.adapter;

import com.vmware.vr.client.impex.configurables.Configurable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Adapter class used by {@link MapAdapter}.
 * Allows for a different class interface into storing values of a given key.
 */
public class MapEntry {
   private String key;

   @XmlElementWrapper(name = "Attributes")
   @XmlAnyElement(lax = true)
   public List<? extends Configurable> getValue() {
      return value;
   }

   /**
    * The @XmlAttribute would use the key for the "Type" attribute.
    */
   @XmlAttribute(name = "Type")
   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public void setValue(List<? extends Configurable> value) {
      this.value = value;
   }

   private List<? extends Configurable> value = new ArrayList<>();
}
