/*
 * Checked exception that can carry a LostEventE payload. Only getEvents in VasaServiceSkeleton
 * declares it, and no constructor fills the payload, which stays null until set.
 */
package com.vmware.vim.vasa;

public class LostEvent extends Exception {
    
    private com.vmware.vim.vasa.xsd.LostEventE faultMessage;

    
        public LostEvent() {
            super("LostEvent");
        }

        public LostEvent(java.lang.String s) {
           super(s);
        }

        public LostEvent(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public LostEvent(java.lang.Throwable cause) {
            super(cause);
        }
    

    /**
     * Keeps the reference and overwrites any earlier payload.
     */
    public void setFaultMessage(com.vmware.vim.vasa.xsd.LostEventE msg){
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.LostEventE getFaultMessage(){
       return faultMessage;
    }
}
