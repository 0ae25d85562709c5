/*
 * Shows each element by casting it to String, so every element must be a String.
 */
package com.vmware.vide.vwcsdktools.ui;

import org.eclipse.jface.viewers.LabelProvider;

public class WhiteListLabelProvider extends LabelProvider {
    @Override
    public String getText(Object obj) {
        return (String) obj;
    }
}
