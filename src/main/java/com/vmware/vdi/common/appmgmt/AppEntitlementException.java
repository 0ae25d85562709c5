/*
 * Entitlement error tagged with a numeric code, such as 1111 for not supported or 1112 when
 * another entitlement type exists. The message-based constructors leave the application and
 * entitlement-object IDs null. The ID-based constructor stores them but passes no message, so
 * getMessage returns null.
 */
package com.vmware.vdi.common.appmgmt;

/**
 * Error related to application entitlements, identified by an exception code.
 */
public class AppEntitlementException extends AppMgmtException {
   private static final long serialVersionUID = 1L;

   private int exceptionCode = -1;
   private String appID;
   private String entitlementObjectID;
   
   public final static int APP_ENTITLEMENT_NOT_SUPPORTED = 1111;
   public final static int APP_ENTITLEMENT_OTHER_TYPE_EXISTS = 1112;

   public AppEntitlementException(int exceptionCode,String message) {
      super(message);
      this.exceptionCode = exceptionCode;
   }

   public AppEntitlementException(int exceptionCode,String message, Throwable cause) {
      super(message, cause);
      this.exceptionCode = exceptionCode;
   }   

   public AppEntitlementException(int exceptionCode,String appID, String entitlementObjectID) {
      this.exceptionCode = exceptionCode;
      this.appID = appID;
      this.entitlementObjectID=entitlementObjectID;
   }

   /**
    * @return the exceptionCode
    */
   public int getExceptionCode() {
      return exceptionCode;
   }
   
   public String getAppID(){
      return appID;
   }
   
   public String getEntitlementObjectID(){
      return entitlementObjectID;
   }
}
