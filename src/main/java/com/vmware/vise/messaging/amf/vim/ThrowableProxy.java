package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.ExtendedFault;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.core.model.MutableMessageException;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.session.SessionDataContainerMissingException;
import com.vmware.vise.util.session.SessionInvalidatedException;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;

import flex.messaging.io.BeanProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Throwable proxy class for use with BlazeDS to serialize
 * exceptions. This special ThrowableProxy handles VIM specific faults and
 * messages.
 *
 */
public class ThrowableProxy extends flex.messaging.io.ThrowableProxy {
   private static final String RES_BUNDLE_NAME = "vimamfext";

   static final long serialVersionUID = -6786265115906818980L;

   /*
    * The message property name for server specific message. for 'localized' message
    * see PROPERTY_NAME_LOCALIZED_MESSAGE
    */
   static final String PROPERTY_NAME_MESSAGE               = "message";
   static final String PROPERTY_NAME_LOCALIZED_MESSAGE     = "lmsg";
   static final String PROPERTY_UNEXPECTED_STATUS_CODE     = "unexpectedStatusCode";

   private static final Log _logger = LogFactory.getLog(ThrowableProxy.class);

   private final DataService _dataService;
   private final NotAuthenticatedError _notAuthenticatedError;

   /**
    * Store the locale to be used to localize error messages.
    * It is set by an interceptor, if present.
    */
   public final ThreadLocal<Locale> locale = new ThreadLocal<Locale>();

   /**
    * Determines whether requests to the server can be made. It is set by an
    * interceptor, if present.
    * When it is turned off, no query is made just to provide
    * additional information, for example the object name in a NoPermission fault
    */
   public final ThreadLocal<Boolean> canInvokeRequests = new ThreadLocal<Boolean>();

   public ThrowableProxy(DataService dataService) {
      this(null, dataService);
   }

   public ThrowableProxy(Throwable instance, DataService dataService) {
      super(instance);
      _dataService = dataService;
      _notAuthenticatedError = new NotAuthenticatedError();
   }

   @Override
   public Object clone(){
      // The clone has its own new ThreadLocal fields, so a locale or request flag set on this
      // instance is not visible through the clone.
      ThrowableProxy proxy = new ThrowableProxy(_dataService);
      proxy.setCloneFieldsFrom(this);
      return proxy;
   }

   @Override
   @SuppressWarnings("unchecked")
   public List<String> getPropertyNames(Object instance) {

      if (instance == null) {
         return null;
      }

      // Copied into a new list so the removals and additions below never change the list returned
      // by the superclass.
      List<String> names = new ArrayList<String>(super.getPropertyNames(instance));

      // These Throwable properties are left out of the serialized form. The cause chain reaches
      // the client only as text inside "message".
      if(instance instanceof Throwable){
         names.remove("localizedMessage");
         names.remove("cause");
         names.remove("faultCause");
         names.remove("suppressed");
      }

      // "lmsg" is not a real bean property. getValue answers it by localizing the fault.
      if ((instance instanceof MethodFault || instance instanceof RuntimeFault) &&
            !names.contains(PROPERTY_NAME_LOCALIZED_MESSAGE)) {
         names.add(PROPERTY_NAME_LOCALIZED_MESSAGE);
      }

      // This applies to the exact MethodFault class only, not its subclasses. That is the plain
      // fault VimExceptionProxy builds around communication errors.
      if (instance.getClass() == MethodFault.class &&
            !names.contains(PROPERTY_UNEXPECTED_STATUS_CODE)) {
         names.add(PROPERTY_UNEXPECTED_STATUS_CODE);
      }

      return names;
   }

