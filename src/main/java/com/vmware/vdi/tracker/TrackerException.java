/*
 * Checked base exception for tracker failures, carrying a string error code beside the message and
 * a permanent flag that defaults to false; setters let both change after construction.
 */
package com.vmware.vdi.tracker;

public abstract class TrackerException 
   extends Exception 
{
   protected String error;
   protected boolean permanent = false;
   
   public TrackerException(String message, String error) {
      super(message);
      this.error = error;
   }
   
   public TrackerException(String message, String error, boolean permanent) {
      this(message, error);
      this.permanent = permanent;
   }
   
   public void setError(String error) {
      this.error = error;
   }

   public String getError() {
      return this.error;
   }
   
   public void setPermanent(boolean permanent) {
      this.permanent = permanent;
   }

   public boolean isPermanent() {
      return this.permanent;
   }
}
