/*
 * Defines the operations a vCenter service implementation provides. Each method receives its
 * arguments and an AsyncContext through which it reports the result or an error, instead of
 * returning one.
 */
package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Set;

/**
 * The vCenter endpoint contains the vCenters information for the vCloud Air
 * service.
 */
public interface VcenterProvider extends Service, VcenterTypes {
    void add( VcenterTypes.AddSpec addSpec,  AsyncContext<String> ctx);
    void update( String vcenterId,  VcenterTypes.UpdateSpec updateSpec,  AsyncContext<Void> ctx);
    void remove( String vcenterId,  AsyncContext<Void> ctx);
    void get( String vcenterId,  AsyncContext<VcenterTypes.Info> ctx);
    void list( AsyncContext<Set<String>> ctx);
}
