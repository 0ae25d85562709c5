package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.vim.version.vdcs;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A NicManager object is used to validate, bind and unbind
 * a NIC to a network.
 *
 */
@fullyQualifiedEvdatixName("vim.vdcs.NicManager")
@managed
@internal
@versionClass(vdcs.class)
@wsdlName("VdcsNicManager")
public interface NicManager extends ManagedObject{
    /**
     * Validates binding a NIC to a network.
     *
     *
     * @param nicId  The NIC Id to validate
     * @param networkId  The network Id to bind with
     * @param future  Completed when the operation finishes
     */
    @versionClass(vdcs.class)
    @wsdlName("VdcsValidateNic")
    @privilege("dynamic")
    @internal
    void validate(@name("nicId") @versionClass(vdcs.class) String nicId,@name("networkId") @versionClass(vdcs.class) String networkId, Future<Void> future);

    /**
     * Overload without a Future that shares the wsdlName VdcsValidateNic, so both forms name the
     * same remote operation. It returns nothing, like the Future<Void> form.
     */
    @wsdlName("VdcsValidateNic")
    void validate(String nicId, String networkId);

        /**
     * Binds given NIC to a network.
     *
     *
     * @param nicId  The NIC Id to bind
     * @param networkId  The network Id to bind with
     * @param future  Completed when the operation finishes
     */
    @versionClass(vdcs.class)
    @wsdlName("VdcsBindNic")
    @privilege("dynamic")
    @internal
    void bind(@name("nicId") @versionClass(vdcs.class) String nicId,@name("networkId") @versionClass(vdcs.class) String networkId, Future<Void> future);

    /**
     * Same remote operation as the Future form above, through the shared wsdlName VdcsBindNic.
     * There is no result value, only completion.
     */
    @wsdlName("VdcsBindNic")
    void bind(String nicId, String networkId);

        /**
     * Unbinds given NIC from a network.
     *
     *
     * @param nicId  The NIC Id to unbind
     * @param networkId  The network Id to unbind with
     * @param future  Completed when the operation finishes
     */
    @versionClass(vdcs.class)
    @wsdlName("VdcsUnbindNic")
    @privilege("dynamic")
    @internal
    void unbind(@name("nicId") @versionClass(vdcs.class) String nicId,@name("networkId") @versionClass(vdcs.class) String networkId, Future<Void> future);

    /**
     * Same remote operation as the Future form above, through the shared wsdlName VdcsUnbindNic.
     * There is no result value, only completion.
     */
    @wsdlName("VdcsUnbindNic")
    void unbind(String nicId, String networkId);

}
