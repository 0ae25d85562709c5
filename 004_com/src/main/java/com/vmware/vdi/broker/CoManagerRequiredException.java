package com.vmware.vdi.broker;

/**
 * Signals that a co-manager is required.
 */

public class CoManagerRequiredException extends Exception
{
   /**
    * Constructs a new CoManagerRequiredException.
    */
   public CoManagerRequiredException()
   {
   }

   /**
    * Constructs a new CoManagerRequiredException with a detail message.
    * 
    * @param description String containing the detail message.
    */
   public CoManagerRequiredException(String description)
   {
      // The description becomes the detail message returned by getMessage.
      super(description);
   }
}
