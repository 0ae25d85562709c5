package com.vmware.loganalyzer.provider;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;

/**
 * Holds a list for JAXB, which marshals no bare list: each item is written as its own root
 * element inside the element JAXBUtils names for the collection.
 */
public class ListWrapper<T> {
   private List<T> items;

   public ListWrapper() {
      items = new ArrayList<T>();
   }

   public ListWrapper(List<T> items) {
      this.items = items;
   }

   @XmlAnyElement(lax = true)
   public List<T> getItems() {
      return items;
   }
}
