package com.vmware.vim.constants.evdatix;

/**
 * Paths for a LocalizableMessage, whose arg field is an array of KeyAnyValue.
 */
public final class LOCALIZABLE_MESSAGE {
    
    /**
     * Complex Type: LocalizableMessage
     */
    public static final String TYPE_ = "LocalizableMessage";
    
    /**
     * Complex Type: vim25:LocalizableMessage
     */
    public static final String NS_TYPE_ = "vim25:LocalizableMessage";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * key xpath String
     */
    public final String KEY;
    
    /**
     * arg xpath String
     */
    public final String ARG;
    
    /**
     * arg._length
     */
    public final String ARG_LENGTH_;
    
    /**
     * arg.length
     */
    public final String ARG_LENGTH_PC;
    
    /**
     * arg
     */
    public final KEY_ANY_VALUE ARG_;
    
    /**
     * message
     */
    public final String MESSAGE;
    
    
    /**
     * Constructor with base path
     *
     */
    public LOCALIZABLE_MESSAGE(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        KEY = base + ".key";
        ARG = base + ".arg";
        // Both length spellings of arg are public fields, so dropping either one changes what
        // callers can reference.
        ARG_LENGTH_ = base + ".arg._length";
        ARG_LENGTH_PC = base + ".arg.length";
        // ARG_ gets the un-indexed ".arg" path, so its KEY is base + ".arg.key" for every element.
        ARG_ = new  KEY_ANY_VALUE(base + ".arg");
        MESSAGE = base + ".message";
    }
} // End of LOCALIZABLE_MESSAGE class
