/*
 * Gives the request's target service and method, and converts its payload into arguments for the
 * given parameter descriptions.
 */
package com.vmware.vdi.vlsi.rest.service;

import java.util.List;

/**
 *  Protocol neutral interface.
 */
public interface ServiceRequest {
   public String getServiceName();

   public String getMethodName();

   public List<Object> getParameters(List<ParameterWrapper> types);

}
