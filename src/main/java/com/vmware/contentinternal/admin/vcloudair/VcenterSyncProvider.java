package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Set;

/**
 * This is the contract the vCenter service implements. Extending VcenterTypes lets AddSpec,
 * UpdateSpec and Info be named without qualification. VcenterSyncApiInterface returns any
 * RuntimeException thrown by these methods to the caller as an error result instead of letting it
 * escape. Every method also receives the caller's InvocationContext. list takes nothing else and
 * gets no error types declared for it.
 */
public interface VcenterSyncProvider extends Service, VcenterTypes {

    /**
     * Adds and registers a specified vCenter Server to the existing environment.
     *
     * @param addSpec vCenter specification.
     *                <p>
     *                The parameter must not be <tt>null</tt>.
     *
     * @return identifier of the registered vCenter.
     *
     * @throws InvalidArgument if validation of <tt>addSpec</tt> failed.
     * @throws ResourceInaccessible if the service is unable to access the
     *                              to-be-added vCenter.
     * @throws AlreadyExists if the to-be-added vCenter exists in the current environment.
     */
    String add(AddSpec addSpec, InvocationContext ctx);

    /**
     * Update the credentials of a given vCenter.
     *
     * @param vcenterId identifier of the vCenter to update.
     *                  <p>
     *                  The parameter must identify an existing vCenter.
     * @param updateSpec update specification.
     *                   <p>
     *                   The parameter must not be <tt>null</tt>.
     *
     * @throws NotFound if <tt>vcenterId</tt> does not identify
     *                  an existing vCenter.
     * @throws InvalidArgument if validation of <tt>updateSpec</tt> failed.
     * @throws ResourceInaccessible if the service is unable to access the
     *                              to-be-updated vCenter.
     */
    void update(String vcenterId, UpdateSpec updateSpec, InvocationContext ctx);

    /**
     * Remove a vCenter from vCloud Air.
     *
     * @param vcenterId Identifier of the vCenter to remove.
     *                  <p>
     *                  The parameter must identify an existing vCenter.
     *
     * @throws NotFound if <tt>vcenterId</tt> does not identify
     *                  an existing vCenter.
     */
    void remove(String vcenterId, InvocationContext ctx);

    /**
     * Retrieves the Info of a given vCenter.
     *
     * @param vcenterId Identifier of the vCenter.
     *                  <p>
     *                  The parameter must identify an existing vCenter.
     * @return Info of the vCenter with the provided id.
     *
     * @throws NotFound if <tt>vcenterId</tt> does not identify
     *                  an existing vCenter.
     */
    Info get(String vcenterId, InvocationContext ctx);

    /**
     * Lists the vCenters currently registered with vCloud Air.
     *
     * @return list of vCenter IDs.
     */
    Set<String> list(InvocationContext ctx);

}
