/*
 * Converts between JSON text and the values a service method call uses. Request bodies are turned
 * into an ordered argument list by MethodParamMap, and results are written as JSON by a Gson built
 * from the common builder plus a MapEntry array adapter. The converter answers only for media
 * types compatible with application/json, which MessageConverterManager checks when it picks a
 * converter.
 */
package com.vmware.vdi.vlsi.rest.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.rest.json.GsonBuilderFactory;
import com.vmware.vdi.vlsi.rest.json.MapEntryAdapter;
import com.vmware.vdi.vlsi.rest.json.MethodParamMap;
import com.vmware.vdi.vlsi.rest.service.ParameterWrapper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.http.MediaType;

public class JsonMessageConverter implements MessageConverter{
   private static final Logger log = Logger.getLogger(JsonMessageConverter.class);
   /**
    * Media types this converter accepts, filled once in the constructor and read only by capable.
    */
   private final Set<MediaType> mediaTypes;
   
   public JsonMessageConverter(){
      this.mediaTypes = new HashSet<MediaType> ();
      mediaTypes.add(new MediaType("application" , "json"));
   }

   
   @Override
   public List<Object> fromString(String message, List<ParameterWrapper> types, String serviceName, String methodName) {
      // Matching JSON values to the declared parameter types is left to MethodParamMap; a null map
      // is passed on as a null list, not an empty one, so callers must handle null.
      MethodParamMap paramMap = MethodParamMap.fromJson(message, types, serviceName, methodName);
      if (paramMap == null) {
         // No parameter received
         log.debug("Null parameter for method " + methodName + " of service " + serviceName );
         return null;
      }
      return paramMap.toParamArray();
   }

   @Override
   public String toString(Object object) {
      GsonBuilder builder = GsonBuilderFactory.getCommonGsonBuilder();
      // MapEntry arrays are written through MapEntryAdapter on top of whatever the common builder
      // already registers.
      builder.registerTypeAdapter(MapEntry[].class, new MapEntryAdapter());
      Gson gson = builder.create();
      return gson.toJson(object);
   }

   @Override
   public boolean capable(MediaType contentType) {
      for (MediaType type : mediaTypes) {
         if (type.isCompatibleWith(contentType)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public MediaType getMediaType() {
      // Returns the same type held in mediaTypes; the manager hands it back as the concrete type
      // to answer with.
      return new MediaType("application" , "json");
   }

}
