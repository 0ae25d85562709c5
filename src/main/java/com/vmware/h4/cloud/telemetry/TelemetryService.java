package com.vmware.h4.cloud.telemetry;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vmware.h4.common.telemetry.TelemetryData;
import com.vmware.h4.common.telemetry.TelemetryHelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Buffers the cloud service's telemetry data, sanitized, one JSON record a line
 * ({@code {"type": ..., "time": ..., "data": {...}}}) in {@code <telemetry.buffer.folder>/telemetry.buffer}
 * (default folder {@code ./telemetry}), for whatever uploads the buffer.
 */
@Service
public class TelemetryService {

   public static final String BUFFER_FILE = "telemetry.buffer";

   protected final TelemetryHelper helper;
   protected final Path bufferFile;
   protected final ObjectMapper mapper = new ObjectMapper();

   public TelemetryService(TelemetryHelper helper,
         @Value("${telemetry.buffer.folder:./telemetry}") String bufferFolder) {
      this.helper = helper;
      this.bufferFile = Paths.get(bufferFolder, BUFFER_FILE);
   }

   public synchronized void sendTelemetryData(TelemetryData data) {
      ObjectNode record = mapper.createObjectNode();
      record.put("type", data.getClass().getSimpleName());
      record.put("time", System.currentTimeMillis());
      record.set("data", mapper.valueToTree(data.sanitize(helper)));
      try {
         Files.createDirectories(bufferFile.getParent());
         Files.write(bufferFile, (mapper.writeValueAsString(record) + "\n").getBytes(StandardCharsets.UTF_8),
               StandardOpenOption.CREATE, StandardOpenOption.APPEND);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
