/*
 * Builds a display name for an ApplyProfile from a label that can mix literal text with {...}
 * placeholders. The label is split on ':', each piece is resolved on its own, and the pieces are
 * joined again with " : ". A placeholder shaped like {policy['id'].policyOption.parameter['key']}
 * is looked up among the profile's policies and rendered from that parameter's value. Any other
 * placeholder is read as a dotted chain of public fields starting at the profile. If resolution
 * throws or gives a blank result, the name falls back to the profile type name or the runtime
 * class name.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.util.StringUtil;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProfileNameUtil {

   public static final String EMPTY_NAME = "";

   private ProfileNameUtil() {

   }

   /**
    * Captures the policy id of a policy-parameter placeholder. The lookbehind needs '{', optional
    * whitespace and "policy['", the lookahead needs the parameter part and the closing '}', and
    * the id may contain no brackets or braces.
    */
   public static final Pattern REGEX_POLICY =
      Pattern.compile("(?<=\\{\\s{0,2048}policy\\[')[^\\]\\[}{]+(?='\\].policyOption.parameter\\['[^\\]\\[}{]+'\\]\\s{0,2048}})");

   /**
    * Captures the parameter key from the same placeholder shape: for
    * {policy['p1'].policyOption.parameter['name']} it yields name, while REGEX_POLICY yields p1.
    */
   public static final Pattern REGEX_POLICY_OPTION =
      Pattern.compile("(?<=\\{\\s{0,2048}policy\\['[^\\]\\[}{]{0,2048}\\].policyOption.parameter\\[')[^\\]\\[}{]+(?='\\]\\s{0,2048}})");

   /**
    * Captures the text between '{' and '}' without surrounding whitespace; it is used as a dotted
    * field path when the policy patterns do not match.
    */
   public static final Pattern REGEX_PROPERTY_PATH =
      Pattern.compile("(?<=\\{\\s{0,2048})[\\w-_.]+(?=\\s{0,2048}})");

   /**
    * Retrieves the profile name using the policy options.
    * @param ap
    * @param profileLabel
    * @return profileName
    */
   public static String tryToGetNameFromPolicyOption(ApplyProfile ap, String profileLabel) {

      if (ap == null) {
         return EMPTY_NAME;
      }

      String name = EMPTY_NAME;
      // Any exception thrown while resolving, reflection failures included, is swallowed so that
      // the caller falls back to the default name.
      try {
         name = getNameFromPolicyOption(ap, profileLabel);
      } catch (Exception t) {
         name = EMPTY_NAME;
      }

      // Resolve the profile name
      if (isNullOrEmpty(name)) {
         // If the profile name is not found fallback to the default
         // profile name.
         return getDefaultName(ap);
      } else {
         return name;
      }
   }

   private static String getNameFromPolicyOption(ApplyProfile ap, String profileLabel) throws Exception {

      if (isNullOrEmpty(profileLabel)) {
         return EMPTY_NAME;
      }

      String result = EMPTY_NAME;
      // Example: "vSwitch:{policy['p1'].policyOption.parameter['name']}" with parameter name = vs0
      // becomes "vSwitch : vs0 : ", and the cut below leaves "vSwitch : vs0".
      String[] nameSplit = profileLabel.split(":");

      for (int splitCount = 0; splitCount < nameSplit.length; ++splitCount) {
         result += tryToGetNameFromPolicyOptionParameter(ap, nameSplit[splitCount]) + " : ";
      }

      result = result.substring(0, result.lastIndexOf(" : "));
      result = unescapeSpecialCharacters(result);
      return result;
   }

   private static String unescapeSpecialCharacters(String input) {
      String result = input;
      if (!StringUtil.isNullOrEmpty(result)) {
         // The replacements run in sequence, so '%25' becomes '%' before the '/' and '\' codes are
         // handled; both upper- and lower-case hex forms are accepted.
         result = result.replace("%25", "%");
         result = result.replace("%2f", "/");
         result = result.replace("%2F", "/");
         result = result.replace("%5c", "\\");
         result = result.replace("%5C", "\\");
      }
      return result;
   }

   private static String tryToGetNameFromPolicyOptionParameter(
                                          ApplyProfile profile, String label) throws Exception {

      // Check if the current label is unresolved policy option parameter
      if (!label.contains("{")) {
         // Pieces without a placeholder are returned untrimmed, so spaces around ':' in the label
         // stay in the name.
         return label;
      }

      // Computed up front as the fallback for an empty parameter value.
      String defaultName = trimPlaceholders(label);

      String policyId = getMatch(REGEX_POLICY, label);
      String paramId = getMatch(REGEX_POLICY_OPTION, label);
      if (isNullOrEmpty(policyId) || isNullOrEmpty(paramId)) {
         // Without both a policy id and a parameter key, the placeholder is treated as a field
         // path on the profile.
         return getProfileNameFromPropertyPath(profile, label);
      }

      Policy policy = getPolicyById(profile, policyId);
      if (policy == null) {
         return trimPlaceholders(label);
      }

      // A missing parameter gives null here, which becomes an empty string and therefore
      // defaultName.
      KeyAnyValue kv = getPolicyOptionParameterById(policy, paramId);
      String result = processPolicyOptionParameter(kv);

      if (StringUtil.isNullOrEmpty(result)) {
         result = defaultName;
      }

      return result;
   }

   private static String processPolicyOptionParameter(KeyAnyValue kv) {
      if (kv != null && kv.getValue() != null) {
         // String arrays are joined with commas: {"a","b"} becomes "a,b," and the last comma is
         // cut to give "a,b".
         if (String[].class.isAssignableFrom(kv.getValue().getClass())) {
            StringBuilder val = new StringBuilder();
            String[] strArray = (String[])kv.getValue();
            for (String v : strArray) {
               val.append(v + ",");
            }

            String result = val.toString();
            result = result.substring(0, result.lastIndexOf(','));

            return result;
         } else {
            return kv.getValue().toString();
         }
      }
      return EMPTY_NAME;
   }

   private static Policy getPolicyById(ApplyProfile ap, String policyId) {
      // Find the policy with the given id
      for (Policy p : ap.policy) {
         // Ids and keys are compared case-insensitively, and the first match wins.
         if (p.id.equalsIgnoreCase(policyId)) {
            return p;
         }
      }

      return null;
   }

   private static KeyAnyValue getPolicyOptionParameterById(Policy policy,
                                                           String paramId) {
      if (policy == null || policy.policyOption == null
          || policy.policyOption.parameter == null) {
         return null;
      }

      for (KeyAnyValue kv : policy.policyOption.parameter) {
         if (kv.getKey().equalsIgnoreCase(paramId)) {
            return kv;
         }
      }

      return null;
   }

   private static String getMatch(Pattern pattern, String label) {
      Matcher policyIdMatch = pattern.matcher(label);
      if (policyIdMatch.find()) {
         return policyIdMatch.group(0);
      } else {
         return EMPTY_NAME;
      }
   }

   private static String getProfileNameFromPropertyPath(ApplyProfile profile,
                                                        String label)
                                                           throws Exception {
      String propertyPath = getMatch(REGEX_PROPERTY_PATH, label);
      if (isNullOrEmpty(propertyPath)) {
         return EMPTY_NAME;
      }

      // Walks the path one field at a time: "a.b" reads field a of the profile, then field b of
      // that value. Once a step yields null, every later step yields null too.
      String[] propertyNames = propertyPath.split("\\.");
      Object propVal = profile;
      for (String propName : propertyNames) {
         propVal = getPropertyValue(propVal, propName);
      }

      if (propVal != null) {
         return propVal.toString();
      } else {
         return EMPTY_NAME;
      }
   }

   private static Object getPropertyValue(Object obj, String propName)
                                                                throws Exception {

      if (obj == null || isNullOrEmpty(propName)) {
         return null;
      }

      // Check whether the specified property exists or not.
      Field propInfo = null;
      // Only public fields, inherited ones included, are considered, matched case-insensitively.
      for (Field f : obj.getClass().getFields()) {
         if (f.getName().equalsIgnoreCase(propName)) {
            propInfo = f;
            break;
         }
      }

      if (propInfo == null) {
         return null;
      } else {
         return propInfo.get(obj);
      }
   }

   private static String getDefaultName(ApplyProfile ap) {
      // If the ApplyProfile is not of specific type,
      // the profileTypeName will be the root type.
      // In this case the fully qualified class name is more meaningful.
      return ap.getClass() == ApplyProfile.class ?
                              ap.profileTypeName : ap.getClass().getName();
   }

   // Trim the {} placeholders from the label e.g.:
   // "Test {Test}"
   // will be changed to
   // "Test"
   static String trimPlaceholders(String label) {

      if (isNullOrEmpty(label)) {
         return EMPTY_NAME;
      }

      int startIndex = label.indexOf('{');
      int endIndex = label.lastIndexOf('}');

      // Removes everything from the first '{' through the last '}', so "A {x} B {y} C" becomes "A
      // C". A label with only one kind of brace is just trimmed.
      if (startIndex != -1 && endIndex != -1) {
         String result = label.substring(0, startIndex)
                         + label.substring(endIndex + 1);
         return result.trim();
      } else {
         return label.trim();
      }
   }

   public static boolean isNullOrEmpty(String str) {
      if (str == null) {
         return true;
      }
      // Whitespace-only strings count as empty.
      return str.trim().length() == 0;
   }
}
