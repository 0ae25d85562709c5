package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.UserSession;

/** 
 * Implementation of the UserSession structure.
 */
public
class UserSessionImpl
    extends DynamicDataImpl
    implements UserSession
{
   private static final long serialVersionUID = 1L;

   /**
    * None of the three strings is checked for format or null, and each setter simply replaces the
    * value.
    */
   private String key;

   private String userName;

   private String locale;

   /** 
    * Default constructor for <code>UserSessionImpl</code>.
    * 
    */
   public
   UserSessionImpl()
   {
   }

   /** 
    * Constructor for <code>UserSessionImpl</code> with all properties.
    * 
    * @param key Value for the key field.
    * @param userName Value for the userName field.
    * @param locale Value for the locale field.
    */
   public
   UserSessionImpl(final String key,
                   final String userName,
                   final String locale)
   {
      // The constructor does no validation; any argument may be null.
      this.key = key;
      this.userName = userName;
      this.locale = locale;
   }

   /** 
    * Get the value of the <code>key</code> property.
    * 
    * @return The value of the <code>key</code> property.
    */
   public String
   getKey()
   {
      return key;
   }

   /** 
    * Set the value for the <code>key</code> property.
    * <p>
    * Note this will replace the current value.
    * </p>
    * @param key The value for the <code>key</code> property.
    */
   public void
   setKey(final String key)
   {
      this.key = key;
   }

   /** 
    * Get the value of the <code>userName</code> property.
    * 
    * @return The value of the <code>userName</code> property.
    */
   public String
   getUserName()
   {
      return userName;
   }

   /** 
    * Set the value for the <code>userName</code> property.
    * <p>
    * Note this will replace the current value.
    * </p>
    * @param userName The value for the <code>userName</code> property.
    */
   public void
   setUserName(final String userName)
   {
      this.userName = userName;
   }

   /** 
    * Get the value of the <code>locale</code> property.
    * 
    * @return The value of the <code>locale</code> property.
    */
   public String
   getLocale()
   {
      return locale;
   }

   /** 
    * Set the value for the <code>locale</code> property.
    * <p>
    * Note this will replace the current value.
    * </p>
    * @param locale The value for the <code>locale</code> property.
    */
   public void
   setLocale(final String locale)
   {
      this.locale = locale;
   }

   /** 
    * Return a readable string representation for this <code>UserSessionImpl</code>
    * object.
    * 
    * @return a <code>String</code> value for this <code>UserSessionImpl</code>
    *          object.
    */
   @Override()
   public String
   toString()
   {
      // The value 120 is only an initial capacity; longer values make the builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.integrity.UserSessionImpl");
      objString.append(':');
      objString.append('\n');
      objString.append("key");
      objString.append(" = ");
      // A null value appears as the text "null", because StringBuilder.append(String) writes null
      // that way.
      objString.append(key);
      // A comma follows each field except the last. A new property placed after locale needs a
      // comma added here.
      objString.append(',');
      objString.append('\n');
      objString.append("userName");
      objString.append(" = ");
      objString.append(userName);
      objString.append(',');
      objString.append('\n');
      objString.append("locale");
      objString.append(" = ");
      objString.append(locale);
      objString.append('\n');
      objString.append("inherited from ");
      // The superclass text is appended last, after the final field's newline.
      objString.append(super.toString());
      return objString.toString();
   }
}
