package com.vmware.h4.common.error;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.api.error.exceptions.GenericServerException;

import org.springframework.stereotype.Component;

/**
 * Turns an exception into the ApiError that the API reports and stores: a server exception by its
 * fault (code, message, arguments), any other by its class name and message.
 */
@Component
public class ApiErrorProvider {

   public ApiError convertException(Exception e) {
      if (e instanceof GenericServerException) {
         return new ApiError((GenericServerException) e);
      }
      return new ApiError(e.getClass().getSimpleName(), e.getMessage(), new String[0]);
   }
}
