/*
 * Checked exception with an optional InvalidSessionE payload. Every operation in
 * VasaServiceSkeleton declares it, and its payload is null unless setFaultMessage was called.
 */
package com.vmware.vim.vasa;

public class InvalidSession extends Exception {
    private com.vmware.vim.vasa.xsd.InvalidSessionE faultMessage;
    
    public InvalidSession() {
            // With no arguments the message is the fixed class name.
            super("InvalidSession");
        }

        public InvalidSession(java.lang.String s) {
           super(s);
        }

        public InvalidSession(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public InvalidSession(java.lang.Throwable cause) {
            super(cause);
        }
    

    public void setFaultMessage(com.vmware.vim.vasa.xsd.InvalidSessionE msg){
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.InvalidSessionE getFaultMessage(){
       return faultMessage;
    }
}
