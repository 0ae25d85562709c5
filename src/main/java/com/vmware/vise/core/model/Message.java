package com.vmware.vise.core.model;

/**
 * A message the host sends to its clients.
 */
@data
public class Message {
   public String type;
   public Object body;
}
