package com.vmware.vr.client.impex.tool.adapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * The XML form of the configurables map, written by {@link MapAdapter}: one entry element per
 * type name.
 */
public class ListWrapper {
   private List<MapEntry> entry = new ArrayList<>();

   @XmlElement(name = "Entry")
   public List<MapEntry> getEntry() {
      return entry;
   }

   public void setEntry(List<MapEntry> entry) {
      this.entry = entry;
   }
}
