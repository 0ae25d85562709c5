package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

/**
 *
 * A class which provides localization of {@link Description},
 * {@link ElementDescription} and {@link TypeDescription}.
 *
 */
public abstract class I18nFilterProxyBase extends DataObjectProxy {

   /**
    * Property for getting simple class name of some a class.
    */
   public static final String CLASSNAME = "#cname";

   /**
    * Property for getting qualified name of some class.
    */
   public static final String QNAME = "#qname";

   /**
    * Suffixes appended to a key prefix to form the label and summary keys.
    */
   public static final String RES_DESC_LABEL   = ".label";
   public static final String RES_DESC_SUMMARY = ".summary";

   public static final String RES_PKG_NAME = "vim.";

   /**
    * Simply joins its three arguments, e.g. "vm", "." and "foo" give "vm.foo".
    */
   public static final String GENERIC_STR_FORMAT = "%s%s%s";

   private static final long serialVersionUID = -113935172442883046L;


   /**
    * Possible naming styles of the qualified class name.
    */
   enum NameStyle {
      /**
       * Any style other than QNAME, null included, gives the simple name.
       */
      SIMPLE,
      QNAME
   }


   public I18nFilterProxyBase() {
      this(null);
   }


   public I18nFilterProxyBase(Object underlyingObject) {
      super(underlyingObject);
   }


   /**
    * Fill {@link TypeDescription} array object
    * with localized ".label" and ".summary".
    * @param prefix - The resource bundle localization key prefix as part of
    * the fully qualified localization key. The key name should include
    * following properties in the list:
    * 1) The localization key name (the property "name" inside
    * {@link ElementDescription} or {@link DescriptionKey});
    * 2) For RPC, the prefix will be name of the parent Managed object;
    * 3) Specific descriptor information to build the final key name from
            {@link ElementDescription} object.
    * @param elementArray - array of {@link TypeDescription} objects where the
    * ".label" and ".summary" need to be localized.
    */

   protected void fillTypeDescription( String prefix, TypeDescription[] elementArray){

      // prefix must be non-null. A null array is ignored and null elements are skipped. Keys:
      // prefix "" with key name "foo" gives "foo", "vm" gives "vm.foo", and "vm." also gives
      // "vm.foo".
      if( elementArray != null ){

         for (TypeDescription elem : elementArray) {
            if (elem == null) {
                continue;
            }

            String keyPrefix = prefix;
            // Each element must carry a non-null key, which supplies the name.
            String keyName = elem.getKey().getName();

            // If the Resource bundle name is not provided.
            // Specific message should be build with just the element
            // name info.
            if( keyPrefix.length() == 0 ){
               keyPrefix = keyName;
            }
            else{
               if( !keyPrefix.endsWith(".") ){
                  keyPrefix = String.format(GENERIC_STR_FORMAT, keyPrefix, ".",
                              keyName);
               }
               else{
                  keyPrefix = keyPrefix.concat(keyName);
               }
            }
            fillDescription(keyPrefix, elem);
         }
      }
   }

   /**
    * Fill {@link ElementDescription} array object
    * with localized ".label" and ".summary".
    * @param prefix - The resource bundle localization key prefix as part of
    * the fully qualified localization key. The key name should include
    * following properties in the list:
    * 1) The localization key name (the property "name" inside
    * {@link ElementDescription} or {@link DescriptionKey});
    * 2) For RPC, the prefix will be name of the parent Managed object;
    * 3) Specific descriptor information to build the final key name from
            {@link ElementDescription} object.
    * @param elementArray - array of {@link ElementDescription} objects where the
    * ".label" and ".summary" need to be localized.
    */

   protected void fillElementDescription( String prefix, ElementDescription[] elementArray){

      // Same key rules as fillTypeDescription, but the key name is the element's key string.
      if( elementArray != null ){

         for (ElementDescription elem : elementArray) {
            if (elem == null) {
                continue;
            }

            String keyPrefix = prefix;
            String keyName = elem.getKey();

            // If the Resource bundle name is not provided.
            // Specific message should be build with just the element
            // name info.
            if( keyPrefix.length() == 0 ){
               keyPrefix = keyName;
            }
            else{
               if( !keyPrefix.endsWith(".") ){
                  keyPrefix = String.format(GENERIC_STR_FORMAT, keyPrefix, ".",
                              keyName);
               }
               else{
                  keyPrefix = keyPrefix.concat(keyName);
               }
            }
            fillDescription(keyPrefix, elem);
         }
      }
   }


   /**
    * Looks up prefix + ".label" and prefix + ".summary". Where nothing is found, the current label
    * or summary stays.
    */
   protected void fillDescription(String keyStrPrefix,
                                          Description desc){
      if (desc == null) {
         return;
      }
      desc.setLabel(getMessage(keyStrPrefix.concat(RES_DESC_LABEL),
            desc.getLabel()));
      desc.setSummary(getMessage(keyStrPrefix.concat(RES_DESC_SUMMARY),
            desc.getSummary()));

   }


   /**
    * Get a localized message ,without arguments, if such a message
    * exists in the resource bundles.
    *
    * @param messageKey the key in the bundle
    * @param defaultString string to return if such message is not found
    * @return localized message
    */
   protected String getMessage(String messageKey, String defaultString) {
      return getMessage(messageKey, null, defaultString);
   }

   /**
    * Get a localized message ,with arguments, if such a message exists in the
    * resource bundles.
    *
    * @param messageKey the key in the bundle
    * @param arg message-specific argument
    * @param defaultString string to return if such message is not found
    * @return localized message
    */
   protected String getMessage(String messageKey, KeyAnyValue[] arg, String defaultString) {
      String str = LocalizationUtil.getLocalizedMessage(messageKey, arg);
      // A lookup that returns null, or echoes the key itself, counts as missing, so the default is
      // returned.
      return (str == null || str.equals(messageKey)) ? defaultString : str;
   }


   /**
    * Get the qualified name of the class of the given object.
    *
    * @param obj    the object whose class name is returned
    * @param style  the {@link NameStyle} enumeration
    *               for defining the naming style.
    * @return       the name string representation
    * as defined by the style.
    */
   public String getClassName(Object obj, NameStyle style) {
      // obj must be non-null. QNAME on a nested class "a.Outer$Inner" gives "a.Outer.Inner". The
      // simple name of a nested class already has no '$'.
      Class clazz = obj.getClass();
      String nameStr = clazz.getSimpleName();

      if (style == NameStyle.QNAME) {
         nameStr = clazz.getName();
      }

      return nameStr.replace("$", ".");
   }
}
