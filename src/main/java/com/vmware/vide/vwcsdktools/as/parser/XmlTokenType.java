package com.vmware.vide.vwcsdktools.as.parser;

/**
 * Possible XML token types
 */
public enum XmlTokenType {
	/**
	 * Tags each XmlElement by the part of XML it covers.
	 */
	START_TAG, END_TAG, CONTENTS, EMPTY_ELEMENT_TAG, COMMENT, DECLARATION, CDATA_TAG
}
