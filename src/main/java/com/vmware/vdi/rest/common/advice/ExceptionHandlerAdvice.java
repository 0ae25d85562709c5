/*
 * Turns exceptions thrown while serving REST requests into JSON error bodies. Each handler maps
 * one exception type to a fixed HTTP status and resolves its message key twice through
 * LocaleMessageHelper: once in the default locale for the server log, and once for the caller's
 * request. The key and the translated text are wrapped in an APIError inside an ErrorInfo.
 * Overrides of ResponseEntityExceptionHandler methods cover Spring's own validation, body-parsing,
 * type-conversion and missing-parameter failures in the same way, with private helpers building
 * the message arguments and the bodies for Jackson parse failures. The only shared state is the
 * injected helper and the logger, so handlers neither depend on one another nor on call order.
 */
package com.vmware.vdi.rest.common.advice;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.BadAuthPayloadException;
import com.vmware.vdi.rest.auth.exception.CloudAdminAccessException;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.exception.InvalidUserCredentialException;
import com.vmware.vdi.rest.auth.exception.TokenGenerationException;
import com.vmware.vdi.rest.common.error.APIError;
import com.vmware.vdi.rest.common.error.ErrorInfo;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityInUseException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.EventDbNotConfiguredException;
import com.vmware.vdi.rest.common.exception.EventDbNotConnectedException;
import com.vmware.vdi.rest.common.exception.InvalidCertificateException;
import com.vmware.vdi.rest.common.exception.InvalidCredentialsException;
import com.vmware.vdi.rest.common.exception.ListValidationException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.exception.UnsupportedFilterException;
import com.vmware.vdi.rest.common.helper.LocaleMessageHelper;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.federation.exception.InvalidStateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.TypeMismatchException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.stereotype.Component;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@ControllerAdvice
@Component
@Order(1)
public class ExceptionHandlerAdvice extends ResponseEntityExceptionHandler {

   private static final Logger LOG = Logger.getLogger(ExceptionHandlerAdvice.class);

   /**
    * Resolves a message key plus arguments into text; every handler reaches it only through the
    * two private wrappers near the end of the class.
    */
   private final LocaleMessageHelper localeMessageHelper;

   /**
    * Constructor injection lets the helper field be final, so it is set before any handler can
    * run.
    */
   @Autowired
   public ExceptionHandlerAdvice(LocaleMessageHelper localeMessageHelper) {

      this.localeMessageHelper = localeMessageHelper;
   }

