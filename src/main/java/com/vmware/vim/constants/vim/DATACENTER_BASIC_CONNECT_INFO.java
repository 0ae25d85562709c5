/*
 * Builds dotted keys for the fields of a DatacenterBasicConnectInfo value under a base key chosen
 * by the caller, each key being the base key plus a fixed suffix. The product-info field also gets
 * a nested helper, so its own fields can be addressed one level further down.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_BASIC_CONNECT_INFO
{
	public static final String NS_TYPE_ = "vim25:DatacenterBasicConnectInfo";
	public static final String TYPE_ = "DatacenterBasicConnectInfo";
	
	public final String DYNAMIC_TYPE;
	public final String HOSTNAME;
	public final String ERROR;
	public final String SERVER_IP;
	public final String NUM_VM;
	public final String NUM_POWERED_ON_VM;
	public final String HOST_PRODUCT_INFO;
	public final ABOUT_INFO HOST_PRODUCT_INFO_;
	public final String HARDWARE_VENDOR;
	public final String HARDWARE_MODEL;

	public DATACENTER_BASIC_CONNECT_INFO(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		HOSTNAME = strBaseKey + ".hostname";
		ERROR = strBaseKey + ".error";
		SERVER_IP = strBaseKey + ".serverIp";
		NUM_VM = strBaseKey + ".numVm";
		NUM_POWERED_ON_VM = strBaseKey + ".numPoweredOnVm";
		HOST_PRODUCT_INFO = strBaseKey + ".hostProductInfo";
		// Rooted at the same path as HOST_PRODUCT_INFO, so with base 'x' both the key and the
		// helper's root are 'x.hostProductInfo'.
		HOST_PRODUCT_INFO_ = new ABOUT_INFO(strBaseKey + ".hostProductInfo");
		HARDWARE_VENDOR = strBaseKey + ".hardwareVendor";
		HARDWARE_MODEL = strBaseKey + ".hardwareModel";
	}
}
