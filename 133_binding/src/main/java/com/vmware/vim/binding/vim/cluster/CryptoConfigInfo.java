/*
 * Holds a single optional cryptoMode string, alongside a nested enum listing two named values for
 * it.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.VMcrypt3_Enhancement;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("ClusterCryptoConfigInfo")
@versionClass(VMcrypt3_Enhancement.class)
@data
@propertyOrder("cryptoMode")
public interface CryptoConfigInfo extends DynamicData {

    /**
     * The property is typed String rather than CryptoMode, so nothing in this interface rejects a
     * value other than onDemand or forceEnable; compare it against CryptoMode.name() when reading
     * it.
     */
    @optional
    @versionClass(VMcrypt3_Enhancement.class)
    String getCryptoMode();

    @optional
    @versionClass(VMcrypt3_Enhancement.class)
    void setCryptoMode(String cryptoMode);

	@wsdlName("ClusterCryptoConfigInfoCryptoMode")
	@versionClass(VMcrypt3_Enhancement.class)
	public static enum CryptoMode {
		onDemand,
		forceEnable,
		;
	}
}