   /**
    * Pattern shared by most handlers below: log the default-locale text, then answer with the same
    * key and its request-translated text. The ResponseEntity takes its status from the ErrorInfo,
    * which is built here with UNAUTHORIZED (401).
    */
   @ResponseStatus(HttpStatus.UNAUTHORIZED)
   @ExceptionHandler(InvalidUserCredentialException.class)
   public ResponseEntity<Object> handleAuthenticationError(InvalidUserCredentialException ex,
                                                           WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.UNAUTHORIZED, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Same flow as the credential handler, answering 403 for CloudAdminAccessException with no
    * resource id.
    */
   @ResponseStatus(HttpStatus.FORBIDDEN)
   @ExceptionHandler(CloudAdminAccessException.class)
   public ResponseEntity<Object> handleCloudAdminPermissionsError(CloudAdminAccessException ex,
                                                                  WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.FORBIDDEN, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Unlike most handlers, passes ex.getResourceId() into the three-argument ErrorInfo constructor
    * alongside the 403 status.
    */
   @ResponseStatus(HttpStatus.FORBIDDEN)
   @ExceptionHandler(InsufficientPermissionException.class)
   public ResponseEntity<Object> handlePermissionsError(InsufficientPermissionException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.FORBIDDEN, ex.getResourceId(), List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Same flow, answering 400 for BadAuthPayloadException.
    */
   @ResponseStatus(HttpStatus.BAD_REQUEST)
   @ExceptionHandler(BadAuthPayloadException.class)
   public ResponseEntity<Object> handleBadAuthPayloadError(BadAuthPayloadException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);

      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * For the two filter keys, builds one message per field/filter pair and joins them, so several
    * bad filters still produce a single APIError whose text covers them all; any other key uses
    * the exception's own args.
    */
   @ResponseStatus(HttpStatus.BAD_REQUEST)
   @ExceptionHandler(UnsupportedFilterException.class)
   public ResponseEntity<Object> handleUnsupportedFilterError(UnsupportedFilterException ex, WebRequest webRequest) {

      // Every switch branch overwrites both strings before they are logged or returned.
      String errorMessageInDefaultLocale = "";
      String errorMessage = "";

      switch (ex.getErrorKey()) {
         // This key takes the filter type as argument 0 and the field name as argument 1. Joining
         // with ", " and suffix "." turns messages m1 and m2 into "m1, m2.", and an empty pair
         // list yields just ".".
         case "common.filter.validation.error":
            errorMessage = ex.getFieldFilterTypeMapperList()
                           .stream()
                           .map(fieldFilterPair -> this.getTranslatedErrorMessage(ex.getErrorKey(),
                                                                                  new Object[] {
                                                                                     fieldFilterPair.getFilterType(),
                                                                                     fieldFilterPair.getFieldName()
                                                                                  }, webRequest))
                           .collect(Collectors.joining(", ", "", "."));
            // The same pairs are formatted again in the default locale for the log line, so the
            // logged text and the response list the pairs in the same order.
            errorMessageInDefaultLocale = ex.getFieldFilterTypeMapperList()
                                          .stream()
                                          .map(fieldFilterPair -> this.getDefaultErrorMessage(ex.getErrorKey(),
                                                                                              new Object[] {
                                                                                                 fieldFilterPair.getFilterType(),
                                                                                                 fieldFilterPair
                                                                                                    .getFieldName()
                                                                                              }))
                                          .collect(Collectors.joining(", ", "", "."));
            break;
         // This key takes its arguments in the opposite order, field name first and filter type
         // second, so swapping them would put each value in the wrong placeholder.
         case "common.field.filter.unsupported.error":
            errorMessage = ex.getFieldFilterTypeMapperList()
                           .stream()
                           .map(fieldFilterPair -> this.getTranslatedErrorMessage(ex.getErrorKey(),
                                                                                  new Object[] {
                                                                                     fieldFilterPair.getFieldName(),
                                                                                     fieldFilterPair.getFilterType()
                                                                                  }, webRequest))
                           .collect(Collectors.joining(", ", "", "."));
            errorMessageInDefaultLocale = ex.getFieldFilterTypeMapperList()
                                          .stream()
                                          .map(fieldFilterPair -> this.getDefaultErrorMessage(ex.getErrorKey(),
                                                                                              new Object[] {
                                                                                                 fieldFilterPair
                                                                                                    .getFieldName(),
                                                                                                 fieldFilterPair
                                                                                                    .getFilterType()
                                                                                              }))
                                          .collect(Collectors.joining(", ", "", "."));
            break;
         // Keys without pair handling use the exception's own argument array, giving one message
         // with no join and no added period.
         default:
            errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
            errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
            break;
      }
      // Logged once after the switch, since each branch only fills in the string.
      LOG.error(errorMessageInDefaultLocale);

      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Same flow, answering 400 for InvalidCredentialsException.
    */
   @ResponseStatus(HttpStatus.BAD_REQUEST)
   @ExceptionHandler(InvalidCredentialsException.class)
   public ResponseEntity<Object> handleInvalidCredentialsError(InvalidCredentialsException ex,
                                                               WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);

      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Reports several validation failures at once: each map entry is a message key with its
    * arguments and becomes its own APIError in one 400 body.
    */
   @ResponseStatus(HttpStatus.BAD_REQUEST)
   @ExceptionHandler(ListValidationException.class)
   public ResponseEntity<Object> handleListValidationErrors(ListValidationException ex, WebRequest webRequest) {

      Map<String, Object[]> errorKeyToAttributeNameMap = ex.getErrorKeyToAttributeNameMap();

      List<APIError> apiErrors = new ArrayList<>();
      List<String> errorMessages = new ArrayList<>();

      // Entries come out in the map's iteration order, which sets the order of both the logged
      // list and the errors in the response.
      for (Map.Entry<String, Object[]> entry : errorKeyToAttributeNameMap.entrySet()) {
         String errorMessageInDefaultLocale = this.getDefaultErrorMessage(entry.getKey(), entry.getValue());
         String localeErrorMessage = this.getTranslatedErrorMessage(entry.getKey(), entry.getValue(), webRequest);
         errorMessages.add(errorMessageInDefaultLocale);
         apiErrors.add(new APIError(entry.getKey(), localeErrorMessage));
      }
      // Logs all default-locale messages on one line in List.toString form, e.g. "[m1, m2]"; an
      // empty map logs "[]" and still returns a 400 with an empty error list.
      LOG.error(errorMessages.toString());
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, apiErrors);

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Besides the usual key and message, copies the exception's error code into the body.
    */
   @ResponseStatus(HttpStatus.BAD_REQUEST)
   @ExceptionHandler(BadPayloadException.class)
   public ResponseEntity<Object> handleBadPayloadError(BadPayloadException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
      // Set after construction because the ErrorInfo constructors used in this class take no error
      // code.
      errorInfo.setErrorCode(ex.getErrorCode());
      
      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Same flow, answering 400 for EntityInUseException.
    */
   @ResponseStatus(HttpStatus.BAD_REQUEST)
   @ExceptionHandler(EntityInUseException.class)
   public ResponseEntity<Object> handleEntityInUseError(EntityInUseException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Same flow; InvalidCertificateException is reported as 500.
    */
   @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
   @ExceptionHandler(InvalidCertificateException.class)
   public ResponseEntity<Object> handleInvalidCertificateError(InvalidCertificateException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.INTERNAL_SERVER_ERROR, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Same flow, answering 500 for EventDbNotConnectedException.
    */
   @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
   @ExceptionHandler(EventDbNotConnectedException.class)
   public ResponseEntity<Object> handleEventDbError(EventDbNotConnectedException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.INTERNAL_SERVER_ERROR, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Same flow, answering 500 for TokenGenerationException.
    */
   @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
   @ExceptionHandler(TokenGenerationException.class)
   public ResponseEntity<Object> handleTokenGenerationError(TokenGenerationException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.INTERNAL_SERVER_ERROR, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Answers 500 for UnexpectedServerException, and is the only handler here that also logs the
    * exception itself.
    */
   @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
   @ExceptionHandler(UnexpectedServerException.class)
   public ResponseEntity<Object> handleInternalServerError(UnexpectedServerException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);
      // The message and stack trace are logged only at debug level; with debug disabled, only the
      // error line above is written.
      LOG.debug(ex.getMessage(), ex);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.INTERNAL_SERVER_ERROR, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Answers 404 and, like the permission handler, attaches the exception's resource id to the
    * body.
    */
   @ResponseStatus(HttpStatus.NOT_FOUND)
   @ExceptionHandler(EntityNotFoundException.class)
   public ResponseEntity<Object> handleNotFoundError(EntityNotFoundException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.NOT_FOUND, ex.getResourceId(), List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Same flow, answering 409 for EventDbNotConfiguredException.
    */
   @ResponseStatus(HttpStatus.CONFLICT)
   @ExceptionHandler(EventDbNotConfiguredException.class)
   public ResponseEntity<Object> handleEventDbNotConfiguredError(EventDbNotConfiguredException ex,
                                                                 WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.CONFLICT, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Answers 409 with the resource id attached, like the not-found handler.
    */
   @ResponseStatus(HttpStatus.CONFLICT)
   @ExceptionHandler(EntityAlreadyExistsException.class)
   public ResponseEntity<Object> handleConflictError(EntityAlreadyExistsException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.CONFLICT, ex.getResourceId(), List.of(apiError));
      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Answers 409 for InvalidStateException, without a resource id.
    */
   @ResponseStatus(HttpStatus.CONFLICT)
   @ExceptionHandler(InvalidStateException.class)
   public ResponseEntity<Object> handleInvalidStateError(InvalidStateException ex, WebRequest webRequest) {

      String errorMessageInDefaultLocale = this.getDefaultErrorMessage(ex.getErrorKey(), ex.getArgs());
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(ex.getErrorKey(), ex.getArgs(), webRequest);
      APIError apiError = new APIError(ex.getErrorKey(), errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.CONFLICT, List.of(apiError));

      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Overrides the base handler for failed bean validation of a request body; the response is
    * always 400, with one APIError per field error.
    */
   @Override
   protected ResponseEntity<Object> handleMethodArgumentNotValid(MethodArgumentNotValidException ex,
                                                                 HttpHeaders headers, HttpStatus status,
                                                                 WebRequest request) {

      List<String> errorList = new ArrayList<>();
      List<APIError> apiErrors = new ArrayList<>();
      // Only field errors are walked, one APIError each; a binding result with none gives a 400
      // with an empty error list.
      for (FieldError fieldError : ex.getBindingResult().getFieldErrors()) {
         // The constraint's default message is treated as the message key, and the same string is
         // returned as the APIError key.
         String errorKey = fieldError.getDefaultMessage();
         String fieldName = fieldError.getField();
         // The reduced field name becomes the single message argument; a blank field name gives
         // null args.
         Object[] args = this.getArgsForMessage(fieldName);
         String errorMessage = this.getTranslatedErrorMessage(errorKey, args, request);
         String errorMessageInDefaultLocale = this.getDefaultErrorMessage(errorKey, args);
         APIError apiError = new APIError(errorKey, errorMessage);
         apiErrors.add(apiError);
         LOG.trace("Error key: {}, Message: {}", errorKey, errorMessage);
         errorList.add(errorMessageInDefaultLocale);
      }
      // Built after the loop so the body carries every field error, in binding-result order.
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, apiErrors);
      LOG.error(errorList.toString());
      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());

   }

   /**
    * Sorts an unreadable body by its root cause. Malformed JSON, an unknown property, a wrongly
    * formatted value and any other input mismatch each get their own key; everything else falls
    * through to a generic not-readable message. Every branch answers 400.
    */
   @Override
   protected ResponseEntity<Object> handleHttpMessageNotReadable(HttpMessageNotReadableException ex,
                                                                 HttpHeaders headers, HttpStatus status,
                                                                 WebRequest request) {
      // Covers syntax errors in the JSON itself; the message takes no arguments, so it names no
      // field.
      if (ex.getRootCause() instanceof JsonParseException) {
         String errorMessageInDefaultLocale = this.getDefaultErrorMessage("attr.common.request.parse.error", null);
         LOG.error(errorMessageInDefaultLocale);

         String errorMessage = this.getTranslatedErrorMessage("attr.common.request.parse.error", null, request);
         APIError apiError = new APIError("attr.common.request.parse.error", errorMessage);
         ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
         return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
      }
      // The two subclasses are tested before the general cast below; testing
      // MismatchedInputException alone would send unknown properties and bad formats to the
      // generic mismatch message.
      if (ex.getRootCause() instanceof MismatchedInputException) {

         if (ex.getRootCause() instanceof UnrecognizedPropertyException) {
            UnrecognizedPropertyException exception = (UnrecognizedPropertyException) ex.getRootCause();
            if (null != exception) {
               ErrorInfo errorInfo = this.handleUnrecognizedPropertyException(exception, request);
               return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
            }
         }

         if (ex.getRootCause() instanceof InvalidFormatException) {
            InvalidFormatException exception = (InvalidFormatException) ex.getRootCause();
            if (null != exception) {
               ErrorInfo errorInfo = this.handleInvalidFormatException(exception, request);
               return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
            }
         }

         // Any other mismatch, e.g. a JSON array where an object is expected, uses the generic
         // mismatch key with the outermost field name.
         MismatchedInputException exception = (MismatchedInputException) ex.getRootCause();
         if (null != exception) {
            ErrorInfo errorInfo = this.handleMismatchedInputException(exception, request);
            return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
         }
      }

      // Reached when the root cause is null or of a type not checked above.
      String errorMessageInDefaultLocale =
         this.getDefaultErrorMessage("attr.common.request.message.not.readable.error", null);
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage =
         this.getTranslatedErrorMessage("attr.common.request.message.not.readable.error", null, request);
      APIError apiError = new APIError("attr.common.request.message.not.readable.error", errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   /**
    * Gives specific messages for controller method arguments that fail conversion; other
    * TypeMismatchException kinds, or a mismatch with no required type, go to the base class.
    */
   @Override
   protected ResponseEntity<Object> handleTypeMismatch(TypeMismatchException ex,
                                                       HttpHeaders headers, HttpStatus status,
                                                       WebRequest request) {
      if (ex instanceof MethodArgumentTypeMismatchException) {
         Class<?> type = ex.getRequiredType();
         MethodArgumentTypeMismatchException e = (MethodArgumentTypeMismatchException) ex;
         if (null != type) {
            ErrorInfo errorInfo;
            // For an enum parameter, the message names the parameter and lists the string form of
            // every constant joined by ", ", e.g. constants A and B give "A, B".
            if (type.isEnum()) {
               String errorMessageInDefaultLocale =
                  this.getDefaultErrorMessage("attr.common.parameter.enum.value.error",
                                              new Object[] {e.getName(),
                                                            StringUtils.join(type.getEnumConstants(), ", ")});
               LOG.error(errorMessageInDefaultLocale);
               String errorMessage =
                  this.getTranslatedErrorMessage("attr.common.parameter.enum.value.error",
                                                 new Object[] {e.getName(),
                                                               StringUtils.join(type.getEnumConstants(), ", ")},
                                                 request);
               APIError apiError = new APIError("attr.common.parameter.enum.value.error", errorMessage);
               errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
            } else {

               // Other types report the parameter name and the full type name, e.g.
               // java.lang.Integer for an Integer parameter.
               String errorMessageInDefaultLocale =
                  this.getDefaultErrorMessage("attr.common.parameter.type.mismatch.error",
                                              new Object[] {e.getName(),
                                                            type.getTypeName()});
               LOG.error(errorMessageInDefaultLocale);
               String errorMessage =
                  this.getTranslatedErrorMessage("attr.common.parameter.type.mismatch.error",
                                                 new Object[] {e.getName(),
                                                               type.getTypeName()},
                                                 request);
               APIError apiError = new APIError("attr.common.parameter.type.mismatch.error", errorMessage);
               errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
            }
            return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
         }
      }
      // Falls back to the base class, so these cases do not get the ErrorInfo body built above.
      return super.handleTypeMismatch(ex, headers, status, request);
   }

   /**
    * Reports a missing request parameter by name, always as 400 whatever status is passed in.
    */
   @Override
   protected ResponseEntity<Object> handleMissingServletRequestParameter(MissingServletRequestParameterException ex,
                                                                         HttpHeaders headers, HttpStatus status,
                                                                         WebRequest request) {

      String message = this.getDefaultErrorMessage("attr.common.servlet.parameter.missing.error",
                                                   new Object[] {ex.getParameterName()});

      LOG.error(message);
      String errorMessage = this.getTranslatedErrorMessage("attr.common.servlet.parameter.missing.error",
                                                           new Object[] {ex.getParameterName()},
                                                           request);
      APIError apiError = new APIError("attr.common.servlet.parameter.missing.error", errorMessage);
      ErrorInfo errorInfo = new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
      return new ResponseEntity<>(errorInfo, errorInfo.getStatus());
   }

   // Reduces a property path to its last segment in snake case, without index suffixes.
   private Object[] getArgsForMessage(String fieldName) {

      // Stays null for a blank name, so the message is then resolved with no arguments.
      Object[] args = null;

      if (!RestStringUtils.isBlank(fieldName)) {
         // lastIndexOf returns -1 when there is no dot, so adding 1 keeps the whole name; "a.b.c"
         // becomes "c".
         fieldName = fieldName.substring(fieldName.lastIndexOf(".") + 1);
         // The pattern is greedy and removes everything from the first "[" to the last "]", so
         // "items[0]" becomes "items"; stripping runs after the case conversion.
         fieldName = RestStringUtils.convertCamelCaseToSnakeCase(fieldName).replaceAll("\\[.*]", "");
         args = new Object[] {fieldName};
      }

      return args;
   }

   /**
    * Text for the caller, resolved by the helper from the key, the args and the request.
    */
   private String getTranslatedErrorMessage(String key, Object[] args, WebRequest webRequest) {

      return this.localeMessageHelper.getMessage(key, args, webRequest);
   }

   /**
    * Text in the default locale, used for every log line so the logs do not depend on the caller's
    * language.
    */
   private String getDefaultErrorMessage(String key, Object[] args) {

      return this.localeMessageHelper.getMessageInDefaultLocale(key, args);
   }

   /**
    * Names the unknown JSON property in a 400 body; the name is used exactly as Jackson reports
    * it, with no case conversion.
    */
   private ErrorInfo handleUnrecognizedPropertyException(UnrecognizedPropertyException ex, WebRequest request) {

      String errorMessageInDefaultLocale =
         this.getDefaultErrorMessage("attr.common.request.unrecognized.property.error",
                                     new Object[] {ex.getPropertyName()});
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage("attr.common.request.unrecognized.property.error",
                                                           new Object[] {ex.getPropertyName()},
                                                           request);
      APIError apiError = new APIError("attr.common.request.unrecognized.property.error", errorMessage);
      return new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
   }

   private ErrorInfo handleInvalidFormatException(InvalidFormatException ex, WebRequest request) {

      // String.valueOf turns a null rejected value into the text "null" instead of throwing.
      String invalidValue = String.valueOf(ex.getValue());
      // Only path element 0, the outermost property, is reported, so a bad value deep in a nested
      // object is blamed on its top-level field. An empty path gives an empty field name.
      String fieldName = ex.getPath().isEmpty() ? "" :
         RestStringUtils.convertCamelCaseToSnakeCase(ex.getPath().get(0).getFieldName());
      // This key takes the rejected value as argument 0 and the field name as argument 1.
      String errorKey = "attr.common.request.property.deserialize.error";
      String errorMessageInDefaultLocale =
         this.getDefaultErrorMessage(errorKey, new Object[] {invalidValue, fieldName});
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(errorKey, new Object[] {invalidValue, fieldName}, request);
      APIError apiError = new APIError(errorKey, errorMessage);
      return new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
   }

   /**
    * Like the invalid-format case, but the field name is the message's only argument.
    */
   private ErrorInfo handleMismatchedInputException(MismatchedInputException ex, WebRequest request) {

      // Same outermost-field rule and empty-path handling as in handleInvalidFormatException.
      String fieldName = ex.getPath().isEmpty() ? "" :
         RestStringUtils.convertCamelCaseToSnakeCase(ex.getPath().get(0).getFieldName());

      // Same generic key for every mismatch that is neither an unknown property nor a format
      // error.
      String errorKey = "attr.common.request.input.mismatch.error";
      String errorMessageInDefaultLocale =
         this.getDefaultErrorMessage(errorKey, new Object[] {fieldName});
      LOG.error(errorMessageInDefaultLocale);

      String errorMessage = this.getTranslatedErrorMessage(errorKey, new Object[] {fieldName}, request);
      APIError apiError = new APIError(errorKey, errorMessage);
      return new ErrorInfo(HttpStatus.BAD_REQUEST, List.of(apiError));
   }

}
