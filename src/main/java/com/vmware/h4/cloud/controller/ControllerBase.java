package com.vmware.h4.cloud.controller;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Common to the cloud service's controllers: a server exception answers with its fault's HTTP
 * status (500 without a fault) and the ApiError as the body; {@link Advice} serves the same to
 * every controller of the cloud service.
 */
public abstract class ControllerBase {

   @ExceptionHandler(GenericServerException.class)
   public ResponseEntity<ApiError> handleServerException(GenericServerException e) {
      Fault fault = e.getFault();
      return ResponseEntity.status(fault == null ? HttpStatus.INTERNAL_SERVER_ERROR.value() : fault.httpStatus())
            .body(new ApiError(e));
   }

   /** The handler for the cloud service's controllers that don't extend this class. */
   @RestControllerAdvice(basePackageClasses = ControllerBase.class)
   public static class Advice extends ControllerBase {
   }
}
