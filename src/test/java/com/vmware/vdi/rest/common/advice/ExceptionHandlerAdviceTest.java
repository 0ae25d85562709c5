package com.vmware.vdi.rest.common.advice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.vmware.vdi.rest.common.helper.LocaleMessageHelper;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.context.request.WebRequest;

class ExceptionHandlerAdviceTest {

   public static class Spec {
      public String name;
   }

   @Test
   void arrayBodyWhereObjectExpectedIsBadRequest() {
      MismatchedInputException cause = assertThrows(MismatchedInputException.class,
            () -> new ObjectMapper().readValue("[]", Spec.class));
      HttpMessageNotReadableException ex =
            new HttpMessageNotReadableException("unreadable", cause, mock(HttpInputMessage.class));

      ResponseEntity<Object> response = new ExceptionHandlerAdvice(mock(LocaleMessageHelper.class))
            .handleHttpMessageNotReadable(ex, new HttpHeaders(), HttpStatus.BAD_REQUEST, mock(WebRequest.class));

      assertEquals(HttpStatus.BAD_REQUEST, response.getStatusCode());
   }
}
