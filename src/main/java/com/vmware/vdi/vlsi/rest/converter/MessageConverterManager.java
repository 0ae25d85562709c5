/*
 * Keeps a static, ordered list of converters and answers lookups by media type; the first
 * converter whose capable returns true wins, and null or false means none matches.
 */
package com.vmware.vdi.vlsi.rest.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.http.MediaType;

public class MessageConverterManager {
   /**
    * Filled once in the static block, where only the JSON converter is registered.
    */
   private static List<MessageConverter> converters = new ArrayList<MessageConverter>();
   static {
      converters.add(new JsonMessageConverter());
   }

   public static MessageConverter getConverter(MediaType contentType) {
      for (MessageConverter converter : converters) {
         if (converter.capable(contentType)) {
            return converter;
         }
      }
      return null;
   }

   public static boolean isContentTypeSupported(MediaType  contentType) {
      for (MessageConverter convert : converters) {
         if (convert.capable(contentType)) {
            return true;
         }
      }
      return false;
   }

   public static MediaType selectPreferContentType(Collection<MediaType> contentTypes) {
      for (MediaType type : contentTypes) {
         for (MessageConverter convert : converters) {
            if (convert.capable(type)) {
               return convert.getMediaType();
            }
         }
      }
      return null;
   }
}