   @Override
   public Object getValue(Object instance, String propertyName) {

      if (PROPERTY_NAME_MESSAGE.equals(propertyName)) {
         return getDetailedFaultMessage(instance);
      } else if (PROPERTY_NAME_LOCALIZED_MESSAGE.equals(propertyName)) {
         // The cast holds for names from getPropertyNames, which lists "lmsg" only for MethodFault
         // and RuntimeFault instances.
         return getLocalizedFaultMessage((Throwable) instance);
      } else if (PROPERTY_UNEXPECTED_STATUS_CODE.equals(propertyName)) {
         return getStatusCode(instance);
      } else {
         return super.getValue(instance, propertyName);
      }
   }

   /**
    * By default just return the throwable, unless the throwable is
    * caused by {@link SessionDataContainerMissingException} or
    * {@link SessionInvalidatedException}, in which case we
    * return {@link NotAuthenticatedError}.
    */
   public Object getInstanceToSerialize(Object instance) {

      if (instance == null || !(instance instanceof Throwable)) {
         return instance;
      }

      Throwable t = (Throwable) instance;

      // a plain java.lang.Exception is replaced by a MutableMessageException
      // carrying its message
      if(Exception.class.getName().equals(t.getClass().getName())){
         Exception exceptionToSerialize = (Exception) instance;
         return new MutableMessageException(exceptionToSerialize.getMessage());
      }

      Object instanceToSerialize = instance;

      if(instance instanceof Throwable){
         if (ExceptionUtil.isCausedBy(
               (Throwable)instance, SessionDataContainerMissingException.class)
               || ExceptionUtil.isCausedBy(
                     (Throwable)instance, SessionInvalidatedException.class)) {

            // custom exceptions for session invalidation are needed on client
            // to differentiate real, legitimate exceptions and
            // SessionInvalidated exceptions
            instanceToSerialize = _notAuthenticatedError;
         }
      }

      // This runs after the session check and overrides it. A plain MethodFault whose cause is a
      // MethodFault or RuntimeFault is sent as that cause, even if it was session-caused.
      if(MethodFault.class.equals(instance.getClass())){
         instanceToSerialize = t.getCause();
         if(instanceToSerialize == null ||
               !(instanceToSerialize instanceof MethodFault ||
                     instanceToSerialize instanceof RuntimeFault)){
            instanceToSerialize = instance;
         }
      }

      return instanceToSerialize;
   }

   /**
    * Get the status code
    */
   private Object getStatusCode(Object instance){
      // Only a plain MethodFault wrapping an UnexpectedStatusCodeException reports a status code.
      // Everything else reports 0.
      if (instance.getClass() != MethodFault.class) {
         return 0;
      }

      MethodFault throwableInstance = (MethodFault) instance;
      if(!(throwableInstance.getCause() instanceof UnexpectedStatusCodeException)){
         return 0;
      }

      return ((UnexpectedStatusCodeException)throwableInstance.getCause()).getStatusCode();
   }

   /**
    * Get the detailed message of the instance.
    *
    * @param instance        Instance
    * @return property
    */
   private Object getDetailedFaultMessage(Object instance) {
      // The superclass message is the fallback whenever no richer text can be built.
      Object prop = super.getValue(instance, PROPERTY_NAME_MESSAGE);

      if(!(instance instanceof Throwable)){
         return prop;
      }

      // A composite returns here. If it builds an empty text, the plain message is kept.
      if(instance instanceof CompositeException){
         String exceptionString = buildCompositeExceptionMessage((CompositeException) instance);
         if(!StringUtil.isNullOrEmpty(exceptionString)){
            prop = exceptionString;
         }
         return prop;
      }

      if (instance instanceof DataException) {
         String exceptionString = buildMessage(((DataException) instance).rootCause);
         if(!StringUtil.isNullOrEmpty(exceptionString)) {
            prop = exceptionString;
         }
      } else if (MethodFault.class.equals(instance.getClass())) {
         MethodFault methodFault = ((MethodFault) instance);
         if (methodFault.getFaultCause() != null) {
            String exceptionString = buildMessage(methodFault.getFaultCause());
            if(!StringUtil.isNullOrEmpty(exceptionString)) {
               prop = exceptionString;
            }
         }
      } else if (instance instanceof MethodFault) {
         String exceptionString = buildMessage((MethodFault)instance);
         if(!StringUtil.isNullOrEmpty(exceptionString)) {
            prop = exceptionString;
         }
      } else if (instance instanceof RuntimeFault) {
         String exceptionString = buildMessage((RuntimeFault)instance);
         if(!StringUtil.isNullOrEmpty(exceptionString)) {
            prop = exceptionString;
         }
      }

      return prop;
   }

