/*
 * Checked exception for a failed login that can carry an InvalidLoginE payload. Constructors set
 * only the message and cause; the payload stays null until setFaultMessage assigns it.
 */
package com.vmware.vim.vasa;

public class InvalidLogin extends Exception {
    private com.vmware.vim.vasa.xsd.InvalidLoginE faultMessage;
    public InvalidLogin() {
            // Without arguments the message is the fixed text "InvalidLogin".
            super("InvalidLogin");
        }

        public InvalidLogin(java.lang.String s) {
           super(s);
        }

        public InvalidLogin(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public InvalidLogin(java.lang.Throwable cause) {
            super(cause);
        }
    
    public void setFaultMessage(com.vmware.vim.vasa.xsd.InvalidLoginE msg){
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.InvalidLoginE getFaultMessage(){
       return faultMessage;
    }
}
