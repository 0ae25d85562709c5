package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous implementation contract of the virtual-machine category service.
 */
public interface VMProvider extends Service, VMTypes {

   void list(AsyncContext<List<VMTypes.Summary>> asyncContext);
}
