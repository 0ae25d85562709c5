/*
 * Sets the current screen's row filter to the regex tokens typed after the command word, then
 * redraws.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

public class FilterCommand implements Command
{
    static final String []_names = {"f", "filter"};
    static final String _help =
            "f/filter <regex1> <regex2> ...:\n"+
            "         Select rows containing certain regex,\n"+
            "         If none is specified, unset the list.\n";

    @Override
    public void execute(String[] cmds)
    {
        if (cmds.length < 1)
        {
            ExecutionContext.getCurrentScreen().setRowFilter(null);
        }
        else
        {
            List<String> rows = new ArrayList<String>();
            // Index 0 is the command word, so only later tokens become patterns, and f alone gives
            // an empty list. The patterns arrive lowercased from CommandFactory.
            for (int i = 1; i<cmds.length; i++)
            {
                rows.add(cmds[i]);
            }

            ExecutionContext.getCurrentScreen().setRowFilter(rows);
        }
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
        return _help;
    }
}
