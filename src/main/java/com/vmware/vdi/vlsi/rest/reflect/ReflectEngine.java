/*
 * Dispatches a REST request to a named service method. The service is found by its lower-cased
 * name in servicesMap, and the method is found by name within that service. The request's raw
 * parameters are converted to the method's parameter types, the supplied Invocation performs the
 * call, and the result is set on the response. Subclasses fill servicesMap in buildServices, which
 * runs only through init, so init must be called before any request is dispatched.
 */
package com.vmware.vdi.vlsi.rest.reflect;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.exceptions.IllegalUrlException;
import com.vmware.vdi.vlsi.rest.service.MethodWrapper;
import com.vmware.vdi.vlsi.rest.service.ServiceRequest;
import com.vmware.vdi.vlsi.rest.service.ServiceResponse;
import com.vmware.vdi.vlsi.rest.service.ServiceWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ReflectEngine {
    private static final Logger log = Logger.getLogger(ReflectEngine.class);

    /**
     * Keys must be lower case, because getService lowercases the requested name before looking it
     * up. Subclasses populate this map in buildServices.
     */
    protected Map<String,ServiceWrapper> servicesMap = new HashMap<String,ServiceWrapper>();

    public void init() {
        buildServices();
    }

    public void invokeService(ServiceRequest request, ServiceResponse response, Invocation invoker)
                                                throws Exception {
        if (request == null || response == null || invoker == null) {
            log.debug("Invalid parameters for invokeService.");
            throw new IllegalArgumentException("Invalid arguments for invokeService");
        }

        // service names aren't case sensitive
        ServiceWrapper service = getService(request.getServiceName());
        // getService already throws when no wrapper exists, so this check catches a wrapper that
        // is registered but has no service object.
        Object ServiceObj = service.getServiceObject();
        if (ServiceObj == null) {
            throw new IllegalUrlException("Illegal request: could not find service "
                                    + request.getServiceName());
        }

        MethodWrapper method = service.getMethod(request.getMethodName());
        if (method == null) {
            throw new IllegalUrlException("Illegal request: could not find method " + request.getMethodName()
                                    + " in service " + request.getServiceName());
        }

        // Parameter types come from the resolved method, so the request can convert its raw values
        // to match them.
        List<Object> parameters = request.getParameters(method.getParameterTypes());

        Object result = invoker.invoke(ServiceObj, method, parameters);

        response.setResponse(result);
    }


    /**
     * Build the service map.
     */
    abstract protected void buildServices();

    /**
     * A null or empty name skips the lookup and fails the same way as an unknown name. For
     * example, "Desktop" and "desktop" both resolve to the key "desktop".
     */
    private ServiceWrapper getService(String serviceName) {
        ServiceWrapper service = null;
        if (serviceName != null && !serviceName.isEmpty()) {
            service = servicesMap.get(serviceName.toLowerCase());
        }
        if (service == null) {
            throw new IllegalUrlException("Illegal request: Could not find service " + serviceName);
        }
        return service;
    }
}
