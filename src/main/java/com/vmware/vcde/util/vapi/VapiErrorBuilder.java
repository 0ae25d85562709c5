/*
 * Builds vAPI errors that carry localizable messages: an instance collects messages in call order,
 * then build() creates the chosen error class reflectively and attaches them. The static helpers
 * wrap this for a single message, a ready list, or a Throwable mapped to a matching error type.
 */
package com.vmware.vcde.util.vapi;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcde.localization.BaseMessageKeys;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import java.util.LinkedList;
import java.util.List;

public class VapiErrorBuilder {

   private final Class<? extends Error> errorClass;
   /**
    * build() passes this list to every error it creates from this builder.
    */
   private final List<LocalizableMessage> messages = new LinkedList<LocalizableMessage>();

   public VapiErrorBuilder(Class<? extends Error> errorClass) {
      this.errorClass = errorClass;
   }

   public VapiErrorBuilder append(BaseMessageKeys bundleKey, Object... args) {
      messages.add(bundleKey.getLocalizable(args));
      return this;
   }

   public VapiErrorBuilder append(LocalizableMessage localizableMessage) {
      messages.add(localizableMessage);
      return this;
   }

   public Error build() {
      Error resultError;
      try {
         // Needs an accessible no-argument constructor; a failure comes back as
         // IllegalArgumentException naming the class.
         resultError = errorClass.newInstance();
      } catch (InstantiationException | IllegalAccessException e) {
         throw new IllegalArgumentException("Failed to invoke newInstance on class " + errorClass.getName(), e);
      }
      resultError.setMessages(messages);
      return resultError;
   }

   public static <T extends Error> T build(Class<T> errorClass, BaseMessageKeys bundleKey, Object... args) {
      Error error = new VapiErrorBuilder(errorClass)
            .append(bundleKey, args)
            .build();
      // The cast only confirms the type, since the builder instantiated errorClass itself.
      return errorClass.cast(error);
   }

   public static <T extends Error> T build(Class<T> errorClass, LocalizableMessage localizableMessage) {
      Error error = new VapiErrorBuilder(errorClass)
            .append(localizableMessage)
            .build();
      return errorClass.cast(error);
   }

   public static <T extends Error> T build(Class<T> errorClass, List<LocalizableMessage> messages) {
      // Builds with no messages, then sets the caller's list instead of appending its items.
      Error error = new VapiErrorBuilder(errorClass).build();
      error.setMessages(messages);
      return errorClass.cast(error);
   }

   public static Error build(Throwable t, BaseMessageKeys bundleKey, Object... args) {
      return build(t, bundleKey.getLocalizable(args));
   }

   public static Error build(Throwable t, LocalizableMessage localizableMessage) {
      // A thrown vAPI Error becomes a fresh instance of the same class holding only the new
      // message, not its earlier messages.
      if (t instanceof Error) {
         Error e = (Error) t;
         return build(e.getClass(), localizableMessage);
      }
      // Mapping: IllegalArgumentException gives InvalidArgument, ManagedObjectNotFound gives
      // NotFound, anything else gives InternalServerError; the later check wins if both match.
      Class<? extends Error> clazz = InternalServerError.class;
      if (t instanceof IllegalArgumentException) {
         clazz = InvalidArgument.class;
      }
      if (t instanceof ManagedObjectNotFound) {
         clazz = NotFound.class;
      }
      return build(clazz, localizableMessage);
   }
}
