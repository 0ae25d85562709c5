/*
 * Checked exception that can carry a NotImplementedE payload. Many query operations declare it,
 * which gives an override a checked way to refuse work; the payload is null until setFaultMessage
 * is called.
 */
package com.vmware.vim.vasa;

public class NotImplemented extends Exception {
    
    private com.vmware.vim.vasa.xsd.NotImplementedE faultMessage;
    
        public NotImplemented() {
            // Without arguments the message is the fixed class name.
            super("NotImplemented");
        }

        public NotImplemented(java.lang.String s) {
           super(s);
        }

        public NotImplemented(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public NotImplemented(java.lang.Throwable cause) {
            super(cause);
        }
    

    public void setFaultMessage(com.vmware.vim.vasa.xsd.NotImplementedE msg){
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.NotImplementedE getFaultMessage(){
       return faultMessage;
    }
}
