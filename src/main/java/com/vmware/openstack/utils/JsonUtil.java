/*
 * Parses JSON from a stream or string into the type a TypeReference names, and writes objects as
 * pretty-printed JSON, through one shared ObjectMapper. Failures are logged, then rethrown as an
 * unchecked internal BddException.
 */
package com.vmware.openstack.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.openstack.exception.BddException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * providing some useful json methods.
 *
 */
public class JsonUtil {

   private static final Logger LOG = Logger.getLogger(JsonUtil.class);
   private static final ObjectMapper objectMapper = new ObjectMapper();

   public static <T> T readValue(InputStream input, TypeReference clz) {
      try {
         // Unchecked cast: the real type comes from clz, so a mismatch with T surfaces as
         // ClassCastException at the caller.
         return (T) objectMapper.readValue(input, clz);
      } catch (IOException e) {
         LOG.error("read JsonNode failed!", e);
         throw BddException.INTERNAL(e, "read JsonNode failed!");
      }
   }

   public static <T> T readValue(String input, TypeReference clz) {
      try {
         return (T) objectMapper.readValue(input, clz);
      } catch (IOException e) {
         LOG.error("read JsonNode failed!", e);
         throw BddException.INTERNAL(e, "read JsonNode failed!");
      }
   }

   public static String writeValueAsString(Object node) {
      try {
         // A fresh pretty-printing writer is built per call, leaving the shared mapper's settings
         // unchanged.
         return objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(node);
      } catch (JsonProcessingException e) {
         LOG.error("write JsonNode failed!", e);
         throw BddException.INTERNAL(e, "write JsonNode failed!");
      }
   }
}