   /**
    * Builds one message from all exceptions of the composite exception.
    */
   private String buildCompositeExceptionMessage(CompositeException compositeException) {
      StringBuilder exceptionBuilder = new StringBuilder();

      for(Exception ex : compositeException.getExceptions()){
         if(ex != null){
            buildMessage(ex, exceptionBuilder);
         }
      }

      // Trimming drops the trailing newline left by the last part.
      return exceptionBuilder.toString().trim();
   }

   /**
    * Build message for a checked exception. Recursively knot the cause if any.
    */
   private String buildMessage(Throwable exception) {
      return buildMessage(exception, new StringBuilder());
   }

   /**
    * Build message for a checked exception. Recursively knot the cause if any.
    * Appends to the specified stringBuilder;
    * @param exception
    * @param stringBuilder
    * @return
    */
   private String buildMessage(Throwable exception, StringBuilder stringBuilder) {

      // A null exception yields whatever the builder already holds, untrimmed.
      if (exception == null) {
         return stringBuilder.toString();
      }

      String lmsg = getLocalizedFaultMessage(exception);
      if (!StringUtil.isNullOrEmpty(lmsg)) {
         stringBuilder.append(lmsg);
         stringBuilder.append("\n");
      }

      // Building this text may query the data service for the object's name.
      if (exception instanceof NoPermission) {
         NoPermission npException = (NoPermission) exception;
         stringBuilder.append(getNoPermissionFaultMessage(npException));
         stringBuilder.append("\n");
      }

      LocalizableMessage[] faultMsgs = null;
      Exception faultCause = null;
      if (exception instanceof MethodFault) {
         MethodFault methodFault = (MethodFault) exception;
         faultMsgs = methodFault.getFaultMessage();
         faultCause = methodFault.getFaultCause();
      } else if (exception instanceof RuntimeFault) {
         RuntimeFault methodFault = (RuntimeFault) exception;
         faultMsgs = methodFault.getFaultMessage();
         faultCause = methodFault.getFaultCause();
      }

      /* a fault may name itself as its cause */
      if (faultCause == exception) {
         faultCause = null;
      }

      Locale locale = this.locale.get();
      if (faultMsgs != null) {
         // Fault messages are appended in reverse order, so the last entry in the array comes
         // first.
         for (int i = faultMsgs.length-1; i >= 0; --i) {
            // construct exception message from the fault message list
            LocalizableMessage faultMsg = faultMsgs[i];
            String temp = faultMsg.getKey();
            if (locale != null) {
               temp = LocalizationUtil.getLocalizedMessageGivenLocale(temp,
                     faultMsg.getArg(), locale);
            } else {
               temp = LocalizationUtil.getLocalizedMessage(temp,
                     faultMsg.getArg());
            }
            // If localization hands back the key unchanged, the key had no resource, so the
            // fault's own message is used instead.
            if (temp.equals(faultMsg.getKey())) {
               temp = faultMsg.getMessage();
            }

            if (StringUtil.isNullOrEmpty(temp)) {
               if (!StringUtil.isNullOrEmpty(faultMsg.getMessage())) {
                  temp = faultMsg.getMessage();
               } else {
                  temp = faultMsg.getKey();
               }
            }

            if (!StringUtil.isNullOrEmpty(temp)) {
               temp = temp.trim();

               // Skips a fault message identical to the localized summary, so the same line is not
               // printed twice.
               if (StringUtil.isNullOrEmpty(lmsg) || !lmsg.equals(temp)) {
                  stringBuilder.append(temp);
                  stringBuilder.append("\n");
               }
            }
         }
      }

      if (faultCause != null) {
         /* recursively construct messages for nested faults */
         String temp = buildMessage(faultCause);
         if (!StringUtil.isNullOrEmpty(temp)) {
            stringBuilder.append("\n");
            stringBuilder.append(text("ThrowableProxy.cause"));
            stringBuilder.append("\n");
            stringBuilder.append(temp);
            stringBuilder.append("\n");
         }
      }

      return stringBuilder.toString().trim();
   }

