package com.vmware.vdi.vlsi.updateutil;

import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * For each API service with an update method taking MapEntry[] updates: the info class whose
 * public fields the update keys walk ("base.name" is the field name of the field base), by the
 * service's lower-case name. It lists the services served in this build.
 */
public final class UpdateObjectInfo {
   public static final Map<String, Class<?>> updateObjectClassMap;

   static {
      Map<String, Class<?>> map = new HashMap<String, Class<?>>();
      map.put("sample", Sample.SampleInfo.class);
      updateObjectClassMap = Collections.unmodifiableMap(map);
   }

   private UpdateObjectInfo() {
   }
}
