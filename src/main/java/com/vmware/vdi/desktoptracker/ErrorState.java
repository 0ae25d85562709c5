/*
 * Tracks which named error categories are currently raised for a pod, in a synchronized set shared
 * by all callers. Callers set, clear and test names one at a time or as arrays, and getStateXML
 * renders each raised name as an error element under an errorState root.
 */
package com.vmware.vdi.desktoptracker;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * ErrorState keeps track of the overall error state of a pod.
 * 
 */
public class ErrorState 
{
   /**
    * Error constants
    */
   public static final String DISK = "disk";
   public static final String CONFIG = "config";
   public static final String RESOURCE = "resource";
   public static final String LICENSE = "license";
   public static final String NETWORKING = "networking";
   public static final String TIMEOUT_CUSTOMIZATION = "timeout";
   public static final String DISK_LC_RESERVATION = "lc_disk_reservation";
   
   // This stores the error state of the Pod. An error present in this structure
   // means that no desktops should be allocated for that reason. 
   protected Set<String> errorState = Collections.synchronizedSet(new HashSet<String>());
   
    public void setError(String error)
    {
        // Setting a name that is already present changes nothing, because the set holds each name
        // once.
        this.errorState.add(error);
    }
    
    public boolean inError(String error)
    {
        return this.errorState.contains(error);
    }
    
    public boolean inError(String[] errors)
    {
        // Returns true at the first raised name in the array; an empty array gives false.
        for (String e : errors)
        {
            if (inError(e))
                return true;
        }
        
        return false;
    }
    
    public void clearError(String error)
    {
        // Clearing a name that is not set is harmless.
        this.errorState.remove(error);
    }
    
    public void clearErrors(String[] errors)
    {
        for (String e : errors)
        {
            clearError(e);
        }
    }
    
    public Element getStateXML()
    {
        Element rootElement = DocumentHelper.createElement("errorState");
        // Iterating a synchronized set requires holding its own lock by hand; otherwise a
        // concurrent setError or clearError could break the loop.
        synchronized (this.errorState)
        {
            for (String e : this.errorState)
            {
                Element error = DocumentHelper.createElement("error");
                error.setText(e);
                rootElement.add(error);
            }
        }
        return rootElement;
    }

    public String toString()
    {
        return errorState.toString();
    }
}
