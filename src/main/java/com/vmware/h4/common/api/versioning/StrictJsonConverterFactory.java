package com.vmware.h4.common.api.versioning;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import com.vmware.h4.api.versioning.Since;
import com.vmware.h4.common.api.ServerRequestVersionProvider;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Fits a service's ObjectMapper to the versioned API. The serializer writes a property marked
 * {@link Since} only for a request of that version or later (a request naming no version gets all);
 * strict reading also refuses properties the type does not have and a JSON null for a primitive.
 */
public final class StrictJsonConverterFactory {

   private StrictJsonConverterFactory() {
   }

   public static void configureObjectMapper(ServerRequestVersionProvider versionProvider, ObjectMapper objectMapper) {
      configureSerializer(versionProvider, objectMapper);
      objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true);
      objectMapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true);
   }

   public static void configureSerializer(ServerRequestVersionProvider versionProvider, ObjectMapper objectMapper) {
      SimpleModule module = new SimpleModule("h4-api-versions");
      module.setSerializerModifier(new BeanSerializerModifier() {
         @Override
         public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription description,
               List<BeanPropertyWriter> properties) {
            return properties.stream()
                  .map(p -> p.getAnnotation(Since.class) == null ? p
                        : new SinceWriter(p, p.getAnnotation(Since.class).value(), versionProvider))
                  .collect(Collectors.toList());
         }
      });
      objectMapper.registerModule(module);
   }

   /** -1, 0 or 1 as version a is before, equal to or after b, compared number by number. */
   static int compareVersions(String a, String b) {
      String[] x = a.split("\\.");
      String[] y = b.split("\\.");
      for (int i = 0; i < Math.max(x.length, y.length); i++) {
         int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0,
               i < y.length ? Integer.parseInt(y[i].trim()) : 0);
         if (c != 0) {
            return c;
         }
      }
      return 0;
   }

   static final class SinceWriter extends BeanPropertyWriter {
      private final String since;
      private final ServerRequestVersionProvider versionProvider;

      SinceWriter(BeanPropertyWriter base, String since, ServerRequestVersionProvider versionProvider) {
         super(base);
         this.since = since;
         this.versionProvider = versionProvider;
      }

      @Override
      public void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider prov) throws Exception {
         String requested = versionProvider.getVersion();
         if (requested == null || compareVersions(requested, since) >= 0) {
            super.serializeAsField(bean, gen, prov);
         }
      }
   }
}
