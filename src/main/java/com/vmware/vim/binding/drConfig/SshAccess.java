/*
 * Declares a remote managed object with two operations that turn SSH remote access on and off for
 * a named user. Each operation is declared twice under one wire name: once taking a Future that
 * receives completion, and once blocking and returning the result or throwing the declared faults.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.UsernameNotAvailable;
import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@wsdlName("DrConfigSshAccess")
@fullyQualifiedEvdatixName("drConfig.SshAccess")
@managed()
@versionClass(version6.class)
public interface SshAccess
extends
	ManagedObject
{
	/**
	 * Asynchronous form: the String that the blocking form returns is delivered to _done instead,
	 * and the same two faults are declared.
	 */
	@wsdlName("EnableSshRemoteAccess")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@faults({"DrConfigFaultUsernameNotAvailable", "SystemError"})
	@versionClass(version6.class)
	void EnableSshRemoteAccess(
		@name("username") @versionClass(version6.class) String username,
		Future<String> _done);
	/**
	 * Blocking counterpart of the Future form above; the String result is returned directly, or
	 * UsernameNotAvailable or SystemError is thrown.
	 */
	@wsdlName("EnableSshRemoteAccess")
	String EnableSshRemoteAccess(String username)
		throws UsernameNotAvailable, 
		SystemError;
	@wsdlName("DisableSshRemoteAccess")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@faults({"DrConfigFaultUsernameNotAvailable", "SystemError"})
	@versionClass(version6.class)
	void DisableSshRemoteAccess(
		@name("username") @versionClass(version6.class) String username,
		Future<Void> _done);
	/**
	 * Blocking form with no result, so success shows only as the call returning without throwing.
	 */
	@wsdlName("DisableSshRemoteAccess")
	void DisableSshRemoteAccess(String username)
		throws UsernameNotAvailable, 
		SystemError;
}
