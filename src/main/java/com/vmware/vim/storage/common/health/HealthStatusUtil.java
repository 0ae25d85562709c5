/*
 * Converts LocalizableMessage arrays into JAXB HealthMessage lists for the health status response,
 * mapping each message's key, default text and argument values one to one and in order.
 */
package com.vmware.vim.storage.common.health;

import com.vmware.cis.cm.common.jaxb.healthstatus.HealthMessage;
import com.vmware.cis.cm.common.jaxb.healthstatus.ObjectFactory;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

import java.util.ArrayList;
import java.util.List;

public class HealthStatusUtil
{
   private static final ObjectFactory _hmFactory = new ObjectFactory();

   /**
    * A null array yields an empty list rather than null, so callers can addAll the result
    * directly. A null element inside the array would fail on lm.getKey().
    */
   public static List<HealthMessage> toJaxbMessages(LocalizableMessage[] localizableMessages) {
      final ArrayList<HealthMessage> healthMessages = new ArrayList<HealthMessage>();

      if (localizableMessages != null) {
         for (final LocalizableMessage lm : localizableMessages) {
            healthMessages.add(toJaxbMessage(lm));
         }
      }

      return healthMessages;
   }

   private static HealthMessage toJaxbMessage(LocalizableMessage lm) {
      final HealthMessage hm = _hmFactory.createHealthMessage();
      hm.setMessageKey(lm.getKey());
      hm.setDefaultMessage(lm.getMessage());
      hm.getParam().addAll(toJaxbMessageArgs(lm.getArg()));
      return hm;
   }

   private static List<Object> toJaxbMessageArgs(KeyAnyValue[] args) {
      final List<Object> res = new ArrayList<Object>();
      if (args != null) {
         for (final KeyAnyValue arg : args) {
            res.add(toJaxbMessageArg(arg));
         }
      }
      return res;
   }

   /**
    * Only the argument's value is kept and its key is dropped. A null value aborts the whole
    * conversion with IllegalArgumentException, which HealthStatusServlet turns into a
    * ServletException.
    */
   private static Object toJaxbMessageArg(KeyAnyValue kv) {
      if (kv.getValue() == null) {
         throw new IllegalArgumentException("Message argument cannot be null");
      }
      return kv.getValue();
   }
}
