/*
 * Produces the property paths of a scheduled-task created event by joining the constructor's
 * prefix with fixed field suffixes. It carries the same set of fields as the scheduled-task
 * completed event: common event properties, scheduledTask and entity. Plain-string fields give a
 * path directly. Their underscore-suffixed twins wrap that same path in an argument object so that
 * deeper properties can be named. Once the constructor returns, the field references are fixed.
 */
package com.vmware.vim.constants.vim.event;

public final class SCHEDULED_TASK_CREATED_EVENT {
	/**
	 * The static names identify the type regardless of prefix; NS_TYPE_ differs from TYPE_ only by
	 * the leading vim25 namespace.
	 */
	public final static String NS_TYPE_ = "vim25:ScheduledTaskCreatedEvent";
	public final static String TYPE_ =   "ScheduledTaskCreatedEvent";
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String CHAIN_ID;
	public final String CREATED_TIME;
	public final String USER_NAME;
	public final String DATACENTER;
	public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
	public final String COMPUTE_RESOURCE;
	public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
	public final String HOST;
	public final HOST_EVENT_ARGUMENT HOST_;
	public final String VM;
	public final VM_EVENT_ARGUMENT VM_;
	public final String DS;
	public final DATASTORE_EVENT_ARGUMENT DS_;
	public final String NET;
	public final NETWORK_EVENT_ARGUMENT NET_;
	public final String DVS;
	public final DVS_EVENT_ARGUMENT DVS_;
	public final String FULL_FORMATTED_MESSAGE;
	public final String CHANGE_TAG;
	public final String SCHEDULED_TASK;
	public final SCHEDULED_TASK_EVENT_ARGUMENT SCHEDULED_TASK_;
	public final String ENTITY;
	public final MANAGED_ENTITY_EVENT_ARGUMENT ENTITY_;
	/**
	 * For prefix "c", DYNAMIC_TYPE is "c.dynamicType" and COMPUTE_RESOURCE is "c.computeResource".
	 * A null prefix is not rejected and becomes the text null in every path.
	 */
	public SCHEDULED_TASK_CREATED_EVENT(String SCHEDULED_TASK_CREATED_EVENT) {
		this.DYNAMIC_TYPE = SCHEDULED_TASK_CREATED_EVENT + ".dynamicType";
		this.KEY = SCHEDULED_TASK_CREATED_EVENT + ".key";
		this.CHAIN_ID = SCHEDULED_TASK_CREATED_EVENT + ".chainId";
		this.CREATED_TIME = SCHEDULED_TASK_CREATED_EVENT + ".createdTime";
		this.USER_NAME = SCHEDULED_TASK_CREATED_EVENT + ".userName";
		this.DATACENTER = SCHEDULED_TASK_CREATED_EVENT + ".datacenter";
		this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT + ".datacenter");
		this.COMPUTE_RESOURCE = SCHEDULED_TASK_CREATED_EVENT + ".computeResource";
		this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT
				+ ".computeResource");
		this.HOST = SCHEDULED_TASK_CREATED_EVENT + ".host";
		this.HOST_ = new HOST_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT + ".host");
		this.VM = SCHEDULED_TASK_CREATED_EVENT + ".vm";
		this.VM_ = new VM_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT + ".vm");
		this.DS = SCHEDULED_TASK_CREATED_EVENT + ".ds";
		this.DS_ = new DATASTORE_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT + ".ds");
		this.NET = SCHEDULED_TASK_CREATED_EVENT + ".net";
		this.NET_ = new NETWORK_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT + ".net");
		this.DVS = SCHEDULED_TASK_CREATED_EVENT + ".dvs";
		this.DVS_ = new DVS_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT + ".dvs");
		this.FULL_FORMATTED_MESSAGE = SCHEDULED_TASK_CREATED_EVENT + ".fullFormattedMessage";
		this.CHANGE_TAG = SCHEDULED_TASK_CREATED_EVENT + ".changeTag";
		// The nested argument receives "c.scheduledTask" and appends ".name" to it, so
		// SCHEDULED_TASK_.NAME reads "c.scheduledTask.name".
		this.SCHEDULED_TASK = SCHEDULED_TASK_CREATED_EVENT + ".scheduledTask";
		this.SCHEDULED_TASK_ = new SCHEDULED_TASK_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT
				+ ".scheduledTask");
		this.ENTITY = SCHEDULED_TASK_CREATED_EVENT + ".entity";
		// The entity argument object is built from the same "prefix.entity" string that ENTITY
		// holds.
		this.ENTITY_ = new MANAGED_ENTITY_EVENT_ARGUMENT(SCHEDULED_TASK_CREATED_EVENT + ".entity");
	}
}
