/*
 * Identifies one counter on one object by its oid and cid, and packs the pair into a single long
 * key that compareTo, equals and hashCode all use, so all three agree.
 */
package com.vmware.vtop.data;

public final class CounterInstance implements Comparable<CounterInstance> {

	protected int _oid;
	protected int _cid;
	
	public CounterInstance(int oid, int cid) {
		this._oid = oid;
		this._cid = cid;
	}
	
	public int getOid() {
		return _oid;
	}
	
	public int getCid() {
		return _cid;
	}
	
	/**
	 * For oid 2 and cid 5 the key is 2 * 65536 + 5 = 131077.
	 */
	protected long toLong() {
		long id = _oid;
		id <<= 16;	// Assume _cid is just using lower 2 bytes
		id |= _cid;
		return id;
	}
	
	public int compareTo(CounterInstance o) {
		long a = this.toLong();
		long b = o.toLong();
		if (a < b) {
			return -1;
		}
		else if (a > b) {
			return 1;
		}
		else {
			return 0;
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CounterInstance)) {
			return false;
		}
		return (toLong() == ((CounterInstance) obj).toLong());
	}
	
	@Override
	public int hashCode() {
		Long value = Long.valueOf(toLong());
		return value.hashCode();
	}
	
}
