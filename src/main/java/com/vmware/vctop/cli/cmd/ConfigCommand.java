/*
 * Handles set <config> <value>, which changes one display or fetch setting and then redraws the
 * screen.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;
import com.vmware.vctop.cli.Screen;

public class ConfigCommand implements Command
{
    static final String []_names = {"s", "set"};
    static final String _help =
                    "s/set <config> <value>: The possible config are\n" +
                    "      delay  - time interval between two adjacent snapshots\n" +
                    "      sort   - the sort order (name, rate, avglat, lat)\n" +
                    "      ignore0- ignore rows that are not changed? true or false\n" +
                    "      namelen- the length of the name field\n" +
                    "      headline- 0: no headline, 1: first headline, n: all\n" +
                    "      width  - screen width in # of characters\n" +
                    "      height - screen height in # of lines\n";

    @Override
    public void execute(String[] cmds)
    {
        // Both the config name and a value are needed, and any extra tokens are ignored.
        if (cmds.length < 3)
            return;

        String cfg = cmds[1];
        String v = cmds[2];
        // Tokens arrive lowercased from CommandFactory, so a value cannot carry case.
        if ("delay".equals(cfg))
        {
            // A non-numeric value throws before anything changes, and CommandFactory swallows the
            // error. delay returns without a redraw.
            ExecutionContext._dataFetcher.setDelay(Integer.parseInt(v));
            return;
        }
        else if ("sort".equals(cfg))
        {
            Screen.setSort(v);
        }
        else if ("width".equals(cfg))
        {
            Screen.setWidth(Integer.parseInt(v));
        }
        else if ("height".equals(cfg))
        {
            Screen.setHeight(Integer.parseInt(v));
        }
        else if ("ignore0".equals(cfg))
        {
            // Boolean.parseBoolean treats any text other than true, in any case, as false.
            Screen.setIgnore0(Boolean.parseBoolean(v));
        }
        else if ("namelen".equals(cfg))
        {
            // Only namelen acts on the current screen. The other settings use static setters on
            // Screen.
            ExecutionContext.getCurrentScreen().setNameLength(Integer.parseInt(v));
        }
        else if ("headline".equals(cfg))
        {
            Screen.setHeadlineMode(v);
        }
        else
        {
            // Unknown config names return without a redraw.
            return;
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
