/*
 * Scrolls the current screen's view left or right by a number of characters. One instance is built
 * per direction, and its direction picks the names, the help text and the sign of the scroll.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

public class ScrollCommand implements Command
{
    static final String []_namesLeft = {"l", "left"};
    static final String _helpLeft = "l/left [n]: scroll n chars to the left.\n";

    static final String []_namesRight = {"r", "right"};
    static final String _helpRight = "r/right [n]: scroll n chars to the right.\n";

    public enum Direction
    {
        LEFT,
        RIGHT
    }
    protected Direction _direction;

    public ScrollCommand(Direction direct)
    {
        _direction = direct;
    }

    @Override
    public void execute(String[] cmds)
    {
        // n stays 0 when no count is given or the count is not a number.
        int n = 0;
        if (cmds.length > 1)
        {
            try
            {
                n = Integer.parseInt(cmds[1]);
            }
            catch (Exception ignored)
            {

            }
        }
        // Zero, negative or unreadable counts fall back to the screen's default, so l -3 and l abc
        // both use it, while r 5 scrolls by +5.
        if (n <= 0)
        {
            n = ExecutionContext.getCurrentScreen().getDefaultNCharToScroll();
        }

        switch(_direction)
        {
            case LEFT:
                // Scrolling left is a negative offset.
                ExecutionContext.getCurrentScreen().scroll(-n);
                break;
            case RIGHT:
                ExecutionContext.getCurrentScreen().scroll(n);
                break;
        }
        ExecutionContext._display.updateScreen();
    }

    @Override
    public String[] getNames()
    {
        switch(_direction)
        {
            case LEFT:
                return _namesLeft;
            // default is grouped with RIGHT so that every path returns a value.
            default:
            case RIGHT:
                return _namesRight;
        }
    }

    @Override
    public String help()
    {
        switch(_direction)
        {
            case LEFT:
                return _helpLeft;
            case RIGHT:
            default:
                return _helpRight;
        }
    }
}
