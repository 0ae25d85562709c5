package com.vmware.mkscontrol;

import java.nio.ByteBuffer;

/**
 * Told by the {@link MKSControlAgent} when a read it was asked for has put bytes into the buffer
 * it was handed.
 */
public interface MKSControlReadAgent {
   void MKSControlReadComplete(ByteBuffer buf, int len) throws MKSControlException;
}
