package com.vmware.vdi.mfwj;

import java.nio.ByteBuffer;

/** Receives a long reply piece by piece as the framework delivers it. */
public interface IResponseFragment {

   /** One piece of the reply; false to stop the delivery. */
   boolean ResponseFragment(PropertyBag reply, ByteBuffer data);
}
