// Stand-in for the engine's log: prints each message.
package mirevel.engine.context;

public class Log {

	public static void info(String format, Object... args) {
		System.err.println(String.format(format, args));
	}

}
