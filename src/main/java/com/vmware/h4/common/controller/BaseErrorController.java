package com.vmware.h4.common.controller;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.common.error.ApiErrorProvider;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;

/**
 * The body of the container's error page, which each service binds at its error path: the ApiError
 * of the exception that ended the request, or else of its HTTP status (the status's name as code,
 * the container's message, the request's path as argument).
 */
public abstract class BaseErrorController {

   protected final ApiErrorProvider apiErrorProvider;

   protected BaseErrorController(ApiErrorProvider apiErrorProvider) {
      this.apiErrorProvider = apiErrorProvider;
   }

   public ApiError error(HttpServletRequest request, HttpServletResponse response) {
      Object exception = request.getAttribute(RequestDispatcher.ERROR_EXCEPTION);
      while (exception instanceof ServletException && ((ServletException) exception).getRootCause() != null) {
         exception = ((ServletException) exception).getRootCause();
      }
      if (exception instanceof Exception) {
         return apiErrorProvider.convertException((Exception) exception);
      }
      Object code = request.getAttribute(RequestDispatcher.ERROR_STATUS_CODE);
      int status = code instanceof Integer ? (Integer) code : response.getStatus();
      HttpStatus httpStatus = HttpStatus.resolve(status);
      Object message = request.getAttribute(RequestDispatcher.ERROR_MESSAGE);
      return new ApiError(httpStatus == null ? String.valueOf(status) : httpStatus.name(),
            message == null || message.toString().isEmpty()
                  ? (httpStatus == null ? null : httpStatus.getReasonPhrase()) : message.toString(),
            new String[] { (String) request.getAttribute(RequestDispatcher.ERROR_REQUEST_URI) });
   }
}
