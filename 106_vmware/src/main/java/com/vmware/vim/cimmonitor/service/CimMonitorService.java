package com.vmware.vim.cimmonitor.service;

import java.io.Writer;
import java.util.List;
import java.util.Map;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.wbem.WBEMException;

/**
 * API for the CIM monitor service.
 */
public interface CimMonitorService {
	
	/**
	 * Property used to enable/disable the CimMonitorService.
	 */
	public static final String ENABLED_PROPERTY = "CimMonitorService.enabled";
	
	/**
	 * Supported CIM host operations.
	 */
	public enum HostOp {
		/**
		 * toString returns a CamelCase name that differs from the constant name, e.g. RESET_SEL
		 * gives "ResetSel". Code matching on the string must use that form, while valueOf still
		 * needs "RESET_SEL".
		 */
		REFRESH	{public String toString(){return "Refresh";}},
		/**
		 * Causes the hardware sensors to be reset.
		 */
		RESET_SENSORS	{public String toString(){return "ResetSensors";}},
		/**
		 * Causes the system event log to be reset.
		 */
		RESET_SEL	{public String toString(){return "ResetSel";}},
		/**
		 * Causes an arbitrary method to be invoked.
		 */
		INVOKE_METHOD	{public String toString(){return "InvokeMethod";}}
	}
	
    /**
     * Valid statuses for a host in the monitor service.
     */
    public enum HostOpStatus {
    	/**
    	 * No operation has been requested for the host.
    	 */
    	NONE {public String toString(){return "None";}},
    	/**
    	 * The host refresh is currently in progress.
    	 */
    	IN_PROGRESS {public String toString(){return "In Progress";}},
    	/**
    	 * The host refresh has been requested, but not started.
    	 */
    	ENQUEUED {public String toString(){return "Enqueued";}},
    	/**
    	 * The host refresh has been scheduled.
    	 */
    	SCHEDULED {public String toString(){return "Scheduled";}},
    	/**
    	 * The host refresh is restarting.
    	 */
    	RESTART {public String toString(){return "Restarting";}}
    };
    
    /**
     * Is the monitor service running?
     */
	public boolean isRunning();
	
	/**
	 * Start the monitor service.
	 */
	public void start();
	
	/**
	 * Stop the monitor service.
	 */
	public void stop();
	
	/**
	 * Perform destruction operations in the service.
	 */
	public void destroy();
	
	/**
	 * Add the specified host to the monitor service.
	 * 
	 * @param hostName The host to add to the monitor service, not null or empty.
	 * @param properties Properties for the host.
	 */
	public void addHost(String hostName, Map<String,String> properties);
	
	/**
	 * Remove the specified host from the monitor service.
	 * 
	 * @param hostName The host to remove from the monitor service.
	 */
	public void removeHost(String hostName);
	
    /**
     * Set implementation-specific properties for the host.
     * 
     * @param hostName The host for which properties apply.
     * @param properties Collection of user properties, can be null.
     */
	public void setHostProperties(String hostName, Map<String,String> properties);
	
    /**
     * Get the status of the specified host's latest refresh operation.
     * 
     * @param hostName The host for which status is requested.
     * @return Status of the host refresh operation.
     */
    public HostOpStatus getHostRefreshStatus(String hostName);
    
    /**
     * Refresh the specified monitored host.
     * 
     * @param hostName The host to refresh.
     * @throws HostNotMonitorableException if the host cannot be refreshed.
     */
    public HostOpStatus refreshHost(String hostName)
    	throws HostNotMonitorableException;
    
    /**
     * Reset the system event log on the specified host.
     * 
     * @param hostName The host on which to reset the system event log.
     * @throws HostNotMonitorableException if the host cannot be accessed.
     */
    public HostOpStatus resetSystemEventLog(String hostName)
    	throws HostNotMonitorableException;
    
    /**
     * Reset all hardware sensors for the specified host.
     * 
     * @param hostName The host on which to reset its hardware sensors.
     * @throws HostNotMonitorableException if the host cannot be accessed.
     */
    public HostOpStatus resetHostSensors(String hostName)
    	throws HostNotMonitorableException;

    /**
	 * Invoke an arbitrary operation on the WBEM server.
	 * 
	 * @param hostName The host on which the CIM method will be invoked.
     * @param namespace The namespace on the host in which the class
     * 	containing the method resides.
     * @param methodName Name of the method to invoke.
	 * @param inArgs Input arguments for the method.
	 * @param outArgs Output arguments for the method.
	 * @param specialFlags for instance, 'force' naming convention for the op.
	 * @throws WBEMException
	 * @throws HostNotMonitorableException if the host cannot be accessed.
	 */
    public Object invokeMethod(String hostName, 
			String namespace,
			String methodName, 
			CIMArgument[] inArgs, 
			CIMArgument[] outArgs,
			int specialFlags)
		throws HostNotMonitorableException, WBEMException;
	
    /**
     * Modify the properties of an instance on the specified host.
     * 
     * @param hostName The host on which the CIM instance will be modified.
     * @param namespace The namespace on the host in which the class
     * 	containing the instance resides.
     * @param props The updated properties for the instance.
     * @param specialFlags for instance, 'force' naming convention for the op.
     * @throws HostNotMonitorableException if the host cannot be accessed.
	 * @throws WBEMException if an error occurs on the WBEM service.
     */
	public void modifyInstance(String hostName,
								String namespace,
								CIMProperty[] props,
								int specialFlags)
		throws HostNotMonitorableException, WBEMException;
    
    /**
     * Enumerate instances on the specified host.
     * 
     * @param hostName
     * @param className
     * @param namespace
     * @param specialFlags for instance, 'force' naming convention for the op.
     * @throws WBEMException
     * @throws HostNotMonitorableException
     */
    public List<String> enumerateInstanceNames(String hostName,
    		String namespace,
    		String className, 
    		int specialFlags)
		throws HostNotMonitorableException, 
				WBEMException;
	
    /**
     * Get the specified instance.
     * 
     * @param hostName
     * @param instanceName
     * @param specialFlags for instance, 'force' naming convention for the op.
     * @throws WBEMException
     * @throws HostNotMonitorableException if the host cannot be accessed.
     */
    public CIMInstance getInstance(String hostName, 
									String instanceName, 
									int specialFlags)
    	throws HostNotMonitorableException, WBEMException;
    
    
    /**
     * Write the host data to the specified writer.
     * 
     * @param hostName The host for which CIM monitor data should be written.
     * @param writer
     */
    public void getHostData(String hostName, Writer writer);
    
    /**
     * Retrieves the health metrics for the specified host in xml format.
     * 
     * @param hostName The host for which CIM monitor data should be returned.
     * @return XML string representation of the host data, or null if no data
     * 	is available.
     */
    public String getHostData(String hostName);
}
