/*
 * Maps a caller-given prefix to the dotted property paths of a PermissionEvent and holds each path
 * as a public final string. Properties that point at other objects also get an underscore-suffixed
 * field, a nested argument object built from the same path. The fields are those of
 * PERMISSION_ADDED_EVENT without ROLE, ROLE_ and PROPAGATE.
 */
package com.vmware.vim.constants.vim.event;

public final
class PERMISSION_EVENT {

    public
    PERMISSION_EVENT(final String prefix) {

	// Each line is plain concatenation, so prefix "perm" yields "perm.key", "perm.chainId" and so
	// on, and a null prefix yields "null.key". The assignments do not depend on one another and
	// can be reordered, but each final field needs exactly one.
	this.DYNAMIC_TYPE =
	    prefix + ".dynamicType";
	this.KEY =
	    prefix + ".key";
	this.CHAIN_ID =
	    prefix + ".chainId";
	this.CREATED_TIME =
	    prefix + ".createdTime";
	this.USER_NAME =
	    prefix + ".userName";
	this.DATACENTER =
	    prefix + ".datacenter";
	this.DATACENTER_ =
	    new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
	this.COMPUTE_RESOURCE =
	    prefix + ".computeResource";
	this.COMPUTE_RESOURCE_ =
	    new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
	this.HOST =
	    prefix + ".host";
	this.HOST_ =
	    new HOST_EVENT_ARGUMENT(prefix + ".host");
	this.VM =
	    prefix + ".vm";
	this.VM_ =
	    new VM_EVENT_ARGUMENT(prefix + ".vm");
	this.DS =
	    prefix + ".ds";
	this.DS_ =
	    new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
	this.NET =
	    prefix + ".net";
	this.NET_ =
	    new NETWORK_EVENT_ARGUMENT(prefix + ".net");
	this.DVS =
	    prefix + ".dvs";
	this.DVS_ =
	    new DVS_EVENT_ARGUMENT(prefix + ".dvs");
	this.FULL_FORMATTED_MESSAGE =
	    prefix + ".fullFormattedMessage";
	this.CHANGE_TAG =
	    prefix + ".changeTag";
	this.ENTITY =
	    prefix + ".entity";
	// ENTITY_ receives the same string as ENTITY, for example "perm.entity", so both address the
	// one property.
	this.ENTITY_ =
	    new MANAGED_ENTITY_EVENT_ARGUMENT(prefix + ".entity");
	this.PRINCIPAL =
	    prefix + ".principal";
	this.GROUP =
	    prefix + ".group";

    }
    final public String DYNAMIC_TYPE;
    final public String KEY;
    final public String CHAIN_ID;
    final public String CREATED_TIME;
    final public String USER_NAME;
    final public String DATACENTER;
    final public DATACENTER_EVENT_ARGUMENT DATACENTER_;
    final public String COMPUTE_RESOURCE;
    final public COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
    final public String HOST;
    final public HOST_EVENT_ARGUMENT HOST_;
    final public String VM;
    final public VM_EVENT_ARGUMENT VM_;
    final public String DS;
    final public DATASTORE_EVENT_ARGUMENT DS_;
    final public String NET;
    final public NETWORK_EVENT_ARGUMENT NET_;
    final public String DVS;
    final public DVS_EVENT_ARGUMENT DVS_;
    final public String FULL_FORMATTED_MESSAGE;
    final public String CHANGE_TAG;
    final public String ENTITY;
    final public MANAGED_ENTITY_EVENT_ARGUMENT ENTITY_;
    final public String PRINCIPAL;
    final public String GROUP;

    /**
     * The two static type names differ only in the "vim25:" qualifier on NS_TYPE_.
     */
    final public static String NS_TYPE_ = "vim25:PermissionEvent";
    final public static String TYPE_ = "PermissionEvent";
}
