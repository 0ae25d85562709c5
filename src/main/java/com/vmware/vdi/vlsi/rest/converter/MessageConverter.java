/*
 * Contract for turning request text into method arguments and results back into text; capable
 * decides which converter serves a given media type.
 */
package com.vmware.vdi.vlsi.rest.converter;

import com.vmware.vdi.vlsi.rest.service.ParameterWrapper;

import java.util.List;

import org.springframework.http.MediaType;

public interface MessageConverter {
   public List<Object> fromString(String message, List<ParameterWrapper> types,  String serviceName, String methodName);
   public String toString(Object object);
   public boolean capable(MediaType contentType);
   public MediaType getMediaType();
}
