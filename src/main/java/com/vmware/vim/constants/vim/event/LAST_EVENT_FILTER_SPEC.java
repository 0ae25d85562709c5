/*
 * Turns a root prefix into path strings for a filter spec's entity and type members, with two
 * length paths for each.
 */
package com.vmware.vim.constants.vim.event;

public final class LAST_EVENT_FILTER_SPEC {
	
	/**
	 * The name has two underscores because TYPE is taken by the ".type" path field below.
	 */
	public static final String TYPE__= "LastEventFilterSpec";
	public static final String NS_TYPE_= "vim25"+":"+TYPE__;
	
	public LAST_EVENT_FILTER_SPEC(final String ROOT) {
		DYNAMIC_TYPE=ROOT+".dynamicType";
		ENTITY=ROOT+".entity";
		// Both length forms are built side by side. With ROOT "f" they are "f.entity._length" and
		// "f.entity.length".
		ENTITY_LENGTH_=ROOT+".entity._length";
		ENTITY_LENGTH_PC=ROOT+".entity.length";
		TYPE=ROOT+".type";
		TYPE_LENGTH_=ROOT+".type._length";
		TYPE_LENGTH_PC=ROOT+".type.length";
	}
	public final String DYNAMIC_TYPE;
	public final String ENTITY;
	public final String ENTITY_LENGTH_;
	public final String ENTITY_LENGTH_PC;
	public final String TYPE;
	public final String TYPE_LENGTH_;
	public final String TYPE_LENGTH_PC;
}
