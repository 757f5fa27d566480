package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.md_5.bungee.api.chat.BaseComponent;

/**
 * Stand-in: the console of the stand-in Spigot server and the stand-in BungeeCord proxy. It reads standard input
 * line by line until it ends: "ping" prints the server-list MOTD, "console <command>" runs the command as the
 * server console (not a player), and any other line is a command of the one online player, who holds only the
 * permissions named on the stand-in's command line ("*" for all). What a sender is sent is printed.
 */
public class Console<S>
{
	private final List<String> permissions;

	public Console(List<String> permissions) throws UnsupportedEncodingException
	{
		this.permissions = permissions;
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
	}

	/**
	 * The online player (player true) or the console as a sender of the given type.
	 */
	public <T extends S> T sender(Class<T> type, boolean player)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
		{
			switch (method.getName())
			{
				case "sendMessage":
					Object message = args[0];
					if (message instanceof BaseComponent[])
					{
						message = BaseComponent.toLegacyText((BaseComponent[]) message);
					}
					else if (message instanceof BaseComponent)
					{
						message = ((BaseComponent) message).toLegacyText();
					}
					System.out.println(message);
					return null;
				case "hasPermission":
					return !player || permissions.contains("*") || permissions.contains(args[0]);
				case "getName":
				case "toString":
					return player ? "Player" : "CONSOLE";
				default:
					throw new UnsupportedOperationException(method.getName());
			}
		}));
	}

	public void run(Supplier<String> ping, BiConsumer<S, String> dispatch, S player, S console) throws Exception
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
		{
			try
			{
				if (line.equals("ping"))
				{
					System.out.println(ping.get());
				}
				else if (line.startsWith("console "))
				{
					dispatch.accept(console, line.substring("console ".length()));
				}
				else if (!line.isEmpty())
				{
					dispatch.accept(player, line);
				}
			}
			catch (RuntimeException e)
			{
				e.printStackTrace();
			}
		}
	}
}
