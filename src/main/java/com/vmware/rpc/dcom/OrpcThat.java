/*
 * Decodes the ORPC header returned in responses: a flags word that is read and dropped, then a
 * full pointer to an optional extension array. The pointer's entity part is read in
 * unmarshalEntity and its referent in unmarshalDeferred, after which any extensions are logged.
 * Only decoding is overridden here.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;

import io.netty.buffer.ByteBuf;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OrpcThat implements Marshallable {

   private static final Logger log = LogManager.getLogger();

   private FullPointer<OrpcExtentArray> pExtensions = new FullPointer<>(OrpcExtentArray.class);

   public void setExtensions(OrpcExtentArray orpcExtentArray) {
      pExtensions.setT(orpcExtentArray);
   }

   public OrpcExtentArray getExtensions() {
      return pExtensions.getT();
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      @SuppressWarnings("unused")
      int flags = body.readIntLE();

      pExtensions.unmarshalEntity(pduInput);
   }

   @Override
   public void unmarshalDeferred(PduInput pduInput) throws Exception {
      pExtensions.unmarshalDeferred(pduInput);
      // Logging happens only when the pointer actually carried an extension array, and it runs at
      // info level.
      if (pExtensions.getT() != null) {
         log.info("OrpcThat extentions: {}", pExtensions.getT());
      }
   }

}
