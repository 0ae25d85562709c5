package com.vmware.vdi.vlsi.rest.reflect;

import com.vmware.vdi.vlsi.rest.service.MethodWrapper;

import java.util.List;

/**
 * Invocation represents the invocation target.
 *
 */
public interface Invocation {
    /**
      * Invoke a service.
      * @param ServiceObject the service object.
      * @param method the service method.
      * @param parameters The parameters.
      * @return The return value of the invoked method.
      * @throws Exception invoke exception.
      */
    Object invoke(Object ServiceObject, MethodWrapper method, List<Object> parameters)
                                            throws Exception;
}
