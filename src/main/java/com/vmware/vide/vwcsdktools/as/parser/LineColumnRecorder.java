package com.vmware.vide.vwcsdktools.as.parser;

import java.util.Arrays;

public class LineColumnRecorder {
	private int column;

	private int line;

	private int[] columns;

	private static int INCREASE_SIZE = 256;

	LineColumnRecorder(int initialLine,int initialColumn) {
		this.column = initialColumn;
		this.line = initialLine;
		// Holds one saved end column per line and is grown when more lines appear.
		columns = new int[INCREASE_SIZE];
	}
	
	LineColumnRecorder() {
	  this(0,0);
	}
	
	/**
	 * The column is bumped before the newline test, so the column before it is saved: "ab\n"
	 * saves 2 for that line and then restarts at 0.
	 */
	void forward(int cc) {
		column++;
		if (cc == '\n') {
			if ( line >= columns.length )
				columns = Arrays.copyOf(columns, columns.length + INCREASE_SIZE);
			columns[line] = column - 1;
			column = 0;
			line++;
		}
	}

	/**
	 * Stepping back past column 0 returns to the previous line's saved column.
	 */
	void backward() {
		column--;
		if (column < 0) {
			line--;
			column = columns[line];
		}
	}

	int getLine() {
		return line;
	}

	int getColumn() {
		return column;
	}
}
