/*
 * Maps command words to Command objects and dispatches each typed line. The first static block
 * builds the list, with one switch command per screen numbered from 1, and then the help page. The
 * second block indexes every name.
 */
package com.vmware.vctop.cli.cmd;

import com.vmware.vctop.cli.ExecutionContext;
import com.vmware.vctop.cli.Screen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandFactory
{
    private static List<Command> _commands = new ArrayList<Command>();

    /**
     * This block must come before the map block, because static initializers run in text order and
     * that block reads _commands.
     */
    static
    {
        _commands.add(new QuitCommand());
        int i = 1;
        for (Screen p: ExecutionContext._screens)
        {
            _commands.add(new SwitchScreenCommand(Integer.toString(i), p.getName()));
            i++;
        }

        _commands.add(new FetchPauseCommand());
        _commands.add(new FetchContinueCommand());
        _commands.add(new FetchNextCommand());

        _commands.add(new ConfigCommand());
        _commands.add(new ExpandCommand());
        _commands.add(new FilterCommand());
        _commands.add(new FilterCommand2());
        _commands.add(new ScrollCommand(ScrollCommand.Direction.LEFT));
        _commands.add(new ScrollCommand(ScrollCommand.Direction.RIGHT));

        // Help is not in the list, so it is reached only as the fallback in getCommand. It keeps
        // this value because its declaration below has no initializer.
        _helpCmd = new HelpCommand(_commands);
    }

    private static Map<String, Command> _map = new HashMap<String, Command>();
    private static Command _helpCmd;

    static
    {
        for (Command cmd: _commands)
        {
            // A name registered twice maps to the later command.
            for (String name: cmd.getNames())
                _map.put(name, cmd);
        }
    }

    public static Command getCommand(String name)
    {
        if (_map.containsKey(name))
        {
            return _map.get(name);
        }
        else
        {
            return _helpCmd;
        }
    }

    public static void executeCommand(String cmdLine)
    {
        // A blank line becomes one empty token, which maps to FetchNextCommand.
        String [] cmds = cmdLine.trim().toLowerCase().split("\\s+");
        if (cmds.length == 0)
            return;

        Command cmd = getCommand(cmds[0]);
        if (cmd == null)
            return;

        try
        {
            // Errors such as set delay abc are swallowed, so the line does nothing.
            cmd.execute(cmds);
        }
        catch (Exception ignored)
        {

        }
    }
}
