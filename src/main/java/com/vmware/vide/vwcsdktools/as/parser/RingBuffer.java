/*
 * Fixed-capacity circular character buffer with pushback: put writes at iptr, get consumes at
 * optr, at and at(n) peek ahead, and back un-reads by moving optr backwards. bptr marks how far
 * back reads may go; it stays at 0 until writes wrap onto it, then latchBack makes it follow iptr,
 * since older slots are being overwritten. Writing to a full buffer, or reading or peeking into an
 * empty one, throws BufferError.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class RingBuffer {
	private final int size;
	private final char[] cbuf;
	private int iptr;
	private int optr;
	private int bptr;

	enum BufferState {
		EMPTY, AVAIL, FULL,
	};

	private BufferState state;
	private BufferState backState;
	private boolean latchBack;

	RingBuffer(int size) {
		this.size = size;
		this.cbuf = new char[size];
		this.iptr = 0;
		this.optr = 0;
		this.bptr = 0;
		this.state = BufferState.EMPTY;
		this.backState = BufferState.EMPTY;
		this.latchBack = false;
	}

	void put(int c) throws BufferError {

		if (this.state == BufferState.FULL)
			throw new BufferError("Buffer is full.");

		this.cbuf[this.iptr] = (char) c;
		this.iptr++;

		if (this.iptr >= this.size)
			this.iptr = 0;

		// Once the write index laps bptr this latch stays set for good, and from then on bptr
		// tracks iptr.
		if (this.bptr == this.iptr) {
			this.latchBack = true;
		}

		// After a put, meeting optr means every slot holds unread data.
		if (this.iptr == this.optr) {
			this.state = BufferState.FULL;
		} else {
			this.state = BufferState.AVAIL;
		}

		if (this.latchBack == true)
			this.bptr = this.iptr;

		if (this.bptr == this.optr) {
			this.backState = BufferState.EMPTY;
		} else
			this.backState = BufferState.AVAIL;

		return;
	}

	int get() throws BufferError {
		int c;

		if (this.state == BufferState.EMPTY)
			throw new BufferError("Buffer is empty.");

		c = this.cbuf[this.optr];
		this.optr++;
		if (this.optr >= this.size)
			this.optr = 0;

		if (this.optr == this.iptr) {
			this.state = BufferState.EMPTY;
		} else
			this.state = BufferState.AVAIL;

		// Any get leaves backState non-EMPTY, so a back right after a get is always allowed.
		if (this.bptr == this.optr) {
			this.backState = BufferState.FULL;
		} else
			this.backState = BufferState.AVAIL;

		return c;
	}

	int at() throws BufferError {
		if (this.state == BufferState.EMPTY)
			throw new BufferError("Buffer is empty.");

		return (int) (this.cbuf[this.optr]);
	}

	void back() throws BufferError {
		if (this.backState == BufferState.EMPTY)
			throw new BufferError("Cannot back.");

		this.optr--;
		if (this.optr < 0)
			this.optr = this.size - 1;

		if (this.bptr == this.optr) {
			this.backState = BufferState.EMPTY;
		} else
			this.backState = BufferState.AVAIL;

		if (this.iptr == this.optr) {
			this.state = BufferState.FULL;
		} else
			this.state = BufferState.AVAIL;
	}

	boolean have() {
		if (this.state != BufferState.EMPTY) {
			return true;
		} else
			return false;
	}

	boolean canBack() {
		if (this.backState != BufferState.EMPTY) {
			return true;
		} else
			return false;
	}

	/**
	 * True when more than n chars are unread, so at(n) would succeed; e.g. size 8, optr 6, iptr 2
	 * gives 4 unread, so have(3) is true and have(4) false.
	 */
	boolean have(int n) {
		if (this.state != BufferState.EMPTY) {
			if (this.iptr > this.optr) {
				if ((this.iptr - this.optr) > n) {
					return true;
				} else
					return false;
			} else {
				if ((this.size - this.optr) + this.iptr > n) {
					return true;
				} else
					return false;
			}
		} else
			return false;
	}

	int at(int n) throws BufferError {
		if (this.state == BufferState.EMPTY)
			throw new BufferError("Buffer is empty.");

		// Unwraps iptr past optr to count unread chars; equal indices here mean the buffer is
		// full.
		int ptr = this.iptr;
		if (this.optr >= this.iptr) {
			ptr += this.size;
		}

		if (ptr - this.optr <= n) {
			throw new BufferError("Out of range.");
		}

		ptr = this.optr + n;
		if (ptr >= this.size)
			ptr = ptr - this.size;

		return (int) cbuf[ptr];
	}
}
