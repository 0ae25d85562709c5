/*
 * Switches to a named screen and redraws. Each instance answers to its number key or to the screen
 * name.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

public class SwitchScreenCommand implements Command
{
    private String [] _names = null;
    private String _screen = null;

    public SwitchScreenCommand(String key, String screen)
    {
        // The numeric key and the screen name both become command words.
        _names = new String[] {key, screen};
        _screen = screen;
    }

    @Override
    public void execute(String[] cmds)
    {
        ExecutionContext.setCurrentScreen(_screen);
        ExecutionContext._display.updateScreen();
    }

    @Override
    public String[] getNames()
    {
        return _names;
    }

    @Override
    public String help()
    {
        StringBuilder sb = new StringBuilder();
        // For example, key 3 and screen cache give "3: switch to screen cache".
        sb.append(_names[0]);
        sb.append(": switch to screen ");
        sb.append(_screen);
        sb.append("\n");
        return sb.toString();
    }
}
