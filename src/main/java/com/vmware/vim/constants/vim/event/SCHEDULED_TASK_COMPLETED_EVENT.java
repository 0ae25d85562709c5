/*
 * Holds the property paths of a scheduled-task completed event. Each path is formed by appending a
 * fixed suffix to the prefix given to the constructor. The fields are the common event properties
 * plus scheduledTask and entity. For several of these, a second field ending in an underscore
 * holds an argument object built from the same path, so callers can address nested properties.
 * Nothing is computed after construction, so one instance can be reused wherever paths under a
 * single prefix are needed.
 */
package com.vmware.vim.constants.vim.event;

public final class SCHEDULED_TASK_COMPLETED_EVENT {
	/**
	 * These type names are static constants that do not depend on the prefix. NS_TYPE_ is TYPE_
	 * with the vim25 namespace in front.
	 */
	public final static String NS_TYPE_ = "vim25:ScheduledTaskCompletedEvent";
	public final static String TYPE_ =   "ScheduledTaskCompletedEvent";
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
	 * With prefix "t", CHANGE_TAG becomes "t.changeTag" and ENTITY becomes "t.entity". No
	 * validation runs here, so a null prefix yields "null.changeTag".
	 */
	public SCHEDULED_TASK_COMPLETED_EVENT(String SCHEDULED_TASK_COMPLETED_EVENT) {
		this.DYNAMIC_TYPE = SCHEDULED_TASK_COMPLETED_EVENT + ".dynamicType";
		this.KEY = SCHEDULED_TASK_COMPLETED_EVENT + ".key";
		this.CHAIN_ID = SCHEDULED_TASK_COMPLETED_EVENT + ".chainId";
		this.CREATED_TIME = SCHEDULED_TASK_COMPLETED_EVENT + ".createdTime";
		this.USER_NAME = SCHEDULED_TASK_COMPLETED_EVENT + ".userName";
		this.DATACENTER = SCHEDULED_TASK_COMPLETED_EVENT + ".datacenter";
		this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(SCHEDULED_TASK_COMPLETED_EVENT + ".datacenter");
		this.COMPUTE_RESOURCE = SCHEDULED_TASK_COMPLETED_EVENT + ".computeResource";
		this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(
				SCHEDULED_TASK_COMPLETED_EVENT + ".computeResource");
		this.HOST = SCHEDULED_TASK_COMPLETED_EVENT + ".host";
		this.HOST_ = new HOST_EVENT_ARGUMENT(SCHEDULED_TASK_COMPLETED_EVENT + ".host");
		this.VM = SCHEDULED_TASK_COMPLETED_EVENT + ".vm";
		this.VM_ = new VM_EVENT_ARGUMENT(SCHEDULED_TASK_COMPLETED_EVENT + ".vm");
		this.DS = SCHEDULED_TASK_COMPLETED_EVENT + ".ds";
		this.DS_ = new DATASTORE_EVENT_ARGUMENT(SCHEDULED_TASK_COMPLETED_EVENT + ".ds");
		this.NET = SCHEDULED_TASK_COMPLETED_EVENT + ".net";
		this.NET_ = new NETWORK_EVENT_ARGUMENT(SCHEDULED_TASK_COMPLETED_EVENT + ".net");
		this.DVS = SCHEDULED_TASK_COMPLETED_EVENT + ".dvs";
		this.DVS_ = new DVS_EVENT_ARGUMENT(SCHEDULED_TASK_COMPLETED_EVENT + ".dvs");
		this.FULL_FORMATTED_MESSAGE = SCHEDULED_TASK_COMPLETED_EVENT + ".fullFormattedMessage";
		this.CHANGE_TAG = SCHEDULED_TASK_COMPLETED_EVENT + ".changeTag";
		// SCHEDULED_TASK and SCHEDULED_TASK_ share the path "prefix.scheduledTask", and the
		// argument object appends its own suffixes to it. With prefix "t", SCHEDULED_TASK_.NAME is
		// "t.scheduledTask.name" and SCHEDULED_TASK_.SCHEDULED_TASK is
		// "t.scheduledTask.scheduledTask".
		this.SCHEDULED_TASK = SCHEDULED_TASK_COMPLETED_EVENT + ".scheduledTask";
		this.SCHEDULED_TASK_ = new SCHEDULED_TASK_EVENT_ARGUMENT(
				SCHEDULED_TASK_COMPLETED_EVENT + ".scheduledTask");
		// ENTITY_ is built from exactly the string stored in ENTITY, so the two stay in step if
		// the suffix is edited in both places.
		this.ENTITY = SCHEDULED_TASK_COMPLETED_EVENT + ".entity";
		this.ENTITY_ = new MANAGED_ENTITY_EVENT_ARGUMENT(
				SCHEDULED_TASK_COMPLETED_EVENT + ".entity");
	}
}
