/*
 * Declares the remote operations for inspecting objects and their components on a host and for
 * recovering them. Fourteen operations each appear twice: a form that returns void and delivers
 * its result through a Future, and a blocking form that returns the value directly and declares
 * NotFound. Both forms share one wsdlName. The query results are VsanRecoveryObjectInfo,
 * VsanRecoveryComponentInfo and VsanRecoveryObjectProps, and these same types are the inputs of
 * recoverObject, recoverComponent and createObject. recoverComponent, deleteLocalComp,
 * createObject, setDummyCmmdsMode and recoverObject require Host.Config.Storage, and the other
 * nine require System.Read.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryService")
@managed
public interface VsanRecoveryService extends ManagedObject {
    @versionClass(version11.class)
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryRecoverComponent")
    void recoverComponent(
        @name("compInfo") @versionClass(version11.class) final VsanRecoveryComponentInfo compInfo,
        @name("destUuid") @versionClass(version11.class) final String destUuid,
        @name("parent") @versionClass(version11.class) @optional final String parent,
        final Future<String> future);

    /**
     * Blocking twin of the call above: it returns the String result instead of completing a
     * Future, and it declares NotFound.
     */
    @wsdlName("VsanRecoveryRecoverComponent")
    String recoverComponent(
        final VsanRecoveryComponentInfo compInfo, final String destUuid, final String parent) throws
            NotFound;

    /**
     * Read side of setDummyCmmdsMode. Its blocking form returns a primitive boolean, so unlike the
     * boxed Future value it can never be null.
     */
    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryServiceGetDummyCmmdsMode")
    void getDummyCmmdsMode(
        final Future<Boolean> future);

    @wsdlName("VsanRecoveryServiceGetDummyCmmdsMode")
    boolean getDummyCmmdsMode() throws
            NotFound;

    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @list
    @faults("NotFound")
    @wsdlName("VsanRecoveryGetRecoverableComponents")
    void getRecoverableComponents(
        @name("objectUuid") @versionClass(version11.class) final String objectUuid,
        @name("flags") @versionClass(version11.class) @optional final VsanRecoveryFlags flags,
        @optional @list final Future<VsanRecoveryComponentInfo[]> future);

    @wsdlName("VsanRecoveryGetRecoverableComponents")
    @optional
    VsanRecoveryComponentInfo[] getRecoverableComponents(
        final String objectUuid, final VsanRecoveryFlags flags) throws
            NotFound;

    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @list
    @faults("NotFound")
    @wsdlName("VsanRecoveryGetAllObjectsStatus")
    void getAllObjectsStatus(
        @name("flags") @versionClass(version11.class) @optional final VsanRecoveryFlags flags,
        @optional @list final Future<VsanRecoveryObjectInfo[]> future);

    @wsdlName("VsanRecoveryGetAllObjectsStatus")
    @optional
    VsanRecoveryObjectInfo[] getAllObjectsStatus(
        final VsanRecoveryFlags flags) throws NotFound;

    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryGetObjectRecoveryInfo")
    void getObjectRecoveryInfo(
        @name("objectUuid") @versionClass(version11.class) final String objectUuid,
        @name("flags") @versionClass(version11.class) @optional final VsanRecoveryFlags flags,
        final Future<VsanRecoveryObjectInfo> future);

    @wsdlName("VsanRecoveryGetObjectRecoveryInfo")
    VsanRecoveryObjectInfo getObjectRecoveryInfo(
        final String objectUuid, final VsanRecoveryFlags flags) throws
            NotFound;

    @versionClass(version11.class)
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryDeleteLsomCompLocal")
    void deleteLocalComp(
        @name("compUuid") @versionClass(version11.class) final String compUuid,
        @name("diskUuid") @versionClass(version11.class) final String diskUuid,
        @name("force") @versionClass(version11.class) @optional final Boolean force,
        @optional final Future<Boolean> future);

    @wsdlName("VsanRecoveryDeleteLsomCompLocal")
    @optional
    Boolean deleteLocalComp(
        final String compUuid, final String diskUuid, final Boolean force) throws NotFound;

    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryGetDiskUuidForLocalComp")
    void getDiskUuidForLocalComp(
        @name("compUuid") @versionClass(version11.class) final String compUuid, @optional final Future<String> future);

    @wsdlName("VsanRecoveryGetDiskUuidForLocalComp")
    @optional
    String getDiskUuidForLocalComp(final String compUuid) throws NotFound;

    /**
     * objectProps has the same type that getObjectProps returns, so properties read from one
     * object can be passed here. policy may be null.
     */
    @versionClass(version11.class)
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryCreateObject")
    void createObject(
        @name("objectProps") @versionClass(version11.class) final VsanRecoveryObjectProps objectProps,
        @name("policy") @versionClass(version11.class) @optional final String policy,
        final Future<String> future);

    @wsdlName("VsanRecoveryCreateObject")
    String createObject(
        final VsanRecoveryObjectProps objectProps, final String policy) throws
            NotFound;

    /**
     * Both the result and each field of VsanRecoveryHostDiskInfo are marked optional, so check the
     * record and then each UUID for null.
     */
    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryGetDiskAndHostForComp")
    void getDiskAndHostForComp(
        @name("compUuid") @versionClass(version11.class) final String compUuid, @optional final Future<VsanRecoveryHostDiskInfo> future);

    @wsdlName("VsanRecoveryGetDiskAndHostForComp")
    @optional
    VsanRecoveryHostDiskInfo getDiskAndHostForComp(
        final String compUuid) throws NotFound;

    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryServiceVersion")
    void version(
        final Future<String> future);

    @wsdlName("VsanRecoveryServiceVersion")
    String version() throws
            NotFound;

    /**
     * Every field of the returned VsanRecoveryStatus is non-optional, so a returned record always
     * carries speed, progress, byte counts, message and error flag.
     */
    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryGetTaskStatus")
    void getTaskStatus(
        @name("taskId") @versionClass(version11.class) final String taskId,
        final Future<VsanRecoveryStatus> future);

    @wsdlName("VsanRecoveryGetTaskStatus")
    VsanRecoveryStatus getTaskStatus(
        final String taskId) throws NotFound;

    /**
     * db is optional and may be null. The Future carries Void, so it signals completion without a
     * value.
     */
    @versionClass(version11.class)
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryServiceSetDummyCmmdsMode")
    void setDummyCmmdsMode(
        @name("db") @versionClass(version11.class) @optional final String db,
        final Future<Void> future);

    @wsdlName("VsanRecoveryServiceSetDummyCmmdsMode")
    void setDummyCmmdsMode(
        final String db) throws
            NotFound;

    /**
     * The result type is also the input type of createObject.
     */
    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryGetObjectProps")
    void getObjectProps(
        @name("objectUuid") @versionClass(version11.class) final String objectUuid,
        final Future<VsanRecoveryObjectProps> future);

    @wsdlName("VsanRecoveryGetObjectProps")
    VsanRecoveryObjectProps getObjectProps(
        final String objectUuid) throws NotFound;

    /**
     * objectInfo has the type that getObjectRecoveryInfo and getAllObjectsStatus return.
     * destObjUuid is required, unlike parent in recoverComponent.
     */
    @versionClass(version11.class)
    @privilege("Host.Config.Storage")
    @internal
    @faults("NotFound")
    @wsdlName("VsanRecoveryRecoverObject")
    void recoverObject(
        @name("objectInfo") @versionClass(version11.class) final VsanRecoveryObjectInfo objectInfo,
        @name("destObjUuid") @versionClass(version11.class) final String destObjUuid,
        final Future<String> future);

    @wsdlName("VsanRecoveryRecoverObject")
    String recoverObject(
        final VsanRecoveryObjectInfo objectInfo, final String destObjUuid) throws
            NotFound;
}