   /**
    * Generate message with details according to the locale set by an interceptor (if any),
    * or according to the default java locale
    */
   private String getLocalizedFaultMessage(Throwable exception) {
      String msg = null;
      Object extData = null;

      Locale locale = this.locale.get();

      try{

         // Property values that are MethodFaults come back already turned into message text.
         KeyAnyValue[] kvList = constructKeyValuePairs(exception);
         if (exception instanceof ExtendedFault) {
            // replace vars in the message with actual parameters from
            // the fault data
            ExtendedFault ef = (ExtendedFault) exception;
            // For example, a fault type id "NoPermission" gives the key "NoPermission.summary".
            String messageKey = getMessageKey(ef.getFaultTypeId());
            if(locale != null){
               msg = LocalizationUtil.getLocalizedMessageGivenLocale(messageKey, kvList, locale);
            }else{
               msg = LocalizationUtil.getLocalizedMessage(messageKey, kvList);
            }

            msg = fillInExtendFaultData(msg, ef.getData());

            // A message equal to its key means no resource was found, so it counts as no message.
            if (msg != null && msg.equals(messageKey)) {
               msg = null;
            }
         } else {
            String messageKey = getMessageKey(exception.getClass().getSimpleName());

            if(locale != null){
               msg = LocalizationUtil.getLocalizedMessageGivenLocale(messageKey, kvList, locale);
            }else{
               msg = LocalizationUtil.getLocalizedMessage(messageKey, kvList);
            }

            if (msg == null || msg.equals(messageKey)) {
               // A 503 status gets a fixed "service unavailable" text in place of the class
               // summary.
               if(isServiceNotAvailable(exception)){
                  msg = getMessageKey(exception.getClass().getSimpleName());
                  msg = text("ThrowableProxy.unexpectedStatusCode503");
               }else{
                  msg = null;
               }
            }
         }
      }catch(NotAuthenticatedError nae){

      }

      // If localization gave nothing, or a NotAuthenticatedError was caught above, the exception's
      // own message is used.
      if (StringUtil.isNullOrEmpty(msg)) {
         msg = exception.getMessage();
      }

      if (msg != null) {
         msg = msg.trim();
      }

      return msg;
   }

   /**
    * @param name
    * @return
    */
   private String getMessageKey(String name) {
      return String.format("%s.summary", name);
   }

   private boolean isServiceNotAvailable(Throwable exception){
      if(exception instanceof UnexpectedStatusCodeException){
         return ((UnexpectedStatusCodeException)exception).getStatusCode() == 503;
      }else{
         return false;
      }
   }

