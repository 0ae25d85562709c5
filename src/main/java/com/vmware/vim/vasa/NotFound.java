/*
 * Checked exception with an optional NotFoundE payload that setFaultMessage sets and
 * getFaultMessage reads. Lookup operations in VasaServiceSkeleton declare it, and the payload is
 * null until assigned.
 */
package com.vmware.vim.vasa;

public class NotFound extends Exception {
    
    private com.vmware.vim.vasa.xsd.NotFoundE faultMessage;
        public NotFound() {
            // Without arguments the message is "NotFound".
            super("NotFound");
        }

        public NotFound(java.lang.String s) {
           super(s);
        }

        public NotFound(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public NotFound(java.lang.Throwable cause) {
            super(cause);
        }
    

    public void setFaultMessage(com.vmware.vim.vasa.xsd.NotFoundE msg){
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.NotFoundE getFaultMessage(){
       return faultMessage;
    }
}
