package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * VSAN debug system managed object.
 */

@managed
@internal
@versionClass(version7.class)
@wsdlName("VsanDebugSystem")
public interface VsanDebugSystem extends ManagedObject {

	/**
	 * Read the MOBs marked as VSAN reachable.
	 * 
	 * @return entity
	 * <pre> evdatix:ManagedObject[] </pre>
	 */
	@readonly
	@name("entity")
	@privilege("System.Read")
	@versionClass(version7.class)
	@managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
	@map
	void getEntity(@managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") Future<ManagedObjectReference[]> _returnFuture);

	/**
	 * This is the blocking form of the Future overload above. It shares the "entity" name, and the
	 * annotations for privilege and version sit only on the Future form. Every operation here
	 * comes as such a pair.
	 */
	@name("entity")
	ManagedObjectReference[] getEntity();

	/**
	 * Query the Mob service status.
	 * 
	 * @return VsanQueryMobStatus
	 * <pre> string </pre>
	 */
	@versionClass(version9.class)
	@wsdlName("VsanQueryMobStatus")
	@privilege("System.Read")
	@internal
	void queryMobStatus(Future<String> _returnFuture);

	/**
	 * This needs only System.Read and was added in version9, later than the version7 entity read.
	 */
	@wsdlName("VsanQueryMobStatus")
	String queryMobStatus();

	/**
	 * Query the memory usage stats.
	 * 
	 * @return VsanQueryMemoryStats
	 * <pre> string </pre>
	 */
	@versionClass(version9.class)
	@wsdlName("VsanQueryMemoryStats")
	@privilege("Global.Diagnostics")
	@internal
	void queryMemoryStats(Future<String> _returnFuture);

	/**
	 * Unlike the status query, this needs Global.Diagnostics.
	 */
	@wsdlName("VsanQueryMemoryStats")
	String queryMemoryStats();

	/**
	 * Stop VSAN Mob service
	 */
	@versionClass(version7.class)
	@wsdlName("VsanStopMobService")
	@privilege("Global.Settings")
	@internal
	void stopMOB(Future<Void> _returnFuture);

	/**
	 * Stopping and starting need Global.Settings, which is a higher privilege than the queries,
	 * and both have existed since version7.
	 */
	@wsdlName("VsanStopMobService")
	void stopMOB();

	/**
	 * Start the VSAN Mob service.
	 */
	@versionClass(version7.class)
	@wsdlName("VsanStartMobService")
	@privilege("Global.Settings")
	@internal
	void startMOB(Future<Void> _returnFuture);

	@wsdlName("VsanStartMobService")
	void startMOB();

}
