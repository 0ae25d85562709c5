/*
 * Reads characters from a stream through a 1024-slot ring buffer so callers can peek ahead and
 * push characters back. A LineColumnRecorder keeps the line and column in step with the characters
 * consumed. getChar moves the position forward, the peekChar methods leave it alone, and
 * putCharBack undoes one getChar, including a step back across a newline.
 */
package com.vmware.vide.vwcsdktools.as.parser;

import java.io.IOException;
import java.io.InputStreamReader;

public class BufferedCharReader {
	private final InputStreamReader isr;
	private final RingBuffer rb;
	private final LineColumnRecorder lineRecorder;
	
	BufferedCharReader(InputStreamReader isr, int initialLine,int initialColumn) {
		this.isr = isr;
		this.rb = new RingBuffer(1024);
		this.lineRecorder = new LineColumnRecorder(initialLine,initialColumn);
	}
	
	/**
	 * A freshly read character is stored in the buffer before it is taken, so putCharBack can step
	 * back over it; the stream's -1 at end is returned as is.
	 */
	int getChar() throws IOException, BufferError{
		int cc =-1;
		if( rb.have()){	
			cc = rb.get();
		}else{
			cc = isr.read();
			rb.put(cc);
			rb.get();
		}
		lineRecorder.forward(cc);
		return cc;
	}

	int peekChar() throws IOException, BufferError{
		if(rb.have()){
			return rb.at();
		}else{
			int cc = isr.read();
			rb.put(cc);
			return cc;
		}
	}

	void putCharBack() throws BufferError {
		rb.back();
		lineRecorder.backward();
	}

	int getLine() {
		return lineRecorder.getLine();
	}

	int getColumn() {
		return lineRecorder.getColumn();
	}
	
	void close() throws IOException {
		if( null != isr )
			isr.close();
	}

	/**
	 * Keeps reading until rb.have(n) holds and returns rb.at(n); if the stream ends first, the
	 * loop exits on -1 and that is returned.
	 */
	public int peekChar(int n) throws IOException, BufferError {
		if( rb.have(n)) return rb.at(n);
		int cc=-1;
		do  {
			cc = isr.read();
			rb.put(cc);
			if( rb.have(n)) return rb.at(n);
		}while( cc!=-1);
		return cc; 
	}
}
