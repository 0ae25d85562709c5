package com.vmware.vsphere.client.task.impl;

import java.util.Arrays;

/** A task error whose message the client localizes: a message key and its parameters. */
public class ParametrizedMessageException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String _messageKey;
   private final String[] _parameters;

   public ParametrizedMessageException(String messageKey, String[] parameters) {
      super(messageKey + (parameters == null ? "" : " " + Arrays.toString(parameters)));
      _messageKey = messageKey;
      _parameters = parameters;
   }

   public String getMessageKey() {
      return _messageKey;
   }

   public String[] getParameters() {
      return _parameters;
   }
}
