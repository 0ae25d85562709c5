package com.vmware.vsm.vc;

/**
 * Exception thrown when a vCenter connection is not available.
 */
public class NoVCenterConnection extends Exception
{
   private static final long serialVersionUID = 1L;

   public NoVCenterConnection()
   {
      super();
   }

   /**
    * Keeps the underlying failure as the cause so its stack trace is preserved.
    */
   public NoVCenterConnection(Exception inner)
   {
      super(inner);
   }
}
