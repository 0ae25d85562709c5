package com.vmware.vcde.localization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcde.util.MessageKeys;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Messages of MessageKeys, from the bundle com/vmware/vcde/util/messages.properties.
 */
class MessageKeysUtilTest {

   @Test
   void aKeyGivesItsLocalizedMessage() {
      LocalizableMessage m = MessageKeys.managed_object_not_found.getLocalizable("vm-7", "VirtualMachine");
      assertEquals("com.vmware.vdcs.util.managed_object_not_found", m.getId());
      assertEquals("The object vm-7 of type VirtualMachine was not found.", m.getDefaultMessage());
      assertEquals(List.of("vm-7", "VirtualMachine"), m.getArgs());
   }

   @Test
   void anotherLanguageFallsBackToTheDefaultBundleAndNullsShow() {
      Formatter formatter = new DefaultVapiFormatter();
      assertEquals("The argument <NULL> is not valid.", CoreLocalizationUtils.getLocalizedMessage(formatter,
            Locale.FRANCE, MessageKeys.class, MessageKeys.invalid_argument.getBundleKey(), (Object) null));
      assertNull(CoreLocalizationUtils.getLocalizedMessage(formatter, MessageKeys.class, "com.vmware.vdcs.util.none"));
   }
}
