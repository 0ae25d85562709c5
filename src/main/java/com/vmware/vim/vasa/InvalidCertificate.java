/*
 * Checked exception that holds an InvalidCertificateE fault payload next to its message and cause.
 * The payload is kept only through setFaultMessage, and stays null when an instance is built by
 * any constructor alone.
 */
package com.vmware.vim.vasa;

public class InvalidCertificate extends Exception {
    
    private com.vmware.vim.vasa.xsd.InvalidCertificateE faultMessage;

    
        public InvalidCertificate() {
            super("InvalidCertificate");
        }

        public InvalidCertificate(java.lang.String s) {
           super(s);
        }

        public InvalidCertificate(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public InvalidCertificate(java.lang.Throwable cause) {
            super(cause);
        }
    

    public void setFaultMessage(com.vmware.vim.vasa.xsd.InvalidCertificateE msg){
       // Stores the reference as given, and a later call replaces it.
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.InvalidCertificateE getFaultMessage(){
       return faultMessage;
    }
}
