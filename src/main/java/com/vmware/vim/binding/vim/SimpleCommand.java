package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>SimpleCommand</code> managed object defines the simple command execution service.
 */
@versionClass(version2.class)
@managed
@fullyQualifiedEvdatixName("vim.SimpleCommand")
@wsdlName("SimpleCommand")
public interface SimpleCommand extends ManagedObject {
    /**
     * <p>
     * The encoding specifiers for command result data.
     * </p>
     */
    @versionClass(version2.class)
    @wsdlName("SimpleCommandEncoding")
    public enum Encoding {
        /**
         * Comma separated values (CSV).
         */
        CSV,
        /**
         * A string of hexadecimal values.
         */
        HEX,
        /**
         * String value.
         */
        STRING,
    }


    /**
     * <p>
     * The <code>encodingType</code> property specifies the encoding type for the command result data returned from {@link com.vmware.vim.binding.vim.SimpleCommand#Execute}.
     * </p>
     *
     * @param _returnValue Future receiving the result of the operation
     */
    @name("encodingType")
    @readonly
    @versionClass(version2.class)
    void getEncodingType(Future<Encoding> _returnValue);
    /**
     * <p>
     * The <code>encodingType</code> property specifies the encoding type for the command result data returned from {@link com.vmware.vim.binding.vim.SimpleCommand#Execute}.
     * </p>
     *
     * @return the encoding type
     */
    @name("encodingType")
    Encoding getEncodingType();


    /**
     * <p>
     * The <code>entity</code> of the service instance.
     * </p>
     *
     * @param _returnValue Future receiving the result of the operation
     */
    @name("entity")
    @readonly
    @versionClass(version2.class)
    void getEntity(Future<ServiceManager.ServiceInfo> _returnValue);
    /**
     * <p>
     * The <code>entity</code> of the service instance.
     * </p>
     *
     * @return the service entity
     */
    @name("entity")
    ServiceManager.ServiceInfo getEntity();

    /**
     * <p>
     * The <code>Execute</code> method executes a command matching the specified arguments.
     * </p>
     *
     * @param arguments The arguments supplied to the command.
     * @param _returnValue Future receiving the result of the operation
     */
    @wsdlName("ExecuteSimpleCommand")
    @versionClass(version2.class)
    @privilege("Global.ServiceManagers")
    void Execute(
        @name("arguments") @versionClass(version2.class)
        @optional
        @map
        String[] arguments,
        Future<String> _returnValue
    );

    /**
     * <p>
     * The <code>Execute</code> method executes a command matching the specified arguments.
     * </p>
     *
     * @param arguments The arguments supplied to the command.
     * @return the command result
     */
    @wsdlName("ExecuteSimpleCommand")
    String Execute(
        String[] arguments
    );

}
