/*
 * Looks up operations by name and returns the object they run on.
 */
package com.vmware.vdi.vlsi.rest.service;

public interface ServiceWrapper {

   MethodWrapper getMethod(String methodName);

   Object getServiceObject();

}
