package com.vmware.vdi.vlsi.server.util;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;

/**
 * Makes the vlsi API faults that the entity ids throw. The message is a format with its
 * arguments; an entity's id is named in its fault's message.
 */
public class FaultUtilBase {

   protected FaultUtilBase() {
   }

   protected static String format(String format, Object... args) {
      return (args == null || args.length == 0) ? format : String.format(format, args);
   }

   public static EntityNotFound createEntityNotFound(EntityId id, String format, Object... args) {
      String message = format(format, args);
      if (id != null && id.getId() != null) {
         message = message + " (" + id.getId() + ")";
      }
      return new EntityNotFound(message);
   }

   public static UnexpectedFault createUnexpectedFault(Throwable cause, String format, Object... args) {
      UnexpectedFault fault = new UnexpectedFault(format(format, args));
      if (cause != null) {
         fault.initCause(cause);
      }
      return fault;
   }
}
