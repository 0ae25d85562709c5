/*
 * Callbacks MKSControl relies on: read and write move bytes for it, and the other methods receive
 * notifications decoded from the peer.
 */
package com.vmware.mkscontrol;

import java.nio.ByteBuffer;

public interface MKSControlAgent {
	public void read(ByteBuffer buf, int count, MKSControlReadAgent MKSControlReadAgent);
	public void write(ByteBuffer buf);
	
	public void ping(long seqNum);
	public void pingResponse(long seqNum);
	
	public void notifyVNCConnection(long connectionId, String token);
	public void notifyVNCDisconnection(long connectionId, String token);
	public void notifyVNCRegainControl(long connectionId);
	public void notifyConnectSuccess();
};
