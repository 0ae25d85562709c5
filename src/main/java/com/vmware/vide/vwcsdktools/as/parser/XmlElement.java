package com.vmware.vide.vwcsdktools.as.parser;

/**
 * XmlElement. Appears in XmlLiteralToken. XmlElement supports multi-line. One line resuires start line, last line,
 * length, start column and last column.
 */
public class XmlElement {
	final int startLine;
	final int startColumn;
	final int length;
	final int lastLine;
	final int endColumn;
	final String contents;
	final XmlTokenType type;

	/**
	 * endColumn belongs to lastLine, not startLine. All fields are final and stored exactly as
	 * passed, with no checks.
	 */
	XmlElement(int line, int column, int len, int lastLine, int endColumn, String contents, XmlTokenType type) {
		this.startLine = line;
		this.startColumn = column;
		this.length = len;
		this.lastLine = lastLine;
		this.endColumn = endColumn;
		this.contents = contents;
		this.type = type;

	}

	public int getStartLine() {
		return this.startLine;
	}

	public int getStartColumn() {
		return this.startColumn;
	}

	public int getLength() {
		return this.length;
	}

	public int getLastLine() {
		return this.lastLine;
	}

	public int getEndColumn() {
		return this.endColumn;
	}

	public String getContents() {
		return this.contents;
	}

	public XmlTokenType getType() {
		return this.type;
	}
}
