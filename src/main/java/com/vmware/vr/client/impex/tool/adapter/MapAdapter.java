package com.vmware.vr.client.impex.tool.adapter;

import com.vmware.vr.client.impex.configurables.Configurable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Stores a Map of type name to a list of {@link Configurable}s as a list of {@link MapEntry}
 * objects.
 */
public class MapAdapter extends XmlAdapter<ListWrapper, Map<String, List<? extends Configurable>>> {

   @Override
   public ListWrapper marshal(Map<String, List<? extends Configurable>> map) {
      ListWrapper mapType = new ListWrapper();
      mapType.setEntry(map.entrySet().stream().map(entry -> {
         MapEntry mapEntry = new MapEntry();
         mapEntry.setKey(entry.getKey());
         mapEntry.setValue(entry.getValue());
         return mapEntry;
      }).collect(Collectors.toList()));
      return mapType;
   }

   /**
    * Fill in the map with the details from {@link MapEntry} with each entry's key and values
    * set accordingly, keeping the order of the entries.
    */
   @Override
   public Map<String, List<? extends Configurable>> unmarshal(ListWrapper wrapper) {
      Map<String, List<? extends Configurable>> hashMap = new LinkedHashMap<>();
      for (MapEntry mapEntry : wrapper.getEntry()) {
         hashMap.put(mapEntry.getKey(), mapEntry.getValue());
      }
      return hashMap;
   }
}
