/*
 * Builds the dotted property paths of one event type by joining a caller-given root with fixed
 * member names, all in the constructor. Each public final field holds ROOT plus a suffix. The
 * datacenter, compute resource, host, vm, ds, net and dvs members also get a nested argument
 * object built on the same sub-path, so deeper paths are reached through it. Instances hold only
 * strings and those objects, and nothing changes after construction.
 */
package com.vmware.vim.constants.vim.event;

public final class INSUFFICIENT_FAILOVER_RESOURCES_EVENT {
	
	/**
	 * NS_TYPE_ prefixes this name with "vim25:", giving
	 * "vim25:InsufficientFailoverResourcesEvent". Both are compile-time constants shared by every
	 * instance.
	 */
	public static final String TYPE_= "InsufficientFailoverResourcesEvent";
	public static final String NS_TYPE_= "vim25"+":"+TYPE_;
	
	public INSUFFICIENT_FAILOVER_RESOURCES_EVENT(final String ROOT) {
		// This is plain concatenation with no check on ROOT. ROOT "e" gives "e.dynamicType", and a
		// null ROOT gives "null.dynamicType" rather than an exception.
		DYNAMIC_TYPE=ROOT+".dynamicType";
		KEY=ROOT+".key";
		CHAIN_ID=ROOT+".chainId";
		CREATED_TIME=ROOT+".createdTime";
		USER_NAME=ROOT+".userName";
		DATACENTER=ROOT+".datacenter";
		// The string field and the nested object start from the same sub-path, so with ROOT "e"
		// both begin at "e.datacenter".
		DATACENTER_=new DATACENTER_EVENT_ARGUMENT(ROOT+".datacenter");
		COMPUTE_RESOURCE=ROOT+".computeResource";
		COMPUTE_RESOURCE_=new COMPUTE_RESOURCE_EVENT_ARGUMENT(ROOT+".computeResource");
		HOST=ROOT+".host";
		HOST_=new HOST_EVENT_ARGUMENT(ROOT+".host");
		VM=ROOT+".vm";
		VM_=new VM_EVENT_ARGUMENT(ROOT+".vm");
		DS=ROOT+".ds";
		DS_=new DATASTORE_EVENT_ARGUMENT(ROOT+".ds");
		NET=ROOT+".net";
		NET_=new NETWORK_EVENT_ARGUMENT(ROOT+".net");
		DVS=ROOT+".dvs";
		DVS_=new DVS_EVENT_ARGUMENT(ROOT+".dvs");
		FULL_FORMATTED_MESSAGE=ROOT+".fullFormattedMessage";
		CHANGE_TAG=ROOT+".changeTag";
	}
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String CHAIN_ID;
	public final String CREATED_TIME;
	public final String USER_NAME;
	public final String DATACENTER;public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
	public final String COMPUTE_RESOURCE;public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
	public final String HOST;public final HOST_EVENT_ARGUMENT HOST_;
	public final String VM;public final VM_EVENT_ARGUMENT VM_;
	public final String DS;public final DATASTORE_EVENT_ARGUMENT DS_;
	public final String NET;public final NETWORK_EVENT_ARGUMENT NET_;
	public final String DVS;public final DVS_EVENT_ARGUMENT DVS_;
	public final String FULL_FORMATTED_MESSAGE;
	public final String CHANGE_TAG;
}
