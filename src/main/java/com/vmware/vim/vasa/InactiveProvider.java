/*
 * Checked exception that can carry an InactiveProviderE fault payload besides its message and
 * cause. No constructor sets the payload, so getFaultMessage returns null until setFaultMessage is
 * called.
 */
package com.vmware.vim.vasa;

public class InactiveProvider extends Exception {
    
    private com.vmware.vim.vasa.xsd.InactiveProviderE faultMessage;

    
        public InactiveProvider() {
            // The no-argument form uses the class name as its message text.
            super("InactiveProvider");
        }

        public InactiveProvider(java.lang.String s) {
           super(s);
        }

        public InactiveProvider(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public InactiveProvider(java.lang.Throwable cause) {
            super(cause);
        }
    

    public void setFaultMessage(com.vmware.vim.vasa.xsd.InactiveProviderE msg){
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.InactiveProviderE getFaultMessage(){
       return faultMessage;
    }
}
