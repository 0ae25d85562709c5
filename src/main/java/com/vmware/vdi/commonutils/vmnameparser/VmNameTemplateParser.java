package com.vmware.vdi.commonutils.vmnameparser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses a machine-name template: letters, digits, '-' and '_', with placeholders in braces for
 * the machine's number, {@code {n}} or {@code {n:fixed=3}} (padded to three digits). A template
 * without a placeholder gets the number appended. The names it gives are computer names, so at
 * most 15 characters long with the shortest number, and not digits alone.
 */
public class VmNameTemplateParser {

   /** The longest computer name. */
   public static final int MAX_NAME_LENGTH = 15;

   static final String NUMBER_TYPE = "n";
   static final String FIXED = "fixed";
   static final String VALUE = "value";

   /** The parts of the template, in order; a number part is added at the end where it has none. */
   public List<ExpansionObject> parse(String template) throws VmNameTemplateException {
      if (template == null) {
         throw new VmNameTemplateException(VmNameTemplateException.ERROR_NULL, "No name template");
      }
      if (template.isEmpty()) {
         throw new VmNameTemplateException(VmNameTemplateException.ERROR_INVALID_LENGTH, "The name template is empty");
      }
      List<ExpansionObject> parts = new ArrayList<ExpansionObject>();
      StringBuilder literal = new StringBuilder();
      boolean numbered = false;
      int length = 0;
      boolean nonDigit = false;
      for (int i = 0; i < template.length(); i++) {
         char c = template.charAt(i);
         if (c == '{') {
            int end = template.indexOf('}', i);
            if (end < 0 || template.indexOf('{', i + 1) >= 0 && template.indexOf('{', i + 1) < end) {
               throw new VmNameTemplateException(VmNameTemplateException.ERROR_INVALID_SYNTAX,
                     "Unbalanced braces in " + template);
            }
            length += addLiteral(parts, literal);
            int digits = addNumber(parts, template.substring(i + 1, end));
            length += digits;
            numbered = true;
            i = end;
         } else if (c == '}') {
            throw new VmNameTemplateException(VmNameTemplateException.ERROR_INVALID_SYNTAX,
                  "Unbalanced braces in " + template);
         } else if (Character.isLetterOrDigit(c) && c < 128 || c == '-' || c == '_') {
            literal.append(c);
            nonDigit |= !Character.isDigit(c);
         } else {
            throw new VmNameTemplateException(VmNameTemplateException.ERROR_INVALID_CHAR_PRESENT,
                  "Invalid character '" + c + "' in " + template);
         }
      }
      length += addLiteral(parts, literal);
      if (!numbered) {
         parts.add(new ExpansionObject(ExpansionObject.ExpansionType.Number, new LinkedHashMap<String, String>()));
         length += 1;
      }
      if (!nonDigit) {
         throw new VmNameTemplateException(VmNameTemplateException.ERROR_DIGITS_ONLY,
               "A name made from " + template + " would be digits only");
      }
      if (length > MAX_NAME_LENGTH) {
         throw new VmNameTemplateException(VmNameTemplateException.ERROR_EXCEEDED_MAX_LENGTH,
               "Names made from " + template + " are longer than " + MAX_NAME_LENGTH + " characters");
      }
      return parts;
   }

   /** True where the template parses; a template that cannot be used throws with its reason. */
   public boolean isValidVmName(String template) throws VmNameTemplateException {
      return !parse(template).isEmpty();
   }

   private static int addLiteral(List<ExpansionObject> parts, StringBuilder literal) {
      int n = literal.length();
      if (n > 0) {
         Map<String, String> args = new LinkedHashMap<String, String>();
         args.put(VALUE, literal.toString());
         parts.add(new ExpansionObject(ExpansionObject.ExpansionType.String, args));
         literal.setLength(0);
      }
      return n;
   }

   /** Adds the number placeholder ("n" or "n:fixed=D"); the digits it takes at least. */
   private static int addNumber(List<ExpansionObject> parts, String body) throws VmNameTemplateException {
      String[] typeAndArgs = body.split(":", 2);
      if (!NUMBER_TYPE.equalsIgnoreCase(typeAndArgs[0].trim())) {
         throw new VmNameTemplateException(VmNameTemplateException.ERROR_UNKNOWN_TYPE,
               "Unknown placeholder {" + body + "}");
      }
      Map<String, String> args = new LinkedHashMap<String, String>();
      int digits = 1;
      if (typeAndArgs.length > 1) {
         String[] kv = typeAndArgs[1].split("=", 2);
         if (kv.length != 2 || !FIXED.equalsIgnoreCase(kv[0].trim())) {
            throw new VmNameTemplateException(VmNameTemplateException.ERROR_INVALID_ARGUMENT,
                  "Invalid argument in {" + body + "}");
         }
         try {
            digits = Integer.parseInt(kv[1].trim());
         } catch (NumberFormatException e) {
            throw new VmNameTemplateException(VmNameTemplateException.ERROR_NUMBER_FORMAT,
                  "Not a number of digits in {" + body + "}");
         }
         if (digits < 1) {
            throw new VmNameTemplateException(VmNameTemplateException.ERROR_INVALID_ARGUMENT,
                  "The number of digits must be at least 1 in {" + body + "}");
         }
         args.put(FIXED, Integer.toString(digits));
      }
      parts.add(new ExpansionObject(ExpansionObject.ExpansionType.Number, args));
      return digits;
   }
}
