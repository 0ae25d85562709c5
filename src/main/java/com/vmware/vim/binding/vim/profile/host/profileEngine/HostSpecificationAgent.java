/*
 * Declares the remote operations for reading and changing a host's specification and its named
 * sub-specifications: updating one from a file path, a byte array or a Binary value, retrieving
 * the whole specification or one sub-specification, and deleting one. Each operation appears twice
 * under one wsdlName: a blocking form that returns its result or throws
 * HostSpecificationOperationFailed, and a form that takes a Future through which the same result
 * arrives. All Future forms require the Host.Config.AdvancedConfig privilege and name that fault
 * in @faults.
 */
package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.vim.fault.HostSpecificationOperationFailed;
import com.vmware.vim.binding.vim.profile.host.HostSpecification;
import com.vmware.vim.binding.vim.profile.host.HostSubSpecification;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The interface is pinned to version11, yet the Binary update and the single sub-specification
 * retrieval are tagged version12, so those two need the newer version.
 */
@fullyQualifiedEvdatixName("vim.profile.host.profileEngine.HostSpecificationAgent")
@managed
@internal
@versionClass(version11.class)
@wsdlName("HostSpecificationAgent")
public interface HostSpecificationAgent extends ManagedObject {
    /**
     * Blocking form: the sub-specification named by subSpecName is updated from the file named by
     * subSpecFile rather than from data sent in the call.
     */
    @wsdlName("HostUpdateHostSubSpecificationByFile")
    void updateHostSubSpecificationByFile(
        final String subSpecName, 
        final String subSpecFile) throws HostSpecificationOperationFailed;

    @versionClass(version11.class)
    @wsdlName("HostUpdateHostSubSpecificationByFile")
    @privilege("Host.Config.AdvancedConfig")
    @internal
    @faults("HostSpecificationOperationFailed")
    void updateHostSubSpecificationByFile(
        @name("subSpecName") @versionClass(version11.class) final String subSpecName, 
        @name("subSpecFile") @versionClass(version11.class) final String subSpecFile, 
        final Future<Void> $tf);

    /**
     * Blocking form that sends the sub-specification content as raw bytes instead of a file
     * reference.
     */
    @wsdlName("HostUpdateHostSubSpecificationByData")
    void updateHostSubSpecificationByData(
        final String subSpecName, 
        final byte[] subSpecData) throws HostSpecificationOperationFailed;

    @versionClass(version11.class)
    @wsdlName("HostUpdateHostSubSpecificationByData")
    @privilege("Host.Config.AdvancedConfig")
    @internal
    @faults("HostSpecificationOperationFailed")
    void updateHostSubSpecificationByData(
        @name("subSpecName") @versionClass(version11.class) final String subSpecName, 
        @name("subSpecData") @versionClass(version11.class) @list final byte[] subSpecData, 
        final Future<Void> $tf);

    /**
     * Blocking form taking a Binary value; it shares the fault contract of the byte-array form.
     */
    @wsdlName("HostUpdateHostSubSpecificationByBinaryData")
    void updateHostSubSpecificationByBinaryData(
        final String subSpecName, 
        final Binary subSpecData) throws HostSpecificationOperationFailed;

    @versionClass(version12.class)
    @wsdlName("HostUpdateHostSubSpecificationByBinaryData")
    @privilege("Host.Config.AdvancedConfig")
    @internal
    @faults("HostSpecificationOperationFailed")
    void updateHostSubSpecificationByBinaryData(
        @name("subSpecName") @versionClass(version12.class) final String subSpecName, 
        @name("subSpecData") @versionClass(version12.class) @optional final Binary subSpecData, 
        final Future<Void> $tf);

    /**
     * Takes no arguments and returns the whole specification, while retrieveHostSubSpecification
     * returns a single part by name.
     */
    @wsdlName("HostRetrieveHostSpecification")
    HostSpecification retrieveHostSpecification() throws HostSpecificationOperationFailed;

    /**
     * The specification arrives through the Future instead of as a return value.
     */
    @versionClass(version11.class)
    @wsdlName("HostRetrieveHostSpecification")
    @privilege("Host.Config.AdvancedConfig")
    @internal
    @faults("HostSpecificationOperationFailed")
    void retrieveHostSpecification(
        final Future<HostSpecification> $tf);

    /** 
     * @since version12
     */
    @wsdlName("HostRetrieveHostSubSpecification")
    HostSubSpecification retrieveHostSubSpecification(
        final String subSpecName) throws HostSpecificationOperationFailed;

    /** 
     * @since version12
     */
    @versionClass(version12.class)
    @wsdlName("HostRetrieveHostSubSpecification")
    @privilege("Host.Config.AdvancedConfig")
    @internal
    @faults("HostSpecificationOperationFailed")
    void retrieveHostSubSpecification(
        @name("subSpecName") @versionClass(version12.class) final String subSpecName, 
        final Future<HostSubSpecification> $tf);

    /**
     * Removes the sub-specification identified only by its name.
     */
    @wsdlName("HostDeleteHostSubSpecification")
    void deleteHostSubSpecification(
        final String subSpecName) throws HostSpecificationOperationFailed;

    /**
     * Future form of the delete; the Void future reports completion or the declared fault.
     */
    @versionClass(version11.class)
    @wsdlName("HostDeleteHostSubSpecification")
    @privilege("Host.Config.AdvancedConfig")
    @internal
    @faults("HostSpecificationOperationFailed")
    void deleteHostSubSpecification(
        @name("subSpecName") @versionClass(version11.class) final String subSpecName, 
        final Future<Void> $tf);
}