   /**
    * The method constructs message for a NoPermission fault
    * @param npException
    * @return
    */
   private String getNoPermissionFaultMessage(NoPermission npException) {

      // Both the privilege and the entity type fall back to "?" when unknown.
      String localizedPrivilege = getPrivilegeText(npException.getPrivilegeId());
      String localizedEntityType = "?";

      ManagedObjectReference faultObjRef = npException.getObject();

      Object nameObj = null;

      if (faultObjRef != null) {
         // A null flag means no interceptor set it, so the name query is allowed.
         Boolean canRequestBeInvoked =  canInvokeRequests.get();
         // if interceptor has not set 'can submit requests' state - then
         // consider requests as valid, otherwise check the state
         if( canRequestBeInvoked == null ||  canRequestBeInvoked){
            try{
               nameObj = QueryUtil.getProperty(_dataService, faultObjRef,
                  "name");
            }catch(Exception e){
               _logger.error("Failed to retrieve the 'name' property for " +
                     faultObjRef, e);
            }
         }

         if (nameObj == null || StringUtil.isNullOrEmpty(nameObj.toString())) {
            nameObj = QueryUtil.getReferenceUid(faultObjRef);
         }

         String objRefType = faultObjRef.getType();
         if (objRefType != null) {
            localizedEntityType = ManagedObjectUtil.getLocalizedEntityType(objRefType);
         } else {
            _logger.warn("A " + NoPermission.class.getSimpleName() +
               " fault's moRef contains a null type.");
         }
      } else {
         nameObj = "?";
         _logger.warn("A " + NoPermission.class.getSimpleName() +
            " fault contains a null moRef.");
      }

      // The format receives its arguments in this order: privilege, entity type, object name.
      return String.format(text("NoPermission.message.format"),
                           localizedPrivilege,
                           localizedEntityType,
                           nameObj);
   }

   /**
    * Given a technical privilege ID construct the label from hierarchical
    * label of this privilege
    * @param privilegeId
    * @return
    */
   private String getPrivilegeText(String privilegeId) {
      if (StringUtil.isNullOrEmpty(privilegeId)) {
         return "?";
      }

      Locale locale = this.locale.get();

      // Each dotted prefix is looked up as a label. For example, "A.B.C" looks up
      // privilege.A.label, privilege.A.B.label and privilege.A.B.C.label and joins the found
      // labels with " > ". Levels with no label are skipped, so the result can be empty.
      String[] tokens = privilegeId.split("\\.");
      StringBuffer sb = new StringBuffer();

      for (int i = 0; i < tokens.length; i++) {
         int position = 0;
         // get the position of the nth occurrence of . to get the substring
         // representing the parent
         for (int j = 0; j < (i + 1); j++) {
            position = privilegeId.indexOf(".", position + 1);
            if (position == -1) {
               // no more dots, use the whole privilege id
               position = privilegeId.length();
               break;
            }
         }

         String shortName = privilegeId.substring(0, position);

         String key = String.format("privilege.%s.label", shortName);

         String label = key;
         if (locale != null) {
            label = LocalizationUtil.getLocalizedMessageGivenLocale(key, null, locale);
         } else {
            label = LocalizationUtil.getLocalizedMessage(key, null);
         }

         if (label == null || label.equals(key)) {
            _logger.warn("Unable to localize key '" + key + "'");
         } else {
            if (sb.length() > 0) {
               sb.append(" > ");
            }
            sb.append(label);
         }
      }

      return sb.toString();
   }

   /**
    * Construct key/value pairs from this exception. This is needed to provide
    * values for param placeholders in resource keys.
    *
    * @param exception
    * @return
    */
   private KeyAnyValue[] constructKeyValuePairs(Throwable exception) {

      KeyAnyValue[] kvList = constructKeyValuePairs(this, exception);

      if (kvList == null) {
         return null;
      }

      // The kv entries are changed in place. Nested MethodFault values become their built message
      // text.
      for (KeyAnyValue kv : kvList) {
         if (kv.getValue() instanceof MethodFault) {
            MethodFault fault = (MethodFault) kv.getValue();
            String str = buildMessage(fault);
            kv.setValue(str);
         }
      }

      return kvList;
   }

