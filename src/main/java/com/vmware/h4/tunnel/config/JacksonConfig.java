/*
 * Adjusts the shared Jackson ObjectMapper once, after Spring has injected it. Depending on a
 * property, the mapper is set up either for strict versioned deserialization or only for versioned
 * serialization plus a null-primitive check.
 */
package com.vmware.h4.tunnel.config;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4.common.api.ServerRequestVersionProvider;
import com.vmware.h4.common.api.versioning.StrictJsonConverterFactory;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class JacksonConfig {

   /**
    * Held as a String and read with Boolean.parseBoolean. Only "true", in any letter case, turns
    * strict mode on, so "yes" or "1" turns it off.
    */
   @Value("${api.strict.deserialization:true}")
   private String strictDeserialization;

   @Autowired
   private ObjectMapper objectMapper;

   @Autowired
   private ServerRequestVersionProvider serverRequestVersionProvider;

   @PostConstruct
   public void configure() {
      if (Boolean.parseBoolean(strictDeserialization)) {
         StrictJsonConverterFactory.configureObjectMapper(serverRequestVersionProvider, objectMapper);
      } else {
         StrictJsonConverterFactory.configureSerializer(serverRequestVersionProvider, objectMapper);
         // Even in the relaxed branch, a JSON null for a primitive field is rejected instead of
         // being read as the default value.
         objectMapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true);
      }
   }
}
