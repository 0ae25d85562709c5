/*
 * Exception carrying the error ids that explain why a host can't be monitored, read from the
 * host's state when it is built.
 */
package com.vmware.vim.cimmonitor.service;

import com.vmware.vim.cimmonitor.vc.host.Host;

/**
 * A host is not actively monitored (ie, CIM data is not being retrieved).
 *
 */
public class HostNotMonitorableException extends CimException {

	
	public HostNotMonitorableException(Host host){
		init(host);
	}
			
	/**
	 * A null host yields only HOST_NOT_FOUND; otherwise each failed check adds its own id, so
	 * several may appear together.
	 */
	protected void init(Host host){
		if (null == host){
			_errorIds.add(ErrorId.HOST_NOT_FOUND);
			
       	} else {
       		
			if (!host.isConnected()){
				_errorIds.add(ErrorId.HOST_NOT_CONNECTED);
			}
			
			if (!host.isPoweredOn()){
				_errorIds.add(ErrorId.HOST_NOT_POWERED_ON);
			}
			
			if (!host.supportsApiVersion25()){
				_errorIds.add(ErrorId.VERSION25_VIM_API_NOT_SUPPORTED);
		
			}
		}
	}
}
