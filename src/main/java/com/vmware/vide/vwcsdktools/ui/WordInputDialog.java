/*
 * Prompts for one attribute value in a JFace InputDialog whose validator rejects empty text, and
 * that rejection keeps OK disabled until something is typed.
 */
package com.vmware.vide.vwcsdktools.ui;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.widgets.Shell;

public class WordInputDialog extends InputDialog {
    public WordInputDialog(Shell shell, String initialValue) {
        this(shell, "Input Value", "Please enter a value for the attribute", initialValue,
                new IInputValidator() {

                    @Override
                    public String isValid(String text) {
                        // Only the empty string is rejected, so whitespace such as a single space
                        // is accepted.
                        if (text.isEmpty()) {
                            return "Must not be empty.";
                        }
                        return null;
                    }
                });
    }

    /**
     * Passes every argument unchanged to InputDialog; the two-argument constructor supplies the
     * fixed title, message and validator.
     */
    public WordInputDialog(Shell parentShell, String dialogTitle, String dialogMessage,
            String initialValue, IInputValidator validator) {
        super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
    }
}
