package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.OvfSectionInfo;

/**
 * Describes one OVF section by key, namespace, type and envelope-level flag. The contents are
 * stored as a raw string without parsing.
 */
public class OvfSectionInfoImpl extends OvfSectionInfo {
	private static final long serialVersionUID = 1;

	/**
	 * Boxed so that an unset key stays null. Unboxing it to int would throw NullPointerException.
	 */
	private Integer key;
	private String namespace;
	private String type;
	private Boolean atEnvelopeLevel;
	private String contents;

	public OvfSectionInfoImpl() {
	}

	public OvfSectionInfoImpl(Integer key, String namespace, String type,
			Boolean atEnvelopeLevel, String contents) {
		this.key = key;
		this.namespace = namespace;
		this.type = type;
		this.atEnvelopeLevel = atEnvelopeLevel;
		this.contents = contents;
	}

	/**
	 * Getter for property key.
	 * 
	 * @return Property value.
	 */
	public Integer getKey() {
		return this.key;
	}

	/**
	 * Setter for property key.
	 * 
	 * @param key
	 *            Property value.
	 */
	public void setKey(Integer key) {
		this.key = key;
	}

	/**
	 * Getter for property namespace.
	 * 
	 * @return Property value.
	 */
	public String getNamespace() {
		return this.namespace;
	}

	/**
	 * Setter for property namespace.
	 * 
	 * @param namespace
	 *            Property value.
	 */
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * Getter for property type.
	 * 
	 * @return Property value.
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * Setter for property type.
	 * 
	 * @param type
	 *            Property value.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Getter for property atEnvelopeLevel.
	 * 
	 * @return Property value.
	 */
	public Boolean isAtEnvelopeLevel() {
		return this.atEnvelopeLevel;
	}

	/**
	 * Returns the same stored Boolean as isAtEnvelopeLevel, which may be null.
	 */
	public Boolean getAtEnvelopeLevel() {
		return this.atEnvelopeLevel;
	}

	/**
	 * Setter for property atEnvelopeLevel.
	 * 
	 * @param atEnvelopeLevel
	 *            Property value.
	 */
	public void setAtEnvelopeLevel(Boolean atEnvelopeLevel) {
		this.atEnvelopeLevel = atEnvelopeLevel;
	}

	/**
	 * Getter for property contents.
	 * 
	 * @return Property value.
	 */
	public String getContents() {
		return this.contents;
	}

	/**
	 * Setter for property contents.
	 * 
	 * @param contents
	 *            Property value.
	 */
	public void setContents(String contents) {
		this.contents = contents;
	}

	/**
	 * Returns string representation of the object.
	 * 
	 * @return String representation of the object.
	 */
	public String toString() {
		// 200 is only an initial capacity, and long contents make the builder grow.
		StringBuilder builder = new StringBuilder(200);
		builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.OvfSectionInfoImpl");
		builder.append(":\n");
		builder.append("key = ");
		builder.append(this.key);
		builder.append(",\n");
		builder.append("namespace = ");
		builder.append(this.namespace);
		builder.append(",\n");
		builder.append("type = ");
		builder.append(this.type);
		builder.append(",\n");
		builder.append("atEnvelopeLevel = ");
		builder.append(this.atEnvelopeLevel);
		builder.append(",\n");
		builder.append("contents = ");
		// The whole contents string is written out, so this output can be as large as the section
		// itself.
		builder.append(this.contents);
		builder.append("\ninherited from ");
		builder.append(super.toString());
		return builder.toString();
	}
}
