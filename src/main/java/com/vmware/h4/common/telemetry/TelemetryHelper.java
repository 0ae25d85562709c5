package com.vmware.h4.common.telemetry;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.springframework.stereotype.Component;

/**
 * Hides identifying values in telemetry data.
 */
@Component
public class TelemetryHelper {

   /**
    * A name-based id derived one way from the given one: the same id always gives the same result,
    * and the result does not give the id back. Null stays null.
    */
   public String obfuscateUuid(String uuid) {
      return uuid == null ? null
            : UUID.nameUUIDFromBytes(("telemetry:" + uuid).getBytes(StandardCharsets.UTF_8)).toString();
   }
}
