package com.vmware.vim.storage.common.util;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Static argument checks. Each failure throws IllegalArgumentException through Guava.
 */
public final class Assertions {

   private static final String NON_NULL_MESSAGE      = "'%s' must be non-null";
   private static final String CHECK_POSITIVE_MESSAGE     = "'%s' must be positive: %s";
   private static final String CHECK_LIST_TYPE_MESSAGE    =
         "'%s' is expected to be of type 'List<%s>'";
   private static final String CHECK_BLANK_MESSAGE = "'%s' should not be null or empty";

   /**
    * Throwing here also blocks instantiation by reflection.
    */
   private Assertions() {
      throw new UnsupportedOperationException(String.format("%s construction not supported.",
            Assertions.class.getSimpleName()));
   }
   /**
    * @param arg the value to check
    * @param name the argument name used in the message
    * @return {@code arg}
    * @throws {@link IllegalArgumentException}
    */
   public static <T> T checkNotNull(T arg, String name) {
      checkArgument(arg != null, NON_NULL_MESSAGE, name);
      return arg;
   }

   /**
    * @param args the values to check
    * @throws {@link IllegalArgumentException}
    */
   @SafeVarargs
   public static void checkNotNulls(Object... args) {
      checkArgument(args != null, NON_NULL_MESSAGE, "args");
      // For an empty args array this list is immutable, but the loop then adds nothing to it.
      List<Integer> errorList = CollectionUtilities.<Object, Integer> newTargetTypeList(args);

      for (int i = 0; i < args.length; i++) {
         if (args[i] == null) {
            errorList.add(i);
         }
      }
      // Reports every null position at once: checkNotNulls(a, null, c, null) fails with "[1, 3]".
      checkArgument(errorList.isEmpty(), "Objects at indices: '%s' are null",
            errorList.toString());
   }

   /**
    * @param value the value to check
    * @param propertyName the property name used in the message
    * @throws {@link IllegalArgumentException}
    */
   public static void checkPositive(long value, String propertyName) {
      // Zero fails as well as negative values.
      checkArgument(value > 0, CHECK_POSITIVE_MESSAGE, propertyName, value);
   }

   /**
    * @param expression
    * @param messageTemplate
    * @param argNames
    */
   public static <T> void checkArgument(boolean expression, String messageTemplate,
         Object... argNames) {
      // Guava fills each %s in order and builds the message only when the check fails.
      Preconditions.checkArgument(expression, messageTemplate, argNames);
   }

   /**
    * @param object the object expected to be a list
    * @param typeClass the expected element type
    * @return {@code object} as a typed list
    */
   public static <T> List<T> checkTypedList(Object object, final Class<T> typeClass) {
      // An empty list passes, since no element fails the predicate.
      checkArgument(object != null && typeClass != null, "object and typeClass cannot be null");
      boolean allGood = false;

      if (object instanceof List<?>) {
         allGood = Iterables.all((List<?>) object,
                     new Predicate<Object>() {
                        @Override
                        public boolean apply(Object input) {
                           // A null element fails. An element of a subclass of typeClass passes.
                           return input != null && typeClass.isAssignableFrom(input.getClass());
                        }
                     }
               );
      }
      checkArgument(allGood, CHECK_LIST_TYPE_MESSAGE, "object",
            typeClass.getSimpleName());
      // The unchecked cast holds because every element was checked above.
      return (List<T>) object;
   }

   /**
    * @param arg the string to check
    * @param argName the argument name used in the message
    */
   public static void checkNotBlank(final String arg, final String argName) {

      // Null, empty and whitespace-only strings all fail.
      checkArgument(StringUtils.isNotBlank(arg), CHECK_BLANK_MESSAGE, argName);
   }

}