   /**
    * Given a message extracted from either description/summary,
    * construct a final message by substituting any
    * parameters that may be present in the form [data.id]
    *
    * @param msg
    * @return
    */
   private String fillInExtendFaultData(String msg, KeyValue[] objInstances) {

      String sourceStr = msg;

      // 6 is the length of "[data.". For example, "Host [data.name] failed" with data key "name" =
      // "h1" becomes "Host h1 failed".
      int startIndex = sourceStr.indexOf("[data.");

      // nothing to substitute: no placeholders or no data values
      if (startIndex == -1 || (objInstances == null || objInstances.length == 0)) {
         return sourceStr;
      }

      String dataObjValue;
      do {
         int endIndex = sourceStr.indexOf("]", startIndex + 6);
         // An unclosed placeholder stops substitution and returns the text as it stands.
         if (endIndex == -1) {
            return sourceStr;
         }
         String dataName = sourceStr.substring(startIndex + 6, endIndex);
         dataObjValue = null;
         for (KeyValue objInstance : objInstances) {
            if (dataName.equals(objInstance.getKey())) {
               dataObjValue = objInstance.getValue();
               // see escapeOpenBrace for info what we do here
               dataObjValue = escapeOpenBrace(dataObjValue);
               break;
            }
         }

         // An unknown key is logged and replaced by "<...>" wrapped around the localized "property
         // unset" text.
         if (dataObjValue == null) {
            _logger.warn("FormatExtensionFaultData: Unable to substitute " + dataName);
            dataObjValue = String.format("<%s>", text("ThrowableProxy.propertyUnset"));
         }

         // The next search starts beyond the inserted value, so placeholder text inside a
         // substituted value is not expanded again.
         sourceStr = sourceStr.substring(0, startIndex) + dataObjValue + sourceStr.substring(endIndex + 1);

      } while ((startIndex = sourceStr.indexOf("[data.", startIndex + (dataObjValue.length() + 1) + 1)) != -1);

      return sourceStr;
   }

   /**
    * Doubles every "{" in the given string, so that message formatting
    * treats it as a literal "{" instead of the start of a placeholder.
    * @param str
    * @return
    */
   private String escapeOpenBrace(String str) {
      // For example, "a{b" becomes "a{{b". A string with no "{" is returned as is.
      int startIndex = str.indexOf('{');
      if (startIndex == -1) {
         return str;
      }

      String result = "";
      int finishingIndex = 0;
      do {
         result += str.substring(finishingIndex, startIndex+1)+"{";
         finishingIndex = startIndex+1;
      } while ((startIndex = str.indexOf('{', finishingIndex)) != -1);

      result += str.substring(finishingIndex);
      return result;
   }

   /**
    * Get key/value pairs of value objects.
    *
    * @param instance        Instance
    * @return Key/value pairs of value objects
    */
   private KeyAnyValue[] constructKeyValuePairs(BeanProxy proxy, Object instance) {

      // When called with this proxy, the list is a fresh copy, so removing entries below is
      // harmless.
      List<String> propertyNames = proxy.getPropertyNames(instance);
      if ((propertyNames == null) || propertyNames.isEmpty()) {
         return null;
      }

      // remove props not needed in this context
      propertyNames.remove(PROPERTY_NAME_MESSAGE);
      // The message properties are removed so building the key/value list does not call back into
      // message building for this same exception.
      propertyNames.remove(PROPERTY_NAME_LOCALIZED_MESSAGE);

      KeyAnyValue[] kvList = new KeyAnyValue[propertyNames.size()];
      int i = 0;
      for (String propertyName : propertyNames) {
         Object propertyValue = proxy.getValue(instance, propertyName);
         kvList[i] = newKeyValue(propertyName, propertyValue);
         ++i;
      }
      return kvList;
   }

   /**
    * @param propertyName    Property name
    * @param propertyValue    Property value
    * @return New KeyAnyValue instance
    */
   public static KeyAnyValue newKeyValue(String propertyName, Object propertyValue){
      KeyAnyValueImpl kv = new KeyAnyValueImpl();
      kv.setKey(propertyName);
      kv.setValue(propertyValue);
      return kv;
   }

   /**
    * The bundle is loaded through this class's class loader, not the caller's.
    */
   private static final String text(String key) {
      return ResourceUtil.getString(RES_BUNDLE_NAME, key, ThrowableProxy.class.getClassLoader());
   }
}
