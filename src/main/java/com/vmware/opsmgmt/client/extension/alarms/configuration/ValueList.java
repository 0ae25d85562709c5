package com.vmware.opsmgmt.client.extension.alarms.configuration;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * A trigger value list format has four pieces of info.
 * start: The number value to start the list at
 * end: The number value to end the list at
 * step: The step the value is incremented by between start and end
 * items: A list of wrapped additional values
 *
 * Example:
 *
 * <ValueList start="1" end="32" step="4">
 *    <items>
 *       <Value>48</Value>
 *    </items>
 * </ValueList>
 */
public class ValueList {

   /**
    * These are raw numbers only, with no expansion or checks here. A missing attribute leaves 0,
    * and a missing items wrapper leaves items null.
    */
   @XmlAttribute
   public int start;

   @XmlAttribute
   public int end;

   @XmlAttribute
   public int step;

   @XmlElementWrapper(name="items")
   @XmlElement(name="Value")
   public List<Integer> items;

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return "ValueList [start=" + start + ", end=" + end + ", "
               + "step=" + step + ", items=" + items + "]";
   }
}
