/*
 * Records the outcome of checking one address: the address, a pass or fail flag, the list of type
 * strings and an optional explanatory message. Fields are set through the four-argument
 * constructor or the setters and read back unchanged. toString prints them, with the message shown
 * only by class name and hash code, then the superclass description.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.URLTestResult;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

@SuppressWarnings("all")
public class URLTestResultImpl extends DynamicDataImpl implements URLTestResult {

   private static final long serialVersionUID = 1L;

   private String url;

   /**
    * Primitive, so it reads false after the no-argument constructor, the same value a failed check
    * would store.
    */
   private boolean testResult;

   /**
    * Stored by reference; the caller's array and this field are the same object.
    */
   private String[] urlTypes;

   /**
    * May be null; toString handles that case explicitly.
    */
   private LocalizableMessage reason;

   public URLTestResultImpl() {
   }

   public URLTestResultImpl(
      final String url,
      final boolean testResult,
      final String[] urlTypes,
      final LocalizableMessage reason) {
      this.url = url;
      this.testResult = testResult;
      this.urlTypes = urlTypes;
      this.reason = reason;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public boolean isTestResult() {
      return testResult;
   }

   public void setTestResult(boolean testResult) {
      this.testResult = testResult;
   }

   public String[] getUrlTypes() {
      return urlTypes;
   }

   public void setUrlTypes(String[] urlTypes) {
      this.urlTypes = urlTypes;
   }

   public LocalizableMessage getReason() {
      return reason;
   }

   public void setReason(LocalizableMessage reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.integrity.URLTestResultImpl");
      objString.append(":\n");
      objString.append("url = ");
      objString.append(url);
      objString.append(",\n");
      objString.append("testResult = ");
      objString.append(testResult);
      objString.append(",\n");
      objString.append("urlTypes = ");
      // An array appends as its type and hex hash code, not as the list of type strings.
      objString.append(urlTypes);
      objString.append(",\n");
      objString.append("reason = ");
      // The message is printed as its class name, "@" and its hex hashCode instead of through its
      // own toString, so its text never appears here; a null message prints "null".
      if (reason == null) {
         objString.append("null");
      }
      else {
         objString.append(reason.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(reason.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
