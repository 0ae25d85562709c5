package com.vmware.vsphere.client.telemetry.ph.impl;

import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.PayloadBuilder;
import com.vmware.ph.client.api.commondataformat.types.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Turns a telemetry record, {"type": T, "data": {key: value, ...}}, into a phone-home payload of
 * one resource of type T whose attributes are the data's entries (arrays and collections as
 * their text).
 */
final class TelemetryDataFactory {
   static final String TYPE_KEY = "type";
   static final String DATA_KEY = "data";

   private TelemetryDataFactory() {
   }

   static Payload constructPayload(Map<String, Object> telemetryData) {
      Object type = telemetryData == null ? null : telemetryData.get(TYPE_KEY);
      Object data = telemetryData == null ? null : telemetryData.get(DATA_KEY);
      if (!(type instanceof String) || !(data instanceof Map)) {
         throw new IllegalArgumentException(
               "Telemetry data needs a \"type\" text and a \"data\" map: " + telemetryData);
      }
      List<Object> keysAndValues = new ArrayList<Object>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
         if (entry.getValue() == null) {
            continue;
         }
         keysAndValues.add(String.valueOf(entry.getKey()));
         keysAndValues.add(entry.getValue() instanceof Object[]
               ? Arrays.toString((Object[]) entry.getValue())
               : entry.getValue() instanceof Number || entry.getValue() instanceof Boolean
                     ? entry.getValue() : String.valueOf(entry.getValue()));
      }
      Resource resource = new Resource((String) type, UUID.randomUUID().toString(),
            keysAndValues.toArray());
      return new PayloadBuilder().add(resource).build();
   }
}
