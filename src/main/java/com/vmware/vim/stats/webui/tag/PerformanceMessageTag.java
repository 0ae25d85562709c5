/*
 * Extends the Struts text tag so that the message key can come from a key attribute, a name, or a
 * property of an object found by name, and so that up to five arguments are XML-escaped before
 * they reach the message. doStartTag resolves the key and hands it to the superclass as its name.
 * populateParams then adds the arguments arg0 to arg4 as component parameters, escaped unless
 * filter is false.
 */
package com.vmware.vim.stats.webui.tag;

import com.opensymphony.xwork2.util.ValueStack;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.struts2.views.jsp.TextTag;

/**
 * Wrapper around the struts TextTag implementation. Filters all arguments to
 * prevent possible XSS vulnerabilities
 */
public class PerformanceMessageTag extends TextTag {

   private static final long serialVersionUID = 1L;
   protected String _arg0 = null;
   protected String _arg1 = null;
   protected String _arg2 = null;
   protected String _arg3 = null;
   protected String _arg4 = null;
   protected String _bundle = null;
   protected String _key = null;
   protected String _name = null;
   protected String _property = null;
   protected String _scope = null;
   protected String _locale;
   /**
    * Escaping is on unless the page sets filter to false.
    */
   protected boolean _filter = true;

   public String getArg0() {
      return _arg0;
   }

   public void setArg0(String arg0) {
      _arg0 = arg0;
   }

   public String getArg1() {
      return _arg1;
   }

   public void setArg1(String arg1) {
      _arg1 = arg1;
   }

   public String getArg2() {
      return _arg2;
   }

   public void setArg2(String arg2) {
      _arg2 = arg2;
   }

   public String getArg3() {
      return _arg3;
   }

   public void setArg3(String arg3) {
      _arg3 = arg3;
   }

   public String getArg4() {
      return _arg4;
   }

   public void setArg4(String arg4) {
      _arg4 = arg4;
   }

   public String getBundle() {
      return _bundle;
   }

   public void setBundle(String bundle) {
      _bundle = bundle;
   }

   public String getKey() {
      return _key;
   }

   public void setKey(String key) {
      _key = key;
   }

   public String getName() {
      return _name;
   }

   /**
    * Overridden so the JSP name attribute is held here; the superclass only receives the resolved
    * key, in doStartTag.
    */
   @Override
   public void setName(String name) {
      _name = name;
   }

   public String getProperty() {
      return _property;
   }

   public void setProperty(String property) {
      _property = property;
   }

   public String getScope() {
      return _scope;
   }

   public void setScope(String scope) {
      _scope = scope;
   }

   public String getLocale() {
      return _locale;
   }

   public void setLocale(String locale) {
      _locale = locale;
   }

   public boolean getFilter() {
      return _filter;
   }

   public void setFilter(boolean filter) {
      _filter = filter;
   }

   /**
    * Key precedence: an explicit key wins; without one, a name is required, and it is the key
    * itself when no property is given, otherwise the key is read from that property of the object
    * the name refers to.
    */
   @Override
   public int doStartTag() throws JspException {

      String key = _key;

      if (key == null) {

         if (_name == null) {
            throw new JspException("key or name must be specified");
         }

         if (_property == null) {
            key = _name;
         }
         else {
            // Looks the name up on the value stack first and then through the #attr. prefix, and
            // fails if neither finds a value.
            ValueStack stack = getStack();

            Object target = stack.findValue(_name);

            if (target == null) {
               target = stack.findValue("#attr." + _name);
            }

            if (target == null) {
               throw new JspException("unable to find value specified by name");
            }

            // BeanUtils returns the property as a String; its three reflective exceptions are each
            // rethrown wrapped in a JspException.
            try {
               key = BeanUtils.getProperty(target, _property);
            }
            catch (IllegalAccessException ex) {
               throw new JspException(ex);
            }
            catch (InvocationTargetException ex) {
               throw new JspException(ex);
            }
            catch (NoSuchMethodException ex) {
               throw new JspException(ex);
            }
         }
      }

      // The resolved key is passed to TextTag as its name, which selects the message.
      super.setName(key);
      return super.doStartTag();
   }

   /**
    * Adds the possibly escaped arguments as parameters before the superclass populates its own.
    */
   @Override
   protected void populateParams() {

      String[] args = applyFilter();

      // Parameter names follow array positions, so a null argument is skipped without shifting the
      // others; arg1 null and arg2 "x" gives only arg2.
      for (int i = 0; i < args.length; i++) {

         String arg = args[i];

         if (arg != null) {
            String paramName = String.format("arg%s", i);
            component.addParameter(paramName, arg);
         }
      }
      super.populateParams();
   }

   private String[] applyFilter() {

      // With filtering off the raw field values are passed through unchanged.
      if (!_filter) {
         return new String[] { _arg0, _arg1, _arg2, _arg3, _arg4 };
      }

      // The escaped values go into a new array; the fields keep the values as set, so a reused
      // tag does not escape them twice.
      return new String[] { filter(_arg0), filter(_arg1), filter(_arg2), filter(_arg3), filter(_arg4) };
   }

   /**
    * XML-escapes markup characters such as < and &, and returns null for a null input, which
    * populateParams then skips.
    */
   private static String filter(String value) {

      return StringEscapeUtils.escapeXml(value);
   }

}
