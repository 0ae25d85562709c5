/*
 * Derives, from a caller-given prefix, the dotted property paths for a
 * DrStorageTestTestSraManagerAdapterCapabilities value, all fixed in the constructor. The
 * softwares and models lists each get their own name and two length paths. Each also gets a nested
 * builder from the storage package seeded with the list path. Features is a single nested value,
 * so it has no length paths.
 */
package com.vmware.vim.constants.dr.storage.test;

import com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER_ARRAY_MODEL;
import com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER_FEATURES;
import com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER_REPLICATION_SOFTWARE;

/** 
 * Aggregration and attributes for DrStorageTestTestSraManagerAdapterCapabilities
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER_ADAPTER_CAPABILITIES {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManagerAdapterCapabilities";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManagerAdapterCapabilities";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String SOFTWARES;	/* aggregation */
	public final String SOFTWARES_LENGTH_;	/* attribute */
	public final String SOFTWARES_LENGTH_PC;	/* attribute */
	public final STORAGE_ADAPTER_REPLICATION_SOFTWARE SOFTWARES_;	/* object */
	public final String MODELS;	/* aggregation */
	public final String MODELS_LENGTH_;	/* attribute */
	public final String MODELS_LENGTH_PC;	/* attribute */
	public final STORAGE_ADAPTER_ARRAY_MODEL MODELS_;	/* object */
	public final String COMMANDS;
	public final String COMMANDS_LENGTH_;	/* attribute */
	public final String COMMANDS_LENGTH_PC;	/* attribute */
	public final String FEATURES;
	public final STORAGE_ADAPTER_FEATURES FEATURES_;	/* object */
	public TEST_SRA_MANAGER_ADAPTER_CAPABILITIES(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		SOFTWARES= PREFIX_ + ".softwares";
		SOFTWARES_LENGTH_= PREFIX_ + ".softwares._length";
		SOFTWARES_LENGTH_PC= PREFIX_ + ".softwares.length";
		SOFTWARES_= new STORAGE_ADAPTER_REPLICATION_SOFTWARE(PREFIX_ + ".softwares");
		MODELS= PREFIX_ + ".models";
		MODELS_LENGTH_= PREFIX_ + ".models._length";
		MODELS_LENGTH_PC= PREFIX_ + ".models.length";
		MODELS_= new STORAGE_ADAPTER_ARRAY_MODEL(PREFIX_ + ".models");
		// commands has length paths but no nested object, so only the list path and its two
		// lengths exist for it.
		COMMANDS= PREFIX_ + ".commands";
		COMMANDS_LENGTH_= PREFIX_ + ".commands._length";
		COMMANDS_LENGTH_PC= PREFIX_ + ".commands.length";
		FEATURES= PREFIX_ + ".features";
		// When TEST_SRA_MANAGER_QUERY_CAPABILITIES_RESPONSE builds this class with prefix
		// c.capabilities, the nested features builder is seeded with c.capabilities.features.
		FEATURES_= new STORAGE_ADAPTER_FEATURES(PREFIX_ + ".features");
	}
}
