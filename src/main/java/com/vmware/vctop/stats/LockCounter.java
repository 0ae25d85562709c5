/*
 * An operation counter with extra lock id, mode and state fields.
 */
package com.vmware.vctop.stats;

public class LockCounter extends OperationCounter
{
   public String id = null;
   public String mode = null;
   public String state = null;

   public LockCounter()
   {
      super();
   }
}
