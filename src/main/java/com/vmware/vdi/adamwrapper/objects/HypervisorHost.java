/*
 * Serializable record of a hypervisor host: its name, the DN of its VC, its host path and the CBRC
 * cache size it needs in MB. The shorter constructors leave vcDN null until setVcDN is called, and
 * the two-argument one uses a cache size of 0.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.io.Serializable;

public class HypervisorHost implements Serializable {
	/**
	 * A fixed value keeps deserialization version checks passing across recompiles; it must change
	 * if the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	// Default CBRC cache size
	private static final int DEFAULT_CBRC_CACHE_SIZE = 0;
	private String cn = null;
	private String vcDN = null;
	private String hostPath = null;
	private int cbrcRequiredCacheSizeInMb = DEFAULT_CBRC_CACHE_SIZE;

	public HypervisorHost(String cn, String vcDN, String hostPath, int cbrcRequiredCacheSizeInMb) {
		this.cn = cn;
		this.vcDN = vcDN;
		this.hostPath = hostPath;
		this.cbrcRequiredCacheSizeInMb = cbrcRequiredCacheSizeInMb;
	}
	
	public HypervisorHost(String cn, String hostPath, int cbrcRequiredCacheSizeInMb) {
		this.cn = cn;
		this.hostPath = hostPath;
		this.cbrcRequiredCacheSizeInMb = cbrcRequiredCacheSizeInMb;
	}
	
	public HypervisorHost(String cn, String hostPath) {
		this.cn = cn;
		this.hostPath = hostPath;
		this.cbrcRequiredCacheSizeInMb = DEFAULT_CBRC_CACHE_SIZE;
	}

	public String getId() {
		return cn;
	}

	public void setId(String id) {
		cn = id;
	}
	
	public String getVcDN() {
		return vcDN;
	}

	public void setVcDN(String vcDN) {
		this.vcDN = vcDN;
	}
	
	public String getHostPath() {
		return hostPath;
	}

	public void setHostPath(String dummy) {
	}
	
	public int getCBRCRequiredCacheSize() {
		return cbrcRequiredCacheSizeInMb;
	}
	
	public void setCBRCRequiredCacheSize(int dummy) {
	}
	
}
