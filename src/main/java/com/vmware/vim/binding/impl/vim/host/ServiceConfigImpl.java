package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ServiceConfig;

/*
 * The <b>ServiceConfig</b> data object contains the service identifier and
 * the startup policy for that service.
 */
public class ServiceConfigImpl extends ServiceConfig {		

	// *********************************
	// properties

	private static final long serialVersionUID = 1L;
	/**
	 * Service identifier.
	 */
	private String serviceId;

	/**
	 * Service startup policy.
	 */
	private String startupPolicy;

	
	// *********************************
	// constructors
	public ServiceConfigImpl() {
	}


	/**
	 * Both values are stored as given, with no checks against known services or policies, and
	 * either may be null.
	 */
	public ServiceConfigImpl(
		String serviceId,
		String startupPolicy
	) {
		this.serviceId = serviceId;
		this.startupPolicy = startupPolicy;
	}


	// *********************************
	// accessors

	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getStartupPolicy() {
		return this.startupPolicy;
	}

	public void setStartupPolicy(String startupPolicy) {
		this.startupPolicy = startupPolicy;
	}

	public String toString() {
		// The capacity is only a starting size; longer output still builds correctly.
		StringBuilder objString = new StringBuilder(80); // Increase the initial size as required

		objString.append("com.vmware.vim.binding.impl.vim.host.ServiceConfigImpl"); objString.append(":");
		objString.append("\n"); objString.append("serviceId = ");
		objString.append(this.serviceId);
		objString.append(",\n"); objString.append("startupPolicy = ");
		objString.append(this.startupPolicy);
		objString.append("\n"); objString.append("inherited from "); 
		// The parent's text is appended after this class's two fields.
		objString.append(super.toString());

		return objString.toString();
	}

}
