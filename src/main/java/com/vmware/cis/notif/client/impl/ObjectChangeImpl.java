package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.ChangeType;
import com.vmware.cis.notif.client.ObjectChange;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Plain value holder for one reported change. The constructor receives every field at once,
 * including any deserialization error, and each getter returns its field unchanged, arrays
 * included.
 */
public class ObjectChangeImpl implements ObjectChange {

	/**
	 * No argument is checked, so nulls pass straight through. getDeserializationError signals
	 * success only when null is passed for deserializationError here.
	 */
	public ObjectChangeImpl(URI objectId, String objectType, ChangeType type,
                            QName[] propertyNames, Object content, boolean tagChanges,
                            String[] tags, Throwable deserializationError) {
		this.objectId = objectId;
		this.objectType = objectType;
		this.type = type;
		this.propertyNames = propertyNames;
		this.content = content;
		this.tagChanges = tagChanges;
		this.tags = tags;
		this.deserializationError = deserializationError;
	}

	private URI objectId;
	private String objectType;
	private ChangeType type;
	private QName[] propertyNames;
	private Object content;
	private boolean tagChanges;
	private String[] tags;

	private Throwable deserializationError;

	@Override
	public URI getObjectId() {
		return objectId;
	}

	@Override
	public String getObjectType() {
		return objectType;
	}

	@Override
	public ChangeType getType() {
		return type;
	}

	@Override
	public QName[] getChangedProperties() {
		return propertyNames;
	}

	@Override
	public Object getContent() {
		return content;
	}

	@Override
	public boolean hasTagChanges() {
		return tagChanges;
	}

	@Override
	public String[] getTags() {
		return tags;
	}

	@Override
	public Throwable getDeserializationError() {
		return deserializationError;
	}
}
