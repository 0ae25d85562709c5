/*
 * Path constants for a multi-VM placement request, each derived once from the prefix by the
 * constructor. configSpecs gets length paths and a CONFIG_SPEC helper built on its path. hosts and
 * datastores get only the plain and length paths, and the resource pool and VM folder are single
 * strings.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vm.CONFIG_SPEC;

public final class PLACE_MULTI_VMS_SPEC
{
	public PLACE_MULTI_VMS_SPEC(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.CONFIG_SPECS = prefix + ".configSpecs";
		this.CONFIG_SPECS_LENGTH_ = prefix + ".configSpecs._length";
		this.CONFIG_SPECS_LENGTH_PC = prefix + ".configSpecs.length";
		// CONFIG_SPEC receives prefix + ".configSpecs" as its prefix, the same string as
		// CONFIG_SPECS, so both name the same array.
		this.CONFIG_SPECS_ = new CONFIG_SPEC(prefix + ".configSpecs");
		this.RESOURCE_POOL = prefix + ".resourcePool";
		this.VM_FOLDER = prefix + ".vmFolder";
		this.HOSTS = prefix + ".hosts";
		// Each array has two length names; for prefix "s" these are "s.hosts._length" and
		// "s.hosts.length", and datastores follows the same pattern.
		this.HOSTS_LENGTH_ = prefix + ".hosts._length";
		this.HOSTS_LENGTH_PC = prefix + ".hosts.length";
		this.DATASTORES = prefix + ".datastores";
		this.DATASTORES_LENGTH_ = prefix + ".datastores._length";
		this.DATASTORES_LENGTH_PC = prefix + ".datastores.length";
	}
	public final String DYNAMIC_TYPE;
	public final String CONFIG_SPECS;
	public final String CONFIG_SPECS_LENGTH_;
	public final String CONFIG_SPECS_LENGTH_PC;
	public final CONFIG_SPEC CONFIG_SPECS_;
	public final String RESOURCE_POOL;
	public final String VM_FOLDER;
	public final String HOSTS;
	public final String HOSTS_LENGTH_;
	public final String HOSTS_LENGTH_PC;
	public final String DATASTORES;
	public final String DATASTORES_LENGTH_;
	public final String DATASTORES_LENGTH_PC;
	public static final String NS_TYPE_ = "vim25:PlaceMultiVmsSpec";
	public static final String TYPE_ = "PlaceMultiVmsSpec";
}
