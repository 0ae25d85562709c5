package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault with one optional number, maxBatchSize. It is listed in propertyOrder and printed last by
 * toString.
 */
@versionClass(version11.class)
@wsdlName("TooMany")
@propertyOrder({"maxBatchSize"} )
public class TooMany extends MethodFault {
    private static final long serialVersionUID = 1L;
    
    // Long wrapper, so null means the field is unset rather than zero.
    @optional
    @versionClass(version11.class)
    private Long maxBatchSize;

    /**
     * Default constructor. No fields are set.
     */
    public TooMany() {
        super();
    }
    
    /**
     * For any fields which are represented by an object, a default NULL value can be passed as a parameter.
     */
    public TooMany(
      Long maxBatchSize) {
        super();
        // Stored as given. Zero, negative and null values are all accepted.
        this.maxBatchSize = maxBatchSize;
    }

    /**
     * @return Maximum batch size to accept for operations accepting batches.
     */
    @optional
    @versionClass(version11.class)
    public Long getMaxBatchSize() {
        return this.maxBatchSize;
    }
    
    /**
     * @param maxBatchSize Maximum batch size to accept for operations accepting batches.
     */
    @optional
    @versionClass(version11.class)
    public void setMaxBatchSize(Long maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }

    
    
    /**
     * @return This method produces a detailed string representation of the object.
     */
    @Override
    public String toString() {
        
        // Starting capacity only. The builder grows for long causes or message lists.
        final StringBuilder buf = new StringBuilder(120);
        
        buf.append("(sms.fault.TooMany) {\n");  
        buf.append("   ").append("faultCause = "); 
        if (this.getFaultCause() == null) {
            buf.append("null");
        } else { 
            buf.append(StringUtil.indent("" + this.getFaultCause(), false));
        } 
        buf.append(",\n");
        buf.append("   ").append("faultMessage = "); 
        if (this.getFaultMessage() == null) {
            buf.append("null");
        } else { 
            buf.append("(evdatix.LocalizableMessage) [\n");
            
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                buf.append("      ").append(StringUtil.indent("" + (this.getFaultMessage()[i]), true));
                
                if (i < this.getFaultMessage().length - 1) {
                    buf.append(",");
                }
                
                buf.append("\n");
            }
            buf.append("   ").append("]");
        } 
        buf.append(",\n");
        buf.append("   ").append("maxBatchSize = ");
        // A null maxBatchSize prints as the text "null".
        buf.append(this.getMaxBatchSize());
        buf.append("\n}");
        
        
        return buf.toString();
    }
}
